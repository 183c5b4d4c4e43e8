// Stand-in for the GDT (Tencent) ad SDK (not served): ads never fill.
package com.qq.e.comm.util;

/** Why no ad came; the app reads nothing of it. */
public class AdError {
}
