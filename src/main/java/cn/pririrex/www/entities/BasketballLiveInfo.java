package cn.pririrex.www.entities;

/**
 * A basketball match of the live list.
 */
public class BasketballLiveInfo extends MatchLiveBaseInfo {
}
