/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code together with a new password. Both actions go through one lazily created AuthManager. Its
 * SMS listener starts the countdown on the code button once sending succeeds. The phone field is
 * prefilled from stored credentials when they hold a mobile number.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.views.TimeCountButton;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RetrievePasswordFragment extends BaseFragment implements View.OnClickListener {

    private AuthManager authManager;
    private Button btnRed;
    private EditText phoneNumEdit;
    private EditText passwordEdit;
    private EditText verificationCodeEdit;

    /**
     * Created on first use and dropped in onDestroy, so a recreated fragment builds a fresh
     * manager whose listener looks up the button in its own view.
     */
    private AuthManager getAuthManager() {
        if (authManager == null) {
            authManager = new AuthManager();
            authManager.setSendSmsVerificationCodeListener(new SendSmsVerificationCodeListener() {
                @Override
                public void onSuccess() {
                    ((TimeCountButton) findViewById(R.id.getVerifiCodeBtn)).startCount();
                }

                @Override
                public void onFailure() {
                }
            });

        }
        return authManager;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_login_edit);
        btnRed = (Button) findViewById(R.id.btn_red);
        phoneNumEdit = (EditText) findViewById(R.id.phoneNumEdit);
        passwordEdit = (EditText) findViewById(R.id.passwordEdit);
        verificationCodeEdit = (EditText) findViewById(R.id.verificationCodeEdit);
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login_header).setVisibility(View.GONE);
        findViewById(R.id.third_login).setVisibility(View.GONE);
        btnRed.setText("提交");
        passwordEdit.setHint("设置新密码");
        // The first element of the stored pair is copied into the phone field only when it passes
        // the mobile-number check, so a non-phone account leaves the field empty.
        String[] passwords = PasswordHelp.readPassword(MyApplication.context);
        if (Common.isMobileNum(passwords[0])) {
            phoneNumEdit.setText(passwords[0]);
        }
        btnRed.setOnClickListener(this);
        findViewById(R.id.getVerifiCodeBtn).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authManager = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_red:
                // All three fields are trimmed before being handed over, so leading or trailing
                // spaces never reach the request.
                getAuthManager().retrievePassword(getActivity(), phoneNumEdit.getText().toString().trim(),
                        passwordEdit.getText().toString().trim(), verificationCodeEdit.getText().toString().trim());
                break;
            case R.id.getVerifiCodeBtn:
                // FIND_PASSWORD selects the reset flow for the code. The three trailing arguments
                // are passed as empty strings.
                getAuthManager().sendSmsVerificationCode(getActivity(), AuthManager.SMS_TYPE.FIND_PASSWORD,
                        phoneNumEdit.getText().toString().trim(), "", "", "");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
