/*
 * Declares the bindable state for the image_tv layout and the static ways to create a binding for
 * it. The state is an image URL with a placeholder drawable, a name, a rank, and two drawables for
 * the left and right sides of the name. Each setter is abstract, so an implementing subclass
 * stores the value and schedules view updates. The getters only return the last stored value and
 * never read the views. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.image_tv, and the short forms supply DataBindingUtil's default component.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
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
 * Binding for image_tv.
 */
public abstract class ImageTvBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can write it in its setter and read it when it
   * refreshes the views. Null is accepted for this property and for all the others.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Drawable mPlaceHolder;

  @Bindable
  protected String mName;

  @Bindable
  protected String mRank;

  @Bindable
  protected Drawable mBottomIconLeft;

  @Bindable
  protected Drawable mBottomIconRight;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. It is passed
   * straight to ViewDataBinding.
   */
  protected ImageTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  @Nullable
  public Drawable getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setRank(@Nullable String rank);

  @Nullable
  public String getRank() {
    return mRank;
  }

  public abstract void setBottomIconLeft(@Nullable Drawable bottomIconLeft);

  @Nullable
  public Drawable getBottomIconLeft() {
    return mBottomIconLeft;
  }

  public abstract void setBottomIconRight(@Nullable Drawable bottomIconRight);

  @Nullable
  public Drawable getBottomIconRight() {
    return mBottomIconRight;
  }

  @NonNull
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one below actually inflate. When attachToRoot is
    // false and root is non-null, root still supplies the layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ImageTvBinding>inflateInternal(inflater, R.layout.image_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view comes back detached and the caller must add getRoot()
    // to a hierarchy.
    return ViewDataBinding.<ImageTvBinding>inflateInternal(inflater, R.layout.image_tv, null, false, component);
  }

  public static ImageTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from image_tv.
    return (ImageTvBinding)bind(component, view, R.layout.image_tv);
  }
}
