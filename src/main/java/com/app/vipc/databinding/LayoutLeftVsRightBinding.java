/*
 * Abstract binding for the layout_left_vs_right layout. It holds seven views, one of them the
 * included LayoutTvDiamondBinding for the price, and two bindable variables: a NewsBriefModel and
 * a boxed isWhiteTextColor flag. The setters are abstract and done by the subclass, which stores
 * the field and requests a rebind; the getters only return the protected fields. The static
 * inflate and bind factories build the binding through ViewDataBinding with the default component
 * unless one is passed.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutLeftVsRightBinding extends ViewDataBinding {
  /**
   * An included binding rather than a plain view. The subclass passes the model to it and runs its
   * pending bindings.
   */
  @NonNull
  public final LayoutTvDiamondBinding layoutPrice;

  @NonNull
  public final RelativeLayout llAgainst;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llGameVs;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameBetType;

  @Bindable
  protected NewsBriefModel mModel;

  /**
   * Boxed and nullable. The subclass unboxes it with safeUnbox, so null acts as false.
   */
  @Bindable
  protected Boolean mIsWhiteTextColor;

  /**
   * The views and the included binding come from the subclass's slot array. _localFieldCount is 1
   * in the subclass, for the observed price binding.
   */
  protected LayoutLeftVsRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTvDiamondBinding layoutPrice, RelativeLayout llAgainst, LinearLayout llFlag,
      LinearLayout llGameVs, LinearLayout llPrice, TextView tvDiscount, TextView tvGameBetType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    // Registers the include as a child of this binding as soon as it is stored.
    setContainedBinding(this.layoutPrice);
    this.llAgainst = llAgainst;
    this.llFlag = llFlag;
    this.llGameVs = llGameVs;
    this.llPrice = llPrice;
    this.tvDiscount = tvDiscount;
    this.tvGameBetType = tvGameBetType;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  public abstract void setIsWhiteTextColor(@Nullable Boolean isWhiteTextColor);

  @Nullable
  public Boolean getIsWhiteTextColor() {
    return mIsWhiteTextColor;
  }

  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_left_vs_right, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutLeftVsRightBinding>inflateInternal(inflater, R.layout.layout_left_vs_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutLeftVsRightBinding>inflateInternal(inflater, R.layout.layout_left_vs_right, null, false, component);
  }

  public static LayoutLeftVsRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftVsRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed is this layout's, so the returned binding can be cast to this type.
    return (LayoutLeftVsRightBinding)bind(component, view, R.layout.layout_left_vs_right);
  }
}
