/*
 * Binds one Games info object into a single included bet display layout under a RelativeLayout
 * root. setInfo stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * hands the info to the include and runs that include's own pass.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public class ViewstubSendBasketballPlanBindingImpl extends ViewstubSendBasketballPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root RelativeLayout planRoot, and 1 the included bet display
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_jclq_bet_display"},
            new int[] {1},
            new int[] {R.layout.item_jclq_bet_display});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final ItemJclqBetDisplayBinding jclqBetDisplay;

    public ViewstubSendBasketballPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewstubSendBasketballPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.jclqBetDisplay = (ItemJclqBetDisplayBinding) bindings[1];
        setContainedBinding(this.jclqBetDisplay);
        this.planRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation. Together with info's 0x1 it forms the 0x3
                // mask, so either bit pushes info into the include.
                mDirtyFlags = 0x2L;
        }
        jclqBetDisplay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (jclqBetDisplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled; other ids return false, and a value that is not Games throws
        // ClassCastException.
        if (18 == variableId) {
            setInfo((CircleBasePostItemInfo.Games) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo.Games Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        jclqBetDisplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleBasePostItemInfo.Games info = mInfo;

        // Example: after setInfo alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the include
        // receives info, including a null value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.jclqBetDisplay.setInfo(info);
        }
        // Runs every time, so the include's own pending changes are carried out with this pass.
        executeBindingsOn(jclqBetDisplay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
