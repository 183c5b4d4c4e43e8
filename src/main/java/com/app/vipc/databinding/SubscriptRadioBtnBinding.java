/*
 * Holds the bindable name string for the subscript_radio_btn layout. The concrete subclass
 * implements setName, and nothing here reads mName back.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for subscript_radio_btn: one subscription group's tab, labelled with its name.
 */
public abstract class SubscriptRadioBtnBinding extends ViewDataBinding {
    @Bindable
    protected String mName;

    protected SubscriptRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(@Nullable String Name);
}
