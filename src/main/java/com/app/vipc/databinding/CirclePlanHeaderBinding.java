/*
 * Abstract binding for circle_plan_header that exposes no view fields, only the post item info and
 * header visibility variables. The subclass keeps private references to the header views and binds
 * them itself. Callers set the two variables through the abstract setters, and the static inflate
 * and bind factories create instances from the circle_plan_header layout.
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
 * Binding for circle_plan_header.
 */
public abstract class CirclePlanHeaderBinding extends ViewDataBinding {
  @Bindable
  protected CircleBasePostItemInfo mInfo;

  /**
   * A boxed Boolean that may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mHeaderVisible;

  /**
   * Passes no views to the base, because the subclass finds and keeps its own.
   */
  protected CirclePlanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo info);

  @Nullable
  public CircleBasePostItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setHeaderVisible(@Nullable Boolean headerVisible);

  @Nullable
  public Boolean getHeaderVisible() {
    return mHeaderVisible;
  }

  @NonNull
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<CirclePlanHeaderBinding>inflateInternal(inflater, R.layout.circle_plan_header, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the header detached.
    return ViewDataBinding.<CirclePlanHeaderBinding>inflateInternal(inflater, R.layout.circle_plan_header, null, false, component);
  }

  public static CirclePlanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePlanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated circle_plan_header, since the result is cast to this
    // type.
    return (CirclePlanHeaderBinding)bind(component, view, R.layout.circle_plan_header);
  }
}
