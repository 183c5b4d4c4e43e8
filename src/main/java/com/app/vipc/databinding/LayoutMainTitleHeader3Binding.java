/*
 * Declares the base binding for a title header layout with a root RelativeLayout, a tvMore view
 * and three bindable values: mMore, mMoreText and mTitle. The setters are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters here return the stored
 * field. The static inflate and bind factories all point at the layout_main_title_header_3
 * resource.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutMainTitleHeader3Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frRoot;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected Boolean mMore;

  @Bindable
  protected String mMoreText;

  @Bindable
  protected String mTitle;

  protected LayoutMainTitleHeader3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frRoot, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frRoot = frRoot;
    this.tvMore = tvMore;
  }

  /**
   * Implemented by a subclass; getMore returns whatever that implementation stored in mMore.
   */
  public abstract void setMore(@Nullable Boolean More);

  @Nullable
  public Boolean getMore() {
    return mMore;
  }

  public abstract void setMoreText(@Nullable String MoreText);

  @Nullable
  public String getMoreText() {
    return mMoreText;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding with the given component; the deprecated overloads take the
    // component as a plain Object.
    return ViewDataBinding.<LayoutMainTitleHeader3Binding>inflateInternal(inflater, R.layout.layout_main_title_header_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<LayoutMainTitleHeader3Binding>inflateInternal(inflater, R.layout.layout_main_title_header_3, null, false, component);
  }

  public static LayoutMainTitleHeader3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTitleHeader3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutMainTitleHeader3Binding)bind(component, view, R.layout.layout_main_title_header_3);
  }
}
