/*
 * Abstract binding for item_websites that exposes six views (an icon, a rating bar, a container
 * and three text views) and two variables, an int position and a NavigationInfo entry. A concrete
 * subclass supplies setPosition and setData, and the getters only return the stored fields. The
 * static factories inflate or bind the view through ViewDataBinding with R.layout.item_websites.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

/**
 * Binding for item_websites.
 */
public abstract class ItemWebsitesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Icon;

  @NonNull
  public final RatingBar rbHeaderRatingBar;

  /**
   * Passed in separately from _root, so it is a view of the layout and not necessarily the view
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnterWebsite;

  @NonNull
  public final TextView tvTitle;

  /**
   * 0 and null until the subclass setters run.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected NavigationInfo mData;

  /**
   * The views arrive already found by the subclass, and this constructor only stores them.
   */
  protected ItemWebsitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Icon, RatingBar rbHeaderRatingBar, RelativeLayout root, TextView tvDescription,
      TextView tvEnterWebsite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Icon = Icon;
    this.rbHeaderRatingBar = rbHeaderRatingBar;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvEnterWebsite = tvEnterWebsite;
    this.tvTitle = tvTitle;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable NavigationInfo data);

  @Nullable
  public NavigationInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebsitesBinding>inflateInternal(inflater, R.layout.item_websites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view to a container.
    return ViewDataBinding.<ItemWebsitesBinding>inflateInternal(inflater, R.layout.item_websites, null, false, component);
  }

  public static ItemWebsitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebsitesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_websites, because the layout id passed here decides which
    // binding is built before the cast.
    return (ItemWebsitesBinding)bind(component, view, R.layout.item_websites);
  }
}
