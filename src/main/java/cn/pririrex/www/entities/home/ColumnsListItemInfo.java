package cn.pririrex.www.entities.home;

/**
 * A sports column of the column list.
 */
public class ColumnsListItemInfo {
}
