// Stand-in for the Sina Weibo SDK (not served): registers nothing.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class a_2 {
    public static void a(Context context, AuthInfo authInfo) {
    }
}
