/*
 * Declares the binding for the header tab layout: public handles to its root RelativeLayout and
 * TabLayout, a bindable title, and static inflate and bind factories. Each factory resolves
 * R.layout.layout_header_tab through ViewDataBinding, using the default binding component unless
 * one is passed. The concrete subclass stores the title and writes it to the view.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutHeaderTabBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout frRoot;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Set by the subclass's setTitle; getTitle returns the last value set, even before the view is
     * rebound.
     */
    @Bindable
    protected String mTitle;

    /**
     * Stores the view handles after the superclass records the root and the count of observable
     * fields.
     */
    protected LayoutHeaderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout frRoot, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frRoot = frRoot;
        this.tabLayout = tabLayout;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Inflates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutHeaderTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_tab, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout is not attached anywhere.
     */
    @NonNull
    public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutHeaderTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_tab, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutHeaderTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHeaderTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutHeaderTabBinding)bind(bindingComponent, view, R.layout.layout_header_tab);
    }
}
