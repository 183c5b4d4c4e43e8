/*
 * Binds one list row made of a root LinearLayout, a typeTag TextView and an included numberLayout
 * binding. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and pushes only the values they cover. type
 * picks typeTag's background colour and title its text. info and type drive the root's visibility
 * through CircleDigitPlanUtil, and info, bonus and type are handed to numberLayout, whose own
 * pending work runs last.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class Item3dZ3Z6BindingImpl extends Item3dZ3Z6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at bindings index 0 (the root) contains an included layout whose binding is
        // stored at bindings index 2; the size 3 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"viewstub_3d_unit"},
            new int[] {2},
            new int[] {R.layout.viewstub_3d_unit});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public Item3dZ3Z6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 is the root LinearLayout, 1 is typeTag and 2 is
        // the numberLayout binding. The private constructor casts by these indices, so a layout
        // change must keep both in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Item3dZ3Z6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is numberLayout, and its changes
        // come back through onFieldChange.
        super(bindingComponent, root, 1
            , (Viewstub3dUnitBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Root and typeTag had their tags used to locate them while mapping; the tags are cleared
        // once the views are held in fields.
        this.rootLayout.setTag(null);
        this.typeTag.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first binding pass set every value even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x22, 0x24, 0x28,
                // 0x2a, 0x30), so the next pass rebinds every target. The included binding keeps
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        numberLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts as well, since executeBindings runs it through
        // executeBindingsOn.
        if (numberLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, telling the caller this layout has no such variable.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH) variable);
        }
        else if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setType((java.lang.Integer) variable);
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
            // Each setter owns one bit: info 0x2, title 0x4, type 0x8, bonus 0x10. The OR is done
            // under the same lock executeBindings uses to read and clear the flags. For example,
            // setting title and then type before a pass leaves 0xc, and both are applied in one
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        numberLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNumberLayout((Viewstub3dUnitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled, setting bit 0x1. No mask in executeBindings tests 0x1; the bit
     * only makes hasPendingBindings true, so a pass runs and reaches
     * executeBindingsOn(numberLayout).
     */
    private boolean onChangeNumberLayout(Viewstub3dUnitBinding NumberLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter running during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        java.lang.String title = mTitle;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;
        int typeTagColor = 0;

        // Worked example: after setType(1) alone, only 0x8 is set. 0x8 & 0x28 is nonzero, so the
        // colour is read, and 0x8 & 0x2a triggers the visibility call. But 0x8 & 0x22 and 0x8 &
        // 0x30 are zero, so numberLayout's info and bonus are left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            // type 1 gets the blue background, every other type the purple one
            boolean typeIsOne = type == 1;

            if ((dirtyFlags & 0x28L) != 0) {
                if(typeIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read type == 1 ? @color/blueBg : @color/purpleBg
            typeTagColor = ((typeIsOne) ? (getColorFromResource(typeTag, R.color.blueBg)) : (getColorFromResource(typeTag, R.color.purpleBg)));
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            // The call uses both info and type, so it reruns when either one changes; 0x2a covers
            // info, type and full invalidation.
            cn.pririrex.www.utils.CircleDigitPlanUtil.set3DZhuxuanLayoutVisibility(this.rootLayout, info, type);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.numberLayout.setInfo(info);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.numberLayout.setBonus(bonus);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.numberLayout.setType(type);
            // The colour chosen above is wrapped as a drawable and set as typeTag's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeTag, androidx.databinding.adapters.Converters.convertColorToDrawable(typeTagColor));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTag, title);
        }
        // Runs last so the included binding sees the info, bonus and type just pushed into it
        // within the same pass.
        executeBindingsOn(numberLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberLayout
        flag 1 (0x2L): info
        flag 2 (0x4L): title
        flag 3 (0x8L): type
        flag 4 (0x10L): bonus
        flag 5 (0x20L): all bindings invalidated
        flag 6 (0x40L): type == 1 ? @color/blueBg : @color/purpleBg
        flag 7 (0x80L): type == 1 ? @color/blueBg : @color/purpleBg
    flag mapping end*/
}
