package cn.pririrex.www.entities.discovery;

import cn.pririrex.www.entities.NavigationInfo;

import java.util.List;

/**
 * The entries of the discovery page: the games and the websites of the navigator.
 */
public class ExplorerInfo {
    private List<NavigationInfo> games;
    private List<NavigationInfo> websites;

    public List<NavigationInfo> getGames() {
        return games;
    }

    public List<NavigationInfo> getWebsites() {
        return websites;
    }
}
