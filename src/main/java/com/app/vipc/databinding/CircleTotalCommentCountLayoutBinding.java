/*
 * Binds the circle_total_comment_count_layout, a FrameLayout bar holding a count TextView, to one
 * int variable. A subclass implements setCommentCount to push the number into the view, and
 * getCommentCount reads back the stored field. Instances are made by inflating the layout through
 * an inflate overload or by wrapping an inflated view with bind. The overloads without a component
 * delegate using the default component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * Binding for circle_total_comment_count_layout.
 */
public abstract class CircleTotalCommentCountLayoutBinding extends ViewDataBinding {
  /**
   * A view field that shares its name with the int variable below. This field is the TextView,
   * while setCommentCount and getCommentCount work on the number.
   */
  @NonNull
  public final TextView CommentCount;

  @NonNull
  public final FrameLayout bar;

  /**
   * A primitive int, so a fresh binding reports 0 comments until setCommentCount runs.
   */
  @Bindable
  protected int mCommentCount;

  /**
   * Stores the two views it is handed. The local field count goes to ViewDataBinding for its
   * observer table.
   */
  protected CircleTotalCommentCountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CommentCount, FrameLayout bar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CommentCount = CommentCount;
    this.bar = bar;
  }

  public abstract void setCommentCount(int commentCount);

  public int getCommentCount() {
    return mCommentCount;
  }

  @NonNull
  public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.circle_total_comment_count_layout and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CircleTotalCommentCountLayoutBinding>inflateInternal(inflater, R.layout.circle_total_comment_count_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleTotalCommentCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout params from a container are not applied to the root.
    return ViewDataBinding.<CircleTotalCommentCountLayoutBinding>inflateInternal(inflater, R.layout.circle_total_comment_count_layout, null, false, component);
  }

  public static CircleTotalCommentCountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleTotalCommentCountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from circle_total_comment_count_layout for this lookup and
    // cast to yield this type.
    return (CircleTotalCommentCountLayoutBinding)bind(component, view, R.layout.circle_total_comment_count_layout);
  }
}
