package cn.pririrex.www.entities.dati;

/**
 * The quiz ranking.
 */
public class RankListInfo {
}
