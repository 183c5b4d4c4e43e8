/*
 * Declares the typed view holder for the layout_top_predictions_content layout. It holds four
 * views: the divider, the nested left-vs-right binding, the content RelativeLayout and the title
 * TextView. It also holds two bindable variables, a NewsBriefModel and a Boolean hide flag. A
 * subclass supplies the setters. Every static inflate and bind method ends in ViewDataBinding,
 * which either inflates the layout resource or attaches to an existing view; the overloads without
 * a component use DataBindingUtil's default.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutTopPredictionsContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LayoutLeftVsRightBinding layoutVs;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsBriefModel mModel;

  @Bindable
  protected Boolean mHideDivider;

  protected LayoutTopPredictionsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LayoutLeftVsRightBinding layoutVs, RelativeLayout rlContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutVs = layoutVs;
    // Makes this binding the container of layoutVs, so the nested binding's rebinds are driven
    // through this one rather than scheduled on their own.
    setContainedBinding(this.layoutVs);
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this document stores the model, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  /**
   * The implementation in this document only stores the value for getHideDivider.
   */
  public abstract void setHideDivider(@Nullable Boolean hideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding attached to its root.
    return ViewDataBinding.<LayoutTopPredictionsContentBinding>inflateInternal(inflater, R.layout.layout_top_predictions_content, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<LayoutTopPredictionsContentBinding>inflateInternal(inflater, R.layout.layout_top_predictions_content, null, false, component);
  }

  public static LayoutTopPredictionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopPredictionsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_top_predictions_content, or the cast and
    // lookup cannot produce this binding.
    return (LayoutTopPredictionsContentBinding)bind(component, view, R.layout.layout_top_predictions_content);
  }
}
