package cai88.entities;

/**
 * The match a forecast post is about.
 */
public class ForecastModel {
    public String hometeam;
    public String guestteam;
    public String leaguename;
    public String matchtime;
}
