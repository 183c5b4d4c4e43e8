/*
 * Binds the viewstub_3d_unit layout, whose one named view is ballRoot, a FlowLayout. It holds four
 * bindable values: a Digit3.ZH info, a tagType string, an int type and a Digit3.Bonus bonus. A
 * concrete subclass implements the abstract setters, and plain getters read the values back. The
 * static inflate and bind methods create or wrap the view, and those without a component use the
 * default one.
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

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binding for viewstub_3d_unit.
 */
public abstract class Viewstub3dUnitBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout ballRoot;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.ZH mInfo;

  @Bindable
  protected String mTagType;

  /**
   * This is a primitive, so it reads 0 before setType is called, whereas the object values read
   * null.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Bonus mBonus;

  /**
   * Stores ballRoot as given; every bound value stays null or 0 until its setter runs.
   */
  protected Viewstub3dUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout ballRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballRoot = ballRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH info);

  @Nullable
  public CircleBasePostItemInfo.Digit3.ZH getInfo() {
    return mInfo;
  }

  public abstract void setTagType(@Nullable String tagType);

  @Nullable
  public String getTagType() {
    return mTagType;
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
  public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the unit is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<Viewstub3dUnitBinding>inflateInternal(inflater, R.layout.viewstub_3d_unit, root, attachToRoot, component);
  }

  @NonNull
  public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<Viewstub3dUnitBinding>inflateInternal(inflater, R.layout.viewstub_3d_unit, null, false, component);
  }

  public static Viewstub3dUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Viewstub3dUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes the view was inflated from viewstub_3d_unit.
    return (Viewstub3dUnitBinding)bind(component, view, R.layout.viewstub_3d_unit);
  }
}
