/*
 * Runs the registration form on the shared login layout. The SMS row is shown and the main button
 * relabelled; that button sends phone, password and code to AuthManager.register, while the code
 * button asks for a REGISTER-type SMS.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.manager.AuthManager;

import com.app.vipc.R;

/**
 * Registration: phone, password and SMS code; on success the login form gets the new number.
 */
public class RegFragment extends BaseFragment implements View.OnClickListener {
    private final AuthManager authManager = new AuthManager();
    private EditText phoneNumEdit;
    private EditText passwordEdit;
    private EditText verificationCodeEdit;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_login_edit);
        phoneNumEdit = findViewById(R.id.phoneNumEdit);
        passwordEdit = findViewById(R.id.passwordEdit);
        verificationCodeEdit = findViewById(R.id.verificationCodeEdit);
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
        ((Button) findViewById(R.id.btn_red)).setText("注册");
        passwordEdit.setHint("设置密码（6-16位）");
        // The code button is handed to AuthManager before the click listeners are set, and the
        // same button also gets this fragment as its click listener.
        authManager.setSendSmsVerificationCodeListener(findViewById(R.id.getVerifiCodeBtn));
        findViewById(R.id.btn_red).setOnClickListener(this);
        findViewById(R.id.getVerifiCodeBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = phoneNumEdit.getText().toString().trim();
        // Only btn_red and getVerifiCodeBtn have this listener, so any other click that reaches
        // here comes from the code button.
        if (v.getId() == R.id.btn_red) {
            authManager.register(getActivity(), phone, passwordEdit.getText().toString().trim(),
                    verificationCodeEdit.getText().toString().trim());
        } else {
            authManager.sendSmsVerificationCode(getActivity(), AuthManager.SMS_TYPE.REGISTER, phone, "", "", "");
        }
    }
}
