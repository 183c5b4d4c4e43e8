package cai88.entities;

/**
 * Member details shown on the "my expert account" screen.
 */
public class MemberInfo {
    public String pic;
    public String name;
    public int couponcount;
}
