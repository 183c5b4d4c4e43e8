/*
 * Abstract binding for the layout_left_digit_right_part layout that holds its three named views
 * and a nullable NewsBriefModel variable. The static inflate and bind factories create or attach a
 * concrete binding through ViewDataBinding, using the default DataBindingComponent unless the
 * caller passes one. setModel is left to the subclass, which stores the value in mModel and
 * schedules a rebind; getModel only reads that field back.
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

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutLeftDigitRightPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final View verticalDivider;

  /**
   * Written by the subclass's setModel and read by getModel and by the binding pass. It may hold
   * null.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * The views arrive already located in the inflated tree, so this constructor only stores them.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected LayoutLeftDigitRightPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvDiscount, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.verticalDivider = verticalDivider;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutLeftDigitRightPartBinding>inflateInternal(inflater, R.layout.layout_left_digit_right_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftDigitRightPartBinding>inflateInternal(inflater, R.layout.layout_left_digit_right_part, null, false, component);
  }

  public static LayoutLeftDigitRightPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftDigitRightPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is this layout's own, so the base bind builds
    // this binding type for the view.
    return (LayoutLeftDigitRightPartBinding)bind(component, view, R.layout.layout_left_digit_right_part);
  }
}
