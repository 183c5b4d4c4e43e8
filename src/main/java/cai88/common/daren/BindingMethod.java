package cai88.common.daren;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cai88.entities.ForecastModel;
import cai88.entities.NewsBriefModel;
import cn.pririrex.www.utils.Common;
import com.app.vipc.databinding.LayoutLeftVsRightPartBinding;

/**
 * Binding helpers of the expert (达人) post rows: the price in diamonds, the first-purchase
 * coupon, the post labels and the matches a post is about.
 */
public class BindingMethod {

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Common.imageLoader(view, url, placeholder);
    }

    /** A paid post the user's first-purchase coupon applies to. */
    public static boolean isDiscount(NewsBriefModel model) {
        return model != null && model.ishavefirstcoupon && model.firstcouponmoney > 0 && model.price > 0;
    }

    /** Free posts show no price. */
    public static boolean hidePrice(NewsBriefModel model) {
        return model == null || model.price <= 0;
    }

    /** The price in diamonds, less the coupon when it applies. */
    public static void setPriceModel(TextView view, NewsBriefModel model) {
        if (hidePrice(model)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        double price = isDiscount(model) ? Math.max(model.price - model.firstcouponmoney, 0) : model.price;
        view.setText(price == (int) price ? String.valueOf((int) price) : String.valueOf(price));
    }

    /** The index-th label of the post; the view is hidden when the post has fewer labels. */
    public static void setPostFlag(TextView view, NewsBriefModel model, String index) {
        int i = Integer.parseInt(index);
        List<String> flags = model == null ? null : model.flags;
        if (flags == null || i >= flags.size()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(flags.get(i));
    }

    /** One home-vs-guest row per match of the post; white text on a dark background. */
    public static void setPostGameVs(LinearLayout layout, NewsBriefModel model, boolean whiteText) {
        layout.removeAllViews();
        if (model == null || model.matchlist == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (ForecastModel match : model.matchlist) {
            LayoutLeftVsRightPartBinding part = LayoutLeftVsRightPartBinding.inflate(inflater, layout, true);
            part.setModel(match);
            part.setNewsBriefModel(model);
            part.setIs2x1(model.matchlist.size() > 1);
            part.setStartTime(match.matchtime == null ? "" : match.matchtime + " ");
            if (whiteText) {
                part.tvTitle.setTextColor(Color.WHITE);
                part.tvLeft.setTextColor(Color.WHITE);
                part.tvVs.setTextColor(Color.WHITE);
                part.tvRight.setTextColor(Color.WHITE);
            }
            part.executePendingBindings();
        }
    }
}
