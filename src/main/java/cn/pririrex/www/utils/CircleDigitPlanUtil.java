package cn.pririrex.www.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import com.app.vipc.R;

/**
 * Binding helpers of the digit-lottery plans of the circle: type 1 shows the recommended numbers
 * (胆码, jh), type 2 the killed ones (杀号, sh). A number the draw hit is a red ball.
 */
public class CircleDigitPlanUtil {

    /** A group (组选) row is shown only when the plan has numbers of its type. */
    public static void set3DZhuxuanLayoutVisibility(LinearLayout layout, CircleBasePostItemInfo.Digit3.ZH info, int type) {
        layout.setVisibility(isEmpty(numbers(info, type)) ? View.GONE : View.VISIBLE);
    }

    /** A direct (直选) row is shown only when the plan has numbers of its type. */
    public static void set3DZhixuanLayoutVisibility(LinearLayout layout, CircleBasePostItemInfo.Digit3.Zx info, int type) {
        boolean empty = type == 1
                ? isEmpty(numbers(info, 1, 1)) && isEmpty(numbers(info, 1, 2)) && isEmpty(numbers(info, 1, 3))
                : isEmpty(numbers(info, type, 0));
        layout.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** The pos-th ball of a group row. */
    public static void getpl3Fc3dBallZ3Z6Background(TextView ball, int pos, List<String> numbers, List<String> hits) {
        setBall(ball, pos, numbers, hits);
    }

    /** The pos-th ball of a direct row: of position unit (1 hundreds, 2 decade, 3 unit) for type 1. */
    public static void executeZhixuanBalls(TextView ball, int pos, CircleBasePostItemInfo.Digit3.Zx info,
                                           CircleBasePostItemInfo.Digit3.BonusZx bonus, int type, int unit) {
        setBall(ball, pos, numbers(info, type, unit), numbers(bonus, type, unit));
    }

    /** Only the recommended numbers are given per position: the killed ones have no position label. */
    public static void setUnitText(TextView unitText, int type, CircleBasePostItemInfo.Digit3.Zx info) {
        unitText.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    /** Red balls, then "+" and the blue balls; the balls the draw hit are red text. */
    public static void setSsqDltBalls(TextView view, CircleBasePostItemInfo.RedBlue balls, CircleBasePostItemInfo.RedBlueNumber hits) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (balls != null) {
            appendBalls(view, text, balls.getRed(), hits == null ? null : hits.getRed());
            if (!isEmpty(balls.getBlue())) {
                text.append("+ ");
                appendBalls(view, text, balls.getBlue(), hits == null ? null : hits.getBlue());
            }
        }
        view.setText(text);
    }

    private static void appendBalls(TextView view, SpannableStringBuilder text, List<String> balls, List<String> hits) {
        if (balls == null) {
            return;
        }
        for (String ball : balls) {
            int start = text.length();
            text.append(ball);
            if (hits != null && hits.contains(ball)) {
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.textRedTwo)),
                        start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text.append(' ');
        }
    }

    private static void setBall(TextView ball, int pos, List<String> numbers, List<String> hits) {
        if (numbers == null || pos >= numbers.size()) {
            ball.setVisibility(View.GONE);
            return;
        }
        String number = numbers.get(pos);
        boolean hit = hits != null && hits.contains(number);
        ball.setVisibility(View.VISIBLE);
        ball.setText(number);
        ball.setBackgroundResource(hit ? R.drawable.shape_red_ball_bg : R.drawable.shape_gray_ball_bg);
        ball.setTextColor(ContextCompat.getColor(ball.getContext(), hit ? R.color.White : R.color.textBlack));
    }

    private static List<String> numbers(CircleBasePostItemInfo.Digit3.ZH info, int type) {
        return info == null ? null : type == 1 ? info.getJh() : info.getSh();
    }

    private static List<String> numbers(CircleBasePostItemInfo.Digit3.Zx info, int type, int unit) {
        if (info == null || type != 1) {
            return info == null ? null : info.getSh();
        }
        List<List<String>> positions = info.getJh();
        return positions == null || unit < 1 || positions.size() < unit ? null : positions.get(unit - 1);
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
