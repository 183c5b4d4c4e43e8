/*
 * Inflates a share panel into a PopupWindow and handles taps on its buttons itself; every tap
 * closes the panel, and each of the three share buttons maps to a platform and calls share. share
 * builds a web link from the stored ShareViewInfo, adds a thumbnail only when an image is set, and
 * runs a ShareAction whose callback shows a toast on success, error or cancel. setShareViewInfo
 * must come before a share button is tapped, or share returns without doing anything.
 */
package cn.pririrex.www.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The share panel at the bottom of a screen: shares the set ShareViewInfo (address, title,
 * description, image) to WeChat friends, WeChat moments or QQ.
 */
public class SharePopUpView implements View.OnClickListener {
    private final Activity activity;
    private final PopupWindow popupWindow;
    private ShareViewInfo shareViewInfo;

    public SharePopUpView(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        view.findViewById(R.id.shareWxFriend).setOnClickListener(this);
        view.findViewById(R.id.shareWxTimeline).setOnClickListener(this);
        view.findViewById(R.id.shareQq).setOnClickListener(this);
        view.findViewById(R.id.shareCancel).setOnClickListener(this);
        // The final true makes the popup focusable, so it takes key events such as back.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    public void setShareViewInfo(ShareViewInfo shareViewInfo) {
        this.shareViewInfo = shareViewInfo;
    }

    /** Shows the panel at the bottom of the screen's view anchorViewId. */
    public void show(int anchorViewId) {
        // The anchor view only supplies the window; Gravity.BOTTOM with zero offsets puts the
        // panel at the bottom edge of that window.
        popupWindow.showAtLocation((View) activity.findViewById(anchorViewId), Gravity.BOTTOM, 0, 0);
    }

    public void share(SHARE_MEDIA platform) {
        // No share starts without a link address; a missing info or an empty address returns
        // silently.
        if (shareViewInfo == null || TextUtils.isEmpty(shareViewInfo.getPutUrl())) {
            return;
        }
        UMWeb web = new UMWeb(shareViewInfo.getPutUrl());
        web.setTitle(shareViewInfo.getmTitle());
        web.setDescription(shareViewInfo.getmDescription());
        if (!TextUtils.isEmpty(shareViewInfo.getImage())) {
            web.setThumb(new UMImage(activity, shareViewInfo.getImage()));
        }
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA media) {
                ToastUtils.show(activity, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                ToastUtils.show(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                ToastUtils.show(activity, "分享已取消");
            }
        }).share();
    }

    @Override
    public void onClick(View v) {
        // Dismissed first for every button, so the cancel button needs no branch of its own.
        popupWindow.dismiss();
        int id = v.getId();
        if (id == R.id.shareWxFriend) {
            share(SHARE_MEDIA.WEIXIN);
        } else if (id == R.id.shareWxTimeline) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.shareQq) {
            share(SHARE_MEDIA.QQ);
        }
    }
}
