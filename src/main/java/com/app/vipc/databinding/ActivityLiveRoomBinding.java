/*
 * Abstract binding for the live room screen. It keeps a reference to each view that the layout
 * names, holds the live match info variable, and offers static factories. The factories create a
 * binding either by inflating the layout or by attaching to a root view that was already inflated.
 * Three included layouts come with their own bindings, which the constructor registers as
 * contained. The web view area is a stub proxy that stays uninflated until someone inflates it.
 * setInfo is left to a generated subclass that pushes the info into the views.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

/**
 * Binding for activity_live_room.
 */
public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final View commentBarRoot;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerRoot;

  /**
   * A binding for an included layout, not a plain view; the indicator's own views are reached
   * through it.
   */
  @NonNull
  public final TabIndicatorLayoutBinding indicator;

  @NonNull
  public final ImageTvBinding leftImageTv;

  @NonNull
  public final RelativeLayout liveRoomRoot;

  @NonNull
  public final ImageTvBinding rightImageTv;

  @NonNull
  public final View toolbarRoot;

  @NonNull
  public final TextView tvBf;

  @NonNull
  public final TextView tvIssues;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A proxy rather than a view: the web view part stays a ViewStub until the proxy inflates it.
   * Until then, the proxy has no inflated root view to hand out.
   */
  @NonNull
  public final ViewStubProxy webviewRoot;

  @Bindable
  protected LiveMatchInfo mInfo;

  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commentBarRoot, LinearLayout content, RelativeLayout header, LinearLayout headerRoot,
      TabIndicatorLayoutBinding indicator, ImageTvBinding leftImageTv, RelativeLayout liveRoomRoot,
      ImageTvBinding rightImageTv, View toolbarRoot, TextView tvBf, TextView tvIssues,
      TextView tvMatchDate, TextView tvStatus, ViewPager viewPager, ViewStubProxy webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBarRoot = commentBarRoot;
    this.content = content;
    this.header = header;
    this.headerRoot = headerRoot;
    this.indicator = indicator;
    // Registering each included binding ties its rebinds to this binding. Any new include field
    // needs the same call right after it is assigned.
    setContainedBinding(this.indicator);
    this.leftImageTv = leftImageTv;
    setContainedBinding(this.leftImageTv);
    this.liveRoomRoot = liveRoomRoot;
    this.rightImageTv = rightImageTv;
    setContainedBinding(this.rightImageTv);
    this.toolbarRoot = toolbarRoot;
    this.tvBf = tvBf;
    this.tvIssues = tvIssues;
    this.tvMatchDate = tvMatchDate;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
    this.webviewRoot = webviewRoot;
  }

  public abstract void setInfo(@Nullable LiveMatchInfo info);

  @Nullable
  public LiveMatchInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, so callers never have to pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_live_room and attaches it to root only when attachToRoot
    // is true. A non-null root still supplies the layout params when the view is not attached.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a container are applied, and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_live_room; the cast relies on the returned
    // binding being of this type.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
