/*
 * Gives typed access to the comment_action_bar layout: the comment input box, share and vote
 * buttons, the comment button with its count text, the bar containers and a top divider. One
 * boolean variable, btnGone, is set through an abstract setter that a subclass implements and read
 * back through getBtnGone. Instances are made by inflating the layout or by wrapping an inflated
 * view. Every shorthand overload forwards the default component to the deprecated overload.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * Binding for comment_action_bar.
 */
public abstract class CommentActionBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentActionBarEdt;

  @NonNull
  public final LinearLayout commentActionBarRoot;

  @NonNull
  public final ImageView commentActionBarShareBtn;

  @NonNull
  public final ImageView commentActionBarVoteBtn;

  @NonNull
  public final LinearLayout commentBar;

  @NonNull
  public final RelativeLayout commentButton;

  @NonNull
  public final TextView commentCountText;

  /**
   * Typed as a plain View, so only base View methods are available on the divider.
   */
  @NonNull
  public final View topDivider;

  /**
   * A primitive boolean, so it reads false until setBtnGone is called.
   */
  @Bindable
  protected boolean mBtnGone;

  /**
   * The eight views are handed in already located, in this parameter order, and stored in final
   * fields.
   */
  protected CommentActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentActionBarEdt, LinearLayout commentActionBarRoot,
      ImageView commentActionBarShareBtn, ImageView commentActionBarVoteBtn,
      LinearLayout commentBar, RelativeLayout commentButton, TextView commentCountText,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentActionBarEdt = commentActionBarEdt;
    this.commentActionBarRoot = commentActionBarRoot;
    this.commentActionBarShareBtn = commentActionBarShareBtn;
    this.commentActionBarVoteBtn = commentActionBarVoteBtn;
    this.commentBar = commentBar;
    this.commentButton = commentButton;
    this.commentCountText = commentCountText;
    this.topDivider = topDivider;
  }

  public abstract void setBtnGone(boolean btnGone);

  public boolean getBtnGone() {
    return mBtnGone;
  }

  @NonNull
  public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.comment_action_bar into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<CommentActionBarBinding>inflateInternal(inflater, R.layout.comment_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent. The caller adds it to a hierarchy.
    return ViewDataBinding.<CommentActionBarBinding>inflateInternal(inflater, R.layout.comment_action_bar, null, false, component);
  }

  public static CommentActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from comment_action_bar, because the binding is looked up by that layout
    // id and then cast.
    return (CommentActionBarBinding)bind(component, view, R.layout.comment_action_bar);
  }
}
