/*
 * Fills the image_tv views from six bindable properties using dirty bits. Each setter stores its
 * value, sets one bit in mDirtyFlags, announces the change by id and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and touches only the
 * views whose bits are set, so a burst of setter calls collapses into one pass. The image is
 * handed to Common.imageLoader together with the URL and the placeholder. The name view also
 * carries the left and right drawables. The rank view is set to GONE whenever StringUtils.isEmpty
 * reports the rank as empty. Bit 0x40 means a full refresh.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A team of a live room header: its logo (with a placeholder), its name between the home/away
 * markers, and its rank, hidden when there is none.
 */
public class ImageTvBindingImpl extends ImageTvBinding {

    /**
     * Both values are null, so mapBindings looks up no included layouts and no views by id. It
     * collects only the four bound views counted in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These are slots 0 to 3 of the mapBindings array. Slot 0 is the root LinearLayout, 1 the
     * image, 2 the name text that also holds the side drawables, and 3 the rank text.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The 4 is the number of bound views that mapBindings collects. The private constructor casts
     * each array slot by index, so the slots must match the layout's order.
     */
    public ImageTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are watched, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with 0x40. The first
        // executeBindings therefore runs every branch and pushes even null initial values to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR'd in, because 0x40 alone passes every mask
                // in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false. A value of the wrong type fails with ClassCastException at the cast.
        if (58 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setPlaceHolder((android.graphics.drawable.Drawable) variable);
        }
        else if (33 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setRank((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setBottomIconLeft((android.graphics.drawable.Drawable) variable);
        }
        else if (80 == variableId) {
            setBottomIconRight((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Every setter follows the same order: store the field, mark its bit (0x1 here, then 0x2
        // through 0x20 for the others), notify listeners, then schedule the rebind.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPlaceHolder(@Nullable android.graphics.drawable.Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.String Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setBottomIconLeft(@Nullable android.graphics.drawable.Drawable BottomIconLeft) {
        this.mBottomIconLeft = BottomIconLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setBottomIconRight(@Nullable android.graphics.drawable.Drawable BottomIconRight) {
        this.mBottomIconRight = BottomIconRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. A setter that runs while the views
        // are being written sets its bit again and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every branch below works from the same set of values.
        java.lang.String imageUrl = mImageUrl;
        android.graphics.drawable.Drawable placeHolder = mPlaceHolder;
        java.lang.String name = mName;
        java.lang.String rank = mRank;
        android.graphics.drawable.Drawable bottomIconLeft = mBottomIconLeft;
        android.graphics.drawable.Drawable bottomIconRight = mBottomIconRight;
        int rankVisibility = 0;

        // 0x48 is the rank bit 0x8 plus the full-refresh bit 0x40. For example, if only
        // setRank("") ran since the last pass, dirtyFlags is 0x8. This branch and the last one
        // run, and the rank view gets empty text and GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                // read StringUtils.isEmpty(rank) ? View.GONE : View.VISIBLE
                rankVisibility = ((cn.pririrex.www.utils.StringUtils.isEmpty(rank)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x43 is imageUrl 0x1, placeHolder 0x2 and 0x40 combined. Changing either the URL or the
        // placeholder reloads the image with both current values.
        if ((dirtyFlags & 0x43L) != 0) {
            cn.pririrex.www.utils.Common.imageLoader(this.mboundView1, imageUrl, placeHolder);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // The left and right drawables have separate bits, 0x10 and 0x20, so setting one leaves
        // the other untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, bottomIconLeft);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, bottomIconRight);
        }
        // rankVisibility is computed above under this same mask, so it is never applied while
        // still at its default of 0.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rank);
            this.mboundView3.setVisibility(rankVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): placeHolder
        flag 2 (0x4L): name
        flag 3 (0x8L): rank
        flag 4 (0x10L): bottomIconLeft
        flag 5 (0x20L): bottomIconRight
        flag 6 (0x40L): null
    flag mapping end*/
}
