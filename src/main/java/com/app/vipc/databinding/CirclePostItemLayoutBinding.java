/*
 * Gives typed access to the views of circle_post_item_layout, a post row with text, a link, a
 * delete button and a content container. Six of its sections are ViewStubProxy fields: five
 * plan-share layouts and the nine-image layout. Those sections become real views only when their
 * stub is inflated. Eight bindable variables control visibility, line limit and the post info.
 * Each has an abstract setter that a subclass implements, and a getter that reads the protected
 * field. Creation follows the usual path: inflate builds the layout, and bind wraps an existing
 * view.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for circle_post_item_layout.
 */
public abstract class CirclePostItemLayoutBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy wraps a ViewStub. The real view and its binding exist only after the stub
   * inflates, so callers check isInflated before using getRoot or getBinding.
   */
  @NonNull
  public final ViewStubProxy Share3DPlanLayout;

  @NonNull
  public final ViewStubProxy Share3DZxPlanLayout;

  @NonNull
  public final ViewStubProxy ShareBasketballPlanLayout;

  @NonNull
  public final ViewStubProxy ShareFootballPlanLayout;

  @NonNull
  public final ViewStubProxy ShareSsqDltPlanLayout;

  @NonNull
  public final LinearLayout circlePostLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageButton delete;

  /**
   * Also a stub, so the image area is absent from the tree until it is inflated.
   */
  @NonNull
  public final ViewStubProxy images9Layout;

  @NonNull
  public final TextView link;

  /**
   * Boxed Boolean, like the other visibility flags here, so null is a third state distinct from
   * false. Anyone unboxing the getter result must handle null.
   */
  @Bindable
  protected Boolean mBonusVisible;

  @Bindable
  protected Boolean mDeleteVisible;

  /**
   * A primitive int, so it reads 0 until setMaxLines is called.
   */
  @Bindable
  protected int mMaxLines;

  @Bindable
  protected Boolean mDateVisible;

  /**
   * A flag named like the content TextView field. setContent and getContent act on this boolean,
   * not on that view.
   */
  @Bindable
  protected boolean mContent;

  @Bindable
  protected CircleBasePostItemInfo mInfo;

  @Bindable
  protected Boolean mHeaderVisible;

  /**
   * A primitive boolean, so it reads false until set. The Boolean flags above read null until set.
   */
  @Bindable
  protected boolean mHideFooter;

  /**
   * The library passes views and stub proxies in this fixed parameter order, and each is stored
   * once. The fields are final, so a binding never switches to other views.
   */
  protected CirclePostItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy Share3DPlanLayout, ViewStubProxy Share3DZxPlanLayout,
      ViewStubProxy ShareBasketballPlanLayout, ViewStubProxy ShareFootballPlanLayout,
      ViewStubProxy ShareSsqDltPlanLayout, LinearLayout circlePostLayout, TextView content,
      LinearLayout contentRoot, ImageButton delete, ViewStubProxy images9Layout, TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Share3DPlanLayout = Share3DPlanLayout;
    this.Share3DZxPlanLayout = Share3DZxPlanLayout;
    this.ShareBasketballPlanLayout = ShareBasketballPlanLayout;
    this.ShareFootballPlanLayout = ShareFootballPlanLayout;
    this.ShareSsqDltPlanLayout = ShareSsqDltPlanLayout;
    this.circlePostLayout = circlePostLayout;
    this.content = content;
    this.contentRoot = contentRoot;
    this.delete = delete;
    this.images9Layout = images9Layout;
    this.link = link;
  }

  public abstract void setBonusVisible(@Nullable Boolean bonusVisible);

  @Nullable
  public Boolean getBonusVisible() {
    return mBonusVisible;
  }

  public abstract void setDeleteVisible(@Nullable Boolean deleteVisible);

  @Nullable
  public Boolean getDeleteVisible() {
    return mDeleteVisible;
  }

  public abstract void setMaxLines(int maxLines);

  public int getMaxLines() {
    return mMaxLines;
  }

  public abstract void setDateVisible(@Nullable Boolean dateVisible);

  @Nullable
  public Boolean getDateVisible() {
    return mDateVisible;
  }

  public abstract void setContent(boolean content);

  public boolean getContent() {
    return mContent;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo info);

  @Nullable
  public CircleBasePostItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setHeaderVisible(@Nullable Boolean headerVisible);

  @Nullable
  public Boolean getHeaderVisible() {
    return mHeaderVisible;
  }

  public abstract void setHideFooter(boolean hideFooter);

  public boolean getHideFooter() {
    return mHideFooter;
  }

  @NonNull
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.circle_post_item_layout. The stubs in it stay uninflated until used.
    return ViewDataBinding.<CirclePostItemLayoutBinding>inflateInternal(inflater, R.layout.circle_post_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return ViewDataBinding.<CirclePostItemLayoutBinding>inflateInternal(inflater, R.layout.circle_post_item_layout, null, false, component);
  }

  public static CirclePostItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from circle_post_item_layout, because the lookup is keyed by
    // that layout id.
    return (CirclePostItemLayoutBinding)bind(component, view, R.layout.circle_post_item_layout);
  }
}
