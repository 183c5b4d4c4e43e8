/*
 * Sets a new password for the logged-in account by SMS code. It reuses the login edit layout,
 * locks the phone field to the stored mobile number and hides the third-party login parts. The
 * get-code button asks AuthManager to send a FIND_PASSWORD SMS, and only a successful send starts
 * the button's countdown. Submit checks the phone and password with checkLandInfo and requires a
 * four-character code. It then calls retrievePassword, and on ok == 1 shows success, logs in with
 * any returned user, saves the credentials and pops the back stack.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.pririrex.www.activities.AccountManageActivity;
import cn.pririrex.www.activities.LoginNormalActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.callback.SendSmsVerificationCodeListener;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PasswordHelp;
import cn.pririrex.www.utils.ToastUtils;
import cn.pririrex.www.views.TimeCountButton;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import retrofit2.Response;

/**
 * 文件描述：找回密码
 */
public class ModifyPasswordFragment extends BaseFragment
{
 
	/**
	 * This is created lazily by getAuthManager. Go through the getter so the SMS listener is
	 * attached.
	 */
	private AuthManager authManager;

	private AuthManager getAuthManager()
	{
		if (authManager == null)
		{
			authManager = new AuthManager();
			// The listener is set once, at creation. Only success starts the countdown, and
			// failure leaves the button as it was.
			authManager.setSendSmsVerificationCodeListener(new SendSmsVerificationCodeListener()
			{
				@Override
				public void onSuccess()
				{
					TimeCountButton time = (TimeCountButton) findViewById(R.id.getVerifiCodeBtn);
					time.startCount();
				}

				@Override
				public void onFailure()
				{
				}
			});
		}
		return authManager;
	}

	@Override
	protected void onCreateView(Bundle savedInstanceState)
	{
		super.onCreateView(savedInstanceState);
		setContentView(R.layout.fragment_login_edit);
		
		// The number is read once when the view is built. Both submission and the displayed text
		// use this value.
		final String phoneNum = StateManager.getDefaultInstance().getLoginState().getMobile();
		final Button btnRetrivePwd = (Button) findViewById(R.id.btn_red);
		final EditText phoneNumEdit = (EditText) findViewById(R.id.phoneNumEdit);
		final EditText passwordEdit = (EditText) findViewById(R.id.passwordEdit);
		final EditText verificationCodeEdit = (EditText) findViewById(R.id.verificationCodeEdit);
		LoginNormalActivity.addTextCleanListener(findViewById(com.umeng.R.id.root));

		//找回密码界面
		findViewById(R.id.layout_sms).setVisibility(View.VISIBLE);
		findViewById(R.id.third_login_header).setVisibility(View.GONE);
		findViewById(R.id.third_login).setVisibility(View.GONE);
		btnRetrivePwd.setText("提交");
		
		phoneNumEdit.setText(phoneNum);
		// A null key listener stops keyboard edits, so the SMS request, which reads the field,
		// gets the same number as submission.
		phoneNumEdit.setKeyListener(null);
		phoneNumEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// This hides the clean button whenever the text changes.
				findViewById(R.id.phoneNumClean).setVisibility(View.GONE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});
		// The watcher was added after setText, so it did not fire for the initial text. The clean
		// button is hidden here explicitly.
		findViewById(R.id.phoneNumClean).setVisibility(View.GONE);
		
		passwordEdit.setHint("设置新密码");

		btnRetrivePwd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View v)
			{
				String password = passwordEdit.getText().toString().trim();
				String verificationCode = verificationCodeEdit.getText().toString().trim();
				// Each early return records the click first, so every click is tracked once.
				if (!getAuthManager().checkLandInfo(phoneNum, password))
				{
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				// After trimming, the code must be exactly four characters. For example, "123" or
				// "12345" shows the captcha prompt.
				if (verificationCode.length() != 4)
				{
					ToastUtils.show(getActivity(), getString(R.string.InputCaptcha));
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				VipcDataClient.getInstance().getAuth()
						.retrievePassword(getAuthManager().getLoginJsonObject(getApplicationContext(), phoneNum, password, verificationCode))
						.enqueue(new MyRetrofitCallback<ResponeseInfo>()
						{
							@Override
							protected void responseSuccessful(Response<ResponeseInfo> response)
							{
								// Only ok == 1 counts as success. Any other value shows a failure message.
								int ok = response.body().getOk();
								if (ok == 1)
								{
									// The fragment may be detached when the response arrives. This
									// returns before getActivity or getString are used.
									if (getActivity() == null)
										return;
									ToastUtils.show(MyApplication.context, getString(R.string.ChangePwdSuccessful));
									if (response.body().getUser() != null)
									{
										// A fresh AuthManager finishes the login, not the lazily
										// built one.
										new AuthManager().loginFinish(response.body().getUser(), null);
									}
									// 保存信息
									PasswordHelp.savePassword(getActivity(), phoneNum,
										password, "", StateManager.getDefaultInstance().getLoginState() != null ? StateManager
												.getDefaultInstance().getLoginState().getNutk() : "");
									// 返回
									getActivity().getSupportFragmentManager()
											.popBackStackImmediate();
								}
								else
								{
									// Any ok value other than 1 ends here, and nothing is saved.
									ToastUtils.show(MyApplication.context, "修改密码失败");
								}
							}

						});
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.getVerifiCodeBtn).setOnClickListener(new View.OnClickListener()
		{
			@Override
			@SensorsDataInstrumented
			public void onClick(View view)
			{
				// The phone is read from the locked field, and the last three arguments are empty
				// strings.
				getAuthManager().sendSmsVerificationCode(getActivity(), AuthManager.SMS_TYPE.FIND_PASSWORD, phoneNumEdit
						.getText().toString().trim(), "", "", "");
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

	}

	/**
	 * This sets the host's title on every resume. The host must be an AccountManageActivity for
	 * the cast to succeed.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		((AccountManageActivity)getActivity()).setTitle(getString(R.string.ChangePwd));
	}
}
