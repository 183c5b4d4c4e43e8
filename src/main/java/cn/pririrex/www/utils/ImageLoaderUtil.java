/*
 * Shows an optional placeholder on an ImageView, then hands the URL to AQuery, which fetches the
 * image through its memory and file caches. Every public overload returns at once on a null view
 * and otherwise ends in load. An empty URL skips the fetch and shows the error resource instead,
 * when one is given.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.androidquery.AQuery;

/**
 * Loads a network image into a view, with memory and file cache (AQuery), over a placeholder.
 */
public class ImageLoaderUtil {

    public static void loadImage(Context context, String url, ImageView view) {
        // Passing 0 for both resources means no placeholder and no error image, since both are
        // tested against 0.
        loadImage(context, url, 0, 0, view);
    }

    public static void loadImage(Context context, String url, Drawable placeholder, ImageView view) {
        if (view == null) {
            return;
        }
        view.setImageDrawable(placeholder);
        load(context, url, 0, view);
    }

    public static void loadImage(Context context, String url, int placeholderRes, int errorRes, ImageView view) {
        if (view == null) {
            return;
        }
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        load(context, url, errorRes, view);
    }

    private static void load(Context context, String url, int errorRes, ImageView view) {
        if (!TextUtils.isEmpty(url)) {
            new AQuery(context).id(view).image(url, true, true, 0, errorRes);
        } else if (errorRes != 0) {
            view.setImageResource(errorRes);
        }
    }
}
