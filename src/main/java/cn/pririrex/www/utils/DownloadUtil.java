/*
 * Downloads a file into the public Downloads folder through the system DownloadManager and, for
 * APKs, starts installing it when the download finishes. downloadAPK must run first: it stores the
 * download id and path and registers the receiver. The receiver matches completion broadcasts by
 * that id, unregisters itself and then reads the final status in checkStatus.
 */
package cn.pririrex.www.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class DownloadUtil {
    private Context mContext;
    private DownloadManager downloadManager;
    private long downloadId;
    /**
     * Set at construction; it decides both the APK MIME type on the request and whether a finished
     * download is installed.
     */
    private boolean isApk;
    private String path;

    public DownloadUtil(Context context, boolean isApk) {
        mContext = context;
        this.isApk = isApk;
    }

    public void downloadAPK(String url, String title, String fileName) {
        DownloadManager.Request localRequest = new DownloadManager.Request(Uri.parse(url));
        localRequest.setAllowedOverRoaming(false);
        localRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        localRequest.setTitle(title);
        localRequest.setVisibleInDownloadsUi(true);
        if (isApk) {
            localRequest.setMimeType("application/vnd.android.package-archive");
        }
        // Creates the Downloads folder if it is missing, so the destination below can be written.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdir();
        localRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The same location the request writes to, kept so checkStatus can pass it to the
        // installer.
        path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS)
                + "/"
                + fileName;
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = downloadManager.enqueue(localRequest);
        // A receiver is registered on each call; it removes itself once its own download
        // completes.
        mContext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ToastUtils.show(mContext, "正在下载", Toast.LENGTH_LONG);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Broadcasts for other downloads carry other ids and are skipped; -1 is the default
            // when the extra is missing.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            mContext.unregisterReceiver(this);
            checkStatus();
        }
    };

    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // An empty cursor, for example when the download was removed before this query, skips
        // straight to closing it.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                // Downloads that are still paused, pending or running are left alone here.
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Only APKs are installed; other files stay in Downloads.
                    if (isApk) {
                        FileUtils.installApk(mContext, path);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.show(mContext, "下载失败");
                    break;
            }
        }
        c.close();
    }
}
