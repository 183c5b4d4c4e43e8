package cn.pririrex.www.entities;

/**
 * Default hosts of the web pages and the third-party sign-in callbacks (both on the app's server).
 */
public class WebDefaultConfig {
    public static final String WEB = APIParams.HOST;
    public static final String AUTH = APIParams.HOST;
}
