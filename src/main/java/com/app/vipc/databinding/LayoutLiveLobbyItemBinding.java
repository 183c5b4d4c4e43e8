/*
 * Declares the views and the single LiveMatchInfo variable of the layout_live_lobby_item row, plus
 * the static factories that create the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the matching deprecated overload. That overload
 * inflates R.layout.layout_live_lobby_item through inflateInternal. bind does the same for a view
 * that is already inflated. The concrete subclass supplies the views to the constructor and
 * implements setInfo.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for layout_live_lobby_item.
 */
public abstract class LayoutLiveLobbyItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can use it straight after
   * inflate or bind without finding views themselves.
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
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ImageView vcIcon;

  @NonNull
  public final TextView vcName;

  @NonNull
  public final TextView vcScore;

  /**
   * Read back by getInfo; it is null until a value is stored.
   */
  @Bindable
  protected LiveMatchInfo mInfo;

  /**
   * Receives views the subclass has already located and passes the local field count straight to
   * ViewDataBinding.
   */
  protected LayoutLiveLobbyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPlay, ImageView btnYuyue, TextView compTime, ImageView hcIcon, TextView hcName,
      TextView hcScore, RelativeLayout matchPnl, TextView state, TextView time, TextView tipTv,
      ImageView vcIcon, TextView vcName, TextView vcScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnYuyue = btnYuyue;
    this.compTime = compTime;
    this.hcIcon = hcIcon;
    this.hcName = hcName;
    this.hcScore = hcScore;
    this.matchPnl = matchPnl;
    this.state = state;
    this.time = time;
    this.tipTv = tipTv;
    this.vcIcon = vcIcon;
    this.vcName = vcName;
    this.vcScore = vcScore;
  }

  public abstract void setInfo(@Nullable LiveMatchInfo info);

  @Nullable
  public LiveMatchInfo getInfo() {
    return mInfo;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies its layout
   * parameters.
   */
  @NonNull
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveLobbyItemBinding>inflateInternal(inflater, R.layout.layout_live_lobby_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveLobbyItemBinding>inflateInternal(inflater, R.layout.layout_live_lobby_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view came
   * from layout_live_lobby_item.
   */
  public static LayoutLiveLobbyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveLobbyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveLobbyItemBinding)bind(component, view, R.layout.layout_live_lobby_item);
  }
}
