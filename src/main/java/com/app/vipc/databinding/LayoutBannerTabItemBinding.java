/*
 * Declares the typed view handles and the bound BannerTab model for the banner tab item layout,
 * plus static factories that inflate that layout or attach to an existing view of it. Every
 * factory goes through ViewDataBinding to create the binding. The overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.BannerTab;

import com.app.vipc.R;

public abstract class LayoutBannerTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  /**
   * getModel reads this field; setModel in LayoutBannerTabItemBindingImpl writes it and schedules
   * the rebind.
   */
  @Bindable
  protected BannerTab mModel;

  protected LayoutBannerTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable BannerTab model);

  @Nullable
  public BannerTab getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerTabItemBinding>inflateInternal(inflater, R.layout.layout_banner_tab_item, root, attachToRoot, component);
  }

  /**
   * This form inflates with no parent and never attaches, so the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerTabItemBinding>inflateInternal(inflater, R.layout.layout_banner_tab_item, null, false, component);
  }

  /**
   * The view must be the root of layout_banner_tab_item, and the result is cast to this type.
   */
  public static LayoutBannerTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBannerTabItemBinding)bind(component, view, R.layout.layout_banner_tab_item);
  }
}
