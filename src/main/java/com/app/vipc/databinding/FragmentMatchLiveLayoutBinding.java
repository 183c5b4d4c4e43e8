/*
 * Binds fragment_match_live_layout, a screen built around one UltimateRecyclerView, to one
 * AdvertInfo variable. A subclass implements setInfo, and getInfo reads the stored field.
 * Instances are made by inflating the layout or by wrapping an existing view with bind. The
 * overloads without a component pass DataBindingUtil's default component along.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Binding for fragment_match_live_layout.
 */
public abstract class FragmentMatchLiveLayoutBinding extends ViewDataBinding {
  /**
   * The field name matches the RecyclerView class name, but its type is UltimateRecyclerView.
   */
  @NonNull
  public final UltimateRecyclerView RecyclerView;

  /**
   * Null by Java default until an implementation of setInfo assigns it, so getInfo may return
   * null.
   */
  @Bindable
  protected AdvertInfo mInfo;

  /**
   * Stores the one view it is given. The local field count goes to ViewDataBinding.
   */
  protected FragmentMatchLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltimateRecyclerView RecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerView = RecyclerView;
  }

  public abstract void setInfo(@Nullable AdvertInfo info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentMatchLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_match_live_layout and attaches to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMatchLiveLayoutBinding>inflateInternal(inflater, R.layout.fragment_match_live_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<FragmentMatchLiveLayoutBinding>inflateInternal(inflater, R.layout.fragment_match_live_layout, null, false, component);
  }

  public static FragmentMatchLiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchLiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_match_live_layout for the lookup and cast to
    // give this type.
    return (FragmentMatchLiveLayoutBinding)bind(component, view, R.layout.fragment_match_live_layout);
  }
}
