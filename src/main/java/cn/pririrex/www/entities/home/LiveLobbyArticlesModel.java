package cn.pririrex.www.entities.home;

/**
 * The recommended articles of a live lobby tab.
 */
public class LiveLobbyArticlesModel {
}
