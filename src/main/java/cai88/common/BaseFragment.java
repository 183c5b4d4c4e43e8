/*
 * Gives fragments a layout-setting style like an activity's. onCreateView stores the inflater and
 * container, then calls the onCreateView(Bundle) hook, where a subclass is expected to call
 * setContentView. The view it sets is returned to the framework and is the only view that
 * findViewById and initToolbar search. onDestroyView drops all three references. The lifecycle
 * overrides also pass each change on to the analytics tracking helper.
 */
package cai88.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

import cn.pririrex.www.application.MyApplication;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseFragment extends Fragment {

    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected View contentView;

    public BaseFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        onCreateView(savedInstanceState);
        // If the hook set no view, the default Fragment behaviour decides what is shown.
        return contentView == null ? super.onCreateView(inflater, container, savedInstanceState) : contentView;
    }

    /**
     * Hook for subclasses; inflater and container are already set when it runs.
     */
    protected void onCreateView(Bundle savedInstanceState) {

    }


    public void log(String msg) {
        Log.e(getClass().getSimpleName(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these keeps the fragment from holding a destroyed view hierarchy while it stays
        // alive.
        this.contentView = null;
        this.container = null;
        this.inflater = null;
    }

    public Context getApplicationContext() {
        return MyApplication.context;
    }

    /**
     * Works only while inflater is set, from the onCreateView hook until onDestroyView; called at
     * any other time, inflater is null and this throws. The container is given for layout
     * parameters only, not attachment.
     */
    public void setContentView(int layoutId) {
        setContentView(inflater.inflate(layoutId, container, false));

    }

    /**
     * Inflates with no parent, so attachToRoot has no parent to attach to and the root's layout
     * parameters are not applied.
     */
    public void setContentView(int layoutId, boolean attachToRoot) {
        setContentView(inflater.inflate(layoutId, null, attachToRoot));
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Returns null, not a crash, when no content view is set; the cast is unchecked, so a
        // wrong target type fails only where the result is used.
        return contentView != null ? (T) contentView.findViewById(id) : null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    protected ActionBar getActionB() {
        // The host activity must be an AppCompatActivity or this throws ClassCastException.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    protected void hideActionBarDisplay() {
        if (getActionB() != null) {
            getActionB().setDisplayShowCustomEnabled(true);
            getActionB().setDefaultDisplayHomeAsUpEnabled(false);
            getActionB().setDisplayHomeAsUpEnabled(false);
            getActionB().setDisplayShowTitleEnabled(false);
            getActionB().setDisplayUseLogoEnabled(false);
        }
    }

    /**
     * Returns null when the content view has no toolbar; a menu is inflated only for a resource id
     * above zero, so 0 means none.
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuResId) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            if (listener != null) {
                toolbar.setOnMenuItemClickListener(listener);
            }
            if (menuResId > 0) {

                toolbar.inflateMenu(menuResId);
            }

        }
        TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }

        return toolbar;
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each tracked callback calls super first, then reports the new state to the tracking
        // helper.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
