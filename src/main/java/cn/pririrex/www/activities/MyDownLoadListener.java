package cn.pririrex.www.activities;

import android.webkit.DownloadListener;

/**
 * A file link tapped in a web page: the system browser downloads it.
 */
public class MyDownLoadListener implements DownloadListener {
    private final BaseWebviewActivity activity;

    public MyDownLoadListener(BaseWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.toNativeBrowser(url);
    }
}
