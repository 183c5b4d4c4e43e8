package cn.pririrex.www.entities.home;

/**
 * A page of lottery articles or recommended matches (items of type T).
 */
public class MainLotteryListModel<T> {
}
