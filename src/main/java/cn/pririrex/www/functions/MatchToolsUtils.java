package cn.pririrex.www.functions;

import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.entities.MatchEntity;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;

/**
 * Match card helpers of the home lists: which side is home, the logo placeholders, and booking a
 * match's start reminder.
 */
public class MatchToolsUtils {

    /** Whether the home side is shown on the left: true for everything but basketball. */
    public static boolean isHome(String type, String league) {
        return !"basketball".equals(type);
    }

    public static int getMathPlaceHolderImageRes4Left(String type, String league) {
        return placeHolder(type, league, true);
    }

    public static int getMathPlaceHolderImageRes4Right(String type, String league) {
        return placeHolder(type, league, false);
    }

    private static int placeHolder(String type, String league, boolean left) {
        if ("ticai".equals(type)) {
            return R.drawable.lottery_ticai_logo;
        } else if ("fucai".equals(type)) {
            return R.drawable.lottery_fucai_logo;
        } else if (!isHome(type, league)) {
            // basketball shows the guest on the left
            return left ? R.drawable.basketball_away_club_placeholder : R.drawable.basketball_home_club_placeholder;
        }
        return R.drawable.icon_place_holder;
    }

    public static void markMatch(MatchEntity match) {
        match.setMark(true);
        ToastUtils.show(MyApplication.context, "预约成功，开赛前将提醒您");
    }

    public static void unMarkMatch(MatchEntity match) {
        match.setMark(false);
        ToastUtils.show(MyApplication.context, "已取消预约");
    }
}
