/*
 * Exposes one row of the ssq_trend_history_item layout: ten result TextViews as public final
 * fields and three bindable values. The values are a position int and two TrendSsqInfo entities, a
 * SummaryEntity and an AllEntity. A concrete subclass implements setPos, setInfo and setInfo2,
 * while the getters here only read back the stored fields. The static inflate and bind methods
 * create or wrap the row, and those without a component argument use the default component.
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

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;

/**
 * Binding for ssq_trend_history_item.
 */
public abstract class SsqTrendHistoryItemBinding extends ViewDataBinding {
  /**
   * The fields run result1, result10, then result2 to result9. The constructor takes them in that
   * same order, so a caller passing views by position must follow it instead of numeric order.
   */
  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result10;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView result3;

  @NonNull
  public final TextView result4;

  @NonNull
  public final TextView result5;

  @NonNull
  public final TextView result6;

  @NonNull
  public final TextView result7;

  @NonNull
  public final TextView result8;

  @NonNull
  public final TextView result9;

  /**
   * This reads 0 until setPos is called, so an unset position looks the same as position 0.
   */
  @Bindable
  protected int mPos;

  @Bindable
  protected TrendSsqInfo.SummaryEntity mInfo;

  /**
   * info and info2 are separate slots that start as null, and either one can be null independently
   * of the other.
   */
  @Bindable
  protected TrendSsqInfo.AllEntity mInfo2;

  /**
   * Each view is stored exactly as passed, with no null check here.
   */
  protected SsqTrendHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView result1, TextView result10, TextView result2, TextView result3, TextView result4,
      TextView result5, TextView result6, TextView result7, TextView result8, TextView result9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result1 = result1;
    this.result10 = result10;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.result5 = result5;
    this.result6 = result6;
    this.result7 = result7;
    this.result8 = result8;
    this.result9 = result9;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setInfo(@Nullable TrendSsqInfo.SummaryEntity info);

  @Nullable
  public TrendSsqInfo.SummaryEntity getInfo() {
    return mInfo;
  }

  public abstract void setInfo2(@Nullable TrendSsqInfo.AllEntity info2);

  @Nullable
  public TrendSsqInfo.AllEntity getInfo2() {
    return mInfo2;
  }

  @NonNull
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to root; otherwise a non-null
    // root only lends layout parameters.
    return ViewDataBinding.<SsqTrendHistoryItemBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which suits a row that a list container will attach later.
    return ViewDataBinding.<SsqTrendHistoryItemBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item, null, false, component);
  }

  public static SsqTrendHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view without inflating; the cast relies on the view having been inflated
    // from ssq_trend_history_item.
    return (SsqTrendHistoryItemBinding)bind(component, view, R.layout.ssq_trend_history_item);
  }
}
