package cn.pririrex.www.manager;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.WebConfig;
import cn.pririrex.www.utils.PreferencesUtils;

import com.google.gson.Gson;

/**
 * The configuration the server gives the app at start, kept for the next start.
 */
public class WebConfigManager {
    private static final String WEB_CONFIG_KEY = "web_config";
    private static WebConfigManager instance;
    private WebConfig webConfig;

    public static synchronized WebConfigManager getInstance() {
        if (instance == null) {
            instance = new WebConfigManager();
        }
        return instance;
    }

    public void setWebConfig(WebConfig webConfig) {
        this.webConfig = webConfig;
        PreferencesUtils.putString(MyApplication.context, WEB_CONFIG_KEY, new Gson().toJson(webConfig));
    }

    private WebConfig getWebConfig() {
        if (webConfig == null) {
            String json = PreferencesUtils.getString(MyApplication.context, WEB_CONFIG_KEY);
            webConfig = json == null ? new WebConfig() : new Gson().fromJson(json, WebConfig.class);
        }
        return webConfig;
    }

    /** Betting entries are hidden (the expert/daren entry of the drawer). */
    public boolean isBanBetting() {
        return getWebConfig().isBanBetting();
    }

    /** The settings show the recommended apps entry. */
    public boolean isAppWall() {
        return getWebConfig().isAppWall();
    }
}
