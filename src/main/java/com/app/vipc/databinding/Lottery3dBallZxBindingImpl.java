/*
 * Styles one ball TextView through CircleDigitPlanUtil.executeZhixuanBalls, handing over position,
 * a Zx info object, a BonusZx object, type and unit unchanged. Each of the five setters sets one
 * dirty bit (0x1 to 0x10) and requests a rebind; 0x20 is the full-refresh bit. Any set bit leads
 * to one call that recomputes the ball from all current values.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.utils.CircleDigitPlanUtil;

public class Lottery3dBallZxBindingImpl extends Lottery3dBallZxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public Lottery3dBallZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is the ball TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private Lottery3dBallZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvBall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, inside the 0x3f mask tested in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Ids 11, 27 and 10 unbox an Integer into int setters, so a null value for any of them
        // fails with NullPointerException; unknown ids return false.
        if (11 == variableId) {
            setPl3Fc3dBallPosition((Integer) variable);
        }
        else if (18 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (27 == variableId) {
            setUnit((Integer) variable);
        }
        else if (10 == variableId) {
            setType((Integer) variable);
        }
        else if (5 == variableId) {
            setBonus((CircleBasePostItemInfo.Digit3.BonusZx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPl3Fc3dBallPosition(int Pl3Fc3dBallPosition) {
        this.mPl3Fc3dBallPosition = Pl3Fc3dBallPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setUnit(int Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setBonus(@Nullable CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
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
        // Snapshot and clear under the lock, so a change during binding sets new bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pl3Fc3dBallPosition = mPl3Fc3dBallPosition;
        CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int unit = mUnit;
        int type = mType;
        CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;

        // 0x3f covers all five setter bits and the refresh bit. For example, setUnit(2) alone
        // leaves the flags at 0x4, which still triggers the full call.
        if ((dirtyFlags & 0x3fL) != 0) {
            // All five values go in together, so info and bonus may be null here if their setters
            // were never called.
            CircleDigitPlanUtil.executeZhixuanBalls(this.tvBall, pl3Fc3dBallPosition, info, bonus, type, unit);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
