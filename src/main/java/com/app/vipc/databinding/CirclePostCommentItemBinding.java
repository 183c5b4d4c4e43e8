/*
 * Gives typed access to the views of the circle_post_comment_item layout: the comment text,
 * avatar, nickname, post time, quoted reply text and reply nickname, the item container and the
 * expert label. It also holds one bindable comment-info variable. Instances come from the inflate
 * overloads, which build the layout, or from bind, which wraps a view that was already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. The concrete subclass implements setInfo, and getInfo only reads mInfo
 * back.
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

import cn.pririrex.www.entities.CirclePostItemCommentInfo;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

/**
 * Binding for circle_post_comment_item.
 */
public abstract class CirclePostCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView Content;

  @NonNull
  public final CircleImageView HeadPortrait;

  @NonNull
  public final TextView NickName;

  @NonNull
  public final TextView PostTime;

  @NonNull
  public final TextView ReplyContent;

  @NonNull
  public final TextView ReplyNickName;

  @NonNull
  public final RelativeLayout circleCommentItem;

  @NonNull
  public final TextView expert;

  /**
   * The only bindable variable. It is null by Java default until an implementation of setInfo
   * assigns it, so getInfo can return null.
   */
  @Bindable
  protected CirclePostItemCommentInfo mInfo;

  /**
   * The views arrive already located, so the fields below are plain assignments. _localFieldCount
   * goes up to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected CirclePostCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Content, CircleImageView HeadPortrait, TextView NickName, TextView PostTime,
      TextView ReplyContent, TextView ReplyNickName, RelativeLayout circleCommentItem,
      TextView expert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.HeadPortrait = HeadPortrait;
    this.NickName = NickName;
    this.PostTime = PostTime;
    this.ReplyContent = ReplyContent;
    this.ReplyNickName = ReplyNickName;
    this.circleCommentItem = circleCommentItem;
    this.expert = expert;
  }

  public abstract void setInfo(@Nullable CirclePostItemCommentInfo info);

  @Nullable
  public CirclePostItemCommentInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.circle_post_comment_item and adds it to root only when attachToRoot is
    // true. It returns the binding that matches that layout. A non-default component is where
    // binding adapters are looked up.
    return ViewDataBinding.<CirclePostCommentItemBinding>inflateInternal(inflater, R.layout.circle_post_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclePostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and no parent's layout
    // params are applied to its root.
    return ViewDataBinding.<CirclePostCommentItemBinding>inflateInternal(inflater, R.layout.circle_post_comment_item, null, false, component);
  }

  public static CirclePostCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from circle_post_comment_item. The layout id tells the
    // library which binding type to build for it.
    return (CirclePostCommentItemBinding)bind(component, view, R.layout.circle_post_comment_item);
  }
}
