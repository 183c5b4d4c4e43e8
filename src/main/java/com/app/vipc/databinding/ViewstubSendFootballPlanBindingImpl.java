/*
 * Binds a stub layout whose root RelativeLayout holds one included bet-display layout, and passes
 * a single Games value down to that included binding. Setters set dirty bits under the object lock
 * and ask for a rebind. executeBindings copies and clears those bits, passes the value down when
 * its bit or the full-invalidate bit is set, then runs the included binding's pending work.
 * Lifecycle owner, invalidation and pending checks are all passed on to the included binding as
 * well.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ViewstubSendFootballPlanBindingImpl extends ViewstubSendFootballPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and slot 1 is where mapBindings puts the binding
        // of the layout included in the root, which the constructor reads back as bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_jczq_bet_display"},
            new int[] {1},
            new int[] {R.layout.item_jczq_bet_display});
        sViewsWithIds = null;
    }
    @Nullable
    private final com.app.vipc.databinding.ItemJczqBetDisplayBinding mboundView0;

    public ViewstubSendFootballPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree with room for 2 entries, so the array handed to the
        // private constructor has the root at index 0 and the included binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewstubSendFootballPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange just returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView0 = (com.app.vipc.databinding.ItemJczqBetDisplayBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.planRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit, and replaces them with just the
        // full-invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above info's 0x1; executeBindings tests the mask 0x3, so either
                // bit makes it pass info down.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the info variable, the same id setInfo reports through notifyPropertyChanged;
        // any other id returns false so the caller knows it was not handled.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Games) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Games Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        cn.pririrex.www.entities.CircleBasePostItemInfo.Games info = mInfo;
        // Example: after setInfo alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the value
        // is passed down; with flags 0 nothing is passed down, but the included binding still runs
        // its own pending work below.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setInfo(info);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
    flag mapping end*/
}
