package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.entities.SolutionBaseRequest;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.event.SendCircleSuccessEvent;
import cn.pririrex.www.utils.ToastUtils;

import com.androidquery.callback.AjaxCallback;
import com.app.vipc.R;
import com.app.vipc.databinding.ActivitySendMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 发帖: a chat post to a circle category (extra "sendCircleType", the category id), filed under the
 * checked topic. An empty text is not sent. After sending, the draft is cleared and
 * SendCircleSuccessEvent is posted.
 */
public class SendCircleChatActivity extends SendCircleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeId = getIntent().getIntExtra("sendCircleType", 0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send_circle, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
            return true;
        }
        if (item.getItemId() == R.id.send) {
            if (mContent.getText().toString().trim().isEmpty()) {
                ToastUtils.show(this, "请输入发帖内容");
            } else if (!isSending()) {
                sendCircle();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The chat composer sends through sendCircle; the AQuery path is not used. */
    @Override
    protected AjaxCallback getAjaxCallback() {
        return null;
    }

    @Override
    protected boolean isChat() {
        return true;
    }

    @Override
    protected ViewStubProxy getViewStubProxy(ActivitySendMainBinding binding) {
        return binding.viewStubChat;
    }

    /** The chat composer sends getSendNewParams; the JSON form is not used. */
    @Override
    protected JSONObject getSendParams() {
        return null;
    }

    @Override
    protected int getSendType() {
        return 1;
    }

    @Override
    protected SolutionBaseRequest getSendNewParams() {
        return new SolutionBaseRequest(getSendType(), typeId, mContent.getText().toString().trim(), getTopic());
    }

    @Override
    protected void sendSuccessful(Response<StatusInfo> response) {
        mContent.setText("");
        mTempContent = "";
        ToastUtils.show(this, "发送成功");
        EventBus.getDefault().post(new SendCircleSuccessEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected String getActionBarTitle() {
        return "发帖";
    }
}
