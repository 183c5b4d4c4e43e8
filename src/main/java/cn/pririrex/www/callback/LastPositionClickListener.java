package cn.pririrex.www.callback;

/**
 * Told when the last ("more") row of a list is clicked.
 */
public interface LastPositionClickListener {
    void onViewClicked();
}
