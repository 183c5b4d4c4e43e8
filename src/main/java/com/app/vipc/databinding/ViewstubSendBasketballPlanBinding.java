/*
 * Binds the viewstub_send_basketball_plan layout. It keeps the layout's root RelativeLayout and a
 * bindable CircleBasePostItemInfo.Games value, which a concrete subclass applies through setInfo.
 * The inflate overloads build a new view tree from R.layout.viewstub_send_basketball_plan through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for viewstub_send_basketball_plan.
 */
public abstract class ViewstubSendBasketballPlanBinding extends ViewDataBinding {
  /**
   * Root view of the layout, fixed at construction and annotated as never null.
   */
  @NonNull
  public final RelativeLayout planRoot;

  /**
   * Backing field of the Info property. getInfo only reads it, so it returns whatever the
   * subclass's setInfo stores here.
   */
  @Bindable
  protected CircleBasePostItemInfo.Games mInfo;

  /**
   * Hands the component, root view and local field count to ViewDataBinding before it stores
   * planRoot.
   */
  protected ViewstubSendBasketballPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout planRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planRoot = planRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Games info);

  @Nullable
  public CircleBasePostItemInfo.Games getInfo() {
    return mInfo;
  }

  @NonNull
  public static ViewstubSendBasketballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubSendBasketballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewstubSendBasketballPlanBinding>inflateInternal(inflater, R.layout.viewstub_send_basketball_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubSendBasketballPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubSendBasketballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ViewstubSendBasketballPlanBinding>inflateInternal(inflater, R.layout.viewstub_send_basketball_plan, null, false, component);
  }

  public static ViewstubSendBasketballPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubSendBasketballPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is viewstub_send_basketball_plan.
    return (ViewstubSendBasketballPlanBinding)bind(component, view, R.layout.viewstub_send_basketball_plan);
  }
}
