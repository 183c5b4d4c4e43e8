package cn.pririrex.www.event;

/**
 * Posted when the user leaves the main screen with the back key.
 */
public class FromHomeBack {
}
