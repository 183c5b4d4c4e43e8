/*
 * Binds the ssq_trend_history_item_header2 layout, exposing two TextViews, result1 and result2,
 * and holding one bindable issue string. setIssue is abstract and is implemented by a concrete
 * subclass. getIssue returns the stored mIssue, which is null before any set. Inflation and
 * binding go through the static helpers, and each default-component overload delegates to its
 * variant that takes a component.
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

import com.app.vipc.R;

/**
 * Binding for ssq_trend_history_item_header2.
 */
public abstract class SsqTrendHistoryItemHeader2Binding extends ViewDataBinding {
  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @Bindable
  protected String mIssue;

  /**
   * Stores the two TextViews in the order given, result1 first and then result2.
   */
  protected SsqTrendHistoryItemHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView result1, TextView result2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result1 = result1;
    this.result2 = result2;
  }

  public abstract void setIssue(@Nullable String issue);

  @Nullable
  public String getIssue() {
    return mIssue;
  }

  @NonNull
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true attaches the header to root; with attachToRoot false,
    // root only shapes the layout parameters.
    return ViewDataBinding.<SsqTrendHistoryItemHeader2Binding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header2, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated header comes back detached.
    return ViewDataBinding.<SsqTrendHistoryItemHeader2Binding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header2, null, false, component);
  }

  public static SsqTrendHistoryItemHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryItemHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated header view; the cast expects the view to come from
    // ssq_trend_history_item_header2.
    return (SsqTrendHistoryItemHeader2Binding)bind(component, view, R.layout.ssq_trend_history_item_header2);
  }
}
