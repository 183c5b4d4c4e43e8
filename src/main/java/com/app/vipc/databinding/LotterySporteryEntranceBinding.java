/*
 * Declares the lottery_sportery_entrance binding, which holds a single AdvertInfo variable and
 * exposes no views. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones. Those call inflateInternal with
 * R.layout.lottery_sportery_entrance. bind wraps a view already inflated from that layout.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;

/**
 * Binding for lottery_sportery_entrance.
 */
public abstract class LotterySporteryEntranceBinding extends ViewDataBinding {
  /**
   * Read by getInfo; it is null until set. The subclass hides the whole entrance while this value
   * or its content is null.
   */
  @Bindable
  protected AdvertInfo mInfo;

  /**
   * There are no view fields here; the subclass keeps its views private.
   */
  protected LotterySporteryEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable AdvertInfo info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotterySporteryEntranceBinding>inflateInternal(inflater, R.layout.lottery_sportery_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotterySporteryEntranceBinding>inflateInternal(inflater, R.layout.lottery_sportery_entrance, null, false, component);
  }

  /**
   * The cast in the overload below expects a view from lottery_sportery_entrance.
   */
  public static LotterySporteryEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySporteryEntranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LotterySporteryEntranceBinding)bind(component, view, R.layout.lottery_sportery_entrance);
  }
}
