/*
 * Declares the binding for a hot master list item: public handles to a circular avatar image and
 * two text views, a bindable HotmasterModel, and static inflate and bind factories for
 * R.layout.layout_hot_master_item. Every factory goes through ViewDataBinding, with the default
 * binding component unless one is given. The concrete subclass implements setModel and decides how
 * the model reaches the views.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cai88.entities.HotmasterModel;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutHotMasterItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvRemark;
    /**
     * Holds the model last passed to setModel; getModel returns it without touching the views.
     */
    @Bindable
    protected HotmasterModel mModel;

    /**
     * The three view handles are final and set once here; the superclass keeps the root and the
     * count of observable fields.
     */
    protected LayoutHotMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivAvatar, TextView tvNickName, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvRemark = tvRemark;
    }
    public abstract void setModel(@Nullable HotmasterModel modelData);
    @Nullable
    public HotmasterModel getModel() {
        return mModel;
    }
    /**
     * Inflates under root with the default component, adding the view to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutHotMasterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_hot_master_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, for callers that add the view themselves.
     */
    @NonNull
    public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutHotMasterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_hot_master_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutHotMasterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutHotMasterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutHotMasterItemBinding)bind(bindingComponent, view, R.layout.layout_hot_master_item);
    }
}
