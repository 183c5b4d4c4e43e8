/*
 * Gives typed access to the fragment_recycler_view_float_action layout. It holds a RecyclerView
 * inside a VerticalSwipeRefreshLayout, a StickyHeadContainer with its header text, a back text,
 * and left and right image views. One String variable, tag, has an abstract setter that a subclass
 * implements and a getter that reads the field. Instances are made by inflating the layout or by
 * wrapping an inflated view. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.ui.VerticalSwipeRefreshLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

/**
 * Binding for fragment_recycler_view_float_action.
 */
public abstract class FragmentRecyclerViewFloatActionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flowShcView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView right;

  /**
   * The sticky header container from the oubowu library. The header text field is tvHeader.
   */
  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHeader;

  /**
   * The bound string variable, null until set. getTag returns this value and has nothing to do
   * with View tags.
   */
  @Bindable
  protected String mTag;

  /**
   * Receives the eight views in this fixed parameter order and stores each in a final field.
   */
  protected FragmentRecyclerViewFloatActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flowShcView, ImageView left, RecyclerView recyclerView, ImageView right,
      StickyHeadContainer shc, VerticalSwipeRefreshLayout swipeRefreshLayout, TextView tvBack,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowShcView = flowShcView;
    this.left = left;
    this.recyclerView = recyclerView;
    this.right = right;
    this.shc = shc;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBack = tvBack;
    this.tvHeader = tvHeader;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_recycler_view_float_action and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRecyclerViewFloatActionBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_float_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the tree detached for the caller to place.
    return ViewDataBinding.<FragmentRecyclerViewFloatActionBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_float_action, null, false, component);
  }

  public static FragmentRecyclerViewFloatActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewFloatActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_recycler_view_float_action, because the lookup is keyed by
    // that layout id before the cast.
    return (FragmentRecyclerViewFloatActionBinding)bind(component, view, R.layout.fragment_recycler_view_float_action);
  }
}
