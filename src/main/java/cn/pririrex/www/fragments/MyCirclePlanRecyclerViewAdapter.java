package cn.pririrex.www.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.CircleOtherSheetActivity;
import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.functions.circle.categories.CircleTypesActivity;
import cn.pririrex.www.handlers.ClickHandlers;

import com.app.vipc.BR;
import com.app.vipc.R;
import com.app.vipc.databinding.CirclePostItemLayoutBinding;
import com.app.vipc.databinding.Viewstub3dItemZxBinding;
import com.app.vipc.databinding.ViewstubSend3dForListBinding;
import com.app.vipc.databinding.ViewstubSsqForListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Circle posts (circle_post_item_layout). The author header (hidden with setHeaderVisible(false))
 * opens the author's page; with setShowFrom(true) a link names the category the post was sent to
 * and opens its list; a plan shows its first game or its digit-lottery numbers (ssq/dlt red and blue
 * balls; 3D/pl3 group numbers with the draw, direct numbers per position). Taps on the post and its votes go to the hosting screen when it handles clicks
 * (View.OnClickListener), else to ClickHandlers. The static methods are the binding adapters of the
 * plan rows (odds picked and won, score, handicap).
 */
public class MyCirclePlanRecyclerViewAdapter extends RecyclerView.Adapter<MyCirclePlanRecyclerViewAdapter.ViewHolder> {
    /** The status of a plan's game once it is over. */
    private static final String STATUS_OVER = "完";
    private final List<CircleBasePostItemInfo> list;
    private boolean showFrom;
    private boolean headerVisible = true;

    public MyCirclePlanRecyclerViewAdapter(List<CircleBasePostItemInfo> list) {
        this.list = new ArrayList<>(list);
    }

    public void setShowFrom(boolean showFrom) {
        this.showFrom = showFrom;
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    /** The id of the last post shown, where the next page starts; "" when there is none. */
    public String getLastId() {
        return list.isEmpty() ? "" : list.get(list.size() - 1).get_id();
    }

    public void addData(List<CircleBasePostItemInfo> more) {
        if (more == null || more.isEmpty()) {
            return;
        }
        int start = list.size();
        list.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CirclePostItemLayoutBinding binding = CirclePostItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setDateVisible(true);
        binding.setMaxLines(0);
        binding.setContent(false);
        binding.setHideFooter(false);
        View.OnClickListener clicks = v -> {
            if (v.getContext() instanceof View.OnClickListener) {
                ((View.OnClickListener) v.getContext()).onClick(v);
            } else if (v.getId() == R.id.circle_post_layout) {
                new ClickHandlers().onClickPostItem(v, false);
            } else {
                new ClickHandlers().onClickLikeUnlike(v);
            }
        };
        // the lists offer no deleting
        binding.delete.setVisibility(View.GONE);
        View root = binding.getRoot();
        root.setOnClickListener(clicks);
        root.findViewById(R.id.likeRoot).setOnClickListener(clicks);
        root.findViewById(R.id.unlikeRoot).setOnClickListener(clicks);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CircleBasePostItemInfo info = list.get(position);
        CirclePostItemLayoutBinding binding = holder.binding;
        binding.setInfo(info);
        binding.setHeaderVisible(headerVisible);
        binding.setBonusVisible(info.getWinImage() != null);
        bindGame(binding.ShareFootballPlanLayout, info.getJczq());
        bindGame(binding.ShareBasketballPlanLayout, info.getJclq());
        ViewstubSsqForListBinding ssqDlt = (ViewstubSsqForListBinding) bindPlan(binding.ShareSsqDltPlanLayout, info.getDigit());
        if (ssqDlt != null) {
            ssqDlt.setData(info);
        }
        CircleBasePostItemInfo.Digit3 digit3 = info.getDigit3();
        ViewstubSend3dForListBinding group = (ViewstubSend3dForListBinding) bindPlan(binding.Share3DPlanLayout, digit3 == null ? null : digit3.getZh());
        if (group != null) {
            group.setIssueInfo(info.getDigitIssue());
            group.setRedText(digit3.getRedResult());
            group.setBonus(digit3.getBonus());
        }
        Viewstub3dItemZxBinding direct = (Viewstub3dItemZxBinding) bindPlan(binding.Share3DZxPlanLayout, digit3 == null ? null : digit3.getZx());
        if (direct != null) {
            // the recommended numbers per position
            direct.setType(1);
            direct.setBonus(digit3.getBonusZx());
        }
        binding.executePendingBindings();

        // the first child of the row is the author header
        ((ViewGroup) binding.getRoot()).getChildAt(0).setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), CircleOtherSheetActivity.class).putExtra("uid", info.getUid()).putExtra("nickName", info.getNickname())));

        TextView link = binding.link;
        boolean hasFrom = showFrom && info.getFrom() != null;
        link.setVisibility(hasFrom ? View.VISIBLE : View.GONE);
        if (hasFrom) {
            link.setText("来自 " + info.getFrom().getName());
            link.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(v.getContext(), CircleTypesActivity.class).putExtra(CircleTypesActivity.DATA_KEY, info.getFrom())));
        }
    }

    /** A plan's first game in its stub (football or basketball); hidden when the post has none. */
    private static void bindGame(ViewStubProxy stub, List<CircleBasePostItemInfo.Games> games) {
        bindPlan(stub, games == null || games.isEmpty() ? null : games.get(0));
    }

    /** A plan part as the info of its stub, which is hidden when plan is null; the stub's binding while shown. */
    private static ViewDataBinding bindPlan(ViewStubProxy stub, Object plan) {
        if (plan != null && !stub.isInflated()) {
            stub.getViewStub().inflate();
        }
        if (!stub.isInflated()) {
            return null;
        }
        stub.getRoot().setVisibility(plan != null ? View.VISIBLE : View.GONE);
        if (plan == null) {
            return null;
        }
        stub.getBinding().setVariable(BR.info, plan);
        return stub.getBinding();
    }

    /**
     * An odds cell of a plan: bold in the theme colour when the plan picked its option (3 win,
     * 1 draw, 0 lose; 大/小 for total points), on the win background when that option won.
     */
    public static void setOddsStyle(TextView view, List<String> results, String status, String bonus) {
        String option = optionOf(view.getId());
        boolean picked = results != null && results.contains(option);
        view.setTextColor(view.getResources().getColor(picked ? R.color.NewRedTheme : R.color.textGrey));
        view.setTypeface(null, picked ? Typeface.BOLD : Typeface.NORMAL);
        if (STATUS_OVER.equals(status) && option.equals(bonus)) {
            view.setBackgroundResource(R.drawable.win_bg);
        } else {
            view.setBackgroundResource(android.R.color.transparent);
        }
    }

    private static String optionOf(int id) {
        if (id == R.id.win || id == R.id.JCWin) {
            return "3";
        } else if (id == R.id.draw || id == R.id.JCDraw) {
            return "1";
        } else if (id == R.id.dxfLarge) {
            return "大";
        } else if (id == R.id.dxfSmall) {
            return "小";
        }
        return "0";
    }

    /** The score once the game is over, else "VS". */
    public static void setGoalTextView(TextView view, int homeGoal, int guestGoal, String status) {
        view.setText(STATUS_OVER.equals(status) ? homeGoal + ":" + guestGoal : "VS");
    }

    /**
     * The home team with its handicap, red when it gives points and green when it gets them;
     * kind 1 basketball (points with a decimal), 2 football (goals).
     */
    public static void setTextColor(TextView view, String team, double concede, int kind) {
        if (concede == 0) {
            view.setText(team);
            return;
        }
        String value = kind == 2 ? String.valueOf((int) concede) : String.valueOf(concede);
        String handicap = "(" + (concede > 0 ? "+" + value : value) + ")";
        SpannableString text = new SpannableString(team + handicap);
        int color = view.getResources().getColor(concede < 0 ? R.color.NewRedTheme : R.color.lightGreen);
        text.setSpan(new ForegroundColorSpan(color), text.length() - handicap.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CirclePostItemLayoutBinding binding;

        ViewHolder(CirclePostItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
