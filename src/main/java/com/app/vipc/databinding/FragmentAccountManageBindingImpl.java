/*
 * Concrete binding for the account layout: a static table tells mapBindings where each view and
 * each of the six included setting rows sits in a flat array, and the constructor casts those
 * slots into the parent's fields. A 64-bit dirty mask records what needs rebinding: bits 0 to 5
 * are set when an included row reports a change with field id 0, and bit 6 is set only by
 * invalidateAll. executeBindings copies and clears the mask, writes the row labels when bit 6 is
 * set, then runs every row's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all fan out to the same six children.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class FragmentAccountManageBindingImpl extends FragmentAccountManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 the linear layout holding the includes, slots 2
        // to 7 the six setting rows in include order, and slot 8 the cover text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item", "layout_setting_item"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_setting_item,
                R.layout.layout_setting_item,
                R.layout.layout_setting_item,
                R.layout.layout_setting_item,
                R.layout.layout_setting_item,
                R.layout.layout_setting_item});
        sViewsWithIds = new SparseIntArray();
        // The cover view is located by its id rather than by a binding tag, and it lands in slot
        // 8.
        sViewsWithIds.put(R.id.cover, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per observed row. The casts reorder slots into the
        // parent's parameter order: for example, slot 7 becomes btnLogout and slot 2 becomes
        // settingIcon.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (LayoutSettingItemBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (LayoutSettingItemBinding) bindings[3]
            , (LayoutSettingItemBinding) bindings[2]
            , (LayoutSettingItemBinding) bindings[6]
            , (LayoutSettingItemBinding) bindings[5]
            , (LayoutSettingItemBinding) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        this.AcountManagerRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set the mask to all ones. It replaces the mask
        // with bit 6 alone, so the first pass writes the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any per-row bits, but each row is then
                // invalidated on its own, so no row loses its pending work.
                mDirtyFlags = 0x40L;
        }
        settingIcon.invalidateAll();
        settingBindPhoneNum.invalidateAll();
        settingThirdPartyLogin.invalidateAll();
        settingNickName.invalidateAll();
        settingModifyPassword.invalidateAll();
        btnLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any child row has work. The children are checked
            // only once the own mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (settingIcon.hasPendingBindings()) {
            return true;
        }
        if (settingBindPhoneNum.hasPendingBindings()) {
            return true;
        }
        if (settingThirdPartyLogin.hasPendingBindings()) {
            return true;
        }
        if (settingNickName.hasPendingBindings()) {
            return true;
        }
        if (settingModifyPassword.hasPendingBindings()) {
            return true;
        }
        if (btnLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled here: any id returns true and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingIcon.setLifecycleOwner(lifecycleOwner);
        settingBindPhoneNum.setLifecycleOwner(lifecycleOwner);
        settingThirdPartyLogin.setLifecycleOwner(lifecycleOwner);
        settingNickName.setLifecycleOwner(lifecycleOwner);
        settingModifyPassword.setLifecycleOwner(lifecycleOwner);
        btnLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the rows were registered, not the slot order:
        // id 0 is the third-party row and id 5 the phone row. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingThirdPartyLogin((LayoutSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeSettingIcon((LayoutSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeSettingNickName((LayoutSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeBtnLogout((LayoutSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeSettingModifyPassword((LayoutSettingItemBinding) object, fieldId);
            case 5 :
                return onChangeSettingBindPhoneNum((LayoutSettingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingThirdPartyLogin(LayoutSettingItemBinding SettingThirdPartyLogin, int fieldId) {
        // Only field id 0 marks the row dirty. Any other id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingIcon(LayoutSettingItemBinding SettingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingNickName(LayoutSettingItemBinding SettingNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLogout(LayoutSettingItemBinding BtnLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingModifyPassword(LayoutSettingItemBinding SettingModifyPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingBindPhoneNum(LayoutSettingItemBinding SettingBindPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The labels are literal strings written only on full invalidation. A mask of 0x2 from a
        // settingIcon change gives 0x2 & 0x40 = 0, so the labels are skipped.
        if ((dirtyFlags & 0x40L) != 0) {

                this.btnLogout.setTvStart("注销账户");
                this.settingBindPhoneNum.setTvStart("绑定手机");
                this.settingIcon.setTvStart("头像");
                this.settingModifyPassword.setTvStart("修改密码");
                this.settingNickName.setTvStart("昵称");
                this.settingThirdPartyLogin.setTvStart("第三方登录");
        }
        // The children's bindings run on every pass, whatever bits were set.
        executeBindingsOn(settingIcon);
        executeBindingsOn(settingBindPhoneNum);
        executeBindingsOn(settingThirdPartyLogin);
        executeBindingsOn(settingNickName);
        executeBindingsOn(settingModifyPassword);
        executeBindingsOn(btnLogout);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this value before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingThirdPartyLogin
        flag 1 (0x2L): settingIcon
        flag 2 (0x4L): settingNickName
        flag 3 (0x8L): btnLogout
        flag 4 (0x10L): settingModifyPassword
        flag 5 (0x20L): settingBindPhoneNum
        flag 6 (0x40L): null
    flag mapping end*/
}
