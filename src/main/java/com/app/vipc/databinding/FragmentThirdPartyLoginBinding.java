/*
 * Shows the current account nickname and fills the label of three included setting-item rows.
 * Construction maps the root into a five-slot array and wraps the included rows. Bit 0x1 of
 * mDirtyFlags marks a login-state change and bit 0x2 marks the row labels. executeBindings writes
 * only the flagged parts and then runs each row's own bindings.
 */
package com.app.vipc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.LoginState;

import com.app.vipc.BR;
import com.app.vipc.R;

/**
 * Binding for fragment_third_party_login: the logged-in account (variable loginState) and one
 * included layout_setting_item row per platform. Slots: 0 root, 1 account, 2-4 WeChat, QQ, Weibo.
 */
public class FragmentThirdPartyLoginBinding extends ViewDataBinding {
    /**
     * Five slots cover the root, the account text and the three included rows.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);

    static {
        // Declares that slot 0 contains three layout_setting_item includes whose bindings go into
        // slots 2, 3 and 4.
        sIncludes.setIncludes(0,
                new String[]{"layout_setting_item", "layout_setting_item", "layout_setting_item"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item});
    }

    public final LayoutSettingItemBinding loginWx;
    public final LayoutSettingItemBinding loginQq;
    public final LayoutSettingItemBinding loginSina;
    private final TextView account;
    private LoginState mLoginState;
    /** 0x1: loginState, 0x2: the row labels. */
    private long mDirtyFlags;

    public FragmentThirdPartyLoginBinding(DataBindingComponent component, View root) {
        // mapBindings walks the root's tagged views and includes and fills an array of five,
        // indexed by the slots described above.
        this(component, root, mapBindings(component, root, 5, sIncludes, null));
    }

    private FragmentThirdPartyLoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        account = (TextView) bindings[1];
        loginWx = (LayoutSettingItemBinding) bindings[2];
        loginQq = (LayoutSettingItemBinding) bindings[3];
        loginSina = (LayoutSettingItemBinding) bindings[4];
        setContainedBinding(loginWx);
        setContainedBinding(loginQq);
        setContainedBinding(loginSina);
        // Clears the layout tags once their views are mapped, so later code does not mistake them
        // for binding tags.
        root.setTag(null);
        account.setTag(null);
        setRootTag(root);
        // Sets both flags, so the first executeBindings writes the account text and the three
        // labels.
        invalidateAll();
    }

    public void setLoginState(LoginState loginState) {
        mLoginState = loginState;
        synchronized (this) {
            // OR-ing leaves bit 0x2 alone, so labels that are still pending are written too.
            // Setting the field before the flag means a rebind that sees the flag also sees the
            // new state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginState);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.loginState) {
            setLoginState((LoginState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x3 instead of OR-ing, marking both the account text and the labels for
            // rewrite. The rows are invalidated too.
            mDirtyFlags = 0x3L;
        }
        loginWx.invalidateAll();
        loginQq.invalidateAll();
        loginSina.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any single row is enough to report true.
        return loginWx.hasPendingBindings() || loginQq.hasPendingBindings() || loginSina.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter that runs after this point
            // raises the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setLoginState the snapshot is 0x1, so the account text changes and
        // the labels stay. After construction it is 0x3, so both branches run.
        if ((dirtyFlags & 0x1L) != 0) {
            // A null login state sets null text, which leaves the account view blank instead of
            // showing a bare prefix.
            account.setText(mLoginState != null ? "当前账号：" + mLoginState.getNickname() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            loginWx.setTvStart("微信");
            loginQq.setTvStart("QQ");
            loginSina.setTvStart("微博");
        }
        // Runs after the labels are set, so each row applies its new text in this same pass.
        executeBindingsOn(loginWx);
        executeBindingsOn(loginQq);
        executeBindingsOn(loginSina);
    }
}
