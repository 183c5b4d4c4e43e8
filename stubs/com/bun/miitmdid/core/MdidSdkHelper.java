// Stand-in for the MSA OAID SDK (not served): device ids are not supported.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** 1008611: unsupported device maker; the listener is never called. */
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        return 1008611;
    }
}
