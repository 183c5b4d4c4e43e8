/*
 * Runs the quick-login screen and supplies static helpers for the input icons on a form view.
 * onCreate inflates the layout, makes a toolbar with a close icon the support action bar, and logs
 * a page event through MobclickAgent. addTextCleanListener takes a root view holding phone,
 * password, new-password and rename fields and pairs each field with an icon. Typing shows or
 * hides the icon, and tapping it either empties the phone or rename field or toggles masking on a
 * password field through setInputType. Activity results are passed to UMShareAPI, which is
 * released in onDestroy.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends BaseActivity {


    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_quick);
        toolbar = initToolbar("", null, 0,true, com.umeng.R.id.root);
        toolbar.setNavigationIcon(R.drawable.btn_close03);
       // This must run before the getSupportActionBar calls below, which return null until a
       // support action bar is set.
       setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        // Logged on every onCreate, so a recreation such as a rotation records the event again.
        MobclickAgent.onEvent(this, "onLoginPageClicked");
    }

    /**
     * 给EditText添加清除按钮
     */
    public static void addTextCleanListener(final View fragment) {
        // Each id must exist under the given view; a null lookup makes addTextChangeListener or
        // setOnClickListener below throw.
        EditText fun1_et = fragment.findViewById(R.id.phoneNumEdit);
        EditText fun2_et = fragment.findViewById(R.id.passwordEdit);
        EditText fun3_et = fragment.findViewById(R.id.new_passwordEdit);
        EditText fun4_et = fragment.findViewById(R.id.renameEdit);
        ImageView phoneNumClean = fragment.findViewById(R.id.phoneNumClean);
        ImageView passwordClean = fragment.findViewById(R.id.passwordClean);
        ImageView newpasswordClean = fragment.findViewById(R.id.new_passwordClean);
        ImageView reNameClean = fragment.findViewById(R.id.renameClean);
        addTextChangeListener(fun1_et, phoneNumClean);
        addTextChangeListener(fun2_et, passwordClean);
        addTextChangeListener(fun3_et, newpasswordClean);
        addTextChangeListener(fun4_et, reNameClean);

        // Emptying the field makes the watcher see empty text, which hides this icon again.
        phoneNumClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun1_et.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        reNameClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fun4_et.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The password icons do not clear any text; each click flips masking on its own field.
        passwordClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputType(passwordClean,fun2_et);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        newpasswordClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInputType(newpasswordClean,fun3_et);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Decides only by the exact input type value. 129 is TYPE_CLASS_TEXT |
     * TYPE_TEXT_VARIATION_PASSWORD (1 | 128), a masked field, and becomes
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, whose value is 144. 144 goes back to 129, so clicks
     * alternate. Any other value, such as one carrying extra flags, leaves both field and icon
     * unchanged.
     */
    private static void setInputType(ImageView imageView, EditText mEditText) {
        int inputType = mEditText.getInputType();
        switch (inputType){
            case 129:
                mEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imageView.setImageResource(R.drawable.password_visible);
                break;
            case 144:
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imageView.setImageResource(R.drawable.password_invisible);
                break;
            default:
                break;
        }

    }


    /**
     * 添加文本改变监听器
     */
    private static void addTextChangeListener(final EditText et,
                                              final ImageView iv) {
        // onTextChanged receives the whole current text, so the empty check reflects the field
        // after the edit, including a programmatic setText("").
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (TextUtils.isEmpty(s)) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                }
            }

            // beforeTextChanged and afterTextChanged are empty because only onTextChanged drives
            // the icon, but the TextWatcher interface requires them.
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so the share API receives the results of flows it started
        // from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

}
