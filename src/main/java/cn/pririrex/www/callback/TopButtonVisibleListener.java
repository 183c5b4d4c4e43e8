package cn.pririrex.www.callback;

/**
 * Shows or hides the "back to top" button as a list scrolls.
 */
public interface TopButtonVisibleListener {
    void showTopButton();

    void hideTopButton();
}
