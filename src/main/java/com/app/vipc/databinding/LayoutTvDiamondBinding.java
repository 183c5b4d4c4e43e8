/*
 * Typed view holder for layout_tv_diamond, whose only bound view is the price TextView, with one
 * bindable NewsBriefModel variable. The static inflate and bind methods create or attach the
 * binding through ViewDataBinding; the overloads without a component use DataBindingUtil's
 * default.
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

public abstract class LayoutTvDiamondBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutPrice;

  /**
   * Holds the last model given to setModel; the subclass's executeBindings reads it.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the subclass
   * passes 0.
   */
  protected LayoutTvDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_tv_diamond and returns the binding attached to its root, added to parent
    // only when attachToParent is true.
    return ViewDataBinding.<LayoutTvDiamondBinding>inflateInternal(inflater, R.layout.layout_tv_diamond, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<LayoutTvDiamondBinding>inflateInternal(inflater, R.layout.layout_tv_diamond, null, false, component);
  }

  public static LayoutTvDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTvDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_tv_diamond.
    return (LayoutTvDiamondBinding)bind(component, view, R.layout.layout_tv_diamond);
  }
}
