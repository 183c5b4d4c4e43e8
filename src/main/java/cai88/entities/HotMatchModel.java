/*
 * Holds one match's teams, scores, timing, state and league for display through Android data
 * binding. Its helpers choose between state and time text, style a state label and test the game
 * type. Most members are plain getters and setters. The static binding adapter only reads its
 * arguments, not any instance.
 */
package cai88.entities;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

public class HotMatchModel {

	/**
	 * Read by isRQSPFu; a null value makes that check return false.
	 */
	private String GameName;
	private String matchId;
	private String homeTeamName;//主队中文名
	private String homeTeamPic;//主队logo
	private String homeScore;//全场主队比分
	private String guestTeamName;//客队中文名
	private String guestTeamPic;//客队logo
	private String guestScore;//全场客队比分
	private String matchTime;//比赛时间
	private String displayState;//比赛状态显示
	private boolean Cancel;//比赛是否取消
	private String leagueName;//联赛中文名
	private String timeText;
	private String issueShort;
	private String issue;
	private int recommendCount;

	public String getHomeTeamName() {
		return homeTeamName;
	}

	public void setHomeTeamName(String homeTeamName) {
		this.homeTeamName = homeTeamName;
	}

	public String getHomeTeamPic() {
		return homeTeamPic;
	}

	public void setHomeTeamPic(String homeTeamPic) {
		this.homeTeamPic = homeTeamPic;
	}

	public String getHomeScore() {
		return homeScore;
	}

	public void setHomeScore(String homeScore) {
		this.homeScore = homeScore;
	}

	public String getGuestTeamName() {
		return guestTeamName;
	}

	public void setGuestTeamName(String guestTeamName) {
		this.guestTeamName = guestTeamName;
	}

	public String getGuestTeamPic() {
		return guestTeamPic;
	}

	public void setGuestTeamPic(String guestTeamPic) {
		this.guestTeamPic = guestTeamPic;
	}

	public String getGuestScore() {
		return guestScore;
	}

	public void setGuestScore(String guestScore) {
		this.guestScore = guestScore;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	public String getIssueShort() {
		return issueShort;
	}

	public void setIssueShort(String issueShort) {
		this.issueShort = issueShort;
	}

	public String getDisplayState() {
		return displayState;
	}

	public void setDisplayState(String displayState) {
		this.displayState = displayState;
	}

	public String getTimeText() {
		return timeText;
	}

	public void setTimeText(String timeText) {
		this.timeText = timeText;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public int getRecommendCount() {
		return recommendCount;
	}

	public void setRecommendCount(int recommendCount) {
		this.recommendCount = recommendCount;
	}

	public boolean isCancel() {
		return Cancel;
	}

	public void setCancel(boolean cancel) {
		Cancel = cancel;
	}

	/**
	 * Prefers the status text. A non-null displayState is returned as is, even when empty.
	 * Otherwise matchTime is formatted by StrUtil.getTimeStr.
	 */
	public String getMatchTimeOrState()
	{
		if(displayState!=null)
		{
			return  displayState;

		}else {
			return StrUtil.getTimeStr(matchTime);
		}
	}


	/**
	 * Data binding calls this for views that set the matchStateBg attribute. A null state gives a
	 * transparent background and gray text. Any other value, even an empty one, gives the red
	 * solid box and white text.
	 */
	@BindingAdapter("matchStateBg")
	public static void setmatchStateBg(TextView textView, String displayState)
	{
		// Only null counts as "no state" here, the same test getMatchTimeOrState uses, so the
		// label style and the shown text stay consistent.
		if(displayState==null)
		{
			textView.setBackgroundResource(android.R.color.transparent);
			textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_gray_aaaaaa));
		}else
		{
			textView.setBackgroundResource(R.drawable.shape_rectangular_box_red_solid);
			textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_white_ffffff));

		}
	}

	public String getGameName() {
		return GameName;
	}

	public void setGameName(String gameName) {
		GameName = gameName;
	}

	/**
	 * True only for the exact, case-sensitive name "RQSPFu"; a null name returns false rather than
	 * throwing.
	 */
	public boolean isRQSPFu()
	{
		if(GameName==null)
		{
			return  false;
		}else
		{
			return  GameName.equals("RQSPFu");
		}

	}

	/**
	 * Match identifier, stored and returned unchanged.
	 */
	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}
}
