package cai88.entities;

/**
 * An advert slot in the middle of the expert index page.
 */
public class AdModel {
}
