package cn.pririrex.www.entities.pay;

/**
 * A bank card bound to the account.
 */
public class BankInfo {
}
