/*
 * Builds the results tab from a tab row and two child pages stacked in one container, with only
 * one shown at a time. onRefresh marks both pages as refreshing, fetches the lobby JSON once and
 * hands the same object to each page. On failure it only stops both spinners. Each page's
 * pull-down is wired back to onRefresh as that page's view is created, so pulling either page
 * reloads both.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pririrex.www.functions.home.MainTabBaseFragment;
import cn.pririrex.www.utils.MyRetrofitCallback;

import com.app.vipc.R;

import data.VipcDataClient;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * The results tab: each game's latest draw, the national lotteries and the high-frequency ones on
 * two pages. The lobby is fetched once for both pages; pulling either page down fetches it again.
 */
public class ResultNewLobbyFragement extends MainTabBaseFragment {
    /**
     * Both pages are created with the tab and kept in this order: index 0 is national, index 1 is
     * high-frequency. The tab switch and the refresh loops rely on this order.
     */
    private final LotteryResultBaseFragment[] pages = {new NationalLotteryResultFragment(), new HighFrequencyLotteryFragment()};

    @Override
    protected String getTitle() {
        return "开奖";
    }

    @Override
    protected void initContent() {
        // Inflated straight into the container with attach set to true, so the returned view is
        // the container, which now holds the tabs and lobbyContent.
        View lobby = inflater.inflate(R.layout.fragment_result_lobby, findViewById(R.id.container), true);
        // A page's pull-down reloads the whole lobby.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            // Registered before the pages are added, so it sees both pages' views. The false flag
            // limits it to this fragment's direct children.
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                ((SwipeRefreshLayout) v.findViewById(R.id.swipeLayout)).setOnRefreshListener(ResultNewLobbyFragement.this);
            }
        }, false);
        // Committed, not run now: the pages go into this fragment's view, which exists once
        // onCreateView has returned.
        getChildFragmentManager().beginTransaction()
                .add(R.id.lobbyContent, pages[0])
                .add(R.id.lobbyContent, pages[1])
                .hide(pages[1])
                .commit();
        ((RadioGroup) lobby.findViewById(R.id.lobbyTabs)).setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than tabNational shows the high-frequency page and hides the
            // national one.
            boolean national = checkedId == R.id.tabNational;
            getChildFragmentManager().beginTransaction()
                    .show(pages[national ? 0 : 1])
                    .hide(pages[national ? 1 : 0])
                    .commit();
        });
        // Starts the first lobby load as soon as the tab is built.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        for (LotteryResultBaseFragment page : pages) {
            page.setRefreshing(true);
        }
        VipcDataClient.getInstance().getMainData().getResultLobby().enqueue(new MyRetrofitCallback<ResponseBody>() {
            @Override
            protected void responseSuccessful(Response<ResponseBody> response) {
                try {
                    // The body is parsed once, and the same JSONObject goes to both pages.
                    JSONObject lobby = new JSONObject(response.body().string());
                    for (LotteryResultBaseFragment page : pages) {
                        page.handleData(lobby);
                    }
                } catch (Exception e) {
                    // A parse error, or any exception thrown from a page's handleData, stops both
                    // spinners. On success, this code does not call stopRefreshing itself.
                    stopRefreshing();
                }
            }

            @Override
            protected void responseFail(Response<ResponseBody> response) {
                stopRefreshing();
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // A network failure and a non-success response are handled alike: both only stop
                // the spinners, with no message shown.
                stopRefreshing();
            }
        });
    }

    private void stopRefreshing() {
        for (LotteryResultBaseFragment page : pages) {
            page.setRefreshing(false);
        }
    }
}
