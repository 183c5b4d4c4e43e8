/*
 * Lets the user bind a WeChat, QQ or Sina account through Umeng's OAuth flow and then refreshes
 * the login state shown on screen. Nothing is inflated when there is no login state. Each button
 * starts doOauthVerify with a MyAuthListener in THIRD_BIND mode that carries a subscriber. When
 * that subscriber receives status 200 it requests user info with the current nutk, passes the
 * result to AuthManager.loginFinish and rebinds the layout to a freshly read login state.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.wxapi.MyAuthListener;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentThirdPartyLoginBinding;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import retrofit2.Response;

import rx.SubscriberImpl;

public class ThirdPartyLoginFragment extends BaseFragment {
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        LoginState loginState = getLoginState();
        // Returning here means no content view is set by this method.
        if (loginState == null)
            return;
        FragmentThirdPartyLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_login, container, false);
        setContentView(binding.getRoot());
        UMShareAPI shareAPI = UMShareAPI.get(getActivity());
        binding.setLoginState(loginState);
        // Each click builds a new subscriber and listener around the same captured login state and
        // binding.
        Common.setRxClicks(binding.loginWx.getRoot(), any -> shareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new MyAuthListener(getResponeseInfoSubscriber(loginState, binding), ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_BIND,
                getActivity())));
        Common.setRxClicks(binding.loginQq.getRoot(), any -> shareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new MyAuthListener(getResponeseInfoSubscriber(loginState, binding), ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_BIND,
                getActivity())));
        Common.setRxClicks(binding.loginSina.getRoot(), any -> shareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.SINA, new MyAuthListener(getResponeseInfoSubscriber(loginState, binding), ThirdPartyLoginFragment.LOGIN_TYPE.THIRD_BIND,
                getActivity())));
    }

    @NonNull
    private SubscriberImpl<ResponeseInfo> getResponeseInfoSubscriber(final LoginState loginState, final FragmentThirdPartyLoginBinding binding) {
        return new SubscriberImpl<ResponeseInfo>() {
            @Override
            public void onNext(ResponeseInfo responeseInfo) {
                // Only status 200 triggers the user-info request; any other status is ignored
                // here.
                if (responeseInfo.getStatusCode() == 200) {
                    JsonObject jsonObject = new JsonObject();
                    // The nutk comes from the login state captured when the view was created, not
                    // a re-read one.
                    jsonObject.addProperty("nutk", loginState.getNutk());
                    VipcDataClient.getInstance().getAuth().getUserInfo(jsonObject)
                            .enqueue(new MyRetrofitCallback<AuthInfo>() {
                                @Override
                                protected void responseSuccessful(Response<AuthInfo> response) {
                                    // An empty body stops here, skipping loginFinish and the
                                    // rebind.
                                    if (response.body() == null)
                                        return;
                                    new AuthManager().loginFinish(response.body(),null);

                                    // Read again after loginFinish so the binding shows the
                                    // updated state; null leaves the old state on screen.
                                    LoginState loginState1 = getLoginState();
                                    if (loginState1 != null) {
                                        binding.setLoginState(loginState1);
                                        // Applies the new state immediately instead of waiting for
                                        // the next frame.
                                        binding.executePendingBindings();
                                    }
                                }
                            });
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the title returns after another screen changes it.
        getActionB().setTitle("第三方登录");
    }

    /**
     * Only THIRD_BIND is passed in this fragment.
     */
    public enum LOGIN_TYPE {THIRD_BIND, THIRD_LOGIN}

}
