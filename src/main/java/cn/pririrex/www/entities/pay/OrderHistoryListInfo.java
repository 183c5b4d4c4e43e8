package cn.pririrex.www.entities.pay;

/**
 * A page of coin or commission records.
 */
public class OrderHistoryListInfo {
}
