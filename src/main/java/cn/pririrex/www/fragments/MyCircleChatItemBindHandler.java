package cn.pririrex.www.fragments;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * Binding adapter of a circle post's text.
 */
public class MyCircleChatItemBindHandler {

    /** The post's text, after its topic as "#topic# " in the theme colour when it has one. */
    public static void setContent(TextView view, CircleBasePostItemInfo info) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (info == null) {
            view.setText(text);
            return;
        }
        if (info.getTopic() != null && !info.getTopic().isEmpty()) {
            text.append("#").append(info.getTopic()).append("# ");
            text.setSpan(new ForegroundColorSpan(view.getResources().getColor(R.color.NewRedTheme)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (info.getContent() != null) {
            text.append(info.getContent());
        }
        view.setText(text);
    }
}
