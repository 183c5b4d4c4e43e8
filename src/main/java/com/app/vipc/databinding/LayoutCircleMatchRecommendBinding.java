/*
 * Abstract binding for layout_circle_match_recommend that exposes twenty-two views and two
 * variables, an int type and a CircleMatchRecInfo. A subclass finds the views, hands all of them
 * to the constructor in one fixed order, and implements setType and setInfo. The getters only
 * return the stored fields. The static inflate and bind methods reach the layout through
 * ViewDataBinding with R.layout.layout_circle_match_recommend and cast the result to this type.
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

import cn.pririrex.www.entities.CircleMatchRecInfo;

import com.app.vipc.R;

/**
 * Binding for layout_circle_match_recommend.
 */
public abstract class LayoutCircleMatchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayOrder;

  @NonNull
  public final TextView awayRedCard;

  @NonNull
  public final TextView awayYellowCard;

  @NonNull
  public final TextView compTime;

  /**
   * drawPercent, losePercent and winPercent are plain Views. The matching textDrawPercent,
   * textGuestPercent and textHomePercent are TextViews, so text can be set only on the latter.
   */
  @NonNull
  public final View drawPercent;

  @NonNull
  public final TextView hcName;

  @NonNull
  public final TextView homeOrder;

  @NonNull
  public final TextView homeRedCard;

  @NonNull
  public final TextView homeYellowCard;

  @NonNull
  public final RelativeLayout itemLayoutCircleSummary;

  @NonNull
  public final View losePercent;

  @NonNull
  public final LinearLayout percent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView singleTag;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView textDrawPercent;

  @NonNull
  public final TextView textGuestPercent;

  @NonNull
  public final TextView textHomePercent;

  @NonNull
  public final TextView textLetGoal;

  @NonNull
  public final TextView tvBf;

  @NonNull
  public final TextView vcName;

  @NonNull
  public final View winPercent;

  /**
   * 0 and null until the subclass setters run. getType and getInfo return these fields unchanged.
   */
  @Bindable
  protected int mType;

  @Bindable
  protected CircleMatchRecInfo mInfo;

  /**
   * The twenty-two views come in alphabetical order of their field names, from awayOrder to
   * winPercent. Swapping two arguments of the same type would still compile but would store the
   * wrong view in a field.
   */
  protected LayoutCircleMatchRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayOrder, TextView awayRedCard, TextView awayYellowCard, TextView compTime,
      View drawPercent, TextView hcName, TextView homeOrder, TextView homeRedCard,
      TextView homeYellowCard, RelativeLayout itemLayoutCircleSummary, View losePercent,
      LinearLayout percent, RelativeLayout relativeLayout, TextView singleTag, TextView state,
      TextView textDrawPercent, TextView textGuestPercent, TextView textHomePercent,
      TextView textLetGoal, TextView tvBf, TextView vcName, View winPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayOrder = awayOrder;
    this.awayRedCard = awayRedCard;
    this.awayYellowCard = awayYellowCard;
    this.compTime = compTime;
    this.drawPercent = drawPercent;
    this.hcName = hcName;
    this.homeOrder = homeOrder;
    this.homeRedCard = homeRedCard;
    this.homeYellowCard = homeYellowCard;
    this.itemLayoutCircleSummary = itemLayoutCircleSummary;
    this.losePercent = losePercent;
    this.percent = percent;
    this.relativeLayout = relativeLayout;
    this.singleTag = singleTag;
    this.state = state;
    this.textDrawPercent = textDrawPercent;
    this.textGuestPercent = textGuestPercent;
    this.textHomePercent = textHomePercent;
    this.textLetGoal = textLetGoal;
    this.tvBf = tvBf;
    this.vcName = vcName;
    this.winPercent = winPercent;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setInfo(@Nullable CircleMatchRecInfo info);

  @Nullable
  public CircleMatchRecInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleMatchRecommendBinding>inflateInternal(inflater, R.layout.layout_circle_match_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller adds it to a container.
    return ViewDataBinding.<LayoutCircleMatchRecommendBinding>inflateInternal(inflater, R.layout.layout_circle_match_recommend, null, false, component);
  }

  public static LayoutCircleMatchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleMatchRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_circle_match_recommend: its id decides which binding the
    // library builds, and the result is cast to this type.
    return (LayoutCircleMatchRecommendBinding)bind(component, view, R.layout.layout_circle_match_recommend);
  }
}
