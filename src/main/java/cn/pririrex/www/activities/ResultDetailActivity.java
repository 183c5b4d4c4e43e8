/*
 * Shows one draw: onCreate builds a list whose fixed header holds the issue line and ball row,
 * sets an adapter for prize rows, loads the shared advert and requests the draw by game and issue.
 * When it answers, show splits the numbers into red and blue by the game's blue count and refills
 * the prizes. The menu item hands all the same extras to ResultListActivity.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.ResultDetailInfo;
import cn.pririrex.www.utils.CommonLotteryMethods;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.RedBallView;

import com.app.vipc.R;
import com.app.vipc.databinding.ActivityResultDetailBinding;
import com.app.vipc.databinding.ItemLotteryResultBinding;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Response;

/**
 * One draw (extras "game", "real_name", "categrory", "issue"): its numbers ("尚未开奖" before the
 * draw) and prize table, the result-page advert, and a way to the game's earlier draws.
 */
public class ResultDetailActivity extends BaseActivity {
    private ActivityResultDetailBinding binding;
    private ItemLotteryResultBinding drawBinding;
    private TextView issueView;
    private ArrayAdapter<List<String>> prizeAdapter;
    /**
     * Kept because show needs the game to know how many numbers are blue.
     */
    private String game;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        game = extras.getString("game");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_detail);
        initToolbar(extras.getString("real_name", ""), item -> {
            // All extras are passed on, so the list opens on the same game, name, categrory and
            // issue.
            startActivity(new Intent(this, ResultListActivity.class).putExtras(extras));
            return true;
        }, R.menu.menu_result_detail, true, R.id.toolbarRootPnl);
        // Inflated against the list but not attached, so it gets the list's layout params;
        // addHeaderView places it.
        View header = getLayoutInflater().inflate(R.layout.header_result_detail, binding.lvListView, false);
        issueView = header.findViewById(R.id.tvIssue);
        drawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_lottery_result, header.findViewById(R.id.drawResult), true);
        // isSelectable false keeps the header from responding to taps.
        binding.lvListView.addHeaderView(header, null, false);
        prizeAdapter = new ArrayAdapter<List<String>>(this, R.layout.item_result_detail_prize) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Rows are reused when convertView is given; each prize is a list of name, winner
                // count and money at indexes 0, 1 and 2.
                View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_result_detail_prize, parent, false);
                List<String> prize = getItem(position);
                ((TextView) row.findViewById(R.id.prizeName)).setText(prize.get(0));
                ((TextView) row.findViewById(R.id.prizeCount)).setText(prize.get(1));
                ((TextView) row.findViewById(R.id.prizeMoney)).setText(prize.get(2));
                return row;
            }
        };
        binding.lvListView.setAdapter(prizeAdapter);
        CommonLotteryMethods.getResultLobbyAdvertData(mAq, binding::setInfo);
        VipcDataClient.getInstance().getMainData().getResultDetail(game, extras.getString("issue")).enqueue(new MyRetrofitCallback<ResultDetailInfo>() {
            @Override
            protected void responseSuccessful(Response<ResultDetailInfo> response) {
                show(response.body());
            }
        });
    }

    private void show(ResultDetailInfo info) {
        issueView.setText("第" + info.getIssue() + getString(R.string.cycle) + "  " + info.getTime());
        List<String> numbers = info.getNumbers();
        // The game's blue balls are the last numbers; a draw not out yet has none at all.
        int blue = Math.max(0, numbers.size() - RedBallView.blueCount(game));
        drawBinding.setRedText(TextUtils.join(" ", numbers.subList(0, blue)));
        drawBinding.setBlueText(TextUtils.join(" ", numbers.subList(blue, numbers.size())));
        // Cleared first so another response replaces rows instead of adding to them; null prizes
        // leave the table empty.
        prizeAdapter.clear();
        if (info.getPrizes() != null) {
            prizeAdapter.addAll(info.getPrizes());
        }
    }
}
