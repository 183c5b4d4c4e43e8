/*
 * A ContentProvider that passes each query, type lookup, insert, delete, update and file open to a
 * delegate provider taken from an IBridge. onCreate must come first: it loads the bridge,
 * initializes its SDK with the context, then fetches the delegate. Until a delegate is set, calls
 * return null, or 0 for delete and update.
 */
package com.ak.android.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.ak.android.bridge.IBridge;
import com.ak.android.bridge.BridgeLoader;

import java.io.FileNotFoundException;

public class AKProvider extends ContentProvider {
    /**
     * Static, so the loaded bridge is shared by every instance in the process and outlives the
     * instance that loaded it.
     */
    protected static IBridge bridge;

    private ContentProvider providerBridge;

    @Override
    public boolean onCreate() {
        // Only an instance that finds no bridge loads one; a later instance returns false and
        // keeps providerBridge null, so its calls take the default returns.
        if (bridge == null) {
            bridge = BridgeLoader.load(getContext());
            // A null load leaves bridge null, so another onCreate tries again.
            if (bridge != null) {
                bridge.initSdk(getContext());
                providerBridge = bridge.getProvider();
            }

            if (providerBridge != null) {
                return providerBridge.onCreate();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        if (providerBridge != null) {
            return providerBridge.query(uri, strings, s, strings1, s1);
        } else {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        if (providerBridge != null) {
            return providerBridge.getType(uri);
        } else {
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        if (providerBridge != null) {
            return providerBridge.insert(uri, contentValues);
        } else {
            return null;
        }
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        if (providerBridge != null) {
            return providerBridge.delete(uri, s, strings);
        } else {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        if (providerBridge != null) {
            return providerBridge.update(uri, contentValues, s, strings);
        } else {
            return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (providerBridge != null) {
            return providerBridge.openFile(uri, mode);
        } else {
            return null;
        }
    }
}
