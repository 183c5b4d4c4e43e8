package cn.pririrex.www.entities.dati;

/**
 * The user's quiz account.
 */
public class UserModel {
}
