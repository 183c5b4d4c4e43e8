package cn.pririrex.www.functions.advertisement;

import android.os.Bundle;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.ImageLoaderUtil;

import com.app.vipc.R;

/**
 * The home pop-up ad over the main screen: tapping the picture opens what it links to, the
 * close button (or back) dismisses it.
 */
public class MainAdActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ad);
        AdvertInfo.Content content = ((AdvertInfo) getIntent().getSerializableExtra("info")).getContent();
        ImageLoaderUtil.loadImage(this, content.getImage(), mAq.id(R.id.imageAdvert).getImageView());
        AppClickListener open = new AppClickListener(content.getApp(), content.getLink(), this);
        mAq.id(R.id.imageAdvert).clicked(v -> {
            open.onClick(v);
            finish();
        });
        mAq.id(R.id.adInUniversalClose).clicked(v -> finish());
    }
}
