package cn.pririrex.www.event;

import java.util.HashMap;

import cn.pririrex.www.entities.MatchFilterEntity;

/**
 * The leagues picked on the match filter screen, by league name, and the page that asked.
 */
public class MatchLiveFilter {
    private HashMap<String, MatchFilterEntity> map;
    private String from;

    public HashMap<String, MatchFilterEntity> getMap() {
        return map;
    }

    public void setMap(HashMap<String, MatchFilterEntity> map) {
        this.map = map;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
