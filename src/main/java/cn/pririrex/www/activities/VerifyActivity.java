/*
 * Lets the user submit an ID number and a name for real-name verification. onCreate sets up the
 * toolbar, the two fields and their clear icons. The verify button checks that both fields are
 * non-empty, shows a progress dialog and passes the values to StateManager's verify along with a
 * callback. A successful result closes the activity. onDestroy dismisses the dialog and drops it,
 * and the callback checks for this before using the dialog.
 */
package cn.pririrex.www.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import cai88.interfaces.Callback;

import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

/**
 * 实名认证页面
 */
public class VerifyActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;

    private EditText et_id;
    private EditText et_name;
    /**
     * Created on the first submit and reused after that; set to null in onDestroy.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        toolbar = initToolbar("实名认证", null, 0, true, com.umeng.R.id.root);
        toolbar.setNavigationIcon(R.drawable.back_btn);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        MobclickAgent.onEvent(this, "onLoginPageClicked");

        et_id = (EditText) findViewById(R.id.et_id);
        et_name = (EditText) findViewById(R.id.et_name);
        Button btVerify = (Button) findViewById(R.id.btn_verify);
        ImageView ivIdNumClean = (ImageView) findViewById(R.id.iv_idNumClean);
        ImageView ivNameClean = (ImageView) findViewById(R.id.iv_nameClean);

        ivIdNumClean.setOnClickListener(this);
        ivNameClean.setOnClickListener(this);
        btVerify.setOnClickListener(this);

        addTextChangeListener(et_id, ivIdNumClean);
        addTextChangeListener(et_name, ivNameClean);
    }

    private void verify() {
        // Both values are trimmed, so input made only of spaces counts as empty; the ID is checked
        // before the name, so only one prompt shows at a time.
        String id = et_id.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show(getApplicationContext(), "请输入身份证号码");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getApplicationContext(), "请输入姓名");
            return;
        }
        // The back key can cancel the dialog, but a touch outside it cannot.
        if (progressDialog  == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("请稍后……");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
        }
        progressDialog.show();
        StateManager.getDefaultInstance().verify(VerifyActivity.this, id, name, new Callback<Boolean>() {
            @Override
            public void onCallback(Boolean success) {
                // After onDestroy the field is null, so a result that arrives for a destroyed
                // activity is ignored.
                if (progressDialog == null) {
                    return;
                }
                progressDialog.dismiss();
                // On failure the dialog is dismissed and the page stays open for another try.
                if (success) {
                    //验证成功
					finish();
                }
            }
        });
    }

    /**
     * Each clear icon is shown only while its field has text; setting the field to "" from onClick
     * triggers this watcher and hides the icon again.
     */
    private static void addTextChangeListener(EditText et, final ImageView iv) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s))
                    iv.setVisibility(View.GONE);
                else
                    iv.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not outlive the
        // activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verify:
                verify();
                break;
            case R.id.iv_idNumClean:
                et_id.setText("");
                break;
            case R.id.iv_nameClean:
                et_name.setText("");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
