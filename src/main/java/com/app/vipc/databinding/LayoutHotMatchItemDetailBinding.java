package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cai88.entities.HotMatchModel;

/**
 * Binding for layout_hot_match_item_detail: one hot match (league, time or state, the two teams and
 * the score, the number of expert posts on it).
 */
public abstract class LayoutHotMatchItemDetailBinding extends ViewDataBinding {
    @Nullable
    protected HotMatchModel mModel;
    protected boolean mIsFootballCode;

    protected LayoutHotMatchItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable HotMatchModel model);

    public abstract void setIsFootballCode(boolean isFootballCode);
}
