/*
 * Binds a comment action bar in which one flag, btnGone, hides or shows both the share button and
 * the vote button together. setBtnGone marks bit 0x1 and requests a rebind, and executeBindings
 * sets the same visibility on both buttons when bit 0x1 or the full-refresh bit 0x2 is set. The
 * divider, bar, edit field, comment button and count text are id-only views with no expressions.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * 评论操作栏：分享、点赞
 * */
public class CommentActionBarBindingImpl extends CommentActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 7 hold views that are reached by id only and carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 3);
        sViewsWithIds.put(R.id.commentBar, 4);
        sViewsWithIds.put(R.id.commentActionBarEdt, 5);
        sViewsWithIds.put(R.id.commentButton, 6);
        sViewsWithIds.put(R.id.commentCountText, 7);
    }

    private long mDirtyFlags = -1;

    public CommentActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, which the private constructor casts by index into the
        // base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommentActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[3]
        );
        // Clears the tags used to find the bound views while mapping; the id-only views keep their
        // state.
        this.commentActionBarRoot.setTag(null);
        this.commentActionBarShareBtn.setTag(null);
        this.commentActionBarVoteBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh sets 0x2, which is part of the 0x3 mask, so the first pass sets both
            // buttons' visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (68 == variableId) {
            // The cast unboxes a Boolean; null or another type throws.
            setBtnGone((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtnGone(boolean BtnGone) {
        // Stores the flag, marks bit 0x1, sends property 68 and schedules a pass.
        this.mBtnGone = BtnGone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a change made during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean btnGone = mBtnGone;
        int commentActionBarShareBtnAndroidVisibilityBtnGoneInt0Int8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 only record the branch taken and are not read again in this pass.
                if (btnGone) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read btnGone ? View.GONE : View.VISIBLE
            commentActionBarShareBtnAndroidVisibilityBtnGoneInt0Int8 = ((btnGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.commentActionBarShareBtn.setVisibility(commentActionBarShareBtnAndroidVisibilityBtnGoneInt0Int8);
            this.commentActionBarVoteBtn.setVisibility(commentActionBarShareBtnAndroidVisibilityBtnGoneInt0Int8);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
