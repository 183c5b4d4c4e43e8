// Stand-in for the Baidu ad SDK (not served): ads never fill.
package com.baidu.mobads.interfaces.utils;

public interface IXAdLogger {
    void d(String tag, Throwable t);
}
