/*
 * Binds one issue row of a trend list from five inputs: the issue text, a flag that adds a
 * new-issue icon, a flag that colours the second divider line, and the row position and list size.
 * Two static helpers on TrendBaseFragment use position and list size to style the row background
 * and text colour. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind; executeBindings clears the bits and runs only the updates whose masks match. The bits
 * are 0x1 showRedLine, 0x2 position, 0x4 isNew, 0x8 data, 0x10 listSize and 0x20 for
 * invalidateAll.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ItemsTrendIssueBindingImpl extends ItemsTrendIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // v_line1 has no expression and is found by id into slot 3; slots 1 and 2 are found by
        // tag.
        sViewsWithIds.put(R.id.v_line1, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemsTrendIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the text view, the second line and the first line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemsTrendIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The first line is not touched here because it is found by id, not by tag.
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.vLine2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings, so the first pass sets every
                // view.
                mDirtyFlags = 0x20L;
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
        // Ids 42, 37, 77, 3 and 7 map to the five setters; an unknown id returns false.
        if (42 == variableId) {
            setShowRedLine((boolean) variable);
        }
        else if (37 == variableId) {
            setPosition((int) variable);
        }
        else if (77 == variableId) {
            setIsNew((boolean) variable);
        }
        else if (3 == variableId) {
            setData((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setListSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRedLine(boolean ShowRedLine) {
        this.mShowRedLine = ShowRedLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListSize(int ListSize) {
        this.mListSize = ListSize;
        synchronized(this) {
            // List size shares the 0x32 mask with position, so changing either one reruns both
            // row-style helpers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setter that runs mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRedLine = mShowRedLine;
        int position = mPosition;
        boolean isNew = mIsNew;
        java.lang.String data = mData;
        int listSize = mListSize;

        int vLine2Color = 0;
        android.graphics.drawable.Drawable tvContentAndroidDrawableNewIssue = null;

        // Example: showRedLine true picks textNewRed2 and false picks newDivider5. Either colour
        // is wrapped as a drawable for the line background further down.
        if ((dirtyFlags & 0x21L) != 0) {
                if((dirtyFlags & 0x21L) != 0) {
                    // These extra bits only mark the chosen branch in the local copy and are not
                    // read again.
                    dirtyFlags |= (showRedLine) ? 0x80L : 0x40L;
                }

                // read showRedLine ? @color/textNewRed2 : @color/newDivider5
                vLine2Color = ((showRedLine) ? (getColorFromResource(vLine2, R.color.textNewRed2)) : (getColorFromResource(vLine2, R.color.newDivider5)));
        }
        // When isNew is false the drawable is null, so the right-side icon is removed rather than
        // kept from an earlier binding.
        if ((dirtyFlags & 0x24L) != 0) {
                if((dirtyFlags & 0x24L) != 0) {
                    dirtyFlags |= (isNew) ? 0x200L : 0x100L;
                }

                // read isNew ? @drawable/new_issue : null
                tvContentAndroidDrawableNewIssue = ((isNew) ? (getDrawableFromResource(tvContent, R.drawable.new_issue)) : (null));
        }
        // Both helpers receive position and listSize together, and both rerun when either value
        // changes.
        if ((dirtyFlags & 0x32L) != 0) {

            cn.pririrex.www.fragments.TrendBaseFragment.setIssueBackground(this.rootLayout, position, listSize);
            cn.pririrex.www.fragments.TrendBaseFragment.setIssueTextColor(this.tvContent, position, listSize);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvContent, tvContentAndroidDrawableNewIssue);
        }
        // Text is set only when data changes or everything is invalidated; a null string clears
        // it.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, data);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLine2, androidx.databinding.adapters.Converters.convertColorToDrawable(vLine2Color));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
