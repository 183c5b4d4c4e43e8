package cn.pririrex.www.entities;

/**
 * Reply to the start-up statistics report.
 */
public class StatisticsInfo {
}
