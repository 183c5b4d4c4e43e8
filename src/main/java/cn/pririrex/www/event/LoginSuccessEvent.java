package cn.pririrex.www.event;

/**
 * Posted after the user has logged in.
 */
public class LoginSuccessEvent {
}
