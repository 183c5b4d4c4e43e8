package cn.pririrex.www.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import cn.pririrex.www.callback.SendSmsVerificationCodeListener;

/**
 * The "get code" button: after a code is sent it counts 60 seconds down, disabled, then offers
 * to send again. As the SMS listener of a screen, it starts counting when the code is sent.
 */
public class TimeCountButton extends AppCompatButton implements SendSmsVerificationCodeListener {
    private CountDownTimer timer;

    public TimeCountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCount() {
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        }.start();
    }

    @Override
    public void onSuccess() {
        startCount();
    }

    @Override
    public void onFailure() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
