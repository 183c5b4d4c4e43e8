/*
 * Declares the views and bindable state for item_3d_zx_sh. The views are a FrameLayout number area
 * and a type tag text view. The state is a Digit3.Zx info object, an int type and a
 * Digit3.BonusZx. Unlike the z3/z6 binding it has no title, and its number area is a plain view,
 * so nothing is registered through setContainedBinding. Setters are abstract and getters only
 * return the stored value. Every inflate and bind path targets R.layout.item_3d_zx_sh.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for item_3d_zx_sh.
 */
public abstract class Item3dZxShBinding extends ViewDataBinding {
  /**
   * The binding exposes this container but puts nothing into it itself.
   */
  @NonNull
  public final FrameLayout numberLayout;

  @NonNull
  public final TextView typeTag;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Zx mInfo;

  /**
   * This is a primitive, so its default is 0 rather than null.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.BonusZx mBonus;

  protected Item3dZxShBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout numberLayout, TextView typeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberLayout = numberLayout;
    this.typeTag = typeTag;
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
  public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are deprecated. The shorter forms pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<Item3dZxShBinding>inflateInternal(inflater, R.layout.item_3d_zx_sh, root, attachToRoot, component);
  }

  @NonNull
  public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null root and no attachment, so it comes back detached.
    return ViewDataBinding.<Item3dZxShBinding>inflateInternal(inflater, R.layout.item_3d_zx_sh, null, false, component);
  }

  public static Item3dZxShBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item3dZxShBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_3d_zx_sh.
    return (Item3dZxShBinding)bind(component, view, R.layout.item_3d_zx_sh);
  }
}
