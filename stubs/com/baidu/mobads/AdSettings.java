// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads;

public class AdSettings {
    public static void setSupportHttps(boolean support) {
    }
}
