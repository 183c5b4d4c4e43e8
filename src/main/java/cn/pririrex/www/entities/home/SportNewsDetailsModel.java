package cn.pririrex.www.entities.home;

/**
 * A page of a sport's news.
 */
public class SportNewsDetailsModel {
}
