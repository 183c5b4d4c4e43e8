/*
 * Runs the standard login screen, where several fragments share one toolbar, and supplies static
 * helpers for the input icons on a form view. onCreate installs the toolbar with a back icon and
 * logs a page event. The toolbar home button and the hardware back key follow one rule. If the
 * first fragment is a QuickLandFragment, the activity finishes. Otherwise one back-stack entry is
 * popped, or the activity finishes when the stack is empty. setNavigationIcon lets callers swap
 * the icon; activity results go to UMShareAPI, which is released in onDestroy.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import cn.pririrex.www.fragments.QuickLandFragment;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

public class LoginNormalActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        toolbar = initToolbar("", null, 0,true, com.umeng.R.id.root);
        toolbar.setNavigationIcon(R.drawable.btn_back03);
        // Must come before the getSupportActionBar calls, which return null until a support action
        // bar is set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        MobclickAgent.onEvent(this, "onLoginPageClicked");
    }

    /**
     * 给EditText添加清除按钮
     */
    public static void addTextCleanListener(final View fragment) {
        // Each id must exist under the given view; a null lookup makes the listener setup below
        // throw.
        final EditText fun1_et = fragment.findViewById(R.id.phoneNumEdit);
        final EditText fun2_et = fragment.findViewById(R.id.passwordEdit);
        final EditText fun3_et = fragment.findViewById(R.id.new_passwordEdit);
        final EditText fun4_et = fragment.findViewById(R.id.renameEdit);
        final ImageView phoneNumClean = fragment.findViewById(R.id.phoneNumClean);
        final ImageView passwordClean = fragment.findViewById(R.id.passwordClean);
        final ImageView newpasswordClean = fragment.findViewById(R.id.new_passwordClean);
        ImageView reNameClean = fragment.findViewById(R.id.renameClean);
        addTextChangeListener(fun1_et, phoneNumClean);
        addTextChangeListener(fun2_et, passwordClean);
        addTextChangeListener(fun3_et, newpasswordClean);
        addTextChangeListener(fun4_et, reNameClean);

        // Clearing through setText fires the watcher with empty text, which hides this icon.
        phoneNumClean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                fun1_et.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        reNameClean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                fun4_et.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This icon toggles masking on the password field instead of clearing it.
        passwordClean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setInputType(passwordClean,fun2_et);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        newpasswordClean.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setInputType(newpasswordClean,fun3_et);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * Flips masking by the exact input type. 129 (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD,
     * 1 | 128) becomes TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, value 144, and 144 becomes 129 again.
     * A value with any other flags matches no case and changes nothing.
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
        }

    }


    /**
     * 添加文本改变监听器
     */
    private static void addTextChangeListener(final EditText et,
                                              final ImageView iv) {
        // Visibility follows the text after each change; until the first edit, the icon's
        // visibility is whatever the layout sets.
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
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar home button is handled here, and it is always consumed with true.
        if (item.getItemId() == android.R.id.home) {
            // Only the fragment at index 0 of the manager's list is checked; when it is a
            // QuickLandFragment the whole activity closes, whatever the back stack holds.
            if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0 && getSupportFragmentManager().getFragments().get(0) instanceof QuickLandFragment) {
                finish();
            } else {
                if(getSupportFragmentManager().getBackStackEntryCount()>0){
                    // The count is read before popping, and popBackStack runs asynchronously. A
                    // count of 1 therefore means this pop returns to the base fragment, so the
                    // icon becomes a close icon in place of the back icon set in onCreate.
                    if (getSupportFragmentManager().getBackStackEntryCount()==1){
                        setNavigationIcon(R.drawable.btn_close03);
                    }
                    getSupportFragmentManager().popBackStack();
                }else{
                    // An empty back stack leaves nothing to return to, so the activity closes.
                    finish();
                }
            }
            SensorsDataAutoTrackHelper.trackMenuItem(this,item);
            return true;
        }
        // Other items go to the base handling, and its result is returned after tracking.
        boolean result= super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this,item);
        return result;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the share API receives the results of flows it started here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the home-button rule above; returning true keeps the default back
        // handling from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0 && getSupportFragmentManager().getFragments().get(0) instanceof QuickLandFragment) {
                finish();
            } else {
                if(getSupportFragmentManager().getBackStackEntryCount()>0){
                    if (getSupportFragmentManager().getBackStackEntryCount()==1){
                        setNavigationIcon(R.drawable.btn_close03);
                    }
                    getSupportFragmentManager().popBackStack();
                }else{
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * Uses the toolbar stored in onCreate, so a call before onCreate throws NullPointerException.
     */
    public void setNavigationIcon(int id) {
        toolbar.setNavigationIcon(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's reference to this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

}
