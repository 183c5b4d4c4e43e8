/*
 * Declares the lottery_3d_ball binding: one ball text view and four bindable variables, each with
 * an abstract setter and a getter. The variables are a position and a type as int, a Digit3.ZH
 * info and a Digit3.Bonus. The int variables read 0 and the object variables null until they are
 * set. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal with R.layout.lottery_3d_ball. bind wraps a view
 * already inflated from that layout.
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
 * Binding for lottery_3d_ball.
 */
public abstract class Lottery3dBallBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor; it is the only view this binding exposes.
   */
  @NonNull
  public final TextView tvBall;

  /**
   * Read by getPl3Fc3dBallPosition; it is 0 until a value is stored.
   */
  @Bindable
  protected int mPl3Fc3dBallPosition;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.ZH mInfo;

  @Bindable
  protected int mType;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Bonus mBonus;

  protected Lottery3dBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBall = tvBall;
  }

  /**
   * The four setters are left to the subclass, which decides how each value reaches tvBall.
   */
  public abstract void setPl3Fc3dBallPosition(int pl3Fc3dBallPosition);

  public int getPl3Fc3dBallPosition() {
    return mPl3Fc3dBallPosition;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH info);

  @Nullable
  public CircleBasePostItemInfo.Digit3.ZH getInfo() {
    return mInfo;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus bonus);

  @Nullable
  public CircleBasePostItemInfo.Digit3.Bonus getBonus() {
    return mBonus;
  }

  @NonNull
  public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Lottery3dBallBinding>inflateInternal(inflater, R.layout.lottery_3d_ball, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Lottery3dBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Lottery3dBallBinding>inflateInternal(inflater, R.layout.lottery_3d_ball, null, false, component);
  }

  /**
   * The cast in the deprecated overload expects a view from lottery_3d_ball.
   */
  public static Lottery3dBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Lottery3dBallBinding bind(@NonNull View view, @Nullable Object component) {
    return (Lottery3dBallBinding)bind(component, view, R.layout.lottery_3d_ball);
  }
}
