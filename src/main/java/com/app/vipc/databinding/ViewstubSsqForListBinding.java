/*
 * Binds the viewstub_ssq_for_list layout, which nests two ItemSendSsqNumbersBinding rows (JianHao,
 * ShaHao) and an ItemLotteryResultBinding inside a LinearLayout root. It has three bindable
 * properties: a CircleBasePostItemInfo.Digit, a boolean hide flag and the whole
 * CircleBasePostItemInfo. A concrete subclass's setters write them, and the getters here read them
 * back. Inflation and binding go through R.layout.viewstub_ssq_for_list, with the default
 * component when none is given.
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
 * Binding for viewstub_ssq_for_list.
 */
public abstract class ViewstubSsqForListBinding extends ViewDataBinding {
  @NonNull
  public final ItemSendSsqNumbersBinding JianHao;

  @NonNull
  public final ItemSendSsqNumbersBinding ShaHao;

  @NonNull
  public final ItemLotteryResultBinding lotteryResult;

  @NonNull
  public final LinearLayout sendSsqRoot;

  @Bindable
  protected CircleBasePostItemInfo.Digit mInfo;

  /**
   * Backing field of IsHide, which getIsHide reads as is. As a Java boolean field it is false
   * before anything writes it.
   */
  @Bindable
  protected boolean mIsHide;

  /**
   * Whole post item, kept apart from mInfo. Each has its own setter, so one can change without the
   * other.
   */
  @Bindable
  protected CircleBasePostItemInfo mData;

  protected ViewstubSsqForListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSendSsqNumbersBinding JianHao, ItemSendSsqNumbersBinding ShaHao,
      ItemLotteryResultBinding lotteryResult, LinearLayout sendSsqRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JianHao = JianHao;
    // Each nested binding is registered as contained so that it is refreshed together with this
    // parent binding. Each call passes the field assigned just before it.
    setContainedBinding(this.JianHao);
    this.ShaHao = ShaHao;
    setContainedBinding(this.ShaHao);
    this.lotteryResult = lotteryResult;
    setContainedBinding(this.lotteryResult);
    // sendSsqRoot is a plain view rather than a binding, so it takes no setContainedBinding call.
    this.sendSsqRoot = sendSsqRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit info);

  @Nullable
  public CircleBasePostItemInfo.Digit getInfo() {
    return mInfo;
  }

  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setData(@Nullable CircleBasePostItemInfo data);

  @Nullable
  public CircleBasePostItemInfo getData() {
    return mData;
  }

  @NonNull
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewstubSsqForListBinding>inflateInternal(inflater, R.layout.viewstub_ssq_for_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<ViewstubSsqForListBinding>inflateInternal(inflater, R.layout.viewstub_ssq_for_list, null, false, component);
  }

  public static ViewstubSsqForListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubSsqForListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only for a view of viewstub_ssq_for_list.
    return (ViewstubSsqForListBinding)bind(component, view, R.layout.viewstub_ssq_for_list);
  }
}
