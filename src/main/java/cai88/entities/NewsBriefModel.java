package cai88.entities;

import java.util.List;

/**
 * A post (recommendation) row of the expert lists.
 */
public class NewsBriefModel {
    public String id;
    public String gamecode;
    public String gamename;
    public String createtimetext;
    public String salepointtext;
    /** Set on the client from the list's coupon state. */
    public boolean ishavefirstcoupon;
    public double firstcouponmoney;
    /** Set on the client: true for the last post of a block. */
    public boolean showDivider;
    /** Price in diamonds, 0 for a free post. */
    public int price;
    /** Labels shown beside the post (e.g. its hit record), at most three. */
    public List<String> flags;
    /** The matches a sports post is about (two for a 2x1 parlay). */
    public List<ForecastModel> matchlist;
}
