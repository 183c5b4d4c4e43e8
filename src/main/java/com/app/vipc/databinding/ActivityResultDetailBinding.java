/*
 * Abstract binding for activity_result_detail. It gives typed access to a list view, a relative
 * layout named root and a toolbar panel, and it holds an advert info variable that a generated
 * subclass sets. The static inflate and bind factories are the only ways shown to create it, and
 * each one passes the activity_result_detail layout id to ViewDataBinding.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;

/**
 * Binding for activity_result_detail.
 */
public abstract class ActivityResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvListView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View toolbarRootPnl;

  /**
   * Stays null until the subclass's setInfo stores a value.
   */
  @Bindable
  protected AdvertInfo mInfo;

  protected ActivityResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvListView, RelativeLayout root, View toolbarRootPnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvListView = lvListView;
    this.root = root;
    this.toolbarRootPnl = toolbarRootPnl;
  }

  public abstract void setInfo(@Nullable AdvertInfo info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so this overload and the four-argument
    // one behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityResultDetailBinding>inflateInternal(inflater, R.layout.activity_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without container layout
    // params.
    return ViewDataBinding.<ActivityResultDetailBinding>inflateInternal(inflater, R.layout.activity_result_detail, null, false, component);
  }

  public static ActivityResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_result_detail for the cast to hold.
    return (ActivityResultDetailBinding)bind(component, view, R.layout.activity_result_detail);
  }
}
