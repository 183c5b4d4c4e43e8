package cn.pririrex.www.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.utils.PreferencesUtils;

import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import data.VipcDataClient;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a list page by page into an UltimateRecyclerView: pulling down reloads the first page and
 * reaching the last row asks for the next one while the screen says there is more.
 * RecyclerViewLoadingInterface screens hand it Retrofit calls; RecyclerViewLoadingInterface2 screens
 * give page URLs, and the JSON of their first page is kept under the screen's cache key.
 */
public class RecyclerViewLoadingManager<T> {
    /** Request type of a first page; every other type adds a page. */
    public static final int FIRST_PAGE = 100;
    private static final int NEXT_PAGE = 101;

    public enum RequestType {GET}

    private final Context context;
    private final UltimateRecyclerView recyclerView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerViewLoadingInterface<T> loadingInterface;
    private RecyclerViewLoadingInterface2<T> loadingInterface2;
    private int page;

    private RecyclerViewLoadingManager(Context context, UltimateRecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setEmptyView(R.layout.swipe_refresh_fragment_empty_view);
    }

    public RecyclerViewLoadingManager(Context context, UltimateRecyclerView recyclerView, RecyclerViewLoadingInterface<T> loadingInterface) {
        this(context, recyclerView);
        this.loadingInterface = loadingInterface;
        recyclerView.setDefaultOnRefreshListener(() -> loadingInterface.getFirstPageData(true));
        // The next page is asked for with the position of the last row (screens take their cursor
        // from that row).
        recyclerView.setOnLoadMoreListener((itemsCount, lastVisible) ->
                loadingInterface.getRetrofitNextPageCall(++page, itemsCount - 1).enqueue(getRetrofitCallBack(NEXT_PAGE)));
    }

    public RecyclerViewLoadingManager(RecyclerViewLoadingInterface2<T> loadingInterface, UltimateRecyclerView recyclerView, Context context) {
        this(context, recyclerView);
        this.loadingInterface2 = loadingInterface;
        recyclerView.setDefaultOnRefreshListener(loadingInterface::onRefresh);
        recyclerView.setOnLoadMoreListener((itemsCount, lastVisible) -> {
            page++;
            load(loadingInterface.generateNextPageURL(loadingInterface.getNextPageId(itemsCount - 1, page)), false);
        });
    }

    /** First page of a URL screen; unless the screen forces a refresh, the cached page shows at once. */
    public void getFirstPageData(RequestType requestType) {
        String cached = PreferencesUtils.getString(context, loadingInterface2.getCacheKey());
        if (!loadingInterface2.isForceRefresh() && cached != null) {
            show(cached, true);
        }
        getFirstPageDataNoCache(requestType);
    }

    public void getFirstPageDataNoCache(RequestType requestType) {
        page = 0;
        recyclerView.setRefreshing(true);
        load(loadingInterface2.getFirstPageURL(), true);
    }

    private void load(String url, boolean firstPage) {
        VipcDataClient.getInstance().getClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                handler.post(() -> loaded(false, firstPage));
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                String json = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                response.close();
                handler.post(() -> {
                    if (json != null) {
                        if (firstPage) {
                            PreferencesUtils.putString(context, loadingInterface2.getCacheKey(), json);
                        }
                        show(json, firstPage);
                    }
                    loaded(json != null, firstPage);
                });
            }
        });
    }

    private void show(String json, boolean firstPage) {
        T info = loadingInterface2.jsonToInfo(json, page);
        if (info == null && firstPage) {
            recyclerView.showEmptyView();
            return;
        }
        recyclerView.hideEmptyView();
        loadingInterface2.showData(info, firstPage);
    }

    private void loaded(boolean ok, boolean firstPage) {
        recyclerView.setRefreshing(false);
        if (!ok) {
            if (firstPage && recyclerView.getAdapter() == null) {
                recyclerView.showEmptyView();
            } else if (!firstPage) {
                page--;
            }
        }
        setLoadMore(loadingInterface2 != null ? loadingInterface2.needLoadMore() : loadingInterface.needLoadMore(), firstPage || !ok);
    }

    private void setLoadMore(boolean more, boolean again) {
        if (!more) {
            recyclerView.disableLoadmore();
        } else if (again) {
            recyclerView.reenableLoadmore();
        }
    }

    /** The reply of a Retrofit page call: FIRST_PAGE builds the adapter anew, other types add rows. */
    public Callback<Object> getRetrofitCallBack(int requestType) {
        return new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                List list = loadingInterface.jsonToList(response.body(), requestType);
                if (requestType == FIRST_PAGE) {
                    page = 0;
                    recyclerView.setAdapter(loadingInterface.generateAdapter(list));
                    if (loadingInterface.getFirstPageDataSize() == 0) {
                        loadingInterface.showFirstPageNoDataView();
                        recyclerView.showEmptyView();
                    } else {
                        recyclerView.hideEmptyView();
                    }
                } else {
                    loadingInterface.onNextPageDataLoaded(list);
                }
                loaded(true, requestType == FIRST_PAGE);
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                loaded(false, requestType == FIRST_PAGE);
            }
        };
    }

    /** A list screen fed by Retrofit calls. */
    public interface RecyclerViewLoadingInterface<T> {
        void getFirstPageData(boolean clearAllData);

        void getNextPageData(int requestType, int requestId);

        boolean needLoadMore();

        /** @param requestType the adapter position of the last row */
        Call getRetrofitNextPageCall(int page, int requestType);

        RecyclerViewBaseAdapter generateAdapter(List list);

        List jsonToList(String jsonString, int requestType);

        List jsonToList(Object jsonData, int requestType);

        void showFirstPageNoDataView();

        int getFirstPageDataSize();

        void onNextPageDataLoaded(List newDataList);

        Call getRetrofitFirstCall();
    }

    /** A list screen fed by page URLs (JSON). */
    public interface RecyclerViewLoadingInterface2<T> {
        String getFirstPageURL();

        String generateNextPageURL(String lastPageId);

        String getNextPageId(int lastItemPosition, int numberBeforeMoreAsked);

        boolean needLoadMore();

        /** true: the cached first page is not shown before the server's. */
        boolean isForceRefresh();

        /** Preference key of the first page's JSON. */
        String getCacheKey();

        /** @param index the page (0 = first); null when the page has nothing to show */
        T jsonToInfo(String json, int index);

        void showData(T info, boolean isFirstPage);

        void onRefresh();
    }
}
