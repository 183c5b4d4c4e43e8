/*
 * Combines three nested Viewstub3dUnitZxBinding instances (hundreds, decade and unit) with a
 * numbers LinearLayout and a type tag TextView for the viewstub_3d_item_zx layout. It also holds
 * three bindable values: a Digit3.Zx info, an int type and a Digit3.BonusZx bonus. A concrete
 * subclass sets these through the abstract setters. The constructor links each nested binding to
 * this one as its containing binding.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for viewstub_3d_item_zx.
 */
public abstract class Viewstub3dItemZxBinding extends ViewDataBinding {
  /**
   * decade, hundreds and unit are full bindings in their own right, so their views and setters are
   * reached through these references.
   */
  @NonNull
  public final Viewstub3dUnitZxBinding decade;

  @NonNull
  public final Viewstub3dUnitZxBinding hundreds;

  @NonNull
  public final LinearLayout numbersLayout;

  @NonNull
  public final TextView typeTag;

  @NonNull
  public final Viewstub3dUnitZxBinding unit;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Zx mInfo;

  /**
   * Stays 0 until setType is called.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.BonusZx mBonus;

  /**
   * Takes the views in field-name order: decade, hundreds, numbersLayout, typeTag, then unit. A
   * caller passing them by position must match this order, not digit order.
   */
  protected Viewstub3dItemZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Viewstub3dUnitZxBinding decade, Viewstub3dUnitZxBinding hundreds, LinearLayout numbersLayout,
      TextView typeTag, Viewstub3dUnitZxBinding unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decade = decade;
    // Each nested binding is registered right after its field is assigned, because
    // setContainedBinding receives that field; the plain views skip this step.
    setContainedBinding(this.decade);
    this.hundreds = hundreds;
    setContainedBinding(this.hundreds);
    this.numbersLayout = numbersLayout;
    this.typeTag = typeTag;
    this.unit = unit;
    setContainedBinding(this.unit);
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.Zx info);

  @Nullable
  public CircleBasePostItemInfo.Digit3.Zx getInfo() {
    return mInfo;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.BonusZx bonus);

  @Nullable
  public CircleBasePostItemInfo.Digit3.BonusZx getBonus() {
    return mBonus;
  }

  @NonNull
  public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true attaches the item; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<Viewstub3dItemZxBinding>inflateInternal(inflater, R.layout.viewstub_3d_item_zx, root, attachToRoot, component);
  }

  @NonNull
  public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the item is returned detached.
    return ViewDataBinding.<Viewstub3dItemZxBinding>inflateInternal(inflater, R.layout.viewstub_3d_item_zx, null, false, component);
  }

  public static Viewstub3dItemZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Viewstub3dItemZxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated item view; the cast expects the view to come from
    // viewstub_3d_item_zx.
    return (Viewstub3dItemZxBinding)bind(component, view, R.layout.viewstub_3d_item_zx);
  }
}
