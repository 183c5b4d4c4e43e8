/*
 * Renders one row per trend entry, reading the list from its end. The numbers are built into a
 * single SpannableStringBuilder with one colour span per number and then set on the row's text
 * view. blueCount comes from the caller and decides how many numbers at the end of each entry are
 * coloured blue.
 */
package cn.pririrex.www.adapters;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;

import java.util.List;

/**
 * The draws of a trend period, newest first: the issue and the numbers, the last blueCount of
 * them in blue, the others in red.
 */
public class SsqTrendResultAdapter extends RecyclerView.Adapter<SsqTrendResultAdapter.Holder> {
    private final List<TrendSsqInfo.TrendEntity> trend;
    private final int blueCount;

    public SsqTrendResultAdapter(List<TrendSsqInfo.TrendEntity> trend, int blueCount) {
        this.trend = trend;
        this.blueCount = blueCount;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trend_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Position 0 reads the last entry, e.g. with 30 entries position 0 reads index 29 and
        // position 29 reads index 0.
        TrendSsqInfo.TrendEntity entity = trend.get(trend.size() - 1 - position);
        holder.issue.setText(entity.getIssue() + "期");
        SpannableStringBuilder numbers = new SpannableStringBuilder();
        List<String> drawn = entity.getNumbers();
        for (int i = 0; i < drawn.size(); i++) {
            // start marks where this number begins, so its span covers the number and its two
            // trailing spaces.
            int start = numbers.length();
            numbers.append(drawn.get(i)).append("  ");
            // With 7 numbers and blueCount 1, only i = 6 is blue (6 >= 7 - 1). A blueCount of 0
            // makes every number red, and a blueCount at or above the size makes every number
            // blue.
            int color = i >= drawn.size() - blueCount ? holder.itemView.getResources().getColor(R.color.blue) : Color.RED;
            numbers.setSpan(new ForegroundColorSpan(color), start, numbers.length(), 0);
        }
        holder.numbers.setText(numbers);
    }

    @Override
    public int getItemCount() {
        return trend.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView issue;
        final TextView numbers;

        Holder(View itemView) {
            super(itemView);
            issue = itemView.findViewById(R.id.resultIssue);
            numbers = itemView.findViewById(R.id.resultNumbers);
        }
    }
}
