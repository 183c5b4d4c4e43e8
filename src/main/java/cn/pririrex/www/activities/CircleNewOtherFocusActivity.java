/*
 * Lists the users another user follows: CircleUserListActivity gets a fixed title and the follow
 * list for the "targetUid" extra, the same extra the fans screen reads, fetched with getUserFocus
 * instead.
 */
package cn.pririrex.www.activities;

import cn.pririrex.www.entities.CircleRecommendFocusInfo;

import data.VipcDataClient;

import java.util.List;

import rx.Observable;

/**
 * The users another user (extra "targetUid") follows.
 */
public class CircleNewOtherFocusActivity extends CircleUserListActivity {

    @Override
    protected String getTitleText() {
        return "TA的关注";
    }

    @Override
    protected Observable<List<CircleRecommendFocusInfo>> getUsers() {
        return VipcDataClient.getInstance().getCircleData().getUserFocus(getIntent().getStringExtra("targetUid"));
    }
}
