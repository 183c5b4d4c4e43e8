package cn.pririrex.www.entities.pay;

/**
 * A page of recharge or withdrawal records.
 */
public class OrderHistoryListModel {
}
