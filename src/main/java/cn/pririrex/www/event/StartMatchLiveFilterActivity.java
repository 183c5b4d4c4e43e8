package cn.pririrex.www.event;

/**
 * Asks the visible match list to open the league filter.
 */
public class StartMatchLiveFilterActivity {
}
