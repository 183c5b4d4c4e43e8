/*
 * Binds a row of eight included ball layouts and one unit text view to a set of variables.
 * setVariable routes each numeric variable id to a typed setter. Most setters store the value, set
 * one dirty bit and request a rebind. executeBindings later copies whichever values are dirty into
 * all eight ball bindings and the unit text, then runs each ball's own bindings. The bits in
 * mDirtyFlags are the only state the setters and the binding pass share, and every access to them
 * synchronizes on this.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.utils.CircleDigitPlanUtil;

import com.app.vipc.R;

import org.apmem.tools.layouts.FlowLayout;

public class Viewstub3dUnitZxBindingImpl extends Viewstub3dUnitZxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 is the root LinearLayout, 1 the unit text, 2 the FlowLayout that
        // holds the includes, and 3 to 10 the eight ball bindings, all inflated from the same
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx});
        // Null means no view is looked up by id; every view is reached through its slot index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout ballsLayout;
    /**
     * The eight ball bindings fill slots 3 to 10. They receive the same info, bonus, type and
     * unit, and differ only by the position 0 to 7 that executeBindings gives them.
     */
    @Nullable
    private final Lottery3dBallZxBinding ball0;
    @Nullable
    private final Lottery3dBallZxBinding ball1;
    @Nullable
    private final Lottery3dBallZxBinding ball2;
    @Nullable
    private final Lottery3dBallZxBinding ball3;
    @Nullable
    private final Lottery3dBallZxBinding ball4;
    @Nullable
    private final Lottery3dBallZxBinding ball5;
    @Nullable
    private final Lottery3dBallZxBinding ball6;
    @Nullable
    private final Lottery3dBallZxBinding ball7;

    public Viewstub3dUnitZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 11-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Viewstub3dUnitZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a change to handle. Slots 2 and 1
        // become the base class's ballRoot and unitText.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.ballRoot.setTag(null);
        this.ballsLayout = (LinearLayout) bindings[0];
        this.ballsLayout.setTag(null);
        this.ball0 = (Lottery3dBallZxBinding) bindings[3];
        // setContainedBinding links each included ball binding to this parent binding.
        setContainedBinding(this.ball0);
        this.ball1 = (Lottery3dBallZxBinding) bindings[4];
        setContainedBinding(this.ball1);
        this.ball2 = (Lottery3dBallZxBinding) bindings[5];
        setContainedBinding(this.ball2);
        this.ball3 = (Lottery3dBallZxBinding) bindings[6];
        setContainedBinding(this.ball3);
        this.ball4 = (Lottery3dBallZxBinding) bindings[7];
        setContainedBinding(this.ball4);
        this.ball5 = (Lottery3dBallZxBinding) bindings[8];
        setContainedBinding(this.ball5);
        this.ball6 = (Lottery3dBallZxBinding) bindings[9];
        setContainedBinding(this.ball6);
        this.ball7 = (Lottery3dBallZxBinding) bindings[10];
        setContainedBinding(this.ball7);
        this.unitText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, including the fixed ball
        // positions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask in executeBindings includes 0x80, so
                // this bit alone forces every branch and makes any other pending bits redundant.
                mDirtyFlags = 0x80L;
        }
        // The balls are invalidated as well, so their own passes rebind fully when
        // executeBindingsOn runs them.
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
            // Returns true if this binding or any of the eight balls has work pending, stopping at
            // the first one found.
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
        // A value of the wrong type throws ClassCastException. For ids 27 and 10, a null value
        // throws NullPointerException when it is unboxed into the int setters. Any id not listed
        // returns false and changes nothing.
        if (44 == variableId) {
            setIsShaHao((Boolean) variable);
        }
        else if (18 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (27 == variableId) {
            setUnit((Integer) variable);
        }
        else if (59 == variableId) {
            setTagType((String) variable);
        }
        else if (67 == variableId) {
            setIsJianHaoEmpty((Boolean) variable);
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

    @Override
    public void setIsShaHao(@Nullable Boolean IsShaHao) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mIsShaHao = IsShaHao;
    }
    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 marks info; executeBindings tests it in the 0x82 and 0xa2 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUnit(int Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bit 0x4 marks unit, which reaches the balls through the 0x84 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setTagType(@Nullable String TagType) {
        this.mTagType = TagType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsJianHaoEmpty(@Nullable Boolean IsJianHaoEmpty) {
        // Like setIsShaHao, this only stores the value and triggers nothing.
        this.mIsJianHaoEmpty = IsJianHaoEmpty;
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x20 marks type. It feeds both the balls, through mask 0xa0, and the unit text,
            // through mask 0xa2.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to every ball, so all eight follow the same lifecycle as this
        // binding.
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
        // No observable fields are registered, so no change ever reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter called during this pass therefore
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int unit = mUnit;
        String tagType = mTagType;
        int type = mType;
        CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;

        // The positions are constants, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ball0.setPl3Fc3dBallPosition(0);
            this.ball1.setPl3Fc3dBallPosition(1);
            this.ball2.setPl3Fc3dBallPosition(2);
            this.ball3.setPl3Fc3dBallPosition(3);
            this.ball4.setPl3Fc3dBallPosition(4);
            this.ball5.setPl3Fc3dBallPosition(5);
            this.ball6.setPl3Fc3dBallPosition(6);
            this.ball7.setPl3Fc3dBallPosition(7);
        }
        // Each mask is one variable's bit ORed with 0x80. For example, after setInfo alone the
        // flags are 0x2. Since 0x2 & 0x82 is nonzero, all eight balls get the new info, while the
        // bonus, type and unit branches are skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            this.ball0.setInfo(info);
            this.ball1.setInfo(info);
            this.ball2.setInfo(info);
            this.ball3.setInfo(info);
            this.ball4.setInfo(info);
            this.ball5.setInfo(info);
            this.ball6.setInfo(info);
            this.ball7.setInfo(info);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ball0.setBonus(bonus);
            this.ball1.setBonus(bonus);
            this.ball2.setBonus(bonus);
            this.ball3.setBonus(bonus);
            this.ball4.setBonus(bonus);
            this.ball5.setBonus(bonus);
            this.ball6.setBonus(bonus);
            this.ball7.setBonus(bonus);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.ball0.setType(type);
            this.ball1.setType(type);
            this.ball2.setType(type);
            this.ball3.setType(type);
            this.ball4.setType(type);
            this.ball5.setType(type);
            this.ball6.setType(type);
            this.ball7.setType(type);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.ball0.setUnit(unit);
            this.ball1.setUnit(unit);
            this.ball2.setUnit(unit);
            this.ball3.setUnit(unit);
            this.ball4.setUnit(unit);
            this.ball5.setUnit(unit);
            this.ball6.setUnit(unit);
            this.ball7.setUnit(unit);
        }
        // The tagType text is written first, when tagType or a full invalidation is pending.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, tagType);
        }
        // This runs after the tagType text, so when both are dirty, whatever setUnitText writes to
        // unitText is applied last. After setType alone the flags are 0x20: 0x20 & 0xa2 is nonzero
        // but 0x20 & 0x88 is zero, so only this call touches the text.
        if ((dirtyFlags & 0xa2L) != 0) {
            CircleDigitPlanUtil.setUnitText(this.unitText, type, info);
        }
        // The balls run their own bindings last, after they have received the values set above.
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
}
