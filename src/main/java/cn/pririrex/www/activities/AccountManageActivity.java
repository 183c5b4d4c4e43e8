/*
 * Hosts the account page as a fragment in android.R.id.content. Each row of the page swaps in a
 * sub-page through the parent fragment manager with an animation. Because the page sets the action
 * bar title to 账号管理 each time it resumes, the title is set again whenever it shows. Logging out
 * signs out through AuthManager, shows a toast and closes the screen.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.pririrex.www.fragments.BaseFragment;
import cn.pririrex.www.fragments.ModifyPasswordFragment;
import cn.pririrex.www.fragments.RenameFragment;
import cn.pririrex.www.fragments.ThirdPartyLoginFragment;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.databinding.FragmentAccountManageBinding;

import rx.functions.Func0;

/**
 * The logged-in user's account page (from the drawer header): the pages for renaming, changing the
 * password and binding third-party accounts; logging out closes it.
 */
public class AccountManageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment is added only on a first create, because after a configuration change the
        // fragment manager restores the existing page. Adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AccountManageFragment()).commit();
        }
    }

    /** The title of the page shown (the action bar's own title, which the window title doesn't change). */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow runs the same path as the back key instead of closing the screen directly.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The rows of the account page (fragment_account_manage). */
    public static class AccountManageFragment extends BaseFragment {
        @Override
        protected void onCreateView(Bundle savedInstanceState) {
            FragmentAccountManageBinding binding = FragmentAccountManageBinding.inflate(inflater, container, false);
            setContentView(binding.getRoot());
            // Each row is bound to a page factory rather than a page, so no sub-page exists until
            // its row is tapped.
            open(binding.settingNickName.getRoot(), RenameFragment::new);
            open(binding.settingModifyPassword.getRoot(), ModifyPasswordFragment::new);
            open(binding.settingThirdPartyLogin.getRoot(), ThirdPartyLoginFragment::new);
            binding.btnLogout.getRoot().setOnClickListener(v -> {
                // The sign-out runs before the toast and the close, so the screen ends with the
                // user already logged out.
                new AuthManager().logout(getActivity());
                ToastUtils.show(getActivity(), "退出登录成功");
                finishActivity();
            });
        }

        private void open(View row, Func0<Fragment> page) {
            // page.call() runs on every tap, so each tap builds a fresh sub-page instead of
            // reusing an earlier one.
            row.setOnClickListener(v -> Common.replaceFragmentWithAnimation(getParentFragmentManager(), android.R.id.content, page.call()));
        }

        @Override
        public void onResume() {
            super.onResume();
            // The title is set in onResume rather than once in onCreateView, so it is reset every
            // time the page becomes active.
            getActionB().setTitle("账号管理");
        }
    }
}
