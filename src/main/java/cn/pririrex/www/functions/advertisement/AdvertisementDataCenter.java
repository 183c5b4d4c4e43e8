package cn.pririrex.www.functions.advertisement;

import android.content.Context;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Fetches the adverts of several advert spaces in one request and hands them to the screen that
 * asked, while it is still registered.
 */
public class AdvertisementDataCenter {
    private static AdvertisementDataCenter instance;
    private final List<AdvertisementObserver> observers = new ArrayList<>();

    public static synchronized AdvertisementDataCenter getInstance() {
        if (instance == null) {
            instance = new AdvertisementDataCenter();
        }
        return instance;
    }

    public void register(AdvertisementObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(AdvertisementObserver observer) {
        observers.remove(observer);
    }

    /** The reply's firstItem.. are the adverts of posIds[0].., floatItem the floating one. */
    public void getData(Context context, AdvertisementObserver observer, String[] posIds) {
        HashMap<String, String[]> spaces = new HashMap<>();
        spaces.put("spaces", posIds);
        VipcDataClient.getInstance().getSetting().getAdvertList2(spaces).enqueue(new MyRetrofitCallback<AdvertInfo>() {
            @Override
            protected void responseSuccessful(Response<AdvertInfo> response) {
                if (observers.contains(observer)) {
                    observer.updateAdvertisementData(response.body());
                }
            }
        });
    }
}
