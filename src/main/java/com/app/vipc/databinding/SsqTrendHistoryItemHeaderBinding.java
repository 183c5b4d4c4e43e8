/*
 * Binds the ssq_trend_history_item_header layout, giving direct access to its tvIssue TextView and
 * holding a bindable text string. A concrete subclass implements setText, and getText returns
 * whatever was last stored, or null before any set. The static inflate and bind methods create or
 * wrap the view, and the overloads without a component use DataBindingUtil's default component.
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
 * Binding for ssq_trend_history_item_header.
 */
public abstract class SsqTrendHistoryItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIssue;

  @Bindable
  protected String mText;

  protected SsqTrendHistoryItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssue = tvIssue;
  }

  public abstract void setText(@Nullable String text);

  /**
   * Returns only the stored string and never reads tvIssue, so text put straight onto the view is
   * not reflected here.
   */
  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the view is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<SsqTrendHistoryItemHeaderBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view is returned unattached.
    return ViewDataBinding.<SsqTrendHistoryItemHeaderBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header, null, false, component);
  }

  public static SsqTrendHistoryItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes the view was inflated from
    // ssq_trend_history_item_header.
    return (SsqTrendHistoryItemHeaderBinding)bind(component, view, R.layout.ssq_trend_history_item_header);
  }
}
