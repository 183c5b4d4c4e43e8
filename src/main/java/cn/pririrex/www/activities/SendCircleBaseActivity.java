/*
 * Abstract base for screens that compose and post a circle message. onCreate binds the shared
 * layout, inflates the view stub chosen by the subclass, and fetches topic tags for the send type
 * into a grid of checkboxes; getTopic returns the first checked one. Subclasses supply the title,
 * send type, request body and success handling. sendCircle posts the request behind a cancellable
 * progress dialog while toggling isSending. For send types other than 2, a text draft is restored
 * from preferences at start and written back on destroy.
 */
package cn.pririrex.www.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.adapters.CircleTopicAdapter;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.PreferencesNames;
import cn.pririrex.www.entities.SolutionBaseRequest;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;

import com.androidquery.callback.AjaxCallback;
import com.app.vipc.R;
import com.app.vipc.databinding.ActivitySendMainBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发圈发主帖基类
 */
public abstract class SendCircleBaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * uid and utk are set in findViews only when the user is logged in; otherwise they stay null.
     */
    protected String uid;
    protected String utk;
    /**
     * True from the start of sendCircle until a failure or a response arrives.
     */
    protected boolean isSending;
    protected LoginState loginState;
    protected EditText mContent;
    protected ProgressDialog progressDialog;

    private GridView mTopicGrid;
    protected int typeId;

    /**
     * Written to preferences in onDestroy; it is set only by closeActivity, so leaving any other
     * way stores "" and clears the saved draft.
     */
    protected String mTempContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySendMainBinding englishBinding = DataBindingUtil.setContentView(SendCircleBaseActivity.this, R.layout.activity_send_main);
        findViews(englishBinding);
        ViewStubProxy vswoman = getViewStubProxy(englishBinding);
        // The stub is inflated only if the binding has not already inflated it.
        if (!vswoman.isInflated()) {
            vswoman.getViewStub().inflate();
        }
        englishBinding.getRoot().findViewById(R.id.planRoot).setOnClickListener(this);
        mTopicGrid = mAq.id(R.id.gvTopic).getGridView();
        // The topic request uses getType: "chat" for send type 1 and "" otherwise. The tag title
        // and grid are filled only when the body is a non-empty array.
        VipcDataClient.getInstance().getCircleData().getTopic(getType()).enqueue(new MyRetrofitCallback<String[]>() {
            @Override
            protected void responseSuccessful(Response<String[]> response) {
                super.responseSuccessful(response);
                if (response.body() != null && response.body().length > 0) {
                    mAq.id(R.id.tagTitle).visible();
                    String[] list = response.body();
                    mTopicGrid.setAdapter(new CircleTopicAdapter(list, mTopicGrid));
                }
            }
        });
    }

    protected abstract AjaxCallback getAjaxCallback();

    protected abstract boolean isChat();

    protected abstract ViewStubProxy getViewStubProxy(ActivitySendMainBinding binding);

    protected abstract JSONObject getSendParams();

    protected abstract int getSendType();

    protected abstract SolutionBaseRequest getSendNewParams();

    protected abstract void sendSuccessful(Response<StatusInfo> response);

    protected abstract String getActionBarTitle();

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only send type 1 maps to a topic type; any other type gives an empty string.
     */
    private String getType() {
        switch (getSendType()) {
            case 1:
                return "chat";
        }
        return "";
    }

    /**
     * Scans the grid's child views in order and returns the text of the first checked one, or ""
     * when none is checked. Each child is cast to CheckBox.
     */
    protected String getTopic() {
        for (int i = 0; i < mTopicGrid.getChildCount(); i++) {
            CheckBox child = (CheckBox) mTopicGrid.getChildAt(i);
            if (child.isChecked()) {
                return child.getText().toString();
            }
        }
        return "";
    }


    protected void findViews(ActivitySendMainBinding binding) {
        getSupportActionBar().setTitle(getActionBarTitle());
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.close);
        mContent = (EditText) binding.getRoot().findViewById(R.id.etComments);
        mContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops scrolling parents from stealing the gesture, so the text field can scroll
                // its own content; returning false leaves normal handling to the EditText.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Send type 2 neither restores nor saves a draft.
        if (getSendType() != 2) {
            // A saved draft is restored only when it is non-empty.
            if (PreferencesUtils.getString(this, PreferencesNames.TEMP_CONTENT, "").length() > 0) {
                mContent.setText(PreferencesUtils.getString(this, PreferencesNames.TEMP_CONTENT));
            }
        }

        if (StateManager.getDefaultInstance().isLogin()) {
            loginState = (LoginState) StateManager.getDefaultInstance().getCurState();
            uid = loginState.get_id();
            utk = loginState.getToken();
        }
    }

    //返回取消编辑对话框
    protected void closeActivity() {
        // The trimmed text is stored as the draft before the exit decision is made. Untrimmed
        // non-empty text opens a confirmation dialog; empty text sets result 1 and finishes. For
        // example, two spaces open the dialog but save an empty draft.
        if (getSendType() != 2) {
            mTempContent = mContent.getText().toString().trim();
        }
        if (mContent.getText().toString().length() > 0) {
            CircleCommonMethod.ExitDialog(getString(R.string.CancelEditting), getString(R.string.CancelEdittingConfirm),
                    getString(R.string.quit), getString(R.string.cancel), this, null);
        } else {
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a progress dialog that is still showing when the activity is destroyed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (getSendType() != 2) {
            PreferencesUtils.putString(this, PreferencesNames.TEMP_CONTENT, mTempContent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through closeActivity instead of super.onKeyDown, so unsaved text triggers the
        // confirmation first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void sendCircle() {
        setSending(true);
        Call call = VipcDataClient.getInstance().getCircleData().sendSolution(getSendNewParams());
        // The dialog can be dismissed with back but not by tapping outside, and dismissing it
        // cancels the HTTP call.
        progressDialog = ProgressDialog.show(SendCircleBaseActivity.this, "", "请稍后...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        final Call final_call = call;
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                final_call.cancel();
            }
        });

        call.enqueue(new MyRetrofitCallback<StatusInfo>() {
            @Override
            public void onFailure(Call<StatusInfo> call, Throwable t) {
                super.onFailure(call, t);
                progressDialog.dismiss();
                setSending(false);
            }

            @Override
            protected void responseSuccessful(Response<StatusInfo> response) {
                super.responseSuccessful(response);
                progressDialog.dismiss();
                setSending(false);
                // sendSuccessful runs only when the status is "ok"; any other status just closes
                // the dialog and clears the sending flag.
                if ("ok".equals(response.body().getStatus())) {
                    sendSuccessful(response);
                }
            }
        });
    }

    protected boolean isSending() {
        return isSending;
    }

    protected void setSending(boolean send) {
        isSending = send;
    }

}
