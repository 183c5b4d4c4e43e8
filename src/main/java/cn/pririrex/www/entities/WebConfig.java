package cn.pririrex.www.entities;

/**
 * Switches the server sets for the app: banBetting hides the betting entries, appWall shows the
 * recommended apps.
 */
public class WebConfig {
    private boolean banBetting;
    private boolean appWall;

    public boolean isBanBetting() {
        return banBetting;
    }

    public boolean isAppWall() {
        return appWall;
    }
}
