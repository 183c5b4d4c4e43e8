package cn.pririrex.www.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.state.StateManager;

import com.androidquery.AQuery;
import com.app.vipc.R;

/**
 * Base of the app's fragments: subclasses build their view in onCreateView(Bundle) through
 * setContentView, and find views in it with findViewById. A content view with a swipeLayout gets
 * it as mSwipeRefreshLayout, pulling it calls onRefresh.
 */
public class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected AQuery aQuery;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        return contentView;
    }

    /** Hook for subclasses: set the content view here. */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutId) {
        setContentView(inflater.inflate(layoutId, container, false));
    }

    public void setContentView(View view) {
        contentView = view;
        aQuery = new AQuery(view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void onRefresh() {
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView != null ? (T) contentView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        return MyApplication.context;
    }

    protected ActionBar getActionB() {
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuResId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }
            if (menuResId > 0) {
                toolbar.inflateMenu(menuResId);
            }
        }
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        return toolbar;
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

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        container = null;
        inflater = null;
    }
}
