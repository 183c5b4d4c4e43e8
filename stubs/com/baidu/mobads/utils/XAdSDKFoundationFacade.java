// Stand-in for the Baidu ad SDK (not served): logs nothing, sends no APO info.
package com.baidu.mobads.utils;

import com.baidu.mobads.interfaces.utils.IXAdCommonUtils;
import com.baidu.mobads.interfaces.utils.IXAdConstants;
import com.baidu.mobads.interfaces.utils.IXAdLogger;
import com.baidu.mobads.interfaces.utils.IXAdPackageUtils;

public class XAdSDKFoundationFacade {
    private static final XAdSDKFoundationFacade INSTANCE = new XAdSDKFoundationFacade();

    public static XAdSDKFoundationFacade getInstance() {
        return INSTANCE;
    }

    public IXAdLogger getAdLogger() {
        return (tag, t) -> { };
    }

    public IXAdPackageUtils getPackageUtils() {
        return (context, url, packageName, type, actType, flag) -> false;
    }

    public IXAdConstants getAdConstants() {
        // A fixed 2 here, where the SDK supplies its own value.
        return () -> 2;
    }

    public IXAdCommonUtils getCommonUtils() {
        return (context, url) -> { };
    }
}
