package cn.pririrex.www.entities.pay;

/**
 * The user's orders.
 */
public class OrderListInfo {
}
