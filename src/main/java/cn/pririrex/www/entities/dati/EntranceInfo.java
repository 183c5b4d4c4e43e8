package cn.pririrex.www.entities.dati;

/**
 * The quiz (答题) entrance button of the home page.
 */
public class EntranceInfo {
}
