package cn.pririrex.www.entities;

/**
 * A page of the main (home) lists.
 */
public class MainFragmentBaseInfo {
}
