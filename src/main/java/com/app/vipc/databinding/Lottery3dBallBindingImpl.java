/*
 * Styles one ball TextView in a three-digit lottery plan through
 * CircleDigitPlanUtil.getpl3Fc3dBallZ3Z6Background. Its inputs are the ball position, a type, a ZH
 * info object and a Bonus object. Each setter sets one dirty bit and requests a rebind: position
 * 0x1, info 0x2, type 0x4, bonus 0x8; 0x10 is the full-refresh bit. executeBindings uses type == 1
 * to pick the jh lists from info and bonus, and otherwise their sh lists. It passes the chosen
 * pair with the position to the utility.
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

import java.util.List;

public class Lottery3dBallBindingImpl extends Lottery3dBallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public Lottery3dBallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is the ball TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private Lottery3dBallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // 0x10 is the full-refresh bit, inside the 0x1f mask tested in executeBindings.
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
        // Ids 11 and 10 unbox an Integer into int setters, so a null value for either fails with
        // NullPointerException; unknown ids return false.
        if (11 == variableId) {
            setPl3Fc3dBallPosition((Integer) variable);
        }
        else if (18 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit3.ZH) variable);
        }
        else if (10 == variableId) {
            setType((Integer) variable);
        }
        else if (5 == variableId) {
            setBonus((CircleBasePostItemInfo.Digit3.Bonus) variable);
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
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Snapshot and clear under the lock, so changes made during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pl3Fc3dBallPosition = mPl3Fc3dBallPosition;
        CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        int type = mType;
        List infoJh = null;
        List infoSh = null;
        List bonusJh = null;
        boolean typeInt1 = false;
        List bonusSh = null;
        CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;

        // 0x1f covers all four setter bits and the refresh bit. Any change reruns the whole
        // selection, since type decides which lists are read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read (type) == (1)
                typeInt1 = (type) == (1);
            if((dirtyFlags & 0x1fL) != 0) {
                if(typeInt1) {
                        // 0x40 and 0x100 mark reads of info.jh and bonus.jh. 0x20 and 0x80 mark
                        // reads of info.sh and bonus.sh. Only one pair is set per pass.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
            // 0x60 covers both info branches; a null info leaves both lists null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if ((dirtyFlags & 0x40L) != 0 && info != null) {
                        // read info.jh
                        infoJh = info.getJh();
                    }
                    if ((dirtyFlags & 0x20L) != 0 && info != null) {
                        // read info.sh
                        infoSh = info.getSh();
                    }
            }
            // 0x180 covers both bonus branches. Example: type 1, info set, bonus null gives bits
            // 0x40 and 0x100, so infoJh = info.getJh() and bonusJh stays null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if ((dirtyFlags & 0x100L) != 0 && bonus != null) {
                        // read bonus.jh
                        bonusJh = bonus.getJh();
                    }
                    if ((dirtyFlags & 0x80L) != 0 && bonus != null) {
                        // read bonus.sh
                        bonusSh = bonus.getSh();
                    }
            }

        if ((dirtyFlags & 0x1fL) != 0) {
            // The ternaries pick the same lists read above. In the example the call becomes
            // (tvBall, position, infoJh, null).
            CircleDigitPlanUtil.getpl3Fc3dBallZ3Z6Background(this.tvBall, pl3Fc3dBallPosition, typeInt1 ? infoJh : infoSh, typeInt1 ? bonusJh : bonusSh);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
