// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed("no ad");
        });
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here; the SDK's destroy releases the ad view.
     */
    public void destroy() {
    }
}
