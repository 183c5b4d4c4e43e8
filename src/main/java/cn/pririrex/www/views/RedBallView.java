package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

import java.util.List;

/**
 * A row of drawn numbers as balls: red, then the game's blue balls at the end (ssq and qlc one,
 * dlt two). The latest draw (front) has filled balls, older draws coloured numbers only.
 */
public class RedBallView extends LinearLayout {

    public RedBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setNumberArray(List<String> numbers, String game, boolean isFront) {
        removeAllViews();
        if (numbers == null) {
            return;
        }
        int blue = numbers.size() - blueCount(game);
        int size = Common.dip2px(getContext(), 26);
        for (int i = 0; i < numbers.size(); i++) {
            TextView ball = new TextView(getContext());
            ball.setText(numbers.get(i));
            ball.setGravity(Gravity.CENTER);
            ball.setTextSize(13);
            boolean isBlue = i >= blue;
            if (isFront) {
                ball.setBackgroundResource(isBlue ? R.drawable.shape_blue_ball_bg : R.drawable.shape_red_ball_bg);
                ball.setTextColor(getResources().getColor(R.color.White));
            } else {
                ball.setTextColor(getResources().getColor(isBlue ? R.color.textBlue : R.color.textNewRed));
            }
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = Common.dip2px(getContext(), 4);
            addView(ball, lp);
        }
    }

    /** How many of a draw's numbers, at its end, are blue balls. */
    public static int blueCount(String game) {
        if ("dlt".equals(game)) {
            return 2;
        }
        return "ssq".equals(game) || "qlc".equals(game) ? 1 : 0;
    }
}
