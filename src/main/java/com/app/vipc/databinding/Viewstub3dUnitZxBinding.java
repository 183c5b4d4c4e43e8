/*
 * Binds the viewstub_3d_unit_zx layout, exposing ballRoot, a FlowLayout, and unitText, a TextView,
 * along with seven bindable values. Two are boxed Booleans (isShaHao and isJianHaoEmpty) and two
 * are ints (unit and type). The other three are a Digit3.Zx info, a tagType string and a
 * Digit3.BonusZx bonus. Viewstub3dItemZxBinding holds three instances of this binding as its
 * hundreds, decade and unit fields. Each setter is abstract, and each getter returns its stored
 * field unchanged.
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

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binding for viewstub_3d_unit_zx.
 */
public abstract class Viewstub3dUnitZxBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout ballRoot;

  @NonNull
  public final TextView unitText;

  /**
   * Because this is a boxed Boolean it has three states: null (before any set, or after null is
   * passed), true and false. Code that unboxes it must handle the null case.
   */
  @Bindable
  protected Boolean mIsShaHao;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Zx mInfo;

  /**
   * Stays 0 until setUnit is called.
   */
  @Bindable
  protected int mUnit;

  @Bindable
  protected String mTagType;

  /**
   * Has the same three states as mIsShaHao, so null is distinct from false.
   */
  @Bindable
  protected Boolean mIsJianHaoEmpty;

  @Bindable
  protected int mType;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.BonusZx mBonus;

  /**
   * Takes ballRoot and then unitText, and stores both as given.
   */
  protected Viewstub3dUnitZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout ballRoot, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballRoot = ballRoot;
    this.unitText = unitText;
  }

  public abstract void setIsShaHao(@Nullable Boolean isShaHao);

  @Nullable
  public Boolean getIsShaHao() {
    return mIsShaHao;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.Zx info);

  @Nullable
  public CircleBasePostItemInfo.Digit3.Zx getInfo() {
    return mInfo;
  }

  public abstract void setUnit(int unit);

  public int getUnit() {
    return mUnit;
  }

  public abstract void setTagType(@Nullable String tagType);

  @Nullable
  public String getTagType() {
    return mTagType;
  }

  public abstract void setIsJianHaoEmpty(@Nullable Boolean isJianHaoEmpty);

  @Nullable
  public Boolean getIsJianHaoEmpty() {
    return mIsJianHaoEmpty;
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
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true attaches the view; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<Viewstub3dUnitZxBinding>inflateInternal(inflater, R.layout.viewstub_3d_unit_zx, root, attachToRoot, component);
  }

  @NonNull
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated view is unattached.
    return ViewDataBinding.<Viewstub3dUnitZxBinding>inflateInternal(inflater, R.layout.viewstub_3d_unit_zx, null, false, component);
  }

  public static Viewstub3dUnitZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Viewstub3dUnitZxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects the view to come from viewstub_3d_unit_zx.
    return (Viewstub3dUnitZxBinding)bind(component, view, R.layout.viewstub_3d_unit_zx);
  }
}
