/*
 * Abstract binding for the layout_left_vs_right_part layout. It exposes five text views and five
 * nullable bindable variables: a ForecastModel, a NewsBriefModel, start-time and league strings,
 * and a boxed is2x1 flag. Each variable has an abstract setter for a subclass and a getter that
 * returns the protected field. The static inflate and bind factories build the binding through
 * ViewDataBinding, using the default DataBindingComponent unless a component is passed.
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

import cai88.entities.ForecastModel;
import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutLeftVsRightPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVs;

  /**
   * The variable named model is a ForecastModel here, while the NewsBriefModel is held apart in
   * mNewsBriefModel. Both may be set on the same binding.
   */
  @Bindable
  protected ForecastModel mModel;

  @Bindable
  protected NewsBriefModel mNewsBriefModel;

  @Bindable
  protected String mStartTime;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIs2x1;

  @Bindable
  protected String mLeague;

  /**
   * Stores the five text views that were already found in the inflated tree. The number of
   * observable fields comes from the subclass.
   */
  protected LayoutLeftVsRightPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeague, TextView tvLeft, TextView tvRight, TextView tvTitle, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeague = tvLeague;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVs = tvVs;
  }

  public abstract void setModel(@Nullable ForecastModel model);

  @Nullable
  public ForecastModel getModel() {
    return mModel;
  }

  public abstract void setNewsBriefModel(@Nullable NewsBriefModel newsBriefModel);

  @Nullable
  public NewsBriefModel getNewsBriefModel() {
    return mNewsBriefModel;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setIs2x1(@Nullable Boolean is2x1);

  @Nullable
  public Boolean getIs2x1() {
    return mIs2x1;
  }

  public abstract void setLeague(@Nullable String league);

  @Nullable
  public String getLeague() {
    return mLeague;
  }

  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_left_vs_right_part, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutLeftVsRightPartBinding>inflateInternal(inflater, R.layout.layout_left_vs_right_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutLeftVsRightPartBinding>inflateInternal(inflater, R.layout.layout_left_vs_right_part, null, false, component);
  }

  public static LayoutLeftVsRightPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftVsRightPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id matches this class, so the returned binding can be cast to this type.
    return (LayoutLeftVsRightPartBinding)bind(component, view, R.layout.layout_left_vs_right_part);
  }
}
