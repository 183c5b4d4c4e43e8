package cn.pririrex.www.event;

/**
 * Shows or hides the "my" button of the expert page.
 */
public class MyTvShowState {
    private final boolean show;

    public MyTvShowState(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
