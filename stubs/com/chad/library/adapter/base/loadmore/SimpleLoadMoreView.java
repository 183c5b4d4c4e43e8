// Small working replacement for BaseRecyclerViewAdapterHelper 2.x (not served): the default load-more row.
package com.chad.library.adapter.base.loadmore;

import com.app.vipc.R;

/** Load-more row used until the app sets its own: brvah_load_more. */
public final class SimpleLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.brvah_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.brvah_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.brvah_load_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.brvah_load_end;
    }
}
