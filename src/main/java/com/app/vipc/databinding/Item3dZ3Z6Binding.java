/*
 * Holds the views and bindable state for the item_3d_z3_z6 layout. The views are a nested
 * Viewstub3dUnitBinding for the number area and a type tag text view. The state is four
 * properties: a Digit3.ZH info object, a title, an int type and a Digit3.Bonus. Setters are
 * abstract and left to an implementing subclass, while the getters return the stored value. Every
 * inflate and bind overload resolves to R.layout.item_3d_z3_z6, and the short forms pass
 * DataBindingUtil's default component.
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
 * Binding for item_3d_z3_z6.
 */
public abstract class Item3dZ3Z6Binding extends ViewDataBinding {
  /**
   * This is a complete binding of its own, not a plain view, so callers reach its views and
   * properties through it.
   */
  @NonNull
  public final Viewstub3dUnitBinding numberLayout;

  @NonNull
  public final TextView typeTag;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.ZH mInfo;

  @Bindable
  protected String mTitle;

  /**
   * Being a primitive, it starts at 0 and, unlike the other properties, cannot be null.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Bonus mBonus;

  protected Item3dZ3Z6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Viewstub3dUnitBinding numberLayout, TextView typeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberLayout = numberLayout;
    // Registering the nested binding routes its rebind requests through this binding, so the two
    // refresh together.
    setContainedBinding(this.numberLayout);
    this.typeTag = typeTag;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH info);

  @Nullable
  public CircleBasePostItemInfo.Digit3.ZH getInfo() {
    return mInfo;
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

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus bonus);

  @Nullable
  public CircleBasePostItemInfo.Digit3.Bonus getBonus() {
    return mBonus;
  }

  @NonNull
  public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overloads are deprecated. The three-argument form above supplies the
    // default component.
    return ViewDataBinding.<Item3dZ3Z6Binding>inflateInternal(inflater, R.layout.item_3d_z3_z6, root, attachToRoot, component);
  }

  @NonNull
  public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, and the caller adds getRoot() to a parent.
    return ViewDataBinding.<Item3dZ3Z6Binding>inflateInternal(inflater, R.layout.item_3d_z3_z6, null, false, component);
  }

  public static Item3dZ3Z6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item3dZ3Z6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_3d_z3_z6.
    return (Item3dZ3Z6Binding)bind(component, view, R.layout.item_3d_z3_z6);
  }
}
