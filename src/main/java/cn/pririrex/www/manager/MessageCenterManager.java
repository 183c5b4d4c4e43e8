package cn.pririrex.www.manager;

import android.os.Handler;
import android.os.Looper;

import cn.pririrex.www.entities.CircleMessageManagerInfo;
import cn.pririrex.www.utils.MyRetrofitCallback;

import data.VipcDataClient;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import retrofit2.Response;

/**
 * The logged-in user's red points: new fans, unread messages and a new app version. While
 * checking, it asks the server every half minute and tells the red-point views and the circle
 * counts listener.
 */
public class MessageCenterManager {
    private static final long CHECK_INTERVAL = 30 * 1000;
    private static MessageCenterManager instance;
    /** Each place's views: every main tab has its own toolbar avatar. */
    private final EnumMap<Map, List<RedPointListener>> redPointListeners = new EnumMap<>(Map.class);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            checkRedPoint();
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };
    private UserInfoUpdateListener userInfoUpdateListener;
    private CircleMessageManagerInfo.NewEntity newEntity = new CircleMessageManagerInfo.NewEntity();
    private boolean hasNewVersion;

    /** The places that show a red point. */
    public enum Map {
        LEFT_MENU, TOOLBAR_AVATAR_ONE
    }

    public interface RedPointListener {
        void updateRedPoint();
    }

    public interface UserInfoUpdateListener {
        void OnUserInfoUpdate(CircleMessageManagerInfo.NewEntity newEntity);
    }

    public static synchronized MessageCenterManager getInstance() {
        if (instance == null) {
            instance = new MessageCenterManager();
        }
        return instance;
    }

    public void addRedPointListener(Map map, RedPointListener listener) {
        List<RedPointListener> listeners = redPointListeners.get(map);
        if (listeners == null) {
            listeners = new ArrayList<>();
            redPointListeners.put(map, listeners);
        }
        listeners.add(listener);
    }

    public void removeRedPointListener(Map map) {
        redPointListeners.remove(map);
    }

    public void removeRedPointListener(Map map, RedPointListener listener) {
        List<RedPointListener> listeners = redPointListeners.get(map);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void setUserInfoUpdateListener(UserInfoUpdateListener listener) {
        userInfoUpdateListener = listener;
    }

    public void autoCheckRedPoint() {
        handler.removeCallbacks(checkTask);
        handler.post(checkTask);
    }

    public void stopCheckingRedPoint() {
        handler.removeCallbacks(checkTask);
        newEntity = new CircleMessageManagerInfo.NewEntity();
        notifyRedPoint();
    }

    private void checkRedPoint() {
        VipcDataClient.getInstance().getCircleData().getMessageManagerInfo().enqueue(new MyRetrofitCallback<CircleMessageManagerInfo>() {
            @Override
            protected void responseSuccessful(Response<CircleMessageManagerInfo> response) {
                if (response.body().getNewX() == null) {
                    return;
                }
                newEntity = response.body().getNewX();
                if (userInfoUpdateListener != null) {
                    userInfoUpdateListener.OnUserInfoUpdate(newEntity);
                }
                notifyRedPoint();
            }
        });
    }

    private void notifyRedPoint() {
        for (List<RedPointListener> listeners : redPointListeners.values()) {
            for (RedPointListener listener : listeners) {
                listener.updateRedPoint();
            }
        }
    }

    public int getNewFans() {
        return newEntity.getNewFans();
    }

    public int getMessageCount() {
        return newEntity.getMessageCount();
    }

    /** True when something is waiting for the user: new fans, unread messages or a new version. */
    public boolean hasRedPoint() {
        return getNewFans() > 0 || getMessageCount() > 0 || hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
        notifyRedPoint();
    }

    /** The user has seen the people they follow: the count of new ones is cleared. */
    public void clearInterestCount() {
        newEntity.setInterestCount(0);
        if (userInfoUpdateListener != null) {
            userInfoUpdateListener.OnUserInfoUpdate(newEntity);
        }
    }
}
