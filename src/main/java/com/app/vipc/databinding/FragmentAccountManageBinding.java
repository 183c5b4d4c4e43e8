/*
 * Declares the typed view holder for the account management layout. It has one public field per
 * bound view, and six of those are nested bindings for the setting rows. Its static factories
 * either inflate the layout or bind to a view that is already inflated. Every factory ends in the
 * data binding library's inflateInternal or bind call with the fragment_account_manage layout, and
 * that call builds the concrete subclass that fills these fields.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class FragmentAccountManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout AcountManagerRoot;

  @NonNull
  public final LayoutSettingItemBinding btnLogout;

  @NonNull
  public final TextView cover;

  @NonNull
  public final LayoutSettingItemBinding settingBindPhoneNum;

  @NonNull
  public final LayoutSettingItemBinding settingIcon;

  @NonNull
  public final LayoutSettingItemBinding settingModifyPassword;

  @NonNull
  public final LayoutSettingItemBinding settingNickName;

  @NonNull
  public final LayoutSettingItemBinding settingThirdPartyLogin;

  /**
   * Each nested row binding is registered with setContainedBinding right after it is assigned, so
   * the parent tracks it as a child. The linear layout root and the cover text view are only
   * stored.
   */
  protected FragmentAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AcountManagerRoot, LayoutSettingItemBinding btnLogout, TextView cover,
      LayoutSettingItemBinding settingBindPhoneNum, LayoutSettingItemBinding settingIcon,
      LayoutSettingItemBinding settingModifyPassword, LayoutSettingItemBinding settingNickName,
      LayoutSettingItemBinding settingThirdPartyLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AcountManagerRoot = AcountManagerRoot;
    this.btnLogout = btnLogout;
    setContainedBinding(this.btnLogout);
    this.cover = cover;
    this.settingBindPhoneNum = settingBindPhoneNum;
    setContainedBinding(this.settingBindPhoneNum);
    this.settingIcon = settingIcon;
    setContainedBinding(this.settingIcon);
    this.settingModifyPassword = settingModifyPassword;
    setContainedBinding(this.settingModifyPassword);
    this.settingNickName = settingNickName;
    setContainedBinding(this.settingNickName);
    this.settingThirdPartyLogin = settingThirdPartyLogin;
    setContainedBinding(this.settingThirdPartyLogin);
  }

  /**
   * Uses the library's default component and inflates with no parent and without attaching, so the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root means no layout
   * params come from a parent.
   */
  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds this layout and casts the generic bind result. The view must
   * have been inflated from fragment_account_manage.
   */
  public static FragmentAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountManageBinding)bind(component, view, R.layout.fragment_account_manage);
  }
}
