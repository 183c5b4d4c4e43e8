/*
 * Binds one row of a websites list: a NavigationInfo supplies the title, description and rating,
 * and the row position picks the look of the enter-website button. Each setter stores its value,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 is position, 0x2 is data,
 * and 0x4, set by invalidateAll, makes both groups rebind.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ItemWebsitesBindingImpl extends ItemWebsitesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions are found by id and go into slots 5 and 6 of the
        // bindings array; the other slots are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.Icon, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemWebsitesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout, slots 1 to 4 are the bound views, and slots 5
        // and 6 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWebsitesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: slot 6 is the icon, slot 2 the
        // rating bar and slot 5 the inner layout, followed by slots 3, 4 and 1 as the three text
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.rootLayout.setTag(null);
        this.rbHeaderRatingBar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEnterWebsite.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches both the 0x5 and 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter left after the last pass, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by id: 37 goes to setPosition and 3 goes to setData. Any other id returns false,
        // meaning the variable does not belong to this layout.
        if (37 == variableId) {
            setPosition((int) variable);
        }
        else if (3 == variableId) {
            setData((cn.pririrex.www.entities.NavigationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the position bit is set, so the next pass recomputes the button colours and
            // leaves the text and the rating alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cn.pririrex.www.entities.NavigationInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit, so the next pass rereads name, introduction and score but does
            // not recompute the button colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so new values arrive only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        cn.pririrex.www.entities.NavigationInfo data = mData;

        float dataScoreOverall = 0f;
        android.graphics.drawable.Drawable tvEnterWebsiteAndroidDrawableWebsiteRedTvEnterWebsiteAndroidDrawableWebsiteWhite = null;
        int androidColorWebsitesDescriptionOrAndroidColorWhiteTvEnterWebsiteAndroidColorWebsitesDescriptionTvEnterWebsiteAndroidColorWhite = 0;
        java.lang.String dataName = null;
        java.lang.String dataIntroduction = null;
        boolean positionLt2 = false;
        cn.pririrex.www.entities.NavigationInfo.Score dataScore = null;

        // Example: position 1 makes positionLt2 true, so the button gets website_red and White
        // text. Position 2 or higher gets website_white and WebsitesDescription.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read position < 2
                    positionLt2 = (position) < (2);
                // The bits 0x8 to 0x40 only mark, in the local copy, which branch was taken;
                // nothing after this reads them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(positionLt2) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read position < 2 ? @drawable/website_red : @drawable/website_white
                    tvEnterWebsiteAndroidDrawableWebsiteRedTvEnterWebsiteAndroidDrawableWebsiteWhite = ((positionLt2) ? (getDrawableFromResource(tvEnterWebsite, R.drawable.website_red)) : (getDrawableFromResource(tvEnterWebsite, R.drawable.website_white)));

                    // read position < 2 ? @color/White : @color/WebsitesDescription
                    androidColorWebsitesDescriptionOrAndroidColorWhiteTvEnterWebsiteAndroidColorWebsitesDescriptionTvEnterWebsiteAndroidColorWhite = ((positionLt2) ? (getColorFromResource(tvEnterWebsite, R.color.White)) : (getColorFromResource(tvEnterWebsite, R.color.WebsitesDescription)));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, name, introduction and score all stay null, so both texts are
                // cleared and the rating becomes 0.
                if (data != null) {
                    // read data.score
                    dataScore = data.getScore();
                    // read data.introduction
                    dataIntroduction = data.getIntroduction();
                    // read data.name
                    dataName = data.getName();
                }


                    // read data.score.overall; a missing score binds as 0
                    java.lang.Float overall = (dataScore != null) ? (dataScore.getOverall()) : (null);
                    dataScoreOverall = ViewDataBinding.safeUnbox(overall);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Text and rating are written only when data changed or everything was invalidated; a
            // position change alone leaves them as they are.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbHeaderRatingBar, dataScoreOverall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEnterWebsite, tvEnterWebsiteAndroidDrawableWebsiteRedTvEnterWebsiteAndroidDrawableWebsiteWhite);
            this.tvEnterWebsite.setTextColor(androidColorWebsitesDescriptionOrAndroidColorWhiteTvEnterWebsiteAndroidColorWebsitesDescriptionTvEnterWebsiteAndroidColorWhite);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
