/*
 * Concrete binding for layout_left_vs_right. setModel and setIsWhiteTextColor set bits in a
 * lock-guarded mask and request a rebind. The included price binding is observed as local field 0,
 * and a whole-object change on it also marks the mask. executeBindings takes a snapshot of the
 * mask and reads gamecode and createtimetext from the model. From these it sets the discount and
 * price visibility, the three post-flag texts and the date text, rebuilds the game-vs row with the
 * text-color flag, and then runs the price binding's pending work.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cai88.common.daren.BindingMethod;
import cai88.entities.NewsBriefModel;

import cn.pririrex.www.utils.GameCodeUtil;

import com.app.vipc.R;

public class LayoutLeftVsRightBindingImpl extends LayoutLeftVsRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The root RelativeLayout is slot 0, and the diamond include sits inside
        // llPrice (slot 2) and fills slot 8. ll_flag has only an id and takes slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_tv_diamond"},
            new int[] {8},
            new int[] {R.layout.layout_tv_diamond});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_flag, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;

    public LayoutLeftVsRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLeftVsRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches case 0 in onFieldChange, where the price binding is
        // observed.
        super(bindingComponent, root, 1
            , (com.app.vipc.databinding.LayoutTvDiamondBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.llAgainst.setTag(null);
        this.llGameVs.setTag(null);
        this.llPrice.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGameBetType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0xa and the 0xe tests, so a full pass recomputes
                // everything.
                mDirtyFlags = 0x8L;
        }
        layoutPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id of "model", 55 that of "isWhiteTextColor"
        if (14 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else if (55 == variableId) {
            setIsWhiteTextColor((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in both 0xa and 0xe, so a new model redoes every model-driven view and the
            // game-vs row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setIsWhiteTextColor(@Nullable Boolean IsWhiteTextColor) {
        this.mIsWhiteTextColor = IsWhiteTextColor;
        synchronized(this) {
            // 0x4 is only in 0xe, so a color-only change redraws just the game-vs row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the price binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPrice((com.app.vipc.databinding.LayoutTvDiamondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPrice(com.app.vipc.databinding.LayoutTvDiamondBinding LayoutPrice, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in neither 0xa nor 0xe, so no view here is rewritten. Returning true
                    // reports the change to the base class, and the next pass ends by running
                    // executeBindingsOn(layoutPrice).
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // localize variables for thread safety
        java.lang.String modelGamecode = null;
        java.lang.String modelCreatetimetext = null;
        int tvDiscountVisibility = 0;
        int llPriceVisibility = 0;
        boolean isWhiteTextColor = false;
        NewsBriefModel Model = mModel;
        Boolean IsWhiteTextColor = mIsWhiteTextColor;

        // 0xe covers a model change, a color change or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xa leaves out the color bit. With a color-only change the model reads are skipped,
            // and the null and zero defaults go unused because the view writes below need 0xa as
            // well.
            if ((dirtyFlags & 0xaL) != 0) {
                // With a null model both strings stay null, and null is still passed to isDiscount
                // and isDigitLotteryCode.
                if (Model != null) {
                    // read model.gamecode
                    modelGamecode = Model.gamecode;
                    // read model.createtimetext
                    modelCreatetimetext = Model.createtimetext;
                }

                boolean isDiscount = BindingMethod.isDiscount(Model);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isDiscount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // For example, a gamecode that isDigitLotteryCode accepts gives notDigitLottery
                // false, so llPrice becomes GONE. Any other code leaves the price VISIBLE.
                boolean notDigitLottery = !GameCodeUtil.isDigitLotteryCode(modelGamecode);
                tvDiscountVisibility = isDiscount ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xaL) != 0) {
                    if(notDigitLottery) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                llPriceVisibility = notDigitLottery ? View.VISIBLE : View.GONE;
            }
            // safeUnbox turns a null Boolean into false, so setIsWhiteTextColor(null) binds as
            // false.
            isWhiteTextColor = ViewDataBinding.safeUnbox(IsWhiteTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            layoutPrice.setModel(Model);
            this.llPrice.setVisibility(llPriceVisibility);
            // Each of the three flag views gets its own index string with the same model.
            BindingMethod.setPostFlag(this.mboundView5, Model, "0");
            BindingMethod.setPostFlag(this.mboundView6, Model, "1");
            BindingMethod.setPostFlag(this.mboundView7, Model, "2");
            this.tvDiscount.setVisibility(tvDiscountVisibility);
            // The creation-time text of the model is shown in tvGameBetType.
            TextViewBindingAdapter.setText(this.tvGameBetType, modelCreatetimetext);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the current model field even when only the color changed, because Model is read
            // from mModel outside the bit checks.
            BindingMethod.setPostGameVs(this.llGameVs, Model, isWhiteTextColor);
        }
        executeBindingsOn(layoutPrice);
    }
    /* flag mapping
        flag 0 (0x1L): layoutPrice
        flag 1 (0x2L): model
        flag 2 (0x4L): isWhiteTextColor
        flag 3 (0x8L): null
        flag 4 (0x10L): BindingMethod.isDiscount(model) is false
        flag 5 (0x20L): BindingMethod.isDiscount(model) is true
        flag 6 (0x40L): !GameCodeUtil.isDigitLotteryCode(model.gamecode) is false
        flag 7 (0x80L): !GameCodeUtil.isDigitLotteryCode(model.gamecode) is true
    flag mapping end*/
}
