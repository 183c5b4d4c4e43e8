/*
 * Binds a header row that holds two included header-part bindings inside a table row: the first
 * shows the issue variable as its title and the second shows a fixed title string. Setting issue
 * marks bit 0x1, while invalidateAll marks 0x2 and also invalidates both children. executeBindings
 * pushes the titles into the children and then flushes their own pending bindings. Pending state
 * and the lifecycle owner are shared with both children, so this binding reports pending work
 * while either child has any.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class SsqTrendHistoryItemHeader2BindingImpl extends SsqTrendHistoryItemHeader2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the table row, holds two includes of the same layout at binding indexes 2 and 3.
        // result1 and result2 are found by id into slots 4 and 5, which gives the 6 slots that
        // mapBindings allocates below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"ssq_trend_history_header_part", "ssq_trend_history_header_part"},
            new int[] {2, 3},
            new int[] {R.layout.ssq_trend_history_header_part, R.layout.ssq_trend_history_header_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result1, 4);
        sViewsWithIds.put(R.id.result2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;
    @Nullable
    private final com.app.vipc.databinding.SsqTrendHistoryHeaderPartBinding mboundView11;
    @Nullable
    private final com.app.vipc.databinding.SsqTrendHistoryHeaderPartBinding mboundView12;

    public SsqTrendHistoryItemHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4 and 5 are the id-found TextViews passed to the base class. Slots 2 and 3 are child
     * bindings, registered as contained bindings of this one.
     */
    private SsqTrendHistoryItemHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.app.vipc.databinding.SsqTrendHistoryHeaderPartBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.app.vipc.databinding.SsqTrendHistoryHeaderPartBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 forces both titles to be set on the next pass. The children are invalidated as well
     * so their own views are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first and then each child, because executeBindings flushes the children
     * too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 19, issue, belongs to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setIssue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssue(@Nullable java.lang.String Issue) {
        this.mIssue = Issue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to both included bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The first title updates on an issue change or a full invalidate (mask 0x3); the fixed title
     * needs setting only on 0x2. executeBindingsOn runs after the titles are set, so the children
     * bind the new values within this same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Issue = mIssue;

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setTitle(Issue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView12.setTitle("历史数据");
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issue
        flag 1 (0x2L): null
      flag mapping end*/
}
