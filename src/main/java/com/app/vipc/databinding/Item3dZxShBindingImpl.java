/*
 * Binds a row whose root LinearLayout holds a FrameLayout numberLayout, with an included layout
 * bound through unitZxBinding. Setters for info, type and bonus mark dirty bits and ask for a
 * rebind. executeBindings forwards those values to the included binding and sets the root's
 * visibility through CircleDigitPlanUtil from info and type. typeTag is located by id only and
 * receives no bound value in this class.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class Item3dZxShBindingImpl extends Item3dZxShBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at bindings index 1 (the numberLayout FrameLayout), and
        // its binding is stored at index 2. typeTag is found through R.id and placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"viewstub_3d_unit_zx"},
            new int[] {2},
            new int[] {R.layout.viewstub_3d_unit_zx});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeTag, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final Viewstub3dUnitZxBinding unitZxBinding;

    public Item3dZxShBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Item3dZxShBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitZxBinding = (Viewstub3dUnitZxBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.unitZxBinding);
        this.numberLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested by executeBindings (0xb, 0x9, 0xa, 0xc), so the
                // next pass forwards every value.
                mDirtyFlags = 0x8L;
        }
        unitZxBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (unitZxBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (10 == variableId) {
            setType((java.lang.Integer) variable);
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
            // The setters use info 0x1, type 0x2 and bonus 0x4. Each ORs its bit under the lock
            // that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        unitZxBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so changes arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps setter calls made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;

        // 0xb covers info, type and full invalidation. For example, setBonus alone leaves 0x4,
        // which matches only 0xc, so visibility is untouched and only bonus is forwarded.
        if ((dirtyFlags & 0xbL) != 0) {
            cn.pririrex.www.utils.CircleDigitPlanUtil.set3DZhixuanLayoutVisibility(this.rootLayout, info, type);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.unitZxBinding.setInfo(info);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.unitZxBinding.setType(type);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.unitZxBinding.setBonus(bonus);
        }
        // Runs after the values are pushed, so the included binding applies them in this same
        // pass.
        executeBindingsOn(unitZxBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): type
        flag 2 (0x4L): bonus
        flag 3 (0x8L): all bindings invalidated
    flag mapping end*/
}
