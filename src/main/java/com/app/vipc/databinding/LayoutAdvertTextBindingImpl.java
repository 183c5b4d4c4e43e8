/*
 * Binds an advert layout whose root FrameLayout is itself the layoutAdvert view, so no separate
 * root field is kept. The only input is an AdvertInfo: setInfo sets bit 0x1 and invalidateAll sets
 * 0x2. executeBindings then reads info.content.btnLogo and hands it to Common.imageLoader2 for the
 * image view.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class LayoutAdvertTextBindingImpl extends LayoutAdvertTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and bottomThree views carry no expressions and are found by id into slots 2
        // and 3.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.bottomThree, 3);
    }

    public LayoutAdvertTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAdvertTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Only the two views found by tag have their tags cleared.
        this.iv.setTag(null);
        this.layoutAdvert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass loads the image.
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
        // Only id 18 is accepted; any other id returns false.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Taking and resetting the flags under the lock keeps a setInfo call made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.AdvertInfo info = mInfo;

        java.lang.String infoContentBtnLogo = null;
        cn.pririrex.www.entities.AdvertInfo.Content infoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null info or null content leaves btnLogo null, and that null is still passed to
                // imageLoader2, so the loader decides what a missing logo shows.
                if (info != null) {
                    // read info.content
                    infoContent = info.getContent();
                }


                if (infoContent != null) {
                    // read info.content.btnLogo
                    infoContentBtnLogo = infoContent.getBtnLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.pririrex.www.utils.Common.imageLoader2(this.iv, infoContentBtnLogo);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
