/*
 * Binds a list of matches to rows of a multi-view-type recycler list and opens a match's live room
 * on tap. The adapter asks newViewHolder for a row view, then calls bindViewHolder for each
 * position, and getItemCount sizes the section. All of them read the caller's list through the
 * data field, so the rows follow whatever that list holds when they are bound. The type given at
 * construction decides the column order and travels with the tap into the live room.
 */
package cn.pririrex.www.binder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pririrex.www.adapters.RecyclerViewBaseAdapter;
import cn.pririrex.www.entities.MatchLiveBaseInfo;
import cn.pririrex.www.functions.liveroom.LiveRoomActivity;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.marshalchen.ultimaterecyclerview.UltimateDifferentViewTypeAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.multiViewTypes.DataBinder;

import java.util.List;

/**
 * A row of a match list: league, kick-off and state over the two teams and the score (the home team
 * first, but the guest first in basketball). A tap opens the match's live room.
 */
public class MatchLiveBinder extends DataBinder<UltimateRecyclerviewViewHolder> {
    /**
     * Protected so that subclasses can cast an element back to their own row type and read its
     * extra fields.
     */
    protected List<? extends MatchLiveBaseInfo> data;
    /** The live room type of the matches: football or basketball. */
    private final String type;

    public MatchLiveBinder(UltimateDifferentViewTypeAdapter adapter, List<? extends MatchLiveBaseInfo> data, String type) {
        super(adapter);
        this.data = data;
        this.type = type;
    }

    @Override
    public UltimateRecyclerviewViewHolder newViewHolder(ViewGroup parent) {
        // Each row is inflated without attaching it to the parent; the recycler list attaches it
        // later.
        return new RecyclerViewBaseAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_live, parent, false));
    }

    @Override
    public void bindViewHolder(UltimateRecyclerviewViewHolder holder, int position) {
        AQuery aQuery = new AQuery(holder.itemView);
        MatchLiveBaseInfo info = data.get(position);
        // Any type other than BASKETBALL, including null, keeps the home team in the left column.
        boolean homeFirst = !LiveRoomBaseActivity.BASKETBALL.equals(type);
        aQuery.id(R.id.league).text(info.getLeague());
        // Takes characters 11 to 16, the clock part of a "yyyy-MM-dd HH:mm..." string, so a
        // kick-off of that form shows as "HH:mm". A null or shorter string shows nothing, so
        // substring cannot throw.
        aQuery.id(R.id.time).text(info.getMatchTime() != null && info.getMatchTime().length() >= 16 ? info.getMatchTime().substring(11, 16) : "");
        // A state above 0 is drawn in red and any other state in grey.
        aQuery.id(R.id.state).text(info.getDisplayState())
                .textColor(holder.itemView.getResources().getColor(info.getMatchState() > 0 ? R.color.NewRedTheme : R.color.textGrey));
        aQuery.id(R.id.home).text(homeFirst ? info.getHome() : info.getGuest());
        aQuery.id(R.id.guest).text(homeFirst ? info.getGuest() : info.getHome());
        // The scores follow the same order as the team names, so each figure sits under its own
        // team in both sports.
        int first = homeFirst ? info.getHomeScore() : info.getGuestScore();
        int second = homeFirst ? info.getGuestScore() : info.getHomeScore();
        // A state of 0 shows "VS" in place of a score, for example scores 2 and 1 show "2 : 1"
        // once the state is non-zero.
        aQuery.id(R.id.score).text(info.getMatchState() == 0 ? "VS" : first + " : " + second);
        // The percent line is hidden on every bind, and a subclass can show it again in castInfo.
        // Rows are recycled, so without this step a reused row could keep a split from an earlier
        // match.
        aQuery.id(R.id.percent).gone();
        setOnClicked(position, aQuery);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Protected so that a subclass can send a tap elsewhere. The listener reads the match at the
     * bound index only when the row is tapped.
     */
    protected void setOnClicked(final int position, AQuery aQuery) {
        aQuery.id(R.id.match_live_root).clicked((View v) -> v.getContext().startActivity(new Intent(v.getContext(), LiveRoomActivity.class)
                .putExtra(LiveRoomBaseActivity.MATCH_ID, data.get(position).getMatchId())
                .putExtra(LiveRoomBaseActivity.TYPE, type)));
    }
}
