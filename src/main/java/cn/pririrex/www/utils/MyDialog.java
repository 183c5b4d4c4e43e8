package cn.pririrex.www.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.app.vipc.R;

/**
 * A dialog over the given layout. Layouts with a title, a message, a red (confirm) and a white
 * (cancel) button are filled and wired by the setters below; both buttons close the dialog.
 */
public class MyDialog extends Dialog {
    private DialogButtonsClickedListener listener;

    public interface DialogButtonsClickedListener {
        void onRedButtonClicked();

        void onWhiteButtonClicked();
    }

    public MyDialog(Activity activity, int layoutRes, int themeRes) {
        super(activity, themeRes);
        setContentView(layoutRes);
        setButton(R.id.btn_red, true);
        setButton(R.id.negativeBtn, false);
    }

    private void setButton(int id, boolean red) {
        View button = findViewById(id);
        if (button != null) {
            button.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    if (red) {
                        listener.onRedButtonClicked();
                    } else {
                        listener.onWhiteButtonClicked();
                    }
                }
            });
        }
    }

    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.title)).setText(text);
    }

    public void setMessageText(String text) {
        ((TextView) findViewById(R.id.tvMessage)).setText(text);
    }

    public void setRedButtonText(String text) {
        ((TextView) findViewById(R.id.btn_red)).setText(text);
    }

    public void setOnDialogButtonsClickedListener(DialogButtonsClickedListener listener) {
        this.listener = listener;
    }
}
