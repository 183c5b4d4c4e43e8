/*
 * Binds a list stub whose root LinearLayout shows an issue label and three included layouts: two
 * number-display bindings and one result binding. Three variables feed it. A Digit item supplies
 * ball data, bonus numbers and result text; a CircleBasePostItemInfo supplies the issue text; and
 * a boolean hides part of the result binding. Setters, and change callbacks from the included
 * bindings, set dirty bits under the object lock. executeBindings copies and clears those bits,
 * pushes only the values whose bits or the full-invalidate bit 0x40 are set, then runs each
 * included binding's pending work.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ViewstubSsqForListBindingImpl extends ViewstubSsqForListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the TextView kept as mboundView1, and 2 to 4 are the
        // included layouts in the order listed, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_send_ssq_numbers", "item_send_ssq_numbers", "item_lottery_result"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_send_ssq_numbers, R.layout.item_send_ssq_numbers,
                R.layout.item_lottery_result});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewstubSsqForListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewstubSsqForListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields; the included bindings become local field ids 0, 1 and
        // 2, which onFieldChange maps back to them.
        super(bindingComponent, root, 3
            , (com.app.vipc.databinding.ItemSendSsqNumbersBinding) bindings[2]
            , (com.app.vipc.databinding.ItemSendSsqNumbersBinding) bindings[3]
            , (com.app.vipc.databinding.ItemLotteryResultBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sendSsqRoot.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this leaves only 0x40, so the first pass pushes
        // every value plus the fixed titles and types.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six per-source bits listed at the end of the class, and it
                // is part of every mask tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        JianHao.invalidateAll();
        ShaHao.invalidateAll();
        lotteryResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (JianHao.hasPendingBindings()) {
            return true;
        }
        if (ShaHao.hasPendingBindings()) {
            return true;
        }
        if (lotteryResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 25 and 3 match the ids each setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit) variable);
        }
        else if (25 == variableId) {
            // The Boolean is unboxed into setIsHide's primitive parameter.
            setIsHide((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setData((cn.pririrex.www.entities.CircleBasePostItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        JianHao.setLifecycleOwner(lifecycleOwner);
        ShaHao.setLifecycleOwner(lifecycleOwner);
        lotteryResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 follow the order in which the included bindings were passed to the super
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeJianHao((com.app.vipc.databinding.ItemSendSsqNumbersBinding) object, fieldId);
            case 1 :
                return onChangeShaHao((com.app.vipc.databinding.ItemSendSsqNumbersBinding) object, fieldId);
            case 2 :
                return onChangeLotteryResult((com.app.vipc.databinding.ItemLotteryResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJianHao(com.app.vipc.databinding.ItemSendSsqNumbersBinding JianHao, int fieldId) {
        // Only field id 0 of the included binding sets bit 0x1, and returning true asks for a
        // rebind; no mask in executeBindings tests 0x1, 0x2 or 0x4, so such a pass only makes
        // hasPendingBindings true and reruns executeBindingsOn for the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShaHao(com.app.vipc.databinding.ItemSendSsqNumbersBinding ShaHao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLotteryResult(com.app.vipc.databinding.ItemLotteryResultBinding LotteryResult, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit info = mInfo;
        boolean isHide = mIsHide;
        cn.pririrex.www.entities.CircleBasePostItemInfo data = mData;
        java.lang.String redResult = null;
        java.lang.String blueResult = null;
        java.lang.String dataDigitIssue = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber jhSh2 = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.BonusRedBlue bonus = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue jh = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlue sh = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.RedBlueNumber dataShSh = null;

        // 0x48 is info's bit 0x8 plus 0x40. Example: setInfo alone leaves flags 0x8, so this block
        // and the matching push block below run, while the 0x60 and 0x50 blocks are skipped.
        if ((dirtyFlags & 0x48L) != 0) {



                // A null info leaves jh, sh, both result strings and bonus null, and those nulls
                // are still pushed to the included bindings.
                if (info != null) {
                    // read info.jh
                    jh = info.getJh();
                    // read info.redResult
                    redResult = info.getRedResult();
                    // read info.blueResult
                    blueResult = info.getBlueResult();
                    // read info.sh
                    sh = info.getSh();
                    // read info.bonus
                    bonus = info.getBonus();
                }


                // Bonus numbers come from info's bonus: its jh goes to the JianHao binding and its
                // sh goes to the ShaHao binding.
                if (bonus != null) {
                    // read info.bonus.sh
                    dataShSh = bonus.getSh();
                    // read info.bonus.jh
                    jhSh2 = bonus.getJh();
                }
        }
        // 0x60 is data's bit 0x20 plus 0x40; a null data leaves the issue text null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (data != null) {
                    // read data.digitIssue
                    dataDigitIssue = data.getDigitIssue();
                }
        }

        if ((dirtyFlags & 0x48L) != 0) {

            this.JianHao.setBonus(jhSh2);
            this.JianHao.setSsqDltBallData(jh);
            this.ShaHao.setBonus(dataShSh);
            this.ShaHao.setSsqDltBallData(sh);
            this.lotteryResult.setBlueText(blueResult);
            this.lotteryResult.setRedText(redResult);
        }
        // Titles and types depend on no variable, so they are set only on a full invalidation:
        // JianHao gets the jh string and type 1, and ShaHao gets the sh string and type 2.
        if ((dirtyFlags & 0x40L) != 0) {

            this.JianHao.setTitle(getRoot().getResources().getString(R.string.jh));
            this.JianHao.setType(1);
            this.ShaHao.setTitle(getRoot().getResources().getString(R.string.sh));
            this.ShaHao.setType(2);
        }
        // 0x50 is isHide's bit 0x10 plus 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

            this.lotteryResult.setIsHide(isHide);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDigitIssue);
        }
        // The included bindings run after their variables are set here, so they show this pass's
        // values within the same pass.
        executeBindingsOn(JianHao);
        executeBindingsOn(ShaHao);
        executeBindingsOn(lotteryResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): JianHao
        flag 1 (0x2L): ShaHao
        flag 2 (0x4L): lotteryResult
        flag 3 (0x8L): info
        flag 4 (0x10L): isHide
        flag 5 (0x20L): data
    flag mapping end*/
}
