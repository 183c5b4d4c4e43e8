/*
 * Abstract binding for item_send_ssq_numbers that carries four variables: a title, an int type,
 * the ball data as CircleBasePostItemInfo.RedBlue and the bonus as
 * CircleBasePostItemInfo.RedBlueNumber. ItemSendSsqNumbersBindingImpl implements the four setters,
 * each of which stores its value, marks a dirty bit and requests a rebind. The getters here just
 * read the stored fields. Instances come from the inflate and bind factories, all keyed on
 * R.layout.item_send_ssq_numbers.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for item_send_ssq_numbers.
 */
public abstract class ItemSendSsqNumbersBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Defaults to 0, which the implementation treats like every value other than 1 when it picks the
   * tag color.
   */
  @Bindable
  protected int mType;

  /**
   * Ball data and bonus are used together by the implementation: a change to either one redraws
   * the balls through CircleDigitPlanUtil.setSsqDltBalls.
   */
  @Bindable
  protected CircleBasePostItemInfo.RedBlue mSsqDltBallData;

  @Bindable
  protected CircleBasePostItemInfo.RedBlueNumber mBonus;

  /**
   * Takes no view arguments, because the implementation takes its views from the mapped bindings
   * array itself.
   */
  protected ItemSendSsqNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setSsqDltBallData(@Nullable CircleBasePostItemInfo.RedBlue ssqDltBallData);

  @Nullable
  public CircleBasePostItemInfo.RedBlue getSsqDltBallData() {
    return mSsqDltBallData;
  }

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.RedBlueNumber bonus);

  @Nullable
  public CircleBasePostItemInfo.RedBlueNumber getBonus() {
    return mBonus;
  }

  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSendSsqNumbersBinding>inflateInternal(inflater, R.layout.item_send_ssq_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds the root view to a container.
    return ViewDataBinding.<ItemSendSsqNumbersBinding>inflateInternal(inflater, R.layout.item_send_ssq_numbers, null, false, component);
  }

  public static ItemSendSsqNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendSsqNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSendSsqNumbersBinding)bind(component, view, R.layout.item_send_ssq_numbers);
  }
}
