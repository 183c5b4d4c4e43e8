// Small working replacement for ViewPagerIndicator (com.shizhefei, not served): only the members the app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** The bar drawn under the selected tab: one colour, a height in pixels. */
public class ColorBar {
    private final int color;
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }
}
