package cn.pririrex.www.callback;

/**
 * Told when the left icon of a page's toolbar is clicked.
 */
public interface ToolbarLeftIconClickListener {
    void onLeftIconClicked();
}
