package cai88.entities;

/**
 * The expert-site account of the logged-in user.
 */
public class DarenUserModel {
    public double money;
}
