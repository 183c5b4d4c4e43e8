/*
 * Binds one lottery result row from three independent variables. isHide shows or hides the whole
 * row, redText fills redBall and recolours the mboundView1 text view, and blueText fills blueBall
 * with a leading plus sign. Each setter sets its own dirty bit and invalidateAll sets 0x8, so
 * executeBindings uses masks 0x9, 0xA and 0xC to update only the views whose variable changed, or
 * all of them after invalidation.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ItemLotteryResultBindingImpl extends ItemLotteryResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are kept only for their ids, so mapBindings returns just the root and the three
        // tagged children.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemLotteryResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLotteryResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.blueBall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.redBall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for every variable at once; it is the bit shared by masks 0x9,
                // 0xA and 0xC.
                mDirtyFlags = 0x8L;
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
        if (25 == variableId) {
            // The unboxing cast means a null passed for id 25 throws NullPointerException, while
            // ids 57 and 12 accept null strings.
            setIsHide((boolean) variable);
        }
        else if (57 == variableId) {
            setRedText((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setBlueText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRedText(@Nullable java.lang.String RedText) {
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBlueText(@Nullable java.lang.String BlueText) {
        this.mBlueText = BlueText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isHide = false;
        java.lang.String redText = null;
        java.lang.String blueText = null;
        boolean blueTextNotEmpty = false;
        int isHideVISIBLEGONE = 0;
        int redTextColor = 0;
        boolean redTextEmpty = false;
        java.lang.String redTextText = null;
        java.lang.String blueSphereText = null;
        java.lang.String blueSphere = null;

        isHide = this.mIsHide;
        redText = this.mRedText;
        blueText = this.mBlueText;

        if ((dirtyFlags & 0x9L) != 0) {

            if((dirtyFlags & 0x9L) != 0) {
                if(isHide) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            isHideVISIBLEGONE = isHide ? View.GONE : View.VISIBLE;
        }

        if((dirtyFlags & 0xAL) != 0){
        // Null and empty both count as empty, and either one later selects the red colour and the
        // placeholder text.
        redTextEmpty = (((redText)!= null) ? redText.length() : 0) == 0 ? true : false;
            if((dirtyFlags & 0xAL) != 0) {
                if (redTextEmpty) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            int redTextColorColorRes;
            // The colour goes to mboundView1, not redBall: an empty result gives textRedTwo, and
            // any drawn value gives textGrayThree.
            if (redTextEmpty) {
                redTextColorColorRes = R.color.textRedTwo;
            } else {
                redTextColorColorRes = R.color.textGrayThree;
            }
            redTextColor = getColorFromResource(mboundView1, redTextColorColorRes);
    }

        if ((dirtyFlags & 0xCL) != 0) {
            if (blueText!= null){
                    // A null blueText leaves blueTextNotEmpty false, the same as an empty string.
                    blueTextNotEmpty = (((blueText)).length()) > 0 ? true : false;
            }

                if((dirtyFlags & 0xCL) != 0) {
                    if (blueTextNotEmpty) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if((dirtyFlags & 0xAL) != 0) {
            if (redTextEmpty) {
                // The fixed placeholder replaces an empty or null redText only after the emptiness
                // test above has already chosen the colour.
                redText = "尚未开奖";
            }
            redTextText = redText;
        }

        if ((dirtyFlags & 0x20L) !=0) {
            // Bit 0x20 is set only when blueText is non-empty, so the plus is never joined to
            // null; for example "07" becomes "+07".
            blueSphereText = "+" + blueText;
        }

        if((dirtyFlags & 0xCL) != 0) {
            // An empty or null blueText writes an empty string, clearing blueBall instead of
            // keeping its previous text.
            blueSphere = blueTextNotEmpty ? blueSphereText : "";
        }

        // batch finished
        if ((dirtyFlags & 0xCL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blueBall, blueSphere);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // isHide true gives GONE, which removes the row from layout instead of leaving a blank
            // gap.
            this.mboundView0.setVisibility(isHideVISIBLEGONE);
        }
        if ((dirtyFlags & 0xAL) != 0) {

            this.mboundView1.setTextColor(redTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redBall, redTextText);
        }
    }
}
