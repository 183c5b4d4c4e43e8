/*
 * Binds a list entry made of an issue text and three included layouts: two item_3d_z3_z6 bindings
 * and one lottery result binding. Typed setters store their value, set one dirty bit each and
 * request a rebind. executeBindings forwards info and bonus to both item_3d_z3_z6 bindings, isHide
 * and redText to the result binding, and issueInfo to the text. The three includes are also
 * observed, so a change reported by any of them marks this binding dirty and triggers a pass.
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

import com.app.vipc.R;

public class ViewstubSend3dForListBindingImpl extends ViewstubSend3dForListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the issue text, 2 and 3 the two item_3d_z3_z6
        // includes, and 4 the lottery result include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_3d_z3_z6", "item_3d_z3_z6", "item_lottery_result"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_3d_z3_z6, R.layout.item_3d_z3_z6, R.layout.item_lottery_result});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView issueText;

    public ViewstubSend3dForListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewstubSend3dForListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, which are the three includes in slot order. onFieldChange
        // receives them as local ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (Item3dZ3Z6Binding) bindings[2]
            , (Item3dZ3Z6Binding) bindings[3]
            , (ItemLotteryResultBinding) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.issueText = (TextView) bindings[1];
        this.issueText.setTag(null);
        this.send3DRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so it forces each branch,
                // including the one-time titles and types.
                mDirtyFlags = 0x100L;
        }
        JianHaoLayout.invalidateAll();
        ShaHaoLayout.invalidateAll();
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
        // True if this binding or any include still has work pending.
        if (JianHaoLayout.hasPendingBindings()) {
            return true;
        }
        if (ShaHaoLayout.hasPendingBindings()) {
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
        // A value of the wrong type throws ClassCastException. For id 25, a null value throws
        // NullPointerException when it is unboxed into setIsHide's boolean. Any id not listed
        // returns false.
        if (18 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit3.ZH) variable);
        }
        else if (62 == variableId) {
            setIssueInfo((String) variable);
        }
        else if (25 == variableId) {
            setIsHide((Boolean) variable);
        }
        else if (57 == variableId) {
            setRedText((String) variable);
        }
        else if (5 == variableId) {
            setBonus((CircleBasePostItemInfo.Digit3.Bonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x8 marks info, which goes to both item_3d_z3_z6 includes through the 0x108
            // mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIssueInfo(@Nullable String IssueInfo) {
        this.mIssueInfo = IssueInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            // Bit 0x20 marks isHide, which reaches the result binding through 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRedText(@Nullable String RedText) {
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        JianHaoLayout.setLifecycleOwner(lifecycleOwner);
        ShaHaoLayout.setLifecycleOwner(lifecycleOwner);
        lotteryResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the order of the constructor's includes; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeJianHaoLayout((Item3dZ3Z6Binding) object, fieldId);
            case 1 :
                return onChangeShaHaoLayout((Item3dZ3Z6Binding) object, fieldId);
            case 2 :
                return onChangeLotteryResult((ItemLotteryResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJianHaoLayout(Item3dZ3Z6Binding JianHaoLayout, int fieldId) {
        // Only field id 0 is acted on. None of the masks in executeBindings test 0x1, 0x2 or 0x4,
        // so these bits only make the binding pending. The pass they trigger then just runs the
        // three includes' own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShaHaoLayout(Item3dZ3Z6Binding ShaHaoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLotteryResult(ItemLotteryResultBinding LotteryResult, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        String issueInfo = mIssueInfo;
        boolean isHide = mIsHide;
        String redText = mRedText;
        CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;

        if ((dirtyFlags & 0x100L) != 0) {
            // The titles come from string resources through the root view's Resources. Types 1 and
            // 2 tell the two otherwise identical includes apart. All four values are set only on a
            // full invalidation.
            this.JianHaoLayout.setTitle(getRoot().getResources().getString(R.string.jh));
            this.JianHaoLayout.setType(1);
            this.ShaHaoLayout.setTitle(getRoot().getResources().getString(R.string.sh));
            this.ShaHaoLayout.setType(2);
        }
        // Example: after setInfo alone the flags are 0x8. Since 0x8 & 0x108 is nonzero, both
        // includes get the same info and every other branch is skipped.
        if ((dirtyFlags & 0x108L) != 0) {
            this.JianHaoLayout.setInfo(info);
            this.ShaHaoLayout.setInfo(info);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.JianHaoLayout.setBonus(bonus);
            this.ShaHaoLayout.setBonus(bonus);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.lotteryResult.setIsHide(isHide);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.lotteryResult.setRedText(redText);
        }
        // The issue text is updated only when issueInfo or a full invalidation is pending.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.issueText, issueInfo);
        }
        // The includes run their own bindings last, after receiving the values above, whether or
        // not any mask matched.
        executeBindingsOn(JianHaoLayout);
        executeBindingsOn(ShaHaoLayout);
        executeBindingsOn(lotteryResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
