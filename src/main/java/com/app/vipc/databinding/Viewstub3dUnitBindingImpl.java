/*
 * Binds a unit layout whose root RelativeLayout holds a FlowLayout with eight included ball
 * layouts. Setting info, type or bonus stores the value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits, copies each changed value into all eight ball
 * bindings, and then runs each ball's own pending bindings. Ball positions 0 to 7 are written only
 * when the 0x10 bit is set, which invalidateAll sets, including the call from the constructor.
 * Invalidation and the lifecycle owner are forwarded to every ball.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Viewstub3dUnitBindingImpl extends Viewstub3dUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the FlowLayout hosting the includes, and 2 to 9 the eight
        // ball bindings in order; no other views with ids are tracked, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball", "lottery_3d_ball"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.app.vipc.R.layout.lottery_3d_ball, com.app.vipc.R.layout.lottery_3d_ball, com.app.vipc.R.layout.lottery_3d_ball, com.app.vipc.R.layout.lottery_3d_ball, com.app.vipc.R.layout.lottery_3d_ball, com.app.vipc.R.layout.lottery_3d_ball, com.app.vipc.R.layout.lottery_3d_ball, com.app.vipc.R.layout.lottery_3d_ball});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball0;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball1;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball2;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball3;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball4;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball5;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball6;
    @Nullable
    private final com.app.vipc.databinding.Lottery3dBallBinding ball7;

    public Viewstub3dUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private Viewstub3dUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields are declared, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (org.apmem.tools.layouts.FlowLayout) bindings[1]
            );
        // Clears the tags that mapBindings left on the FlowLayout and the root before setRootTag
        // links the root back to this binding.
        this.ballRoot.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each ball is registered as a contained binding of this one. Its slot index is the ball
        // number plus 2, so ball0 is slot 2 and ball7 is slot 9.
        this.ball0 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[2];
        setContainedBinding(this.ball0);
        this.ball1 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[3];
        setContainedBinding(this.ball1);
        this.ball2 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[4];
        setContainedBinding(this.ball2);
        this.ball3 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[5];
        setContainedBinding(this.ball3);
        this.ball4 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[6];
        setContainedBinding(this.ball4);
        this.ball5 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[7];
        setContainedBinding(this.ball5);
        this.ball6 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[8];
        setContainedBinding(this.ball6);
        this.ball7 = (com.app.vipc.databinding.Lottery3dBallBinding) bindings[9];
        setContainedBinding(this.ball7);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x10 alone satisfies every mask in executeBindings, so
                // earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // Each ball is invalidated as well, so its own views are rebuilt on the next pass, not
        // just the values passed down from here.
        ball0.invalidateAll();
        ball1.invalidateAll();
        ball2.invalidateAll();
        ball3.invalidateAll();
        ball4.invalidateAll();
        ball5.invalidateAll();
        ball6.invalidateAll();
        ball7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or any of the eight balls still has work; the ball checks run
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ball0.hasPendingBindings()) {
            return true;
        }
        if (ball1.hasPendingBindings()) {
            return true;
        }
        if (ball2.hasPendingBindings()) {
            return true;
        }
        if (ball3.hasPendingBindings()) {
            return true;
        }
        if (ball4.hasPendingBindings()) {
            return true;
        }
        if (ball5.hasPendingBindings()) {
            return true;
        }
        if (ball6.hasPendingBindings()) {
            return true;
        }
        if (ball7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 59, 10 and 5 map to info, tag type, type and bonus; any other id returns false,
        // and a null for id 10 would throw when unboxed to int.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH) variable);
        }
        else if (59 == variableId) {
            setTagType((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setType((int) variable);
        }
        else if (5 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTagType(@Nullable java.lang.String TagType) {
        // Only stores the value; unlike the other setters, it sets no dirty bit, notifies no
        // property and requests no rebind.
        this.mTagType = TagType;
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to every ball so their bindings observe the same lifecycle as
        // this one.
        ball0.setLifecycleOwner(lifecycleOwner);
        ball1.setLifecycleOwner(lifecycleOwner);
        ball2.setLifecycleOwner(lifecycleOwner);
        ball3.setLifecycleOwner(lifecycleOwner);
        ball4.setLifecycleOwner(lifecycleOwner);
        ball5.setLifecycleOwner(lifecycleOwner);
        ball6.setLifecycleOwner(lifecycleOwner);
        ball7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and reset under the lock, so a setter running during this pass keeps its
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;

        // Example: a fresh binding has dirtyFlags 0x10, so all four blocks run; a later setBonus
        // alone leaves 0x8, so only the 0x18 test passes and the eight balls receive just the
        // bonus.
        if ((dirtyFlags & 0x10L) != 0) {
                // Each ball gets its fixed index 0 to 7, written only on full invalidation since
                // the positions never change.
                this.ball0.setPl3Fc3dBallPosition(0);
                this.ball1.setPl3Fc3dBallPosition(1);
                this.ball2.setPl3Fc3dBallPosition(2);
                this.ball3.setPl3Fc3dBallPosition(3);
                this.ball4.setPl3Fc3dBallPosition(4);
                this.ball5.setPl3Fc3dBallPosition(5);
                this.ball6.setPl3Fc3dBallPosition(6);
                this.ball7.setPl3Fc3dBallPosition(7);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Info goes to all eight balls whenever bit 0x1 or the full-invalidation bit 0x10
                // is set.
                this.ball0.setInfo(info);
                this.ball1.setInfo(info);
                this.ball2.setInfo(info);
                this.ball3.setInfo(info);
                this.ball4.setInfo(info);
                this.ball5.setInfo(info);
                this.ball6.setInfo(info);
                this.ball7.setInfo(info);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.ball0.setBonus(bonus);
                this.ball1.setBonus(bonus);
                this.ball2.setBonus(bonus);
                this.ball3.setBonus(bonus);
                this.ball4.setBonus(bonus);
                this.ball5.setBonus(bonus);
                this.ball6.setBonus(bonus);
                this.ball7.setBonus(bonus);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Type goes to all eight balls when bit 0x4 or 0x10 is set.
                this.ball0.setType(type);
                this.ball1.setType(type);
                this.ball2.setType(type);
                this.ball3.setType(type);
                this.ball4.setType(type);
                this.ball5.setType(type);
                this.ball6.setType(type);
                this.ball7.setType(type);
        }
        // Each ball runs its pending bindings after receiving the new values, in ball order 0 to
        // 7.
        executeBindingsOn(ball0);
        executeBindingsOn(ball1);
        executeBindingsOn(ball2);
        executeBindingsOn(ball3);
        executeBindingsOn(ball4);
        executeBindingsOn(ball5);
        executeBindingsOn(ball6);
        executeBindingsOn(ball7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 2 (0x4L): type
        flag 3 (0x8L): bonus
        flag 4 (0x10L): null
    flag mapping end*/
}
