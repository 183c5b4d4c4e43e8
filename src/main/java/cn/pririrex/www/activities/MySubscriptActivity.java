/*
 * Lists the user's subscription columns as tabs, each with its own MySubscriptFragment in
 * R.id.tab_content. getData loads the column list from VipcDataClient on the main thread; onNext
 * adds one fragment and one data-bound radio button per title, and onCompleted wires them together
 * through FragmentTabAdapter. SubscriptChangeEvent posts collect changed sub-items in subItems and
 * set RESULT_OK. Each time a tab is selected, its fragment receives those items. onDestroy
 * unregisters from EventBus and cancels the request.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.pririrex.www.adapters.FragmentTabAdapter;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.event.SubscriptChangeEvent;
import cn.pririrex.www.fragments.MySubscriptFragment;
import cn.pririrex.www.utils.CircleCommonMethod;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.app.vipc.databinding.SubscriptRadioBtnBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MySubscriptActivity extends BaseActivity implements FragmentTabAdapter.OnRgsExtraCheckedChangedListener {
    /**
     * Index i here matches the radio button id BASE_ID + i and the tab index that
     * FragmentTabAdapter reports.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Sub-items changed while on this screen; matching relies on RecommendSubItem.equals.
     */
    private List<SubscribeArticlesInfo.RecommendSubItem> subItems = new ArrayList<>();

    private FragmentTabAdapter tabAdapter;
    private RadioGroup rgs;
    private Subscription subscription;

    /**
     * Id of the first generated radio button; each further button gets the next id.
     */
    private final int BASE_ID = 16776960;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscript);
        getSupportActionBar().setTitle("订阅号");
        rgs = (RadioGroup) findViewById(R.id.tabs_rg);
        getData();

        EventBus.getDefault().register(this);
    }

    private void getData() {
        // The subscription is kept so onDestroy can cancel a request that is still running.
        subscription = VipcDataClient.getInstance().getMainData().getMySubscriptArticles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubscribeArticlesInfo>() {
                    @Override
                    public void onCompleted() {
                        // The adapter is built only once every title has been delivered, so it
                        // sees all fragments and radio buttons. If construction throws, the trace
                        // is printed and the tabs stay unlinked.
                        try {
                            tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList, R.id.tab_content, rgs);
                            tabAdapter.setOnRgsExtraCheckedChangedListener(MySubscriptActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        CircleCommonMethod.toastError(e);
                        // Shows the data-error view at the radio group; tapping it calls getData
                        // again.
                        Common.dataError(rgs, (View v) -> {
                            getData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @Override
                    public void onNext(SubscribeArticlesInfo data) {
                        // A single-element array holds the counter because the lambda cannot
                        // reassign a captured local.
                        final int ID[] = {0};
                        Observable.from(data.getList()).subscribe((SubscribeArticlesInfo.RecommendTitleInfo title) -> {
                            MySubscriptFragment fragment = new MySubscriptFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("titleInfo", title);
                            fragment.setArguments(bundle);
                            fragmentList.add(fragment);

                            SubscriptRadioBtnBinding subscriptRadioBtnBinding =
                                    DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscript_radio_btn, rgs, true);
                            subscriptRadioBtnBinding.setName(title.getTitle());
                            // With three titles, the buttons get ids BASE_ID, BASE_ID + 1 and
                            // BASE_ID + 2, in the same order as fragmentList.
                            subscriptRadioBtnBinding.getRoot().setId(BASE_ID + (ID[0]++));
                        });
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubscriptChangeEvent event) {
        // A known item only has its selected flag copied onto the stored instance; an unknown item
        // is appended. Either way RESULT_OK is set, so the caller learns that something changed.
        if (!subItems.isEmpty()) {
            if (subItems.contains(event.getItem())) {
                int index = subItems.indexOf(event.getItem());
                subItems.get(index).setSelected(event.getItem().getSelected());
            } else {
                subItems.add(event.getItem());
            }
        } else {
            subItems.add(event.getItem());
        }

        setResult(RESULT_OK);
    }


    @Override
    public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index) {
        // Tab 0 receives the items through addData and every other tab through addDataFilterType.
        MySubscriptFragment fragment = ((MySubscriptFragment) fragmentList.get(index));
        if (index == 0) {
            fragment.addData(subItems);
        } else {
            fragment.addDataFilterType(subItems);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no more change events arrive while the activity is being torn
        // down.
        EventBus.getDefault().unregister(this);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

}
