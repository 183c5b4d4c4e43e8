/*
 * Hand-written binding for the trend header cell. The constructor looks up its views by id, and
 * setData stores the text and requests a rebind that writes it into the number view. A plain
 * boolean stands in for dirty bits, so hasPendingBindings reports true from construction until
 * executeBindings runs.
 */
package com.app.vipc.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * Binding of item_trend_top_numbers (a cell of a trend chart's number header): the number between
 * two divider lines.
 */
public class ItemTrendTopNumbersBinding extends ViewDataBinding {
    @NonNull
    public final View vLine3;
    @NonNull
    public final View vLine4;
    @NonNull
    public final RelativeLayout relativeLayout;
    private final TextView number;
    private String mData;
    /**
     * Starts true, though no rebind is requested until setData or invalidateAll is called.
     */
    private boolean dirty = true;

    public ItemTrendTopNumbersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        vLine3 = root.findViewById(R.id.v_line3);
        vLine4 = root.findViewById(R.id.v_line4);
        relativeLayout = root.findViewById(R.id.topNumberCell);
        number = root.findViewById(R.id.topNumber);
        // Clears any tag on the root before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }

    public void setData(@Nullable String data) {
        mData = data;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        number.setText(mData);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so this binding can be fed only through setData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
