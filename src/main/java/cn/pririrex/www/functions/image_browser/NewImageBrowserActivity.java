/*
 * Shows a list of images in a ViewPager, one zoomable PhotoView per page. onCreate wires the page
 * listener and the share button, then shows the images from the intent if the extra is present. A
 * subclass can call showImages later instead. showImages stores the info that the share button and
 * the position label read, so it must run before either is used.
 */
package cn.pririrex.www.functions.image_browser;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.activities.BaseActivity;
import cn.pririrex.www.entities.ShareViewInfo;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.views.SharePopUpView;

import com.app.vipc.R;

/**
 * Full-screen images to swipe through and zoom (extra "imageInfo", a NewImageDataInfo), with the
 * position shown on top and, unless hidden, a share button for the image shown.
 */
public class NewImageBrowserActivity extends BaseActivity {
    private ViewPager viewPager;
    private NewImageDataInfo imageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        viewPager = findViewById(R.id.imageViewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        SharePopUpView sharePopUpView = new SharePopUpView(this);
        mAq.id(R.id.imageShareTv).clicked(v -> {
            // Shares the image on the current page; imageInfo must already have been set by
            // showImages.
            String image = imageInfo.getDatas().get(viewPager.getCurrentItem()).getImage();
            ShareViewInfo info = new ShareViewInfo();
            info.setType("image");
            info.setmTitle(getString(R.string.app_name));
            info.setPutUrl(image);
            info.setImage(image);
            sharePopUpView.setShareViewInfo(info);
            sharePopUpView.show(R.id.imageBrowserRoot);
        });
        // When the extra is missing the pager stays empty, which leaves room for a subclass to
        // supply images later.
        NewImageDataInfo info = (NewImageDataInfo) getIntent().getSerializableExtra("imageInfo");
        if (info != null) {
            showImages(info);
        }
    }

    protected void showImages(NewImageDataInfo info) {
        imageInfo = info;
        // The share button is hidden or shown again on each call, following this info's flag.
        mAq.id(R.id.imageShareTv).visibility(info.isHideShare() ? View.GONE : View.VISIBLE);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return info.getDatas().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own view, because instantiateItem returns the PhotoView
                // itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is made for each page the pager asks for, and destroyItem removes it
                // again.
                PhotoView photoView = new PhotoView(container.getContext());
                ImageLoaderUtil.loadImage(container.getContext(), info.getDatas().get(position).getImage(), photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The label is set directly afterwards, so it is right even for index 0, where the page
        // does not change. Index 2 of 5 images shows "3/5".
        viewPager.setCurrentItem(info.getIndex());
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // The position is zero-based, so the second of 8 images shows "2/8".
        mAq.id(R.id.imageIndexTv).text((position + 1) + "/" + imageInfo.getDatas().size());
    }
}
