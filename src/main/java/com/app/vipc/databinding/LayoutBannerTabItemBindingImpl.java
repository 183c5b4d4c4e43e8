/*
 * Fills a banner tab item from a BannerTab: the model's img field goes to the avatar through
 * BindingMethod.loadImage together with a placeholder drawable, and its text field goes to the
 * title. setModel sets bit 0x1 and invalidateAll sets 0x2; executeBindings runs the updates when
 * either bit is set.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class LayoutBannerTabItemBindingImpl extends LayoutBannerTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutBannerTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBannerTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and requests a pass, so the views are bound even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 14 is the model; any other id returns false.
        if (14 == variableId) {
            setModel((cn.pririrex.www.entities.BannerTab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.pririrex.www.entities.BannerTab Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Reads and resets the flags under the lock, so a setModel call during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.BannerTab model = mModel;

        java.lang.String modelText = null;
        java.lang.String modelImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The fields are read directly, not through getters. With a null model both values
                // stay null, the title is cleared and loadImage receives a null url together with
                // the placeholder.
                if (model != null) {
                    // read model.img
                    modelImg = model.img;
                    // read model.text
                    modelText = model.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is resolved from resources on every pass, whichever bit triggered
            // it.
            cai88.common.daren.BindingMethod.loadImage(this.ivAvatar, modelImg, getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
