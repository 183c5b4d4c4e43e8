/*
 * Turns the four variables of item_send_ssq_numbers into view updates through a bit set of dirty
 * flags. Each setter stores its value, ors its own bit in under the object lock, notifies
 * observers with its property id and requests a rebind. executeBindings then takes and clears the
 * bits in one locked step and updates only the views whose inputs changed. Bit 0x10 marks a full
 * refresh and lies in every mask, so invalidateAll redraws all three views.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * One number row of a red/blue-ball plan: the type tag (blue for the recommended numbers, type 1,
 * purple for the killed ones) and the balls, the hit ones in red. The row is hidden without balls.
 */
public class ItemSendSsqNumbersBindingImpl extends ItemSendSsqNumbersBinding {

    /**
     * With both tables null, mapBindings finds the three views only through their layout tags. The
     * constructor clears those tags once the views are stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public ItemSendSsqNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSendSsqNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is not listed leaves the binding unchanged and returns false.
        if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            // The value must be a non-null Integer: the cast is followed by unboxing to int, and a
            // null would throw NullPointerException.
            setType((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setSsqDltBallData((cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue) variable);
        }
        else if (5 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Or-ing keeps the bits of earlier setters that are not yet bound, so several setters
            // called before the pending bind all land in a single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSsqDltBallData(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue SsqDltBallData) {
        this.mSsqDltBallData = SsqDltBallData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change concerns this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear share one lock, so a setter that runs meanwhile leaves its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue ssqDltBallData = mSsqDltBallData;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber bonus = mBonus;
        int typeTagColor = 0;
        int ballsVisibility = 0;

        // Example: after setType(1) alone the flags are 0x2. 0x2 & 0x12 is nonzero, so blueBg is
        // read and applied below, while 0x14, 0x11 and 0x1c all give 0, so visibility, title and
        // balls stay as they were.
        if ((dirtyFlags & 0x12L) != 0) {
                // read type == 1 ? @color/blueBg : @color/purpleBg
                typeTagColor = ((type == 1) ? (getColorFromResource(mboundView1, R.color.blueBg)) : (getColorFromResource(mboundView1, R.color.purpleBg)));
        }
        // The 0 defaults of typeTagColor and ballsVisibility never reach a view: when a mask
        // misses here, the matching call below is skipped too.
        if ((dirtyFlags & 0x14L) != 0) {
                // read ssqDltBallData != null ? View.VISIBLE : View.GONE
                ballsVisibility = ((ssqDltBallData != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setVisibility(ballsVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(typeTagColor));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // 0x1c joins ball data, bonus and full refresh, because setSsqDltBalls takes both values.
        // It still runs with null ball data, after the row has been set to GONE above.
        if ((dirtyFlags & 0x1cL) != 0) {
            cn.pririrex.www.utils.CircleDigitPlanUtil.setSsqDltBalls(this.mboundView2, ssqDltBallData, bonus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): type
        flag 2 (0x4L): ssqDltBallData
        flag 3 (0x8L): bonus
        flag 4 (0x10L): null
    flag mapping end*/
}
