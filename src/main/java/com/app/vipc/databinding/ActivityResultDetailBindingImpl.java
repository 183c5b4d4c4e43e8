/*
 * Binds a result detail screen holding a list view and an included entrance layout, and passes one
 * AdvertInfo straight to that include. Bit 0x1 records a new info and bit 0x2 a full refresh.
 * executeBindings clears both under the lock, forwards the info when either was set, and then
 * executes the include.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ActivityResultDetailBindingImpl extends ActivityResultDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The entrance include's binding is stored at slot 2 under the root at slot 0,
        // and the list view found by id goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lottery_sportery_entrance"},
            new int[] {2},
            new int[] {R.layout.lottery_sportery_entrance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRootPnl, 1);
        sViewsWithIds.put(R.id.lvListView, 3);
    }
    // views
    @Nullable
    private final com.app.vipc.databinding.LotterySporteryEntranceBinding mboundView0;

    public ActivityResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared, which is why onFieldChange has an empty switch.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.app.vipc.databinding.LotterySporteryEntranceBinding) bindings[2];
        // Links the include to this binding as its child.
        setContainedBinding(this.mboundView0);
        this.root.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass hands the info, possibly null, to the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Also reports pending work left in the include.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the "info" variable
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 marks a new info. The field is written first so the pass it triggers reads the
            // new value.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a setInfo arriving mid-pass set fresh bits for
            // another pass.
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.AdvertInfo info = mInfo;
        // Forwards the info when it changed (0x1) or on a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setInfo(info);
        }
        // The include is executed on every pass, whether or not any bit was set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
