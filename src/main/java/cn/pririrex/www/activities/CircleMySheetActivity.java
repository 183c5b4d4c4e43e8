/*
 * Shows one user's sheet. onCreate titles the toolbar with the "nickName" extra and puts a
 * CircleSheetChatFragment for the "uid" extra into R.id.container. onClick sends post, like/unlike
 * and image clicks to a new ClickHandlers and reports every click to analytics.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;

import cn.pririrex.www.fragments.CircleSheetChatFragment;
import cn.pririrex.www.handlers.ClickHandlers;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CircleMySheetActivity extends BaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_page);


        String nickName = getIntent().getStringExtra("nickName");
        String uid = getIntent().getStringExtra("uid");
        initToolbar(nickName, null, 0, true, R.id.root);
        CircleSheetChatFragment myFragment = (CircleSheetChatFragment) CircleSheetChatFragment.newInstance(uid, false);
        // replace leaves only this fragment in the container, and commitAllowingStateLoss lets the
        // commit go through even after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, myFragment).commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.circle_post_layout:
                new ClickHandlers().onClickPostItem(v,false);
                break;

            case R.id.likeRoot:
            case R.id.unlikeRoot:
                new ClickHandlers().onClickLikeUnlike(v);
                break;
            case R.id.imageView9:
                new ClickHandlers().onClickImage(v);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
