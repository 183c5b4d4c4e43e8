/*
 * Concrete binding for the post-sending layout with no variables. The constructor takes the stub
 * from slot 1 of a two-slot array, wraps it in a proxy, links the proxy back to this binding and
 * tags the root. Every binding callback is a no-op that reports nothing pending and no variable
 * taken.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.app.vipc.R;

/**
 * The composer binds no variables; it only holds the stub.
 */
public class ActivitySendMainBindingImpl extends ActivitySendMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewStubChat, 1);
    }

    public ActivitySendMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySendMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw stub is wrapped here rather than passed through, so the base field holds a proxy
        // that can inflate the stub later and hand out the inflated view.
        super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[1]));
        // Linking the proxy to this binding lets a layout inflated from the stub be bound as part
        // of it.
        viewStubChat.setContainingBinding(this);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables there is never a pass to run, so this returns false and
        // executeBindings does nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so setVariable never stores anything here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
