/*
 * Drives the SMS-code login screen on the layout it shares with registration. onCreateView shows
 * the SMS row and the third-party buttons, hides the password row and pre-fills a saved phone
 * number. onClick then turns each button into one AuthManager call. The options menu jumps to
 * LoginNormalActivity and closes this screen behind it.
 */
package cn.pririrex.www.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PasswordHelp;

import com.app.vipc.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Login with an SMS code (LoginActivity): phone, code, third-party logins; the menu switches to
 * the password login.
 */
public class QuickLandFragment extends BaseFragment implements View.OnClickListener {
    /**
     * One AuthManager serves the fragment's whole life, so the code button wired in onCreateView
     * and the calls in onClick go through the same instance.
     */
    private final AuthManager authManager = new AuthManager();
    private EditText phoneNumEdit;
    private EditText verificationCodeEdit;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_login_edit);
        phoneNumEdit = findViewById(R.id.phoneNumEdit);
        verificationCodeEdit = findViewById(R.id.verificationCodeEdit);
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        // fragment_login_edit also serves RegFragment, so the password row this mode does not use
        // is hidden, and the SMS and third-party rows are shown.
        findViewById(R.id.password_edit_layout).setVisibility(View.GONE);
        findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login_header).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login).setVisibility(View.VISIBLE);
        ((Button) findViewById(R.id.btn_red)).setText(getString(R.string.Login));
        String[] saved = PasswordHelp.readPassword(MyApplication.context);
        // saved[0] fills the phone field only when Common.isMobileNum accepts it; otherwise the
        // field stays empty.
        if (Common.isMobileNum(saved[0])) {
            phoneNumEdit.setText(saved[0]);
        }
        authManager.setSendSmsVerificationCodeListener(findViewById(R.id.getVerifiCodeBtn));
        for (int id : new int[]{R.id.btn_red, R.id.getVerifiCodeBtn, R.id.btn_login_wx, R.id.btn_login_qq, R.id.btn_login_sina}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_login, menu);
        // Only the first menu item's title is changed; the rest of menu_login is kept as inflated.
        menu.getItem(0).setTitle("密码登录");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_right1) {
            // The password login opens and this host finishes, so the new login screen takes this
            // one's place instead of stacking above it.
            startActivity(new Intent(getActivity(), LoginNormalActivity.class));
            finishActivity();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The phone is read and trimmed on every click, even for the third-party buttons that do
        // not use it.
        String phone = phoneNumEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_red:
                // Passes 1 and an empty password string together with the trimmed SMS code.
                authManager.loginAction(getActivity(), 1, phone, "", verificationCodeEdit.getText().toString().trim());
                break;
            case R.id.getVerifiCodeBtn:
                authManager.sendSmsVerificationCode(getActivity(), AuthManager.SMS_TYPE.LOGIN, phone, "", "", "");
                break;
            case R.id.btn_login_wx:
                authManager.thirdLoginAction(getActivity(), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_login_qq:
                authManager.thirdLoginAction(getActivity(), SHARE_MEDIA.QQ);
                break;
            case R.id.btn_login_sina:
                authManager.thirdLoginAction(getActivity(), SHARE_MEDIA.SINA);
                break;
        }
    }
}
