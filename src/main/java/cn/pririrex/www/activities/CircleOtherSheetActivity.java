/*
 * Shows another user's page: a collapsing header bound to CircleUserInfo, a one-page pager holding
 * that user's chat fragment, and a follow/unfollow menu item. The uid comes from the "uid" extra
 * through getUid, which also feeds the page fragment and the fans and following screens.
 * getUserInfo fetches the profile off the main thread and stores it in binding, and the menu reads
 * the follow state from there. The menu and the profile can arrive in either order, so both paths
 * call setMenuItem. Subclasses can swap the colour, adapter and uid through the protected and
 * public hooks.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.CircleUserInfo;
import cn.pririrex.www.entities.RequestInfo;
import cn.pririrex.www.event.OnPageSelectedEvent;
import cn.pririrex.www.event.RxBus;
import cn.pririrex.www.fragments.CircleSheetChatFragment;
import cn.pririrex.www.handlers.ClickHandlers;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;
import com.app.vipc.databinding.ActivityCircleNewHomePageBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.marshalchen.ultimaterecyclerview.uiUtils.CacheFragmentStatePagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import data.VipcDataClient;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleOtherSheetActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The binding's user info is the shared record of the viewed user; the menu handler reads and
     * flips its interest flag.
     */
    protected ActivityCircleNewHomePageBinding binding;
    protected SlidingTabLayout slidingTabLayout;
    protected ViewPager viewPager;
    protected CollapsingToolbarLayout toolbarLayout;

    /**
     * First item of menu_circle_sheet_page, set in onCreateOptionsMenu; it is null until the menu
     * exists, which setMenuItem checks.
     */
    protected MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_circle_new_home_page);
        viewPager=binding.viewpager;
        toolbarLayout=binding.toolbarLayout;
        setStatusActionBarColor(getActionBarColor());
        // Below Lollipop the header is shortened by 1.5 action-bar heights; an actionBarSize of
        // 112px, for example, removes 168px from the layout height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            TypedArray actionbarSizeTypedArray = obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            float h = actionbarSizeTypedArray.getDimension(0, 0);
            actionbarSizeTypedArray.recycle();
            toolbarLayout.getLayoutParams().height=(int)( toolbarLayout.getLayoutParams().height- (h*1.5));
        }
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(generateAdapter());
        getUserInfo();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change is broadcast on the default RxBus with the new position, for
                // whatever subscribes to OnPageSelectedEvent.
                RxBus.getDefault().send(new OnPageSelectedEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Despite the parameter name, any colour resource id works here: it tints the status bar at
     * 90% alpha and fills the action bar.
     */
    protected void setStatusActionBarColor(int purpleBg){
        tintManager.setStatusBarTintResource(purpleBg);
        tintManager.setStatusBarAlpha(0.9f);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(purpleBg)));
    }

    protected CacheFragmentStatePagerAdapter generateAdapter(){
        return new CircleSheetAdapter(getSupportFragmentManager());
    }

    protected void getUserInfo(){
        String uid=getUid();
        String nickName=getIntent().getStringExtra("nickName");
        // The title is set from the intent at once, before the network reply arrives.
        getSupportActionBar().setTitle(nickName);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the binding and menu are only touched there; on error the trace is printed and the
        // header gets no user info.
        VipcDataClient.getInstance().getCircleData().getCircleUserInfo(uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLife())
                .subscribe(new Subscriber<CircleUserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(CircleUserInfo circleUserInfo) {
                        binding.setUserInfo(circleUserInfo);
                        binding.executePendingBindings();
                        setMenuItem(circleUserInfo);

                    }
                });
    }

    /**
     * Called from both onNext and onCreateOptionsMenu. Posting to the pager queues the work on the
     * main thread. The null checks make the call a no-op until both the menu item and the user
     * info exist, so the item becomes visible when whichever arrives last calls in.
     */
    protected void setMenuItem(final CircleUserInfo circleUserInfo){
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if(menuItem!=null&&circleUserInfo!=null){
                    // The title offers the opposite of the current state: an already-followed user
                    // gets the unfollow wording.
                    String title=circleUserInfo.isInterest()?"取消关注":"关注TA";
                    menuItem.setTitle(title);
                    menuItem.setVisible(true);
                }
            }
        });
    }

    protected String getUid(){
        return  getIntent().getStringExtra("uid");
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only a logged-in user can toggle; otherwise the login screen opens. The interest flag of
        // the bound user info decides whether a focus or an unFocus request is sent.
        if(item.getItemId()==R.id.action_focus){
            if(StateManager.getDefaultInstance().isLogin()){
                final CircleUserInfo circleUserInfo=binding.getUserInfo();
                if(!circleUserInfo.isInterest()){
                    VipcDataClient.getInstance().getCircleData().focus(circleUserInfo.getUid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber<RequestInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                // Failures are logged and shown as a toast, leaving the title and
                                // flag unchanged.
                                e.printStackTrace();
                                    CircleCommonMethod.toastError(e);
                                }

                                @Override
                                public void onNext(RequestInfo requestInfo) {
                                    // Only an "ok" status changes anything: the title switches to
                                    // the unfollow wording and the shared flag is set, so the next
                                    // tap sends unFocus; any other status leaves both as they
                                    // were.
                                    String resultStatus=requestInfo.getStatus();
                                    switch (resultStatus){
                                        case "ok":
                                            menuItem.setTitle("取消关注");
                                            circleUserInfo.setInterest(true);
                                            break;
                                        default:
                                            break;
                                    }

                                }
                            });
                }else{
                    VipcDataClient.getInstance().getCircleData().unFocus(circleUserInfo.getUid())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber<RequestInfo>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                e.printStackTrace();
                                    CircleCommonMethod.toastError(e);
                                }

                                @Override
                                public void onNext(RequestInfo requestInfo) {
                                    // Mirrors the focus branch: on "ok" the title returns to the
                                    // follow wording and the flag clears, so the next tap sends
                                    // focus.
                                    String resultStatus=requestInfo.getStatus();
                                    switch (resultStatus){
                                        case "ok":
                                            menuItem.setTitle("关注TA");
                                            circleUserInfo.setInterest(false);
                                            break;
                                        default:
                                            break;
                                    }

                                }
                            });
                }
            }else{
                startActivity(new Intent(CircleOtherSheetActivity.this,LoginActivity.class));
            }
        }
        // Every item, action_focus included, still goes to the base class before the analytics
        // call.
        boolean result =super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_circle_sheet_page, menu);
        // Assumes the follow item is the first item in the menu resource.
        menuItem=menu.getItem(0);
        // Covers the case where the profile arrived before the menu was created.
        setMenuItem(binding.getUserInfo());
        return true;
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
            // The fans and following lists are opened for the viewed user through the "targetUid"
            // extra.
            case R.id.fans:
                Intent tempIntent=new Intent(CircleOtherSheetActivity.this,CircleNewOtherFansActivity.class);
                tempIntent.putExtra("targetUid",getUid());
                startActivity(tempIntent);
                break;
            case R.id.focus:
                Intent tempIntent1=new Intent(CircleOtherSheetActivity.this,CircleNewOtherFocusActivity.class);
                tempIntent1.putExtra("targetUid",getUid());
                startActivity(tempIntent1);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Colour resource passed to setStatusActionBarColor in onCreate; subclasses may return
     * another.
     */
    public int getActionBarColor(){
        return R.color.purpleBg2;
    }

    /**
     * A single page: createItem ignores the position and always builds the chat fragment for
     * getUid, and only position 0 has a title.
     */
    public class CircleSheetAdapter extends CacheFragmentStatePagerAdapter {

        public CircleSheetAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        protected Fragment createItem(int position) {
            return CircleSheetChatFragment.newInstance(getUid(),false);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "聊天";
            }
            return null;
        }

    }

}
