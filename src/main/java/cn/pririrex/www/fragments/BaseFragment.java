package cn.pririrex.www.fragments;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.StateManager;

import com.androidquery.AQuery;
import com.app.vipc.R;

/**
 * Base of the app's fragments: the content view and its look-ups come from the cai88 base; a
 * content view with a swipeLayout gets it as mSwipeRefreshLayout, pulling it calls onRefresh.
 */
public class BaseFragment extends cai88.common.BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    protected AQuery aQuery;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        aQuery = new AQuery(view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void onRefresh() {
    }

    /** The logged-in user's state, or null for a guest. */
    public LoginState getLoginState() {
        return StateManager.getDefaultInstance().getLoginState();
    }

    /** Keeps the content below the status bar where the screen draws under it. */
    public void setTopPadding() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0 && contentView != null) {
            contentView.setPadding(contentView.getPaddingLeft(), getResources().getDimensionPixelSize(id),
                    contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
    }
}
