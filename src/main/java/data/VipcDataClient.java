/*
 * Builds and holds, as a lazily created singleton, one OkHttpClient and one Retrofit-backed
 * implementation per server area, each rooted at APIParams.API plus its own prefix. The client's
 * interceptor adds the current Cookie string to every outgoing request. Every provider shares that
 * client, so all areas send the same login state. Call callbacks are posted to the main looper and
 * Observables subscribe on io; callers add main-thread delivery with applyObservableSchedulers.
 * Getters hand out the prebuilt providers, so callers never build Retrofit themselves.
 */
package data;

import android.os.Handler;
import android.os.Looper;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.utils.CircleCommonMethod;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求入口：一个 OkHttpClient（每个请求带上身份/登录 Cookie），每个接口一个 Retrofit，
 * 基址为 APIParams.API + 接口前缀。
 */
public class VipcDataClient {
    /**
     * Set on the first getInstance call and reused afterwards.
     */
    private static VipcDataClient instance;

    /**
     * Shared by every provider, so its interceptor runs for all of their requests.
     */
    private final OkHttpClient client;
    private final MainDataProvider mainData;
    private final WebConfigProvider webConfig;
    private final SettingProvider setting;
    private final PushDataProvider push;
    private final AuthProvider auth;
    private final CircleApiProvider circleData;
    private final CircleDataProvider newCircleData;
    private final DigitFunctionProvider df;
    private final SportDataProvider sportData;
    private final DarenApiProvider darenApiData;
    private final DarenVipcCnProvider darenVipcCnData;
    private final DarenOuterProvider darenOuterData;
    private final JCGameProvider jcGame;
    private final CmsProvider cms;
    private final LiveDataProvider liveData;
    private final LiveCompetitionProvider liveCompetition;
    private final PayDataProvider pay;
    private final CommentRelativeProvider commentRelative;
    private final GrounderDataProvider grounder;
    private final ImageDataProvider image;

    /**
     * Runs once, inside the synchronized getInstance. client is assigned first because create
     * reads that field when it builds each Retrofit.
     */
    private VipcDataClient() {
        // The cookie string is read on each request rather than once here, so the next request
        // picks up a login or logout. header replaces any Cookie the request already carried.
        client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Cookie", CircleCommonMethod.getCookiesString(MyApplication.context))
                        .build()))
                .build();
        mainData = create(MainDataProvider.class, "main");
        webConfig = create(WebConfigProvider.class, "webconfig");
        setting = create(SettingProvider.class, "setting");
        push = create(PushDataProvider.class, "push");
        auth = create(AuthProvider.class, "auth");
        // circleData and newCircleData share the circle/ prefix, so both interfaces hit the same
        // base URL.
        circleData = create(CircleApiProvider.class, "circle");
        newCircleData = create(CircleDataProvider.class, "circle");
        df = create(DigitFunctionProvider.class, "df");
        sportData = create(SportDataProvider.class, "sport");
        darenApiData = create(DarenApiProvider.class, "daren");
        darenVipcCnData = create(DarenVipcCnProvider.class, "darencn");
        darenOuterData = create(DarenOuterProvider.class, "darenouter");
        jcGame = create(JCGameProvider.class, "jcgame");
        cms = create(CmsProvider.class, "cms");
        liveData = create(LiveDataProvider.class, "live");
        liveCompetition = create(LiveCompetitionProvider.class, "competition");
        pay = create(PayDataProvider.class, "pay");
        commentRelative = create(CommentRelativeProvider.class, "comment");
        grounder = create(GrounderDataProvider.class, "grounder");
        image = create(ImageDataProvider.class, "image");
    }

    /**
     * Synchronized so that concurrent first calls build only one client. Later calls still take
     * the lock but only return the instance.
     */
    public static synchronized VipcDataClient getInstance() {
        if (instance == null) {
            instance = new VipcDataClient();
        }
        return instance;
    }

    /**
     * Observables subscribe on the io scheduler unless the caller picks another.
     */
    private <T> T create(Class<T> provider, String prefix) {
        // For prefix "main" the base URL is APIParams.API + "main/". The trailing slash makes
        // relative paths such as "welcome" resolve under the prefix instead of replacing its last
        // segment. Each call makes a fresh Retrofit bound to the shared client.
        return new Retrofit.Builder()
                .baseUrl(APIParams.API + prefix + "/")
                .client(client)
                // Call callbacks on the main thread, as Retrofit does on Android (it only detects Dalvik)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(provider);
    }

    /**
     * Use with compose. The upstream subscribes on io and its events are delivered on the Android
     * main thread, so onNext can touch views.
     */
    public static <T> Observable.Transformer<T, T> applyObservableSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests sent through this client directly also get the Cookie header.
     */
    public OkHttpClient getClient() {
        return client;
    }

    public MainDataProvider getMainData() {
        return mainData;
    }

    public WebConfigProvider getWebConfig() {
        return webConfig;
    }

    public SettingProvider getSetting() {
        return setting;
    }

    public PushDataProvider getPush() {
        return push;
    }

    public AuthProvider getAuth() {
        return auth;
    }

    public CircleApiProvider getCircleData() {
        return circleData;
    }

    public CircleDataProvider getNewCircleData() {
        return newCircleData;
    }

    public DigitFunctionProvider getDF() {
        return df;
    }

    public SportDataProvider getSportData() {
        return sportData;
    }

    public DarenApiProvider getDarenApiData() {
        return darenApiData;
    }

    public DarenVipcCnProvider getDarenVipcCnData() {
        return darenVipcCnData;
    }

    public DarenOuterProvider getDarenOuterData() {
        return darenOuterData;
    }

    public JCGameProvider getJCGame() {
        return jcGame;
    }

    public CmsProvider getCms() {
        return cms;
    }

    public LiveDataProvider getLiveData() {
        return liveData;
    }

    public LiveCompetitionProvider getLiveCompetition() {
        return liveCompetition;
    }

    public PayDataProvider getPay() {
        return pay;
    }

    public CommentRelativeProvider getCommentRelative() {
        return commentRelative;
    }

    public GrounderDataProvider getGrounder() {
        return grounder;
    }

    public ImageDataProvider getImage() {
        return image;
    }
}
