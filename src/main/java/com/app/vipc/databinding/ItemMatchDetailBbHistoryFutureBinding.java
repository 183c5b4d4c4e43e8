/*
 * Binding contract for item_match_detail_bb_history_future, whose only variable is one
 * MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity entry. No view of the layout is exposed
 * as a field, so callers reach it only through the bound variable or getRoot(). A subclass
 * implements setFutureMatch, and the static inflate and bind factories build the instance from the
 * layout id.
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

import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;

import com.app.vipc.R;

/**
 * Binding for item_match_detail_bb_history_future.
 */
public abstract class ItemMatchDetailBbHistoryFutureBinding extends ViewDataBinding {
  /**
   * Null until setFutureMatch runs. getFutureMatch returns this field as it is, so an unset entry
   * reads back as null.
   */
  @Bindable
  protected MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity mFutureMatch;

  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  protected ItemMatchDetailBbHistoryFutureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFutureMatch(@Nullable MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity futureMatch);

  @Nullable
  public MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity getFutureMatch() {
    return mFutureMatch;
  }

  @NonNull
  public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchDetailBbHistoryFutureBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_history_future, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.<ItemMatchDetailBbHistoryFutureBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_history_future, null, false, component);
  }

  public static ItemMatchDetailBbHistoryFutureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchDetailBbHistoryFutureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_match_detail_bb_history_future, because the
    // layout id picks which binding the library builds before this cast.
    return (ItemMatchDetailBbHistoryFutureBinding)bind(component, view, R.layout.item_match_detail_bb_history_future);
  }
}
