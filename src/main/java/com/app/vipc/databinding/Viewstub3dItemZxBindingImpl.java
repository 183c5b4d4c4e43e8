/*
 * Binds an item layout that holds three copies of the same included unit layout (hundreds, decade
 * and unit) and a type tag TextView. Setting info, type or bonus stores the value, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the changed values into all three child bindings. It also recomputes the root layout's
 * visibility from info and type, then runs each child's pending bindings. Invalidation and the
 * lifecycle owner are forwarded to the children so the whole tree stays in step.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class Viewstub3dItemZxBindingImpl extends Viewstub3dItemZxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the numbers layout hosting the three includes at
        // slots 2 to 4, and 5 the view with id typeTag; mapBindings fills the array by these
        // indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"viewstub_3d_unit_zx", "viewstub_3d_unit_zx", "viewstub_3d_unit_zx"},
            new int[] {2, 3, 4},
            new int[] {com.app.vipc.R.layout.viewstub_3d_unit_zx, com.app.vipc.R.layout.viewstub_3d_unit_zx, com.app.vipc.R.layout.viewstub_3d_unit_zx});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.vipc.R.id.typeTag, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public Viewstub3dItemZxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the six-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private Viewstub3dItemZxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the superclass is the count of locally observed fields, matching the
        // three child bindings that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.app.vipc.databinding.Viewstub3dUnitZxBinding) bindings[3]
            , (com.app.vipc.databinding.Viewstub3dUnitZxBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.app.vipc.databinding.Viewstub3dUnitZxBinding) bindings[4]
            );
        // Clears the tags that mapBindings left on the bound views; setRootTag then links the root
        // view back to this binding.
        this.numbersLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the 0x40 bit set, and every mask in executeBindings includes 0x40, so the
        // first pass assigns every value, including the fixed tag texts and unit numbers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x40 alone already forces every branch in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        hundreds.invalidateAll();
        decade.invalidateAll();
        unit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or any of its three children still has work; the child checks
            // run outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hundreds.hasPendingBindings()) {
            return true;
        }
        if (decade.hasPendingBindings()) {
            return true;
        }
        if (unit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns this layout has no such variable; for id
        // 10 a null value would throw when unboxed to int.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (10 == variableId) {
            setType((int) variable);
        }
        else if (5 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers hear of property 18 at once, but the children receive the value only when
        // executeBindings runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hundreds.setLifecycleOwner(lifecycleOwner);
        decade.setLifecycleOwner(lifecycleOwner);
        unit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for hundreds, unit and decade; a change with fieldId 0
        // sets that child's bit (0x1, 0x2 or 0x4) and returns true, anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHundreds((com.app.vipc.databinding.Viewstub3dUnitZxBinding) object, fieldId);
            case 1 :
                return onChangeUnit((com.app.vipc.databinding.Viewstub3dUnitZxBinding) object, fieldId);
            case 2 :
                return onChangeDecade((com.app.vipc.databinding.Viewstub3dUnitZxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHundreds(com.app.vipc.databinding.Viewstub3dUnitZxBinding Hundreds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnit(com.app.vipc.databinding.Viewstub3dUnitZxBinding Unit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDecade(com.app.vipc.databinding.Viewstub3dUnitZxBinding Decade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and reset under the lock, so a setter running during the rest of this
        // method keeps its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;

        // Each test pairs a variable bit with 0x40. Example: after setType alone dirtyFlags is
        // 0x10, so only the 0x50 and 0x58 tests pass; the children get the new type and the
        // visibility helper runs, while bonus, info and tag texts are skipped.
        if ((dirtyFlags & 0x60L) != 0) {
                this.decade.setBonus(bonus);
                this.hundreds.setBonus(bonus);
                this.unit.setBonus(bonus);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.decade.setInfo(info);
                this.hundreds.setInfo(info);
                this.unit.setInfo(info);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Tag texts come from string resources, and the unit numbers are fixed at hundreds
                // 1, decade 2, unit 3; they are rewritten only when 0x40 is set.
                this.decade.setTagType(getRoot().getResources().getString(R.string.decade));
                this.decade.setUnit(2);
                this.hundreds.setTagType(getRoot().getResources().getString(R.string.hundreds));
                this.hundreds.setUnit(1);
                this.unit.setTagType(getRoot().getResources().getString(R.string.unit));
                this.unit.setUnit(3);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.decade.setType(type);
                this.hundreds.setType(type);
                this.unit.setType(type);
        }

        if ((dirtyFlags & 0x58L) != 0) {
                // Visibility depends on both info and type, so it is recomputed when either of
                // their bits or 0x40 is set.
                cn.pririrex.www.utils.CircleDigitPlanUtil.set3DZhixuanLayoutVisibility(this.rootLayout, info, type);
        }
        // Each child runs its own pending bindings after receiving the new values, in hundreds,
        // decade, unit order.
        executeBindingsOn(hundreds);
        executeBindingsOn(decade);
        executeBindingsOn(unit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hundreds
        flag 1 (0x2L): unit
        flag 2 (0x4L): decade
        flag 3 (0x8L): info
        flag 4 (0x10L): type
        flag 5 (0x20L): bonus
        flag 6 (0x40L): null
    flag mapping end*/
}
