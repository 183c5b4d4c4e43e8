package cn.pririrex.www.functions.base_abstract_utils;

import android.view.LayoutInflater;
import android.view.View;

import cn.pririrex.www.fragments.SwipeRefreshFragment;
import cn.pririrex.www.functions.advertisement.AdvertisementManager;
import cn.pririrex.www.functions.advertisement.GDTConstants;

import com.app.vipc.R;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * A refreshable list with native ads of the ad networks at fixed positions: GDT ads first, and
 * where GDT has none, Toutiao ads from getTTPosId(), slot by slot.
 */
public abstract class SwipeRefreshWithGdtAdBaseFragment<T, K extends SwipeWithGdtBaseAdapter> extends SwipeRefreshFragment<T, K> {
    /** List positions of the first and the second ad slot. */
    protected int adPositionOne = 3;
    protected int adPositionTwo = 7;
    private final List<NativeExpressADView> adViews = new ArrayList<>();

    /** A first page replaces the list, and the ads of the old list go with it. */
    @Override
    public void executeData(Response<T> response, boolean isFirst) {
        if (isFirst) {
            destroyAds();
        }
    }

    /** Whether the list has a header row, which the ad positions count. */
    protected boolean hasHeader() {
        return false;
    }

    /** The positions the ads of the networks fill. */
    protected int[] getSdkPositions() {
        return new int[]{adPositionOne, adPositionTwo};
    }

    /** Toutiao code ids of the ad slots, in slot order. */
    public String[] getTTPosId() {
        return new String[0];
    }

    protected void initNativeExpressAD(int count) {
        final int[] positions = getSdkPositions();
        if (positions.length == 0 || getActivity() == null) {
            return;
        }
        new NativeExpressAD(getActivity(), new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), GDTConstants.NATIVE_EXPRESS_POS_ID, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                loadTTAds(positions);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                if (getActivity() == null) {
                    for (NativeExpressADView view : views) {
                        view.destroy();
                    }
                    return;
                }
                for (int i = 0; i < views.size() && i < positions.length; i++) {
                    views.get(i).render();
                    adViews.add(views.get(i));
                    adapter.addAdView(dataPosition(positions[i]), views.get(i));
                }
            }
        }).loadAD(count);
    }

    private void loadTTAds(int[] positions) {
        for (int i = 0; i < positions.length && i < getTTPosId().length && getActivity() != null; i++) {
            final int position = dataPosition(positions[i]);
            AdvertisementManager.getTTBannerView(getActivity(), getTTPosId()[i], ad -> {
                if (getActivity() == null) {
                    return;
                }
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ad_banner_pic, recyclerView, false);
                AdvertisementManager.executeTTNativeAdView4Banner(getActivity(), view, ad, new String[]{"ttListClicked", "ttListExposed"});
                adapter.addAdView(position, view);
            });
        }
    }

    private int dataPosition(int listPosition) {
        return hasHeader() ? listPosition - 1 : listPosition;
    }

    private void destroyAds() {
        for (NativeExpressADView view : adViews) {
            view.destroy();
        }
        adViews.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyAds();
    }
}
