package cai88.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cai88.common.StrUtil;

import com.app.vipc.R;

/**
 * A message dialog: a heading, the message and up to two buttons. A button with blank text is
 * hidden; a tap on a button calls its listener (if any) and closes the dialog.
 */
public class DialogView extends Dialog {

    public DialogView(Context context) {
        super(context, R.style.loading_dialog);
    }

    /**
     * @param title           heading above the message (hidden when blank)
     * @param windowTitle     the dialog's window title
     * @param cancelOutside   whether a touch outside closes the dialog
     */
    public static DialogView createDialog(Context context, String title, String content,
                                          String positiveText, DialogInterface.OnClickListener positiveListener,
                                          String negativeText, DialogInterface.OnClickListener negativeListener,
                                          String windowTitle, boolean cancelOutside) {
        DialogView dialog = new DialogView(context);
        dialog.setContentView(R.layout.dialog_view);
        dialog.setTitle(windowTitle);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        titleTv.setText(title);
        titleTv.setVisibility(StrUtil.isNotBlank(title) ? View.VISIBLE : View.GONE);
        ((TextView) dialog.findViewById(R.id.messageTv)).setText(content);
        dialog.setButton(R.id.positiveBtn, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
        dialog.setButton(R.id.negativeBtn, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
        return dialog;
    }

    private void setButton(int id, String text, DialogInterface.OnClickListener listener, int which) {
        Button button = findViewById(id);
        button.setText(text);
        button.setVisibility(StrUtil.isNotBlank(text) ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
    }
}
