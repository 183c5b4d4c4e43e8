/*
 * Abstract binding for a circle home page. It keeps the collapsing toolbar and the view pager
 * found in the layout, and it holds the current user info, which a generated subclass stores and
 * then writes into its own views whenever setUserInfo is called.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.CircleUserInfo;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding for activity_circle_new_home_page: a circle user's page, his profile (userInfo) over the
 * pager of his lists.
 */
public abstract class ActivityCircleNewHomePageBinding extends ViewDataBinding {
    public final CollapsingToolbarLayout toolbarLayout;
    public final ViewPager viewpager;
    @Nullable
    protected CircleUserInfo mUserInfo;

    protected ActivityCircleNewHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               CollapsingToolbarLayout toolbarLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.viewpager = viewpager;
    }

    /**
     * Implementations must store the value in mUserInfo, because getUserInfo returns only that
     * field.
     */
    public abstract void setUserInfo(@Nullable CircleUserInfo userInfo);

    @Nullable
    public CircleUserInfo getUserInfo() {
        return mUserInfo;
    }
}
