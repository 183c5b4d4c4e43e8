/*
 * Abstract binding for circle_plan_footer. It holds the date text and, for both like and unlike, a
 * count text, an icon and a container. It has two variables: the post item info, and a nullable
 * Boolean for the date. Both setters are left to a generated subclass, and the getters only read
 * the stored fields. Instances come from the static inflate and bind factories, which use the
 * circle_plan_footer layout id.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for circle_plan_footer.
 */
public abstract class CirclePlanFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeImage;

  /**
   * Container around the like icon and text, kept separately from the two views it holds;
   * unlikeRoot plays the same part for unlike.
   */
  @NonNull
  public final LinearLayout likeRoot;

  @NonNull
  public final TextView unLike;

  @NonNull
  public final ImageView unlikeImage;

  @NonNull
  public final LinearLayout unlikeRoot;

  @Bindable
  protected CircleBasePostItemInfo mInfo;

  /**
   * A boxed Boolean, so it can be null; whatever the subclass does with it has to handle that
   * case.
   */
  @Bindable
  protected Boolean mDateVisible;

  protected CirclePlanFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView like, ImageView likeImage, LinearLayout likeRoot, TextView unLike,
      ImageView unlikeImage, LinearLayout unlikeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.like = like;
    this.likeImage = likeImage;
    this.likeRoot = likeRoot;
    this.unLike = unLike;
    this.unlikeImage = unlikeImage;
    this.unlikeRoot = unlikeRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo info);

  @Nullable
  public CircleBasePostItemInfo getInfo() {
    return mInfo;
  }

  /**
   * The implementation stores the value in mDateVisible, which getDateVisible returns.
   */
  public abstract void setDateVisible(@Nullable Boolean dateVisible);

  @Nullable
  public Boolean getDateVisible() {
    return mDateVisible;
  }

  @NonNull
  public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the footer is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CirclePlanFooterBinding>inflateInternal(inflater, R.layout.circle_plan_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the footer is returned detached.
    return ViewDataBinding.<CirclePlanFooterBinding>inflateInternal(inflater, R.layout.circle_plan_footer, null, false, component);
  }

  public static CirclePlanFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePlanFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated circle_plan_footer, or the cast to this type fails.
    return (CirclePlanFooterBinding)bind(component, view, R.layout.circle_plan_footer);
  }
}
