package cn.pririrex.www.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;
import com.app.vipc.databinding.SsqTrendHistoryItemBinding;
import com.app.vipc.databinding.SsqTrendHistoryItemHeaderBinding;

/**
 * The statistics of every ball, for the trend period and for all draws: a "红球" header, one row
 * per red ball, a "蓝球" header, one row per blue ball. A ball row's position is what its binding
 * reads the ball by (red r at r + 1, blue b after the reds and both headers).
 */
public class SsqTrendHistoryAdapter extends RecyclerView.Adapter<SsqTrendHistoryAdapter.Holder> {
    private static final int HEADER = 0, BALL = 1;
    private final TrendSsqInfo info;

    public SsqTrendHistoryAdapter(TrendSsqInfo info) {
        this.info = info;
    }

    private int redCount() {
        return info.getSummary().getRed().size();
    }

    @Override
    public int getItemCount() {
        return redCount() + info.getSummary().getBlue().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 || position == redCount() + 1 ? HEADER : BALL;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == HEADER ? R.layout.ssq_trend_history_item_header : R.layout.ssq_trend_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (holder.binding instanceof SsqTrendHistoryItemHeaderBinding) {
            ((SsqTrendHistoryItemHeaderBinding) holder.binding).setText(position == 0 ? "红球" : "蓝球");
        } else {
            SsqTrendHistoryItemBinding binding = (SsqTrendHistoryItemBinding) holder.binding;
            binding.setPos(position);
            binding.setInfo(info.getSummary());
            binding.setInfo2(info.getAll());
        }
        holder.binding.executePendingBindings();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
