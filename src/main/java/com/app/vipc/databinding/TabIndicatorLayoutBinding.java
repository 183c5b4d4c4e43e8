/*
 * Gives typed access to the tab_indicator_layout layout, which has no bindable variables and no
 * named view fields beyond its root. The static inflate and bind methods create a new view or wrap
 * an existing one. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads that take one.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * Binding for tab_indicator_layout.
 */
public abstract class TabIndicatorLayoutBinding extends ViewDataBinding {
  protected TabIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the strip is added to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<TabIndicatorLayoutBinding>inflateInternal(inflater, R.layout.tab_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<TabIndicatorLayoutBinding>inflateInternal(inflater, R.layout.tab_indicator_layout, null, false, component);
  }

  public static TabIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabIndicatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes the view came from tab_indicator_layout.
    return (TabIndicatorLayoutBinding)bind(component, view, R.layout.tab_indicator_layout);
  }
}
