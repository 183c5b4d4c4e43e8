package cn.pririrex.www.functions.liveroom;

import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveSignalInfo;

import data.VipcDataClient;

import java.util.List;

import retrofit2.Call;
import rx.Observable;

/**
 * The live room of a special event (type "other", e.g. an opening ceremony): no teams, so only the
 * live text and the chat.
 */
public class LiveRoomForSpecialEventActivity extends LiveRoomActivity {
    @Override
    protected boolean isMatch() {
        return false;
    }

    @Override
    protected Observable<LiveMatchInfo> getRoomInfoCall() {
        return VipcDataClient.getInstance().getLiveData().getOtherMatchRoomInfo(getMatchId());
    }

    @Override
    protected Call<List<LiveSignalInfo>> getSourceListCall() {
        return VipcDataClient.getInstance().getLiveData().getGeneralSignals("world", getMatchId());
    }
}
