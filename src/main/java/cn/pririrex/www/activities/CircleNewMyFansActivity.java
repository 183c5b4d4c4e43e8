package cn.pririrex.www.activities;

import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;

import data.VipcDataClient;

import java.util.List;

import rx.Observable;

/**
 * The logged-in user's fans (seeing them clears the new-fans count); a guest is offered the login.
 */
public class CircleNewMyFansActivity extends CircleUserListActivity {

    @Override
    protected String getTitleText() {
        return "我的粉丝";
    }

    @Override
    protected Observable<List<CircleRecommendFocusInfo>> getUsers() {
        if (!StateManager.getDefaultInstance().isLogin()) {
            CircleCommonMethod.loginDialog(this);
            return Observable.empty();
        }
        return VipcDataClient.getInstance().getCircleData().getUserFans(CircleCommonMethod.getUid());
    }
}
