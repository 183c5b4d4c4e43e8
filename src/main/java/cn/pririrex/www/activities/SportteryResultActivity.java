/*
 * Lists a sports lottery's match results grouped by day in a pinned-header expandable list.
 * Subclasses give the game code and title; onCreate sets up the list, the advert and a masked
 * request, and the response replaces the day list, refreshes the adapter and expands every group.
 * updatePinnedHeader fills both each group row and the floating header from the day's title, so
 * the two look the same.
 */
package cn.pririrex.www.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.SportteryResultInfo;
import cn.pririrex.www.utils.CommonLotteryMethods;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.PinnedHeaderExpandableListView;

import com.app.vipc.R;
import com.app.vipc.databinding.ActivityLotteryResultLayoutBinding;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The match results of a sports lottery by match day (or of the issue in the extra "issue"),
 * each day's header pinned while its matches scroll; the menu leads to the earlier match days.
 */
public abstract class SportteryResultActivity extends BaseActivity implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    private ActivityLotteryResultLayoutBinding binding;
    /**
     * Replaced as a whole by the response; starting empty makes the adapter report no groups
     * before loading.
     */
    private List<SportteryResultInfo> days = new ArrayList<>();
    private final BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {
        @Override
        public int getGroupCount() {
            return days.size();
        }

        @Override
        public int getChildrenCount(int group) {
            // A day's child count is its match count; the same index into days serves getGroup and
            // getChild.
            return days.get(group).getMatches().size();
        }

        @Override
        public SportteryResultInfo getGroup(int group) {
            return days.get(group);
        }

        @Override
        public SportteryResultInfo.Match getChild(int group, int child) {
            return days.get(group).getMatches().get(child);
        }

        @Override
        public long getGroupId(int group) {
            // Positions serve as ids; hasStableIds false tells the list not to rely on them across
            // data changes.
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.header_high_frequency_lottery, parent, false);
            }
            // Reuses the pinned header's fill method so a group row and the pinned header show the
            // same title.
            updatePinnedHeader(view, group);
            return view;
        }

        @Override
        public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_sporttery_match_result, parent, false);
            }
            SportteryResultInfo.Match match = getChild(group, child);
            ((TextView) view.findViewById(R.id.matchNum)).setText(match.getNum() + "\n" + match.getLeague());
            ((TextView) view.findViewById(R.id.matchTeams)).setText(match.getHome() + "  " + (match.getScore().isEmpty() ? "VS" : match.getScore()) + "  " + match.getGuest());
            ((TextView) view.findViewById(R.id.matchResult)).setText(match.getScore().isEmpty() ? "未开奖" : match.getResult());
            return view;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            // Match rows are display only.
            return false;
        }
    };

    /** The sports lottery's code: jczq, jclq, dc or dcsfgg. */
    protected abstract String getGame();

    protected abstract String getTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lottery_result_layout);
        initToolbar(getTitleText(), item -> {
            // Opens the result list for this game with categrory 2; the high-frequency and Kuai 3
            // lists use 3 and 4.
            startActivity(new Intent(this, ResultListActivity.class).putExtra("game", getGame()).putExtra("real_name", getTitleText()).putExtra("categrory", 2));
            return true;
        }, R.menu.menu_result_detail, true, R.id.toolbarRootPnl);
        binding.listView.setOnHeaderUpdateListener(this);
        // The listener returns true for every day header, so each header click is reported as
        // handled.
        binding.listView.setOnGroupClickListener((parent, v, group, id) -> true, false);
        binding.listView.setAdapter(adapter);
        CommonLotteryMethods.getResultLobbyAdvertData(mAq, binding::setInfo);
        // The mask stays up until the success callback hides it.
        binding.mask.setVisibility(View.VISIBLE);
        // The "issue" extra is passed as it stands, null when the screen is opened without one.
        VipcDataClient.getInstance().getMainData().getSportteryResults(getGame(), getIntent().getStringExtra("issue")).enqueue(new MyRetrofitCallback<List<SportteryResultInfo>>() {
            @Override
            protected void responseSuccessful(Response<List<SportteryResultInfo>> response) {
                binding.mask.setVisibility(View.GONE);
                days = response.body();
                adapter.notifyDataSetChanged();
                // Runs after notifyDataSetChanged so every group of the new list exists and is
                // expanded, showing all matches.
                for (int i = 0; i < days.size(); i++) {
                    binding.listView.expandGroup(i);
                }
            }
        });
    }

    @Override
    public View getPinnedHeader() {
        // Inflated without a parent, so layout params are set here; AbsListView params match the
        // list it is drawn over.
        View header = getLayoutInflater().inflate(R.layout.header_high_frequency_without_divider, null);
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return header;
    }

    /**
     * Called for group rows and for the pinned header, with a group position that must index into
     * days.
     */
    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        ((TextView) headerView.findViewById(R.id.name)).setText(days.get(firstVisibleGroupPos).getTitle());
    }
}
