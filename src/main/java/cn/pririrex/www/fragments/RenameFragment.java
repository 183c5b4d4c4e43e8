/*
 * Lets a signed-in user change their nickname by reusing the shared login edit layout with only
 * its rename section shown. The current global state must be a LoginState. Its nickname prefills
 * the field, and its nutk token is sent along with the new name. A 200 status updates that same
 * LoginState, republishes it through StateManager and EventBus, and pops this fragment off the
 * back stack.
 */
package cn.pririrex.www.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class RenameFragment extends BaseFragment {


    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_login_edit);
        final TextView btnRed = (TextView) findViewById(R.id.btn_red);
        final EditText renameEdit = (EditText) findViewById(R.id.renameEdit);
        LoginNormalActivity.addTextCleanListener(findViewById(R.id.root));
        // The layout is shared with other login forms, so the password, SMS and login sections are
        // hidden and only the rename section is made visible.
        findViewById(R.id.password_edit_layout).setVisibility(View.GONE);
        findViewById(R.id.layout_sms).setVisibility(View.GONE);
        findViewById(R.id.login_edit_layout).setVisibility(View.GONE);
        findViewById(R.id.rename_layout).setVisibility(View.VISIBLE);
        btnRed.setText("确认");
        BaseState baseState = StateManager.getDefaultInstance().getCurState();
        // Without a logged-in state there is no nickname or token to send, so the host activity is
        // closed and no click listener is attached.
        if (!(baseState instanceof LoginState)) {
            getActivity().finish();
            return;
        }
        final LoginState loginState = (LoginState) baseState;
        renameEdit.setText(loginState.getNickname());
        btnRed.setOnClickListener(v -> {
            // The dialog is not cancelable, so it stays up until one of the callbacks below
            // cancels it.
            final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.HoldOnChanging));
            progressDialog.setCancelable(false);
            progressDialog.show();
            JsonObject jo = new JsonObject();
            jo.addProperty("nutk",loginState.getNutk());
            jo.addProperty("nickname",renameEdit.getText().toString());

            VipcDataClient.getInstance().getAuth().rename(jo,true).enqueue(new MyRetrofitCallback<ResponeseInfo>() {
                @Override
                protected void responseFail(Response<ResponeseInfo> response) {
                    super.responseFail(response);
                    progressDialog.cancel();
                }

                @Override
                protected void responseSuccessful(Response<ResponeseInfo> response) {
                    progressDialog.cancel();
                    // Any other status code only dismisses the dialog, leaving the state and the
                    // screen as they were.
                    if (response.body().getStatusCode() == 200) {
                        EditText tv = (EditText) findViewById(R.id.renameEdit);
                        loginState.setNickname(tv.getText().toString());
                        loginState.setRenamed(true);
                        // The same mutated LoginState object goes to both StateManager and
                        // EventBus, so listeners on either side see the new name and the renamed
                        // flag.
                        StateManager.getDefaultInstance().post(loginState);
                        EventBus.getDefault().post(loginState);
                        Common.showIM(false,tv);
                        BeanToastUtil.makeText4UploadUserImageAssignment(getActivity(),response.body().getAssignmentProxy());
                        // The callback can arrive after the fragment has detached, when
                        // getActivity() returns null; popping the back stack is skipped in that
                        // case.
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().popBackStackImmediate();
                        }
                    }
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the title is reapplied every time this fragment comes back to the
        // foreground.
        getActionB().setTitle(getString(R.string.ChangeNickname));
    }

}
