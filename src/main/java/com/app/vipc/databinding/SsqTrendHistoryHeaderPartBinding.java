/*
 * Gives typed access to the ssq_trend_history_header_part layout, whose views take a single
 * bindable title string. The static inflate and bind methods return an instance tied to that
 * layout. A concrete subclass implements setTitle. getTitle only reads back mTitle, so it returns
 * the last stored value, or null before any set. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin.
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

import com.app.vipc.R;

/**
 * Binding for ssq_trend_history_header_part.
 */
public abstract class SsqTrendHistoryHeaderPartBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * The concrete subclass passes 0 as the local field count, and its onFieldChange never reports a
   * change.
   */
  protected SsqTrendHistoryHeaderPartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root; with attachToRoot
    // false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<SsqTrendHistoryHeaderPartBinding>inflateInternal(inflater, R.layout.ssq_trend_history_header_part, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<SsqTrendHistoryHeaderPartBinding>inflateInternal(inflater, R.layout.ssq_trend_history_header_part, null, false, component);
  }

  public static SsqTrendHistoryHeaderPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryHeaderPartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new one; the cast assumes the
    // view came from this layout.
    return (SsqTrendHistoryHeaderPartBinding)bind(component, view, R.layout.ssq_trend_history_header_part);
  }
}
