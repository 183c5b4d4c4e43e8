/*
 * Waits for a package-added broadcast that names the package held in its InstallCommand. It then
 * either opens the newly installed app, or reports the install to the command's URL and opens that
 * URL in an outside browser. The command is fixed at construction and read on each broadcast, and
 * the receiver unregisters itself from the context after acting on its package.
 */
package com.baidu.mobads.install;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.mobads.command.InstallCommand;
import com.baidu.mobads.interfaces.utils.IXAdConstants;
import com.baidu.mobads.interfaces.utils.IXAdLogger;
import com.baidu.mobads.interfaces.utils.IXAdPackageUtils;
import com.baidu.mobads.utils.XAdSDKFoundationFacade;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PackageInstallReceiver extends BroadcastReceiver {
    protected final IXAdLogger logger = XAdSDKFoundationFacade.getInstance().getAdLogger();
    private InstallCommand command;

    public PackageInstallReceiver(InstallCommand command) {
        this.command = command;
    }

    @Override
    @TargetApi(3)
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        if (!action.equals("android.intent.action.PACKAGE_ADDED")) {
            return;
        }
        // The data string has the form package:name; stripping the prefix leaves the bare package
        // name, which is compared with the command's.
        String replace = intent.getDataString().replace("package:", "");
        if (replace.equals(this.command.packageName)) {
            IXAdPackageUtils packageUtils = XAdSDKFoundationFacade.getInstance().getPackageUtils();
            // With the report URL disabled, null or empty, only the auto-open flag matters, and
            // either way the method returns here without reaching the report branch.
            if (!this.command.apoEnabled || this.command.apoUrl == null || this.command.apoUrl.equals("")) {
                if (this.command.autoOpen) {
                    try {
                        // Pauses 600 ms on the receiving thread before looking up the launch
                        // intent; an exception from the sleep, the lookup or the start is logged
                        // and skips the unregister call.
                        Thread.sleep(600);
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(replace);
                        launchIntentForPackage.addFlags(268435456);
                        context.startActivity(launchIntentForPackage);
                        context.unregisterReceiver(this);
                    } catch (Exception e) {
                        this.logger.d("InstallReceiver", e);
                    }
                }
                return;
            }
            IXAdConstants adConstants = XAdSDKFoundationFacade.getInstance().getAdConstants();
            // The browser opens only when sendAPOInfo returns true, but the receiver unregisters
            // in either case.
            if (packageUtils.sendAPOInfo(context, this.command.apoUrl, replace, 381, adConstants.getActTypeDownload(), 0)) {
                XAdSDKFoundationFacade.getInstance().getCommonUtils().browserOutside(context, this.command.apoUrl);
            }
            context.unregisterReceiver(this);
        }
    }
}
