/*
 * Binds a lottery results list screen whose root includes an entrance layout, and forwards one
 * AdvertInfo to that included binding. setInfo sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears them under the lock and passes the info down when either bit is
 * set. It then executes the include so the value renders in the same pass.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ActivityLotteryResultLayoutBindingImpl extends ActivityLotteryResultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The entrance include sits directly in the root at slot 0, and its binding is
        // stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"lottery_sportery_entrance"},
            new int[] {2},
            new int[] {R.layout.lottery_sportery_entrance});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRootPnl, 1);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.mask, 4);
    }
    // views
    @Nullable
    private final com.app.vipc.databinding.LotterySporteryEntranceBinding mboundView0;

    public ActivityLotteryResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (cn.pririrex.www.views.PinnedHeaderExpandableListView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (com.app.vipc.databinding.LotterySporteryEntranceBinding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it drops any pending 0x1.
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
        // Pending work in the included entrance binding also counts.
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
            // Only id 18 is accepted. The cast throws ClassCastException for any object that is
            // not an AdvertInfo.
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
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.AdvertInfo info = mInfo;
        // 0x3 means the info changed or a full refresh was asked for. A null info is passed down
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setInfo(info);
        }
        // Runs even when no bit was set, so the include's own pending changes are still applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
