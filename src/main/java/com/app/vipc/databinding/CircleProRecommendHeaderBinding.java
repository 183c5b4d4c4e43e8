/*
 * Binds the circle_pro_recommend_header layout to two string variables, a title and a content
 * text. It exposes no view references, so callers change the header only through setTitle and
 * setContent. A subclass implements those setters, and the getters read the protected fields back.
 * Instances are made by inflating the layout or by wrapping an inflated view with bind.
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
 * Binding for circle_pro_recommend_header.
 */
public abstract class CircleProRecommendHeaderBinding extends ViewDataBinding {
  /**
   * Both string variables are null by default, so getContent and getTitle return null until set.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  /**
   * No views are passed in, only the component, root and observed-field count for ViewDataBinding.
   */
  protected CircleProRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CircleProRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.circle_pro_recommend_header into root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<CircleProRecommendHeaderBinding>inflateInternal(inflater, R.layout.circle_pro_recommend_header, root, attachToRoot, component);
  }

  @NonNull
  public static CircleProRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleProRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, so the result must be added to a view hierarchy by
    // the caller.
    return ViewDataBinding.<CircleProRecommendHeaderBinding>inflateInternal(inflater, R.layout.circle_pro_recommend_header, null, false, component);
  }

  public static CircleProRecommendHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleProRecommendHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view under circle_pro_recommend_header. The view must come from
    // that layout.
    return (CircleProRecommendHeaderBinding)bind(component, view, R.layout.circle_pro_recommend_header);
  }
}
