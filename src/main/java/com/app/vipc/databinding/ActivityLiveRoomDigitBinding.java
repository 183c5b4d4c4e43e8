/*
 * Abstract binding for the activity_live_room_digit layout. It exposes the header, the hour,
 * minute and second text views, the status and over texts, the tab indicator and the pager. It
 * also holds a live match info variable whose setter a generated subclass implements. Instances
 * come only from the static inflate and bind factories, and every one of them ends in
 * ViewDataBinding with the activity_live_room_digit layout id.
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
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

/**
 * Binding for activity_live_room_digit.
 */
public abstract class ActivityLiveRoomDigitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final TextView headerText;

  /**
   * A binding for the included tab indicator layout, not a plain view; the indicator's own views
   * are reached through it.
   */
  @NonNull
  public final TabIndicatorLayoutBinding indicator;

  @NonNull
  public final RelativeLayout liveRoomRoot;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final View toolbarRoot;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the value last given to setInfo, and getInfo returns it unchanged. It is null until the
   * subclass's setter first runs.
   */
  @Bindable
  protected LiveMatchInfo mInfo;

  protected ActivityLiveRoomDigitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout header, LinearLayout headerRoot, TextView headerText,
      TabIndicatorLayoutBinding indicator, RelativeLayout liveRoomRoot, LinearLayout timer,
      View toolbarRoot, TextView tvHour, TextView tvMin, TextView tvOver, TextView tvSecond,
      TextView tvStatus, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.headerRoot = headerRoot;
    this.headerText = headerText;
    this.indicator = indicator;
    // The indicator is the only included binding here, so it is the only one registered as
    // contained.
    setContainedBinding(this.indicator);
    this.liveRoomRoot = liveRoomRoot;
    this.timer = timer;
    this.toolbarRoot = toolbarRoot;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOver = tvOver;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
  }

  public abstract void setInfo(@Nullable LiveMatchInfo info);

  @Nullable
  public LiveMatchInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated inflate overload forwards to its deprecated twin with the default
    // component. As a result, every path inflates the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when attachToRoot is true. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityLiveRoomDigitBinding>inflateInternal(inflater, R.layout.activity_live_room_digit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomDigitBinding>inflateInternal(inflater, R.layout.activity_live_room_digit, null, false, component);
  }

  public static ActivityLiveRoomDigitBinding bind(@NonNull View view) {
    // Works on views already in the hierarchy; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomDigitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_live_room_digit, because the result is
    // cast to this type.
    return (ActivityLiveRoomDigitBinding)bind(component, view, R.layout.activity_live_room_digit);
  }
}
