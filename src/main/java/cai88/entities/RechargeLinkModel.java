package cai88.entities;

/**
 * Address of the recharge page.
 */
public class RechargeLinkModel {
    public String url;
}
