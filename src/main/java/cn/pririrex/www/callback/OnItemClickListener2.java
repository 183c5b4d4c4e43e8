package cn.pririrex.www.callback;

/**
 * Told which item of a list was clicked, with its position.
 */
public interface OnItemClickListener2 {
    void OnItemClick(Object item, int position);
}
