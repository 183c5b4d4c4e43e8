/*
 * Typed handle for the item_lottery_result layout. It keeps the two ball TextViews handed to the
 * constructor and three bindable values (a hide flag, red text and blue text), whose setters a
 * concrete subclass must supply. Every inflate and bind factory ends in a ViewDataBinding call
 * with R.layout.item_lottery_result, so this class and that layout resource must stay in step.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * Binding for item_lottery_result.
 */
public abstract class ItemLotteryResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView blueBall;

  @NonNull
  public final TextView redBall;

  /**
   * Backing fields for the bindable values. The getters only read them, so they hold false and
   * null until a subclass setter assigns them.
   */
  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected String mRedText;

  @Bindable
  protected String mBlueText;

  protected ItemLotteryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blueBall, TextView redBall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueBall = blueBall;
    this.redBall = redBall;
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

  public abstract void setBlueText(@Nullable String blueText);

  @Nullable
  public String getBlueText() {
    return mBlueText;
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's app-wide default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryResultBinding>inflateInternal(inflater, R.layout.item_lottery_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated with a null root and attachToRoot false, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ItemLotteryResultBinding>inflateInternal(inflater, R.layout.item_lottery_result, null, false, component);
  }

  public static ItemLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_lottery_result, because that layout id tells the library which
    // binding to build before the cast.
    return (ItemLotteryResultBinding)bind(component, view, R.layout.item_lottery_result);
  }
}
