package cn.pririrex.www.entities.home;

/**
 * A page of the football or basketball home columns.
 */
public class MainBallColumnsListModel {
}
