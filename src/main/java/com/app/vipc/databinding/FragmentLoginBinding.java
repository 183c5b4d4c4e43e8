/*
 * Holds the two buttons of the log-in screen. It looks each one up by id in its frame, and the
 * frame by id in the root.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

/**
 * Binding for fragment_login (no variables): the log-in and register buttons, each the view btn
 * inside its own frame.
 */
public class FragmentLoginBinding extends ViewDataBinding {
    public final Frame btnLand;
    public final Frame btnReg;

    public FragmentLoginBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The lookups run at construction, so both frames must be in root. A missing id passes
        // null to Frame, and its findViewById call then throws a NullPointerException.
        btnLand = new Frame(root.findViewById(R.id.btnLand));
        btnReg = new Frame(root.findViewById(R.id.btnReg));
        // Records this binding on the root so a later lookup of root returns this instance.
        setRootTag(root);
    }

    /** A frame holding one button. */
    public static class Frame {
        /**
         * Looked up by the same R.id.btn inside each frame, which is why each button needs its own
         * Frame.
         */
        public final View btn;

        Frame(View frame) {
            btn = frame.findViewById(R.id.btn);
        }
    }

    /**
     * There are no variables, so every id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever bound, so no rebind is ever pending.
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
