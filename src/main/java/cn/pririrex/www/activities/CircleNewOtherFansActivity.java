/*
 * Lists another user's fans: CircleUserListActivity gets a fixed title and the fans stream for the
 * uid in the "targetUid" extra, with no login check, unlike the screen for the user's own fans.
 */
package cn.pririrex.www.activities;

import cn.pririrex.www.entities.CircleRecommendFocusInfo;

import data.VipcDataClient;

import java.util.List;

import rx.Observable;

/**
 * The fans of another user (extra "targetUid").
 */
public class CircleNewOtherFansActivity extends CircleUserListActivity {

    @Override
    protected String getTitleText() {
        return "TA的粉丝";
    }

    @Override
    protected Observable<List<CircleRecommendFocusInfo>> getUsers() {
        return VipcDataClient.getInstance().getCircleData().getUserFans(getIntent().getStringExtra("targetUid"));
    }
}
