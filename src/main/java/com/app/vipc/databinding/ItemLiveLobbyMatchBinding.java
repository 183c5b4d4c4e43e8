/*
 * Exposes the views of item_live_lobby_match and a single bindable LiveMatchInfo. The views are
 * the btnPlay text, the btnYuyue image, the compTime, time and state texts, one group of hc icon,
 * name and score, a tip text, and the matchPnl and rightRoot containers. An implementing subclass
 * provides setInfo, and getInfo returns the stored object. Inflation and binding resolve to
 * R.layout.item_live_lobby_match, defaulting to DataBindingUtil's component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

/**
 * Binding for item_live_lobby_match.
 */
public abstract class ItemLiveLobbyMatchBinding extends ViewDataBinding {
  /**
   * Compared with the _new binding, this one has rightRoot, a LinearLayout, and lacks namePnl and
   * the vcIcon and vcName pair.
   */
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView btnYuyue;

  @NonNull
  public final TextView compTime;

  @NonNull
  public final ImageView hcIcon;

  @NonNull
  public final TextView hcName;

  @NonNull
  public final TextView hcScore;

  @NonNull
  public final RelativeLayout matchPnl;

  @NonNull
  public final LinearLayout rightRoot;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tipTv;

  @Bindable
  protected LiveMatchInfo mInfo;

  /**
   * The eleven views are passed in name order. Mixed types catch some swaps at compile time, but
   * same-type pairs such as compTime and time are not caught.
   */
  protected ItemLiveLobbyMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPlay, ImageView btnYuyue, TextView compTime, ImageView hcIcon, TextView hcName,
      TextView hcScore, RelativeLayout matchPnl, LinearLayout rightRoot, TextView state,
      TextView time, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnYuyue = btnYuyue;
    this.compTime = compTime;
    this.hcIcon = hcIcon;
    this.hcName = hcName;
    this.hcScore = hcScore;
    this.matchPnl = matchPnl;
    this.rightRoot = rightRoot;
    this.state = state;
    this.time = time;
    this.tipTv = tipTv;
  }

  /**
   * This is the only bindable property, so every refresh driven by data starts here.
   */
  public abstract void setInfo(@Nullable LiveMatchInfo info);

  @Nullable
  public LiveMatchInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemLiveLobbyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLobbyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated together with the other overloads that take an explicit component.
    return ViewDataBinding.<ItemLiveLobbyMatchBinding>inflateInternal(inflater, R.layout.item_live_lobby_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveLobbyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveLobbyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, with a null root and false for attaching.
    return ViewDataBinding.<ItemLiveLobbyMatchBinding>inflateInternal(inflater, R.layout.item_live_lobby_match, null, false, component);
  }

  public static ItemLiveLobbyMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveLobbyMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_live_lobby_match.
    return (ItemLiveLobbyMatchBinding)bind(component, view, R.layout.item_live_lobby_match);
  }
}
