/*
 * Shows the comment count as text in one TextView inside a FrameLayout. setCommentCount marks bit
 * 0x1 and requests a rebind, and executeBindings converts the number to a string and sets it
 * whenever bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * 评论数的item布局
 * */
public class CircleTotalCommentCountLayoutBindingImpl extends CircleTotalCommentCountLayoutBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }


    public CircleTotalCommentCountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout at 0 and the count TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CircleTotalCommentCountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (FrameLayout) bindings[0]
                );
        this.CommentCount.setTag(null);
        this.bar.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run by this point, and this call
        // overwrites it with 0x2, so the first pass binds the text.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask, so a full refresh always rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                // The cast unboxes an Integer; a null value or a value of another type throws
                // instead of returning false.
                setCommentCount((int) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCommentCount(int CommentCount) {
        // Stores the count, marks bit 0x1, sends property 26 and schedules a pass.
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a count set during the pass is bound on the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentCount = mCommentCount;
        java.lang.String commentCountJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read String.valueOf(commentCount)
                commentCountJavaLangString = java.lang.String.valueOf(commentCount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CommentCount, commentCountJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
