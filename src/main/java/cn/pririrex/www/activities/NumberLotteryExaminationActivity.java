/*
 * Renders a check-up result from the "info" extra: a line of the picked numbers, a summary of wins
 * over the checked issues with a count per prize, and a list of the winning draws. Each row is a
 * spannable string built by mark, which colors the drawn balls that were also picked. The again
 * button posts CheckAgainEvent on the default EventBus and then finishes this screen.
 */
package cn.pririrex.www.activities;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.pririrex.www.entities.NumberLotteryCheckUpInfo;
import cn.pririrex.www.event.CheckAgainEvent;

import com.app.vipc.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The check-up result (extra "info"): the picked balls, the prizes they would have won in the
 * checked draws, and each winning draw with the picked balls marked (red / blue, the others grey).
 * "再测一次" clears the picker and goes back to it.
 */
public class NumberLotteryExaminationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_lottery_examination);
        initToolbar("体检结果", null, 0, true, R.id.root);
        NumberLotteryCheckUpInfo info = (NumberLotteryCheckUpInfo) getIntent().getSerializableExtra("info");
        ((TextView) findViewById(R.id.examNumbers)).setText("您的号码：" + String.join(" ", info.getRed()) + " + " + String.join(" ", info.getBlue()));
        // The win count is the size of the draw list; for example 100 issues and 3 winning draws
        // give "近100期开奖中，共中奖3次", then one line per prize such as "三等奖：1次".
        StringBuilder summary = new StringBuilder("近" + info.getIssues() + "期开奖中，共中奖" + info.getDraws().size() + "次");
        for (NumberLotteryCheckUpInfo.Prize prize : info.getPrizes()) {
            summary.append("\n").append(prize.getName()).append("：").append(prize.getCount()).append("次");
        }
        ((TextView) findViewById(R.id.examSummary)).setText(summary);
        ((ListView) findViewById(R.id.examList)).setAdapter(new ArrayAdapter<NumberLotteryCheckUpInfo.Draw>(this,
                android.R.layout.simple_list_item_1, info.getDraws()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 yields a TextView, whose default text is replaced below by
                // the styled row.
                TextView row = (TextView) super.getView(position, convertView, parent);
                NumberLotteryCheckUpInfo.Draw draw = getItem(position);
                // A row reads issue, reds, "+ ", blues, then the prize name; for issue "088" with
                // reds 01 05 and 05 picked, 05 is red and 01 grey.
                SpannableStringBuilder text = new SpannableStringBuilder(draw.getIssue() + "期  ");
                mark(text, draw.getRed(), info.getRed(), getResources().getColor(R.color.red));
                text.append("+ ");
                mark(text, draw.getBlue(), info.getBlue(), getResources().getColor(R.color.blue));
                text.append(" ").append(draw.getPrize());
                row.setText(text);
                return row;
            }
        });
        findViewById(R.id.examAgain).setOnClickListener(v -> {
            EventBus.getDefault().post(new CheckAgainEvent());
            finish();
        });
    }

    /** Appends the drawn balls, the picked ones in color. */
    private void mark(SpannableStringBuilder text, List<String> drawn, List<String> picked, int color) {
        for (String ball : drawn) {
            // start is taken before appending so the span covers the ball but not its trailing
            // space; after "088期  " (length 6), "01 " gets a span from 6 to 8.
            int start = text.length();
            text.append(ball).append(" ");
            // picked.contains compares strings, so a ball matches only when written exactly as in
            // the draw.
            text.setSpan(new ForegroundColorSpan(picked.contains(ball) ? color : getResources().getColor(R.color.textGreyFour)),
                    start, start + ball.length(), 0);
        }
    }
}
