/*
 * Stacks a ViewPager and a caption TextView in one frame, with the caption at the bottom over the
 * pictures. setMainTopBannerData stores the list and installs a fresh adapter. That adapter builds
 * one cropped ImageView per banner on demand, loads its picture through Common.imageLoader and
 * wires its tap to AppClickListener. The page-change listener and the initial title both read the
 * same stored list, so the caption follows the page on show.
 */
package cn.pririrex.www.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.BannerInfo;
import cn.pririrex.www.utils.AppClickListener;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture banner at the top of the news list: one page per banner with its title below; a tap
 * runs the banner's app action.
 */
public class MainListBanner extends FrameLayout {
    private final ViewPager pager;
    private final TextView title;
    /**
     * Starts empty, and setMainTopBannerData swaps a null argument for an empty list, so size and
     * get are always called on a real list.
     */
    private List<BannerInfo> banners = new ArrayList<>();

    public MainListBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setBackgroundColor(getResources().getColor(R.color.alpha));
        title.setTextColor(getResources().getColor(R.color.White));
        int padding = Common.dip2px(context, 6);
        title.setPadding(padding, padding, padding, padding);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                title.setText(banners.get(position).getTitle());
            }
        });
    }

    public void setMainTopBannerData(List<BannerInfo> banners) {
        this.banners = banners == null ? new ArrayList<>() : banners;
        // Setting a new adapter on each call puts the pager back on page 0 without firing
        // onPageSelected, which is why the title is set from item 0 afterwards.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MainListBanner.this.banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, because instantiateItem returns
                // that view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                BannerInfo banner = MainListBanner.this.banners.get(position);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Common.imageLoader(image, banner.getImage());
                image.setOnClickListener(new AppClickListener(banner.getApp(), container.getContext()));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are removed from the container when the pager releases them and rebuilt by
                // instantiateItem when they come back.
                container.removeView((View) object);
            }
        });
        title.setText(this.banners.isEmpty() ? "" : this.banners.get(0).getTitle());
    }
}
