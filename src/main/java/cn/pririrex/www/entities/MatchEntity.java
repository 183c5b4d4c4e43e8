/*
 * Describes one card of the home feed, either a match or a lottery draw, with its teams, logos,
 * scores, state and texts. Most fields are read-only. league, lottery, basketBall and mark have
 * setters, so the client can relabel the league and flag the card's kind and booking. getItemType
 * returns the same value for every card, so any difference between a match and a draw has to come
 * from these fields.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A match or draw card (item type 2). type is the sport or "ticai"/"fucai" for lottery draws;
 * matchState above 0 is running, 0 not started, below 0 over. lottery, basketBall and mark are
 * set on the client.
 */
public class MatchEntity implements MultiItemEntity {
    private String matchId;
    private String type;
    private String league;
    private String home;
    private String guest;
    private String homeLogo;
    private String guestLogo;
    private int homeScore;
    private int guestScore;
    /**
     * Compare with 0 rather than with fixed codes: any positive value is running and any negative
     * one is over.
     */
    private int matchState;
    private String info;
    private String liveText;
    private boolean hasHighlights;
    private boolean lottery;
    private boolean basketBall;
    private boolean mark;

    public String getMatchId() {
        return matchId;
    }

    public String getType() {
        return type;
    }

    public String getLeague() {
        return league;
    }

    /**
     * Overwrites the loaded league name in place, and every holder of this object sees the change.
     */
    public void setLeague(String league) {
        this.league = league;
    }

    public String getHome() {
        return home;
    }

    public String getGuest() {
        return guest;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getGuestLogo() {
        return guestLogo;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public int getMatchState() {
        return matchState;
    }

    public String getInfo() {
        return info;
    }

    public String getLiveText() {
        return liveText;
    }

    public boolean isHasHighlights() {
        return hasHighlights;
    }

    public boolean isLottery() {
        return lottery;
    }

    public void setLottery(boolean lottery) {
        this.lottery = lottery;
    }

    public boolean isBasketBall() {
        return basketBall;
    }

    public void setBasketBall(boolean basketBall) {
        this.basketBall = basketBall;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    @Override
    public int getItemType() {
        // Matches and draws share type 2. DigitLotteryInfo builds its feed rows with types 3, -11
        // and 14, so this value must stay distinct from those.
        return 2;
    }
}
