/*
 * Binds a NewsBriefModel into the top-predictions layout. The model's salepointtext becomes the
 * title text, the title is hidden when that text is blank, and the same model is handed to the
 * nested left-vs-right binding. setModel and changes to the nested binding record bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only what they mark. The nested binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cai88.entities.NewsBriefModel;

import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

public class LayoutTopPredictionsContentBindingImpl extends LayoutTopPredictionsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count given to mapBindings. Slot 2 holds the included
        // layout_left_vs_right binding, found under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_left_vs_right"},
            new int[] {2},
            new int[] {R.layout.layout_left_vs_right});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it is looked up by id into slot 3.
        sViewsWithIds.put(R.id.divider, 3);
    }

    public LayoutTopPredictionsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array: 0 root
        // RelativeLayout, 1 title, 2 included binding, 3 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTopPredictionsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is layoutVs, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (LayoutLeftVsRightBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rlContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside the 0xa mask tested in
                // executeBindings. Plain assignment replaces pending bits, since this one covers
                // them.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately.
        layoutVs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutVs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the model id and 74 the hideDivider id. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (14 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else if (74 == variableId) {
            setHideDivider((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is the model bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes with it.
        layoutVs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutVs; any other field returns false.
                return onChangeLayoutVs((LayoutLeftVsRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVs(LayoutLeftVsRightBinding LayoutVs, int fieldId) {
        switch (fieldId) {
            // 0: the included binding changed as a whole
            case 0: {
                synchronized(this) {
                        // 0x1 records a change in the nested binding; returning true tells the
                        // base class a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made while binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSalepointtext = null;
        boolean isBlankModelSalepointtext = false;
        int modelSalepointtextVisibility = View.VISIBLE;
        NewsBriefModel model = mModel;

        // 0xa is the model bit 0x2 plus the full-refresh bit 0x8. For example, after setModel
        // alone the flags are 0x2, and 0x2 & 0xa is nonzero.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null model the text stays null, so isBlank is expected to be true and the
                // title ends up GONE.
                if (model != null) {
                    // read model.salepointtext
                    modelSalepointtext = model.salepointtext;
                }

                // read StrUtil.isBlank(model.salepointtext)
                isBlankModelSalepointtext = StrUtil.isBlank(modelSalepointtext);
            if((dirtyFlags & 0xaL) != 0) {
                if(isBlankModelSalepointtext) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read StrUtil.isBlank(model.salepointtext)?View.GONE:View.VISIBLE
                if (isBlankModelSalepointtext) {
                    modelSalepointtextVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The model is forwarded even when null, so the nested layout is cleared along with
            // the title.
            this.layoutVs.setModel(model);
            TextViewBindingAdapter.setText(this.tvTitle, modelSalepointtext);
            this.tvTitle.setVisibility(modelSalepointtextVisibility);
        }
        // Runs the nested binding's pending updates now, after its model was set, so both layouts
        // change in the same pass.
        executeBindingsOn(layoutVs);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
