/*
 * Binds a block header, made of a title text, a more text and the visibility of the more link,
 * with one bit in mDirtyFlags for each. Each setter stores its value, sets its bit, notifies
 * listeners and requests a rebind. invalidateAll sets bit 3, which every mask in executeBindings
 * includes. executeBindings takes and clears the bits under the lock, then touches only the views
 * whose masks match, so setting the title alone leaves the more link as it is.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A block title with an optional "more" link on the right, shown when more is true.
 */
public class LayoutMainTitleHeader3BindingImpl extends LayoutMainTitleHeader3Binding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds just the three
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public LayoutMainTitleHeader3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMainTitleHeader3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the RelativeLayout root, slot 1 the title text and slot 2 the more link.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to find these views, now that the views are held in
        // fields.
        this.frRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 stands for a full refresh. It is set on its own, but every mask below
                // includes it, so all views are written.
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
        // Ids 73, 53 and 48 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false.
        if (73 == variableId) {
            setMore((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setMoreText((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMore(@Nullable java.lang.Boolean More) {
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setMoreText(@Nullable java.lang.String MoreText) {
        this.mMoreText = MoreText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after only setMore(true) the flags are 0x1. 0x1&0x9 is non-zero, so the link
        // turns VISIBLE, while 0x1&0xc and 0x1&0xa are zero, so both texts stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean more = mMore;
        java.lang.String moreText = mMoreText;
        java.lang.String title = mTitle;
        int moreVisibility = 0;

        // 0x9 is bit 0 (more) or bit 3 (full refresh). safeUnbox turns a null more into false,
        // which gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(more) ? View.VISIBLE : View.GONE
                moreVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(more)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is title or full refresh; 0xa below is moreText or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, moreText);
        }
        // Uses the visibility computed above. Both blocks test the same mask, so the default of 0
        // is never applied on its own.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvMore.setVisibility(moreVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): more
        flag 1 (0x2L): moreText
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
