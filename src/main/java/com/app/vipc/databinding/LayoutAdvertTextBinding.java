/*
 * Abstract binding for layout_advert_text with four views (a text view, a divider, an image and a
 * frame container) and one AdvertInfo variable. The subclass implements setInfo, and getInfo
 * returns the stored value, which is null before any set. Inflation and binding both go through
 * ViewDataBinding with R.layout.layout_advert_text and cast the result to this type.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;

/**
 * Binding for layout_advert_text.
 */
public abstract class LayoutAdvertTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomThree;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout layoutAdvert;

  @Bindable
  protected AdvertInfo mInfo;

  /**
   * Only stores the views the subclass passes in, so no view is looked up here.
   */
  protected LayoutAdvertTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomThree, View divider, ImageView iv, FrameLayout layoutAdvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomThree = bottomThree;
    this.divider = divider;
    this.iv = iv;
    this.layoutAdvert = layoutAdvert;
  }

  public abstract void setInfo(@Nullable AdvertInfo info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdvertTextBinding>inflateInternal(inflater, R.layout.layout_advert_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller owns attaching the root view.
    return ViewDataBinding.<LayoutAdvertTextBinding>inflateInternal(inflater, R.layout.layout_advert_text, null, false, component);
  }

  public static LayoutAdvertTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdvertTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from layout_advert_text, whose id tells the library which
    // binding to build before the cast.
    return (LayoutAdvertTextBinding)bind(component, view, R.layout.layout_advert_text);
  }
}
