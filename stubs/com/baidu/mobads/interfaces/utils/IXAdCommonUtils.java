// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads.interfaces.utils;

import android.content.Context;

public interface IXAdCommonUtils {
    void browserOutside(Context context, String url);
}
