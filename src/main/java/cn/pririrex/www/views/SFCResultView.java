/*
 * Builds a horizontal row of equal-width text boxes, one per result, anew on each setNumbers call;
 * a null list leaves the row empty.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vipc.R;

import java.util.List;

/**
 * The results of a football pool draw (sfc 14 matches, lcbqc, scjqc), one box per result; the
 * latest draw's results in red.
 */
public class SFCResultView extends LinearLayout {

    public SFCResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setNumbers(List<String> numbers, boolean isFront) {
        // Old boxes are cleared first, so a repeated call replaces the row rather than adding to
        // it.
        removeAllViews();
        if (numbers == null) {
            return;
        }
        for (String number : numbers) {
            TextView box = new TextView(getContext());
            box.setText(number);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(R.drawable.shape_sfc_result_bg);
            box.setTextColor(getResources().getColor(isFront ? R.color.textNewRed : R.color.textBlack));
            // Width 0 with weight 1 splits the row evenly, so 14 results each take one fourteenth
            // of the width.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
