/*
 * Concrete binding for layout_left_digit_right_part. The constructor finds the views by slot and
 * registers the included diamond price binding. It keeps a dirty-bit mask guarded by this object's
 * lock: setModel and invalidateAll set bits and request a rebind. executeBindings takes a snapshot
 * of the mask, derives the visibility of the discount label and the vertical divider from the
 * model through BindingMethod, passes the model to the included binding, and then runs that
 * binding's own pending work.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cai88.common.daren.BindingMethod;
import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public class LayoutLeftDigitRightPartBindingImpl extends LayoutLeftDigitRightPartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root LinearLayout, 1 the divider, 2 the discount text, 3 the
        // layout_tv_diamond include placed under the root, and 4 tv_content.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tv_diamond"},
            new int[] {3},
            new int[] {R.layout.layout_tv_diamond});
        // tv_content has an id but no expression, so it is found by id and only exposed as a
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The included binding in slot 3. Invalidation, pending state and lifecycle owner are passed
     * on to it.
     */
    @Nullable
    private final com.app.vipc.databinding.LayoutTvDiamondBinding mboundView01;
    // variables
    private long mDirtyFlags = -1L;

    public LayoutLeftDigitRightPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 5-slot array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLeftDigitRightPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the view during mapping, once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.app.vipc.databinding.LayoutTvDiamondBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.tvDiscount.setTag(null);
        this.verticalDivider.setTag(null);
        // Stores this binding on the root, so a later bind on that view finds this same binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any pending 0x1, but 0x2 alone still passes the 0x3
                // tests in executeBindings, so every view is recomputed.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when this binding or the included one still has work waiting.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of "model"
        if (14 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else {
            // Any id other than model is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NewsBriefModel Model) {
        // The field is assigned before the bit is set, so the pass started by requestRebind reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a setter that runs during the pass
        // sets bits in the fresh mask and schedules a new pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int tvDiscountVisibility = 0;
        int verticalDividerVisibility = 0;
        NewsBriefModel Model = mModel;

        // 0x3 covers a new model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isDiscount = BindingMethod.isDiscount(Model);
            boolean hidePrice = BindingMethod.hidePrice(Model);
            // These bits record which branch each condition took, as listed in the flag mapping at
            // the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(isDiscount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hidePrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, a discounted model gives VISIBLE and any other gives GONE.
                // hidePrice true gives INVISIBLE, which keeps the divider's space in the row.
                tvDiscountVisibility = isDiscount ? android.view.View.VISIBLE : android.view.View.GONE;
                verticalDividerVisibility = hidePrice ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Views are written only on a model change or an invalidation; otherwise they keep their
        // last state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setModel(Model);
            this.tvDiscount.setVisibility(tvDiscountVisibility);
            this.verticalDivider.setVisibility(verticalDividerVisibility);
        }
        // Runs after the included binding has received the model, so its own pass sees the new
        // value.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): BindingMethod.isDiscount(model) is false
        flag 3 (0x8L): BindingMethod.isDiscount(model) is true
        flag 4 (0x10L): BindingMethod.hidePrice(model) is false
        flag 5 (0x20L): BindingMethod.hidePrice(model) is true
    flag mapping end*/
}
