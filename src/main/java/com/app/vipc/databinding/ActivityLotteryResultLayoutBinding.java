/*
 * Abstract binding for activity_lottery_result_layout. It gives typed access to a pinned-header
 * expandable list, a mask frame, a relative layout named root and a toolbar panel, and it holds an
 * advert info variable. The static factories create instances either by inflating the layout or by
 * binding a view already inflated from it. setInfo is implemented by a generated subclass.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.views.PinnedHeaderExpandableListView;

import com.app.vipc.R;

/**
 * Binding for activity_lottery_result_layout.
 */
public abstract class ActivityLotteryResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PinnedHeaderExpandableListView listView;

  @NonNull
  public final FrameLayout mask;

  /**
   * The view with id root in this layout. Inside the static inflate overloads, the root parameter
   * is the parent ViewGroup, which is a different thing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View toolbarRootPnl;

  /**
   * Null until the subclass's setInfo stores a value; getInfo reads it back as is.
   */
  @Bindable
  protected AdvertInfo mInfo;

  protected ActivityLotteryResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinnedHeaderExpandableListView listView, FrameLayout mask, RelativeLayout root,
      View toolbarRootPnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.mask = mask;
    this.root = root;
    this.toolbarRootPnl = toolbarRootPnl;
  }

  public abstract void setInfo(@Nullable AdvertInfo info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // lends layout params.
    return ViewDataBinding.<ActivityLotteryResultLayoutBinding>inflateInternal(inflater, R.layout.activity_lottery_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no container layout
    // params.
    return ViewDataBinding.<ActivityLotteryResultLayoutBinding>inflateInternal(inflater, R.layout.activity_lottery_result_layout, null, false, component);
  }

  public static ActivityLotteryResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated activity_lottery_result_layout; the cast assumes the
    // binding created for it is of this type.
    return (ActivityLotteryResultLayoutBinding)bind(component, view, R.layout.activity_lottery_result_layout);
  }
}
