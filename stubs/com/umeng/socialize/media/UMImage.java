// Stand-in for the UMeng social SDK (not served): sign-in and share are never completed.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
