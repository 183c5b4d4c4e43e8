/*
 * Declares the ten text views of item_jczq_bet_display together with a status string and a
 * CircleBasePostItemInfo.Games as bindable properties. The constructor receives every view and
 * keeps each one in a public final field for direct use. Setters are abstract and left to an
 * implementing subclass, and each getter hands back the stored value without looking at the views.
 * All creation paths inflate or bind R.layout.item_jczq_bet_display, and the overloads without a
 * component use DataBindingUtil's default.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for item_jczq_bet_display.
 */
public abstract class ItemJczqBetDisplayBinding extends ViewDataBinding {
  /**
   * This binding has draw and JCDraw, where the jclq binding has dxfLarge and dxfSmall.
   */
  @NonNull
  public final TextView JCDraw;

  @NonNull
  public final TextView JCLose;

  @NonNull
  public final TextView JCWin;

  @NonNull
  public final TextView away;

  @NonNull
  public final TextView draw;

  @NonNull
  public final TextView host;

  @NonNull
  public final TextView lose;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final TextView vs;

  @NonNull
  public final TextView win;

  @Bindable
  protected String mStatus;

  @Bindable
  protected CircleBasePostItemInfo.Games mInfo;

  /**
   * The argument order is alphabetical with capitals first. Since every argument is a TextView,
   * the compiler cannot catch two of them passed in swapped positions.
   */
  protected ItemJczqBetDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JCDraw, TextView JCLose, TextView JCWin, TextView away, TextView draw, TextView host,
      TextView lose, TextView matchInfo, TextView vs, TextView win) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JCDraw = JCDraw;
    this.JCLose = JCLose;
    this.JCWin = JCWin;
    this.away = away;
    this.draw = draw;
    this.host = host;
    this.lose = lose;
    this.matchInfo = matchInfo;
    this.vs = vs;
    this.win = win;
  }

  /**
   * Null is allowed here, and getStatus simply reflects the last value given.
   */
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  /**
   * Storing this property and refreshing the views is left entirely to the subclass.
   */
  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Games info);

  @Nullable
  public CircleBasePostItemInfo.Games getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemJczqBetDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJczqBetDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the one below do the inflation. The rest delegate to them.
    return ViewDataBinding.<ItemJczqBetDisplayBinding>inflateInternal(inflater, R.layout.item_jczq_bet_display, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJczqBetDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJczqBetDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned detached, and the caller must attach getRoot().
    return ViewDataBinding.<ItemJczqBetDisplayBinding>inflateInternal(inflater, R.layout.item_jczq_bet_display, null, false, component);
  }

  public static ItemJczqBetDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJczqBetDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_jczq_bet_display.
    return (ItemJczqBetDisplayBinding)bind(component, view, R.layout.item_jczq_bet_display);
  }
}
