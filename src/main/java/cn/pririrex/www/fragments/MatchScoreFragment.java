package cn.pririrex.www.fragments;

import cn.pririrex.www.adapters.MatchLiveAdapter;
import cn.pririrex.www.binder.MatchLiveBinder;
import cn.pririrex.www.entities.APIParams;
import cn.pririrex.www.entities.MatchLiveBaseInfo;
import cn.pririrex.www.event.StartMatchLiveFilterActivity;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page of the live scores of a sport (football or basketball, also the type of the live room a
 * row opens): the server's list of the sport, kept to the states the page shows (the finished
 * matches, unless a subclass says otherwise) and to the leagues the filter has not unchecked.
 */
public abstract class MatchScoreFragment<T extends MatchLiveBaseInfo> extends MatchLiveFragment<T> {
    private final String sport;
    private final Type listType;

    /** @param listType the type of the JSON list, e.g. new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType() */
    protected MatchScoreFragment(String sport, Type listType) {
        this.sport = sport;
        this.listType = listType;
    }

    /** Path of the list under the live API. */
    protected String getPath() {
        return "scores/" + sport;
    }

    /** Whether this page shows a match of that state. */
    protected boolean showsState(int matchState) {
        return matchState < 0;
    }

    protected DataBinder getBinder(MatchLiveAdapter adapter, List<T> list) {
        return new MatchLiveBinder(adapter, list, sport);
    }

    @Override
    public String getFirstPageURL() {
        return APIParams.API + "live/" + getPath();
    }

    @Override
    public String getCacheKey() {
        return "match_live_" + getClass().getSimpleName();
    }

    /** A league the filter holds unchecked is left out; one it does not hold stays. */
    protected boolean showsLeague(String league) {
        return filterList == null || !filterList.containsKey(league) || filterList.get(league).isSelected();
    }

    @Override
    public List<T> jsonToInfo(String json, int index) {
        List<T> all = new Gson().fromJson(json, listType);
        List<T> shown = new ArrayList<>();
        for (T info : all) {
            if (showsState(info.getMatchState()) && showsLeague(info.getLeague())) {
                shown.add(info);
            }
        }
        return shown.isEmpty() ? null : shown;
    }

    @Override
    public void showData(List<T> info, boolean isFirstPage) {
        MatchLiveAdapter adapter = new MatchLiveAdapter();
        adapter.putBinder(MatchLiveAdapter.Row.MATCH, getBinder(adapter, info));
        mRecyclerView.setAdapter(adapter);
    }

    /** The filter asked from the toolbar is the one of the page shown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StartMatchLiveFilterActivity event) {
        if (getUserVisibleHint()) {
            startMatchFilterActivity();
        }
    }
}
