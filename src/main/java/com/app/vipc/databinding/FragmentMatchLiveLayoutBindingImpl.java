/*
 * Concrete binding for the match live layout: a recycler view root that includes one lottery
 * entrance layout. It accepts one variable, an advert info object, through setVariable or setInfo.
 * Setting it marks bit 0 dirty, and the next pass hands the value to the included binding. Bit 1
 * comes only from invalidateAll; either bit forwards the current value, and the child's own
 * bindings then run.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class FragmentMatchLiveLayoutBindingImpl extends FragmentMatchLiveLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: slot 0 is the root recycler view and slot 1 the included entrance binding
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"lottery_sportery_entrance"},
            new int[] {1},
            new int[] {R.layout.lottery_sportery_entrance});
        sViewsWithIds = null;
    }
    @Nullable
    private final LotterySporteryEntranceBinding mboundView01;

    public FragmentMatchLiveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLiveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UltimateRecyclerView) bindings[0]
            );
        this.RecyclerView.setTag(null);
        // The include is registered as a child, so its pending bindings and lifecycle owner follow
        // this binding.
        this.mboundView01 = (LotterySporteryEntranceBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 remains, so the first pass forwards whatever info is currently set,
                // including null.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is recognised. Any other id returns false and leaves the stored
        // value untouched.
        if (18 == variableId) {
            setInfo((AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 are notified before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertInfo info = mInfo;
        // The mask 0x3 covers both bits. After setInfo the mask is 0x1, and 0x1 & 0x3 = 1, so the
        // new value reaches the include.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView01.setInfo(info);
        }
        // The include runs its own bindings on every pass.
        executeBindingsOn(mboundView01);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
