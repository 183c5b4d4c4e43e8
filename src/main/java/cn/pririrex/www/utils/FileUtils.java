/*
 * Hands a downloaded APK file to the system installer through a content URI, since the file's own
 * path is not shared directly.
 */
package cn.pririrex.www.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File helpers: hands a downloaded package to the system installer.
 */
public class FileUtils {

    public static void installApk(Context context, String path) {
        // The authority must match a FileProvider declared for the package, and the path must lie
        // under that provider's roots, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        // The read grant lets the installer open the content URI, and NEW_TASK allows a
        // non-activity context to start it.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
