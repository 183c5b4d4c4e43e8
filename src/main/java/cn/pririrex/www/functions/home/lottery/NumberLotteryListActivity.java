package cn.pririrex.www.functions.home.lottery;

import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.ArticlePanelModel;
import cn.pririrex.www.entities.LotteryItemInfo;
import cn.pririrex.www.event.MainNumberLotteryIndicatorEvent;
import cn.pririrex.www.functions.home.szclottery.MainNumberLotteryFragment;

import com.app.vipc.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The articles of one digit-lottery category (extras "category", "id", "name"): the category feed
 * opened on that category, "poetry" for a topic panel, any other for a lottery game.
 */
public class NumberLotteryListActivity extends BaseActivity {
    private boolean categoryShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_lottery_list);
        initToolbar(getIntent().getStringExtra("name"), null, 0, true, R.id.root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MainNumberLotteryFragment()).commitNow();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (categoryShown) {
            return;
        }
        categoryShown = true;
        // The feed switches category on its tab event, as if the category's tab had been tapped.
        String id = getIntent().getStringExtra("id");
        MainNumberLotteryIndicatorEvent event = new MainNumberLotteryIndicatorEvent();
        event.setObject("poetry".equals(getIntent().getStringExtra("category")) ? new ArticlePanelModel(id) : new LotteryItemInfo(id));
        EventBus.getDefault().post(event);
    }
}
