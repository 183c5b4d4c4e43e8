package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.vipc.R;

/**
 * The lucky blue ball of a draw, shown after its numbers; filled for the latest draw.
 */
public class LuckyBallView extends AppCompatTextView {

    public LuckyBallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setNumber(String number, boolean isFront) {
        setText(number);
        setBackgroundResource(isFront ? R.drawable.shape_lucky_ball_bg : 0);
        setTextColor(getResources().getColor(isFront ? R.color.White : R.color.textLucky));
    }
}
