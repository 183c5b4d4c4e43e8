/*
 * Binds a post footer layout. A post info object drives the date text, the like and dislike counts
 * and icons, the comment count and whether the dislike group shows, while a separate Boolean
 * controls only the date's visibility. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and rewrites only the views whose inputs changed. Bit 0x1 marks info, 0x2 marks the
 * date flag, and 0x4, written by invalidateAll, refreshes both groups; the constructor must end
 * with invalidateAll so the first pass fills every view.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class CirclePlanFooterBindingImpl extends CirclePlanFooterBinding  {

    /**
     * Passed to mapBindings as is; null means it records no included layouts and no views tracked
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The comment-count text view is held here because the base constructor takes only the other
     * seven views.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and returns a 9-slot array, one slot per bound view index from 0 to
     * 8, which the private constructor splits between the base class and the two local fields.
     */
    public CirclePlanFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CirclePlanFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing each tag after mapBindings has read it frees the slot; likeRoot and unlikeRoot
        // are later given the info object as their tag.
        this.date.setTag(null);
        this.like.setTag(null);
        this.likeImage.setTag(null);
        this.likeRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.unLike.setTag(null);
        this.unlikeImage.setTag(null);
        this.unlikeRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules a bind, so
        // every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits; 0x4 alone already matches both
                // the 0x5 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 18 and 75 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException, and any other id returns false
        // without touching state.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo) variable);
        }
        else if (75 == variableId) {
            setDateVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo Info) {
        // Stores the object, marks bit 0x1 so only the info-driven views refresh, then notifies id
        // 18 and schedules executeBindings.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDateVisible(@Nullable Boolean DateVisible) {
        // Bit 0x2 limits the next pass to the date's visibility; null is accepted and treated as
        // false there.
        this.mDateVisible = DateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called while views are
            // being written sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoPostTime = null;
        android.graphics.drawable.Drawable infoMyWonderLikeImageAndroidDrawableDrawable = null;
        java.lang.String infoWonderfulJavaLangString = null;
        java.lang.String infoCommentCountJavaLangString = null;
        int infoMyWonder = 0;
        android.graphics.drawable.Drawable infoMyWonderUnlikeImageAndroidDrawableDrawable = null;
        java.lang.String infoUnWonderfulJavaLangString = null;
        java.lang.Boolean dateVisible = mDateVisible;
        int infoType = 0;
        int infoUnWonderful = 0;
        int infoCommentCount = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDateVisible = false;
        int dateVisibleViewVISIBLEViewGONE = 0;
        int infoMyWonderLikeImageAndroidInt0x4 = 0;
        int infoMyWonderUnlikeImageAndroidInt0x4 = 0;
        int viewUnlikeRootJavaLangObjectNullIntAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int infoWonderful = 0;
        cn.pririrex.www.entities.CircleBasePostItemInfo Info = mInfo;
        boolean infoMyWonder1 = false;
        boolean infoType1 = false;
        boolean infoMyWonderMinus1 = false;

        // Runs for bit 0x1 or 0x4. With a null info every number stays 0, so the counts read "0",
        // the date text is null, both icons use their unfilled resources and the dislike group
        // stays visible.
        if ((dirtyFlags & 0x5L) != 0) {


                if (Info != null) {
                    // read info.postTime
                    infoPostTime = Info.getPostTime();
                    // read info.wonderful
                    infoWonderful = Info.getWonderful();
                    // read info.myWonder
                    infoMyWonder = Info.getMyWonder();
                    // read info.unWonderful
                    infoUnWonderful = Info.getUnWonderful();
                    // read info.commentCount
                    infoCommentCount = Info.getCommentCount();
                    // read info.type
                    infoType = Info.getType();
                }


                // read info.type == 1
                infoType1 = (infoType) == (1);
                // read String.valueOf(info.unWonderful)
                infoUnWonderfulJavaLangString = java.lang.String.valueOf(infoUnWonderful);
                // read "" + info.commentCount
                infoCommentCountJavaLangString = "" + infoCommentCount;
                // read String.valueOf(info.wonderful)
                infoWonderfulJavaLangString = java.lang.String.valueOf(infoWonderful);
                // read info.myWonder == 1
                infoMyWonder1 = (infoMyWonder) == (1);
                // read info.myWonder == -1
                infoMyWonderMinus1 = (infoMyWonder) == (-1);
            // The higher bits OR'd in here and below go only into the local copy and record which
            // branch each condition took; they never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoType1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: myWonder 1 gives like_already with plain dislike, -1 gives plain like
                // with dislike_already, and 0 or any other value gives both plain icons.
                if(infoMyWonder1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoMyWonderMinus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (info.type == 1) ? View.GONE : View.VISIBLE
                viewUnlikeRootJavaLangObjectNullIntAndroidViewViewVISIBLEAndroidViewViewGONE = ((infoType1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.myWonder == 1 ? R.drawable.like_already : R.drawable.like
                infoMyWonderLikeImageAndroidInt0x4 = ((infoMyWonder1) ? (R.drawable.like_already) : (R.drawable.like));
                // read info.myWonder == -1 ? R.drawable.dislike_already : R.drawable.dislike
                infoMyWonderUnlikeImageAndroidInt0x4 = ((infoMyWonderMinus1) ? (R.drawable.dislike_already) : (R.drawable.dislike));
            // read getDrawableFromResource(likeImage,info.myWonder == 1 ? R.drawable.like_already : R.drawable.like)
            infoMyWonderLikeImageAndroidDrawableDrawable = getDrawableFromResource(likeImage, infoMyWonderLikeImageAndroidInt0x4);
            // read getDrawableFromResource(unlikeImage,info.myWonder == -1 ? R.drawable.dislike_already : R.drawable.dislike)
            infoMyWonderUnlikeImageAndroidDrawableDrawable = getDrawableFromResource(unlikeImage, infoMyWonderUnlikeImageAndroidInt0x4);
        }
        // Runs for bit 0x2 or 0x4; safeUnbox turns a null Boolean into false, so the date is GONE
        // until true is set.
        if ((dirtyFlags & 0x6L) != 0) {

            // read safeUnbox(DateVisible)
            androidxDatabindingViewDataBindingSafeUnboxDateVisible = androidx.databinding.ViewDataBinding.safeUnbox(dateVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDateVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read dateVisible ? View.VISIBLE : View.GONE
                dateVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Info-driven views are written only when 0x5 matched, so a change to the date flag alone
        // leaves texts, icons and tags untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, infoPostTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, infoWonderfulJavaLangString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImage, infoMyWonderLikeImageAndroidDrawableDrawable);
            // Tagging likeRoot and unlikeRoot with the info object lets any code that holds those
            // views reach the bound post.
            this.likeRoot.setTag(Info);
            // "" + int gives the same text as String.valueOf, so a count of 12 shows "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoCommentCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unLike, infoUnWonderfulJavaLangString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.unlikeImage, infoMyWonderUnlikeImageAndroidDrawableDrawable);
            this.unlikeRoot.setTag(Info);
            // A post of type 1 hides the whole dislike group; every other type, including 0 from a
            // null info, shows it.
            this.unlikeRoot.setVisibility(viewUnlikeRootJavaLangObjectNullIntAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.date.setVisibility(dateVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Always false: no observable fields were registered, so no field change can trigger a rebind
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
