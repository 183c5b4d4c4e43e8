// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads.interfaces.utils;

import android.content.Context;

public interface IXAdPackageUtils {
    boolean sendAPOInfo(Context context, String url, String packageName, int type, int actType, int flag);
}
