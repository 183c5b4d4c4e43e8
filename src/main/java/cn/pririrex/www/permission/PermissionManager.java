/*
 * Checks and requests the two start-up permissions, reading the phone state and writing to
 * external storage. checkPermission asks only for those not yet granted, in a single system dialog
 * tagged with REQUEST_CODE. The activity's onRequestPermissionsResult must match that code to pick
 * out this answer. The has* methods let callers test either permission on its own afterwards.
 */
package cn.pririrex.www.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The start-up permissions: device state (the device id) and storage (the caches).
 */
public class PermissionManager {
    /**
     * The activity's onRequestPermissionsResult compares against this value to tell this request
     * from others.
     */
    public static final int REQUEST_CODE = 2000;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPhoneStatePermission(Context context) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasExternalStoragePermission(Context context) {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions not granted yet; the answer comes to onRequestPermissionsResult. */
    public static void checkPermission(TContextWrap contextWrap) {
        // An example: with phone state granted and storage not, only the storage permission ends
        // up in this list.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (!granted(contextWrap.getActivity(), permission)) {
                missing.add(permission);
            }
        }
        // When everything is already granted, no dialog opens and onRequestPermissionsResult is
        // not called.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(contextWrap.getActivity(), missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
