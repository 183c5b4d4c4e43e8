/*
 * Binds the viewstub_send_3d_for_list layout, combining three nested bindings with the send3DRoot
 * LinearLayout. The nested bindings are two Item3dZ3Z6Binding layouts and one
 * ItemLotteryResultBinding. The class carries five bindable values: a Digit3.ZH info, an issueInfo
 * string, an isHide flag, a redText string and a Digit3.Bonus bonus. The constructor registers
 * each nested binding with this one. The abstract setters are left to a concrete subclass, and the
 * getters return the stored fields.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding for viewstub_send_3d_for_list.
 */
public abstract class ViewstubSend3dForListBinding extends ViewDataBinding {
  /**
   * JianHaoLayout and ShaHaoLayout share the Item3dZ3Z6Binding type; they differ only in which
   * view the constructor receives for each.
   */
  @NonNull
  public final Item3dZ3Z6Binding JianHaoLayout;

  @NonNull
  public final Item3dZ3Z6Binding ShaHaoLayout;

  @NonNull
  public final ItemLotteryResultBinding lotteryResult;

  /**
   * This is a plain view, so unlike the three bindings above it is not registered with
   * setContainedBinding.
   */
  @NonNull
  public final LinearLayout send3DRoot;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.ZH mInfo;

  @Bindable
  protected String mIssueInfo;

  /**
   * This is a primitive boolean, so it reads false until setIsHide is called and can never be
   * null.
   */
  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected String mRedText;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Bonus mBonus;

  /**
   * The parameters come in field order: JianHaoLayout, ShaHaoLayout, lotteryResult, then
   * send3DRoot.
   */
  protected ViewstubSend3dForListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Item3dZ3Z6Binding JianHaoLayout, Item3dZ3Z6Binding ShaHaoLayout,
      ItemLotteryResultBinding lotteryResult, LinearLayout send3DRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JianHaoLayout = JianHaoLayout;
    // Each child is registered right after it is assigned, so all three are linked to this binding
    // before the constructor returns.
    setContainedBinding(this.JianHaoLayout);
    this.ShaHaoLayout = ShaHaoLayout;
    setContainedBinding(this.ShaHaoLayout);
    this.lotteryResult = lotteryResult;
    setContainedBinding(this.lotteryResult);
    this.send3DRoot = send3DRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH info);

  @Nullable
  public CircleBasePostItemInfo.Digit3.ZH getInfo() {
    return mInfo;
  }

  public abstract void setIssueInfo(@Nullable String issueInfo);

  @Nullable
  public String getIssueInfo() {
    return mIssueInfo;
  }

  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setRedText(@Nullable String redText);

  @Nullable
  public String getRedText() {
    return mRedText;
  }

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus bonus);

  @Nullable
  public CircleBasePostItemInfo.Digit3.Bonus getBonus() {
    return mBonus;
  }

  @NonNull
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewstubSend3dForListBinding>inflateInternal(inflater, R.layout.viewstub_send_3d_for_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewstubSend3dForListBinding>inflateInternal(inflater, R.layout.viewstub_send_3d_for_list, null, false, component);
  }

  public static ViewstubSend3dForListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubSend3dForListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast assumes the view came from
    // viewstub_send_3d_for_list.
    return (ViewstubSend3dForListBinding)bind(component, view, R.layout.viewstub_send_3d_for_list);
  }
}
