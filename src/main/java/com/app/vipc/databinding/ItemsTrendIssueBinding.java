/*
 * Abstract binding for items_trend_issue that exposes a content text view and two line views plus
 * five variables: a red-line flag, the item position, a new flag, the text and the list size. Only
 * the getters are concrete, so a subclass must implement every setter. Each inflate and bind
 * factory resolves the view through ViewDataBinding using R.layout.items_trend_issue, then casts
 * the result to this type.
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
 * Binding for items_trend_issue.
 */
public abstract class ItemsTrendIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Booleans default to false, ints to 0 and the text to null until a setter assigns them. The
   * getters return the fields unchanged.
   */
  @Bindable
  protected boolean mShowRedLine;

  @Bindable
  protected int mPosition;

  @Bindable
  protected boolean mIsNew;

  @Bindable
  protected String mData;

  @Bindable
  protected int mListSize;

  /**
   * Stores the views handed over by the subclass, which is what finds them.
   */
  protected ItemsTrendIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  public abstract void setShowRedLine(boolean showRedLine);

  public boolean getShowRedLine() {
    return mShowRedLine;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIsNew(boolean isNew);

  public boolean getIsNew() {
    return mIsNew;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setListSize(int listSize);

  public int getListSize() {
    return mListSize;
  }

  @NonNull
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsTrendIssueBinding>inflateInternal(inflater, R.layout.items_trend_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<ItemsTrendIssueBinding>inflateInternal(inflater, R.layout.items_trend_issue, null, false, component);
  }

  public static ItemsTrendIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsTrendIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from items_trend_issue, because the id passed here selects the
    // binding that is then cast.
    return (ItemsTrendIssueBinding)bind(component, view, R.layout.items_trend_issue);
  }
}
