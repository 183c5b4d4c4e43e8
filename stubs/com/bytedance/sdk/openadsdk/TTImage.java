// Stand-in for the ByteDance Pangle (TT/CSJ) ad SDK (not served): ads never fill.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
