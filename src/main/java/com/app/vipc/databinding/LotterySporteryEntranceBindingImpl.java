/*
 * Shows or hides the entrance and fills its image and title from an AdvertInfo. setInfo stores the
 * value, sets bit 0 of mDirtyFlags, notifies listeners and requests a rebind. invalidateAll sets
 * bit 1 for a full refresh. executeBindings takes and clears the bits under the lock, reads
 * info.content once, and updates all three views together whenever either bit is set.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The lottery entrance advert: its image and title, hidden while there is no advert.
 */
public class LotterySporteryEntranceBindingImpl extends LotterySporteryEntranceBinding {

    /**
     * There are no included layouts and no id-only views. mapBindings returns three slots: the
     * LinearLayout root, the image and the title.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public LotterySporteryEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LotterySporteryEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh, and the 0x3 mask in executeBindings includes
                // it. So the first pass hides the entrance while info is still null.
                mDirtyFlags = 0x2L;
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
        // 18 matches the id that setInfo notifies with. Any other id returns false.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a setInfo that runs
            // afterwards schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.AdvertInfo info = mInfo;
        cn.pririrex.www.entities.AdvertInfo.Content infoContent = null;
        java.lang.String infoContentImage = null;
        java.lang.String infoContentTitle = null;
        int infoContentVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null info and an info without content both leave content null. That gives
                // GONE, with a null image and a null title.
                if (info != null) {
                    // read info.content
                    infoContent = info.getContent();
                }
                if (infoContent != null) {
                    // read info.content.image
                    infoContentImage = infoContent.getImage();
                    // read info.content.title
                    infoContentTitle = infoContent.getTitle();
                }
                // read info.content != null ? View.VISIBLE : View.GONE
                infoContentVisibility = ((infoContent != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the block above, so visibility, image and title are always written
        // together and cannot fall out of step.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(infoContentVisibility);
            // The image goes through the Common.imageLoader2 helper even when it is null.
            cn.pririrex.www.utils.Common.imageLoader2(this.mboundView1, infoContentImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoContentTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
