package cn.pririrex.www.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.pririrex.www.entities.LiveFootBallStatusInfo;

import com.app.vipc.R;

/**
 * A football match's timeline: a bar over the sTotalMinutes minutes of play with a mark per event,
 * home events above it, guest events below, goals (type 1) red and the others grey.
 */
public class LiveStatusView extends View {
    public static int sTotalMinutes = 90;
    /** Minutes before the middle of the bar from which the minute label sits on its left. */
    public static int sMinuteOffset = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LiveFootBallStatusInfo info;

    public LiveStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiveFootBallStatusInfo(LiveFootBallStatusInfo info) {
        this.info = info;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        float mark = getHeight() / 3f;
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        paint.setColor(getResources().getColor(R.color.textGrey));
        canvas.drawLine(0, middle, getWidth(), middle, paint);
        if (info == null || info.getList() == null) {
            return;
        }
        for (LiveFootBallStatusInfo.ListBean event : info.getList()) {
            float x = Math.min(event.getMinute(), sTotalMinutes) * getWidth() / (float) sTotalMinutes;
            paint.setColor(getResources().getColor(event.getType() == 1 ? R.color.NewRedTheme : R.color.textGrey));
            canvas.drawLine(x, middle, x, event.getSide() == 1 ? middle - mark : middle + mark, paint);
        }
    }
}
