package cn.pririrex.www.event;

/**
 * Asks the main screen to close the app (posted sticky).
 */
public class ExitAppEvent {
}
