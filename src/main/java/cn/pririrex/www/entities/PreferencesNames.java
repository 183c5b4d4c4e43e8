package cn.pririrex.www.entities;

/**
 * Keys of values the app keeps in its preferences.
 */
public class PreferencesNames {
    /** The unsent text of a circle post. */
    public static final String TEMP_CONTENT = "temp_content";
}
