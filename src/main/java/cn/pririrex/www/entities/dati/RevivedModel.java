package cn.pririrex.www.entities.dati;

/**
 * Reply to using a revival code in a quiz.
 */
public class RevivedModel {
}
