/*
 * Holds the issue label in mIssue and forwards it on each rebind to the binding of the included
 * header view. A dirty flag tracks whether a rebind is owed.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * Binding of fragment_ssq_trend_history: the period label (e.g. 近30期) goes to the included table
 * header above the ball statistics.
 */
public class FragmentSsqTrendHistoryBinding extends ViewDataBinding {
    private final SsqTrendHistoryItemHeader2Binding header;
    private String mIssue;
    /**
     * Starts true, so the binding reports pending work before its first executeBindings.
     */
    private boolean dirty = true;

    public FragmentSsqTrendHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        header = SsqTrendHistoryItemHeader2Binding.bind(root.findViewById(R.id.historyHeader));
        // Makes the header a contained binding, so lifecycle and rebind scheduling from this
        // binding also reach it.
        setContainedBinding(header);
        // Clears the layout tag on root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    public void setIssue(@Nullable String issue) {
        mIssue = issue;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared before the header is updated, so a setIssue during this pass sets it again and
        // is not lost.
        dirty = false;
        header.setIssue(mIssue);
        // Runs the header's pending bindings now, in the same pass, instead of waiting for its own
        // frame callback.
        executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true when only the header has work left, even if this binding is clean.
        return dirty || header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
