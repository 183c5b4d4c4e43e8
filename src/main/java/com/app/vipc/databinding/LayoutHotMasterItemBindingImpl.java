/*
 * Writes the nickname of a cai88.entities.HotmasterModel into tvNickName using two dirty bits: 0x1
 * for the model and 0x2 for a full refresh. setModel stores the model, ors in 0x1 under the lock,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits in one
 * locked step and rewrites the text whenever either bit is set.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * An expert of the hot-expert grid: the model's nickname under the avatar.
 */
public class LayoutHotMasterItemBindingImpl extends LayoutHotMasterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The avatar and remark views are found by id and take slots 2 and 3 of the bindings array.
     * Slots 0 and 1 are filled through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public LayoutHotMasterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the two tagged slots plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHotMasterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so invalidateAll alone is enough to rewrite the
                // text.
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
        // Any other id changes nothing and returns false.
        if (14 == variableId) {
            setModel((cai88.entities.HotmasterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cai88.entities.HotmasterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll when setModel follows before the bind
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cai88.entities.HotmasterModel model = mModel;
        java.lang.String modelNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, modelNickname stays null, so the text view is cleared instead
                // of keeping an earlier nickname.
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
