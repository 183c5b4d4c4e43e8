/*
 * Shows a live match status view for one fixed match id and, while the user drags on it, a
 * floating label with the minute under the finger. Status data is fetched once through the shared
 * data client and handed to the view. The touch listener maps the raw x position onto
 * LiveStatusView.sTotalMinutes, centres the label on the finger and shows the text in leftMinutes
 * or rightMinutes depending on where the finger sits relative to the view's middle.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.pririrex.www.entities.LiveFootBallStatusInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.views.LiveStatusView;

import com.app.vipc.R;

import data.VipcDataClient;

import retrofit2.Response;

public class TestWebViewFragment extends BaseFragment {
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.view_live_status);
        View minuteRoot = findViewById(R.id.minuteRoot);
        TextView leftMinutes = (TextView) findViewById(R.id.leftMinutes);
        TextView rightMinutes = (TextView) findViewById(R.id.rightMinutes);
        LiveStatusView liveStatusView = findViewById(R.id.liveStatusView);
        VipcDataClient.getInstance().getSportData().getFootballStatusInfo("77637896").enqueue(new MyRetrofitCallback<LiveFootBallStatusInfo>() {
            @Override
            protected void responseSuccessful(Response<LiveFootBallStatusInfo> response) {
                super.responseSuccessful(response);
                liveStatusView.setLiveFootBallStatusInfo(response.body());
            }
        });
        liveStatusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Raw x is counted from the screen edge, so the width of the homeAway view is
                // subtracted as the start of the timeline.
                int x = aQuery.id(R.id.homeAway).getView().getWidth();
                final int X = (int) event.getRawX();
                switch (event.getAction()) {
                    // No break, so a down event falls through to the move handling and shows the
                    // minute at once.
                    case MotionEvent.ACTION_DOWN:
                        minuteRoot.setVisibility(View.VISIBLE);

                    case MotionEvent.ACTION_MOVE:

                        // Example: with sTotalMinutes 90, a 900 px wide view, x 100 and X 550,
                        // minute is 450 * 90 / 900 + 1 = 46; a result of zero or less hides the
                        // label.
                        int minute = ((X - x) * LiveStatusView.sTotalMinutes / v.getWidth())+1;//第一分钟是0
                        if (minute > 0) {
                            minuteRoot.setVisibility(View.VISIBLE);
                            // The split point is the view's middle moved left by sMinuteOffset
                            // minutes' width; past it the text goes in leftMinutes.
                            if (X > v.getWidth() / 2 + x - v.getWidth() / LiveStatusView.sTotalMinutes * LiveStatusView.sMinuteOffset) {
                                leftMinutes.setVisibility(View.VISIBLE);
                                rightMinutes.setVisibility(View.INVISIBLE);
                                leftMinutes.setText(minute + "'");
                            } else {
                                leftMinutes.setVisibility(View.INVISIBLE);
                                rightMinutes.setVisibility(View.VISIBLE);
                                rightMinutes.setText(minute + "'");
                            }
                            minuteRoot.layout(X - minuteRoot.getWidth() / 2, 0, X + minuteRoot.getWidth() / 2, minuteRoot.getHeight());
                        } else {
                            minuteRoot.setVisibility(View.INVISIBLE);
                        }


                        break;
                    // Up hides the label, then falls through to the pointer-up break.
                    case MotionEvent.ACTION_UP:
                        minuteRoot.setVisibility(View.INVISIBLE);
                    case MotionEvent.ACTION_POINTER_UP:


                        break;
                }

                // Consuming every event keeps move and up events coming to this listener.
                return true;
            }
        });
    }


}
