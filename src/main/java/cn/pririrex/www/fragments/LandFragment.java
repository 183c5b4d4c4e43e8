/*
 * Password login screen. It collects phone and password, requires the protocol checkbox, and hands
 * credentials to AuthManager; it can also start WeChat, QQ or Weibo login. It can refill the
 * fields from stored credentials when the autoLogin preference is on, both on creation and on each
 * resume. Buttons swap this fragment inside login_layout_id for the register or password-recovery
 * fragment. An EventBus registration lasts from first view creation to onDestroy, so a finished
 * registration can push the new mobile number back into the form.
 */
package cn.pririrex.www.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.event.RegFinish;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.utils.PreferencesUtils;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandFragment extends BaseFragment implements View.OnClickListener {

    private EditText phoneNumEdit, passwordEdit;
    private CheckBox cbProtocol;
    /**
     * Created lazily by getAuthManager and dropped in onDestroy; always reach it through
     * getAuthManager so a null field is rebuilt.
     */
    private AuthManager authManager;

    /**
     * 获取登录管理类
     */
    private AuthManager getAuthManager() {
        if (authManager == null) {
            authManager = new AuthManager();
        }
        return authManager;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        setContentView(R.layout.fragment_login_edit);
        Button btnLand = (Button) findViewById(R.id.btn_red);
        Button btnReg = (Button) findViewById(R.id.btn_reg);
        Button btnFindPassword = (Button) findViewById(R.id.find_password_btn);
        phoneNumEdit = (EditText) findViewById(R.id.phoneNumEdit);
        passwordEdit = (EditText) findViewById(R.id.passwordEdit);

        cbProtocol = (CheckBox) findViewById(R.id.cbProtocol);
        cbProtocol.setVisibility(View.VISIBLE);

        // The text must end with 《服务协议》和《隐私政策》. The span offsets below count back from the end, so
        // the app name in the middle can have any length.
        SpannableStringBuilder style = new SpannableStringBuilder("登录表明您已同意" + getResources().getString(R.string.newAppName) + "《服务协议》和《隐私政策》");
        ClickableSpan spanUserProtocol = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(new WeakReference<Context>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.USER_PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };
        ClickableSpan spanPrivacy = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(new WeakReference<Context>(getActivity()).get(), BrowserWebviewActivity.class).putExtra("webview_params", APIParams.PRIVACY_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        // The tail is 13 chars: 《服务协议》 (6), 和 (1), 《隐私政策》 (6). Worked through, with a 4-char app
        // name the text is 8 + 4 + 13 = 25 chars, so this span covers 12 to 18 (《服务协议》) and the
        // next one covers 19 to 25 (《隐私政策》). Changing either title's length breaks these offsets.
        style.setSpan(spanUserProtocol, style.length() - 13, style.length() - 13 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(spanPrivacy, style.length() - 6, style.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvProtocol = (TextView) findViewById(R.id.protocol);
        tvProtocol.setText(style);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setVisibility(View.VISIBLE);

        LoginNormalActivity.addTextCleanListener(findViewById(com.umeng.R.id.root));

        // 按钮变化
        btnLand.setText(getString(R.string.Login));
        btnReg.setVisibility(View.VISIBLE);
        btnFindPassword.setVisibility(View.VISIBLE);
        findViewById(R.id.password_edit_layout).setVisibility(View.VISIBLE);

        findViewById(R.id.third_login_header).setVisibility(View.VISIBLE);
        findViewById(R.id.third_login).setVisibility(View.VISIBLE);

        // A missing preference counts as on, so a fresh install tries to prefill the form.
        boolean autoLogin = PreferencesUtils.getBoolean(getApplicationContext(), "autoLogin", true);
        if (autoLogin) {
            autoFormFilling();
        }
        btnReg.setOnClickListener(this);
        btnLand.setOnClickListener(this);
        btnFindPassword.setOnClickListener(this);

        findViewById(R.id.btn_login_wx).setOnClickListener(this);
        findViewById(R.id.btn_login_qq).setOnClickListener(this);
        findViewById(R.id.btn_login_sina).setOnClickListener(this);
        // Paired with unregister in onDestroy. The registration lets this fragment receive
        // RegFinish. The view is built again when the user comes back from register or recovery,
        // while the registration still stands.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_login, menu);
        // Only the first item of menu_login is retitled, and its selection is handled below as
        // action_right1.
        MenuItem item1 = menu.getItem(0);
        item1.setTitle("验证码登录");
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home is consumed without navigating, so the host activity decides what the back
            // arrow does.
            case android.R.id.home:
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            case R.id.action_right1:
                // Switches to the code-login screen and closes the current activity, so back does
                // not return here.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                finishActivity();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }
        boolean returnValue = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return returnValue;
    }

    /**
     * 自动填充账号密码
     */
    private void autoFormFilling() {
        try {
            // Expects a phone number at index 0 and a password at index 1. The fields are filled
            // only when index 0 is a valid mobile number, and any exception, such as a short or
            // null array, leaves both fields untouched.
            String[] rs = PasswordHelp.readPassword(MyApplication.context);
            if (Common.isMobileNum(rs[0])) {
                phoneNumEdit.setText(rs[0]);
                passwordEdit.setText(rs[1]);
            }
        } catch (Exception e) {
            // 读取失败时不填充
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while autoLogin is on, so stored credentials overwrite whatever is in the fields.
        if (PreferencesUtils.getBoolean(getApplicationContext(), "autoLogin", true)) {
            autoFormFilling();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host may be another activity; the close icon is set only when it is
        // LoginNormalActivity, and the child screens later swap it for a back icon.
        if (getActivity() instanceof LoginNormalActivity)
            ((LoginNormalActivity) getActivity()).setNavigationIcon(R.drawable.btn_close03);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, lets the fragment keep receiving RegFinish
        // while its view is replaced by the register screen.
        EventBus.getDefault().unregister(this);
        // Drops the manager with the fragment; getAuthManager recreates it if a click arrives
        // later.
        authManager = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RegFinish event) {
        // Delivered on the main thread, so the views can be touched directly. Focus moves to the
        // password so the user can sign in with the number they just registered.
        phoneNumEdit.setText(event.getInfo().getMobile());
        passwordEdit.requestFocus();
        findViewById(R.id.find_password_btn).setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reg:
                // The register screen replaces this one in the same container, and the back icon
                // tells the user they can return.
                Common.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new RegFragment());
                if (getActivity() instanceof LoginNormalActivity)
                    ((LoginNormalActivity) getActivity()).setNavigationIcon(R.drawable.btn_back03);
                break;
            case R.id.btn_red:
                // Without consent nothing is sent. The break still falls through to the click
                // tracking at the end.
                if (!cbProtocol.isChecked()) {
                    ToastUtils.show(getActivity(), "请先阅读并同意用户协议和隐私政策");
                    break;
                }
                Button btnLand = (Button) findViewById(R.id.btn_red);
                try {
                    InputMethodManager manager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                    // The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. Failures while hiding the
                    // keyboard are logged only, so the login below still runs.
                    manager.hideSoftInputFromWindow(btnLand.getWindowToken(), 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both fields are trimmed, so leading or trailing spaces in the phone or password
                // are not sent.
                getAuthManager().loginAction(getActivity(), 0, phoneNumEdit.getText().toString().trim(), passwordEdit.getText().toString().trim(), "");
                break;
            case R.id.find_password_btn:
                // 找回密码
                Common.replaceFragmentWithAnimation(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new RetrievePasswordFragment());
                if (getActivity() instanceof LoginNormalActivity)
                    ((LoginNormalActivity) getActivity()).setNavigationIcon(R.drawable.btn_back03);
                break;
            case R.id.btn_login_wx:
                // 微信登录
                getAuthManager().thirdLoginAction(getActivity(), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.btn_login_qq:
                // qq登录
                getAuthManager().thirdLoginAction(getActivity(), SHARE_MEDIA.QQ);
                break;
            case R.id.btn_login_sina:
                // 微博登录
                getAuthManager().thirdLoginAction(getActivity(), SHARE_MEDIA.SINA);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
