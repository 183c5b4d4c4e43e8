package cn.pririrex.www.entities;

/**
 * The app's server addresses. HOST is a setting: the system property "vipc.host" (scheme, host and
 * port, no trailing slash), read once at start; every API base and web page below hangs off it.
 */
public class APIParams {
    public static final String HOST = System.getProperty("vipc.host", "https://YOUR_API_HOST");
    /** Base of the REST APIs; each provider interface adds its own path after it (see data.VipcDataClient). */
    public static final String API = HOST + "/api/";
    public static final String WEB = HOST + "/web/";
    public static final String IMAGE_SERVER = HOST + "/images/";

    public static final String DAREN_ENTER = WEB + "daren/enter.html";
    public static final String MAIN_DAREN = WEB + "daren/";
    public static final String FEED_BACK = WEB + "feedback.html";
    public static final String VIPCBETGAME = WEB + "betgame/";
    public static final String RED_PACKET = WEB + "redpacket.html";
    public static final String MAIN_JCMALL = WEB + "mall/";
    public static final String PRIVACY_URL = WEB + "privacy.html";
    public static final String USER_PRIVACY_URL = WEB + "agreement.html";
    public static final String LOTTERY_POCK_NUM = WEB + "lottery/pocknum.html";
    public static final String LOTTERY_COLUMS = WEB + "lottery/columns.html";
    public static final String JC_BUY = WEB + "jc/buy.html";
}
