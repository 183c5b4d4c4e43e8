/*
 * Binds a number-draw live-room screen to one LiveMatchInfo. The only value it writes is a single
 * TextView showing a fixed prefix followed by the model's display name. It maps 15 views plus one
 * included tab indicator. setInfo sets bit 0x2, invalidateAll sets 0x4 and indicator changes set
 * 0x1. executeBindings takes and clears these bits under the lock, rewrites the text when 0x2 or
 * 0x4 is set, and then always executes the indicator.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ActivityLiveRoomDigitBindingImpl extends ActivityLiveRoomDigitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The tab indicator include sits inside the view at slot 3, and its binding
        // is stored at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"tab_indicator_layout"},
            new int[] {5},
            new int[] {R.layout.tab_indicator_layout});
        // The views found by id go to slot 4 and slots 6 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRoot, 4);
        sViewsWithIds.put(R.id.tv_over, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.headerText, 8);
        sViewsWithIds.put(R.id.timer, 9);
        sViewsWithIds.put(R.id.tv_hour, 10);
        sViewsWithIds.put(R.id.tv_min, 11);
        sViewsWithIds.put(R.id.tv_second, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityLiveRoomDigitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the indicator, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.app.vipc.databinding.TabIndicatorLayoutBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.content.setTag(null);
        this.headerRoot.setTag(null);
        this.liveRoomRoot.setTag(null);
        // Slot 2 is not passed to the base constructor, so this class keeps it for executeBindings
        // to write the text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it drops any other pending bits.
                mDirtyFlags = 0x4L;
        }
        indicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 18 is accepted. A non-LiveMatchInfo object makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 18 is the id of the "info" variable
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.LiveMatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.LiveMatchInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x2 marks a new info. It is set after the field is written, so the next pass reads
            // the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        indicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((com.app.vipc.databinding.TabIndicatorLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeIndicator(com.app.vipc.databinding.TabIndicatorLayoutBinding Indicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so an indicator change alone does not
                    // rewrite the text.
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
            // Copying and zeroing under the lock lets changes made during this pass set fresh bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoModelDisplayName = null;
        java.lang.String stringTodayOpenColonSpace = null;
        cn.pririrex.www.entities.LiveModelInfo infoModel = null;
        cn.pririrex.www.entities.LiveMatchInfo info = mInfo;

        // 0x6 covers an info change (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.model
                    infoModel = info.getModel();
                }


                if (infoModel != null) {
                    // read info.model.displayName
                    infoModelDisplayName = infoModel.getDisplayName();
                }


                // read ("今日开奖: ") + (info.model.displayName)
                stringTodayOpenColonSpace = ("今日开奖: ") + (infoModelDisplayName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringTodayOpenColonSpace);
        }
        // The indicator is executed on every pass, whether or not any bit was set.
        executeBindingsOn(indicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
