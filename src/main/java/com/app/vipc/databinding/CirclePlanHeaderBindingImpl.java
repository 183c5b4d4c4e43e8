/*
 * Binds one circle post header. setInfo and setHeaderVisible each store their value, set their own
 * bit in mDirtyFlags (0x1 and 0x2) under the instance lock, notify the property and request a
 * rebind. invalidateAll sets 0x4 to force everything. executeBindings takes and clears the flags,
 * then recomputes only the groups whose bits are set: the avatar, nickname and label from info,
 * and the outer layout's visibility from headerVisible. setVariable routes the generic ids 18 and
 * 66 to those two setters.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * The header of a circle post: the author's avatar (carrying the post as its tag), nickname and
 * title label; an expert's label wins over an admin's. headerVisible hides the whole header.
 */
public class CirclePlanHeaderBindingImpl extends CirclePlanHeaderBinding {

    /**
     * With no included layouts and no id map, mapBindings finds all four views by the binding tags
     * on them alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.pririrex.www.views.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public CirclePlanHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one per bound view, with the outer LinearLayout in slot 0 and the avatar,
        // nickname and label texts in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CirclePlanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is not left
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.pririrex.www.views.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the all-views bit and schedules a pass, so the header is written once even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. That bit is in both masks executeBindings
                // checks, so any earlier info or visibility bit is still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The field starts at -1, with all bits set, and invalidateAll
            // then replaces it with 0x4, so a new binding reports pending until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id setInfo notifies and 66 the one setHeaderVisible notifies. Any other id
        // leaves both variables alone and returns false.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo) variable);
        }
        else if (66 == variableId) {
            setHeaderVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR-ing keeps bits already pending. For example, setting info while only 0x2 is
            // pending gives 0x3, and both groups rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHeaderVisible(@Nullable java.lang.Boolean HeaderVisible) {
        this.mHeaderVisible = HeaderVisible;
        synchronized(this) {
            // Sets the visibility bit only, so a visibility change alone never reloads the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock. A setter running during this pass
            // then sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo info = mInfo;
        java.lang.Boolean headerVisible = mHeaderVisible;
        java.lang.String infoAvatar = null;
        java.lang.String infoNickname = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.UserTitle infoUserTitle = null;
        boolean infoUserTitleIsExpert = false;
        boolean infoUserTitleIsAdmin = false;
        java.lang.String infoUserTitleText = null;
        int headerVisibility = 0;

        // 0x5 covers the info bit and the full-invalidate bit. For example, after only
        // setHeaderVisible the flags are 0x2: 0x2 & 0x5 is 0, so avatar and texts are skipped,
        // while 0x2 & 0x6 is 2, so visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (info != null) {
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.nickname
                    infoNickname = info.getNickname();
                    // read info.userTitle
                    infoUserTitle = info.getUserTitle();
                }
                // When info is null or has no title, both checks stay false and the label becomes
                // the empty string.
                if (infoUserTitle != null) {
                    // read info.userTitle.isExpert()
                    infoUserTitleIsExpert = infoUserTitle.isExpert();
                    // read info.userTitle.isAdmin()
                    infoUserTitleIsAdmin = infoUserTitle.isAdmin();
                }
                // read info.userTitle.isExpert() ? " 特约专家" : info.userTitle.isAdmin() ? " 管理员" : ""
                infoUserTitleText = ((infoUserTitleIsExpert) ? (" 特约专家") : (((infoUserTitleIsAdmin) ? (" 管理员") : (""))));
        }
        // safeUnbox turns a null Boolean into false, so an unset headerVisible hides the header
        // with GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(headerVisible) ? View.VISIBLE : View.GONE
                headerVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(headerVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs only under the 0x5 mask, so the avatar, nickname and label always change
            // together. With null info, the nickname is set to null and the label to the empty
            // string.
            cn.pririrex.www.utils.Common.setViewTag(this.mboundView1, info, infoAvatar, getDrawableFromResource(this.mboundView1, R.drawable.new_avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoUserTitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is applied to the outer layout, so GONE also takes the avatar and both
            // texts out of the layout.
            this.mboundView0.setVisibility(headerVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): headerVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
