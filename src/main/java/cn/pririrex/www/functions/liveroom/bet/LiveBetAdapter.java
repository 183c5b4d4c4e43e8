package cn.pririrex.www.functions.liveroom.bet;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.pririrex.www.entities.LiveBetInfo;
import cn.pririrex.www.event.BetSelectedEvent;

import com.app.vipc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The bets of a live room: each bet's question over its (at most three) options with their odds.
 * Picking an option posts a BetSelectedEvent with the option group, whose tag is the bet and whose
 * checked button's tag is the option's index.
 */
public class LiveBetAdapter extends BaseQuickAdapter<LiveBetInfo.ListEntity, BaseViewHolder> {
    private static final int[] OPTIONS = {R.id.one, R.id.two, R.id.three};

    public LiveBetAdapter(List<LiveBetInfo.ListEntity> data) {
        super(R.layout.item_live_bet_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBetInfo.ListEntity item) {
        helper.setText(R.id.title, item.getTitle());
        RadioGroup group = helper.getView(R.id.radioGroup);
        group.setOnCheckedChangeListener(null);
        group.clearCheck();
        group.setTag(item);
        List<LiveBetInfo.SelectionsEntity> selections = item.getSelections();
        for (int i = 0; i < OPTIONS.length; i++) {
            RadioButton option = helper.getView(OPTIONS[i]);
            option.setVisibility(i < selections.size() ? android.view.View.VISIBLE : android.view.View.GONE);
            if (i < selections.size()) {
                option.setText(selections.get(i).getName() + "\n" + selections.get(i).getOdds());
                option.setTag(i);
            }
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId != -1) {
                EventBus.getDefault().post(new BetSelectedEvent(radioGroup));
            }
        });
    }
}
