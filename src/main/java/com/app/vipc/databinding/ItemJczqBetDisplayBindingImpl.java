/*
 * Binds one bet-display row from a Games entity and a status string. The row has a match-info
 * block, home and away names, a goal view and two rows of three odds views. Each setter stores its
 * value, raises its dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * bits, clears them under the lock and recomputes only what those bits need. Texts and team names
 * depend on info alone, while odds styling and the goal view also use status, so a change to
 * status alone restyles the row without rewriting any text.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemJczqBetDisplayBindingImpl extends ItemJczqBetDisplayBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings finds every bound view through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout sits in slot 0 of the bindings array. It carries no expression of its
     * own, but its tag is still cleared below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemJczqBetDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-element array, slots 0 to 10, which the
        // private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemJczqBetDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The two odds rows get matching literal tags: JCWin and win carry "3", JCDraw and draw
        // "1", JCLose and lose "0". The views tagged null only have their binding marker removed.
        this.JCDraw.setTag("1");
        this.JCLose.setTag("0");
        this.JCWin.setTag("3");
        this.away.setTag(null);
        this.draw.setTag("1");
        this.host.setTag(null);
        this.lose.setTag("0");
        this.matchInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vs.setTag(null);
        this.win.setTag("3");
        // invalidateAll comes last so the first pass runs only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 lies inside both the 0x6 and 0x7 masks, so
                // the next pass rebuilds every text and every style.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 goes to setStatus and 18 to setInfo. An unknown id leaves both fields untouched
        // and returns false. A value of the wrong type fails the cast with ClassCastException.
        if (39 == variableId) {
            setStatus((String) variable);
        }
        else if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Games) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 alone reaches only the 0x7 block, so a status change restyles the odds and
            // goal views but leaves every text as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Games Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new info refreshes all texts and all styles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter running during this pass
        // raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        java.lang.String infoGuestTeam = null;
        java.util.List<java.lang.String> infoRqspf = null;
        java.lang.String infoLeague = null;
        java.lang.String infoDisplayMatchTime = null;
        java.lang.String infoHomeTeam = null;
        java.util.List<java.lang.String> infoSpf = null;
        java.lang.String infoBonusRqspf = null;
        int infoHomeGoal = 0;
        int infoConcedeInt = 0;
        double infoConcede = 0;
        java.lang.String infoDisplayIssue = null;
        java.lang.Double infoRqspfOddsGet0 = null;
        java.lang.Double infoRqspfOddsGet1 = null;
        java.lang.Double infoRqspfOddsGet2 = null;
        java.lang.Double infoSpfOddsGet0 = null;
        java.lang.Double infoSpfOddsGet1 = null;
        java.lang.Double infoSpfOddsGet2 = null;
        java.lang.String drawInfoRqspfOddsGet1 = null;
        java.lang.String winInfoRqspfOddsGet0 = null;
        java.lang.String loseInfoRqspfOddsGet2 = null;
        java.lang.String drawInfoSpfOddsGet1 = null;
        java.lang.String winInfoSpfOddsGet0 = null;
        java.lang.String loseInfoSpfOddsGet2 = null;
        java.lang.String infoLeagueNewline = null;
        java.lang.String infoLeagueDisplayIssue = null;
        java.lang.String infoLeagueDisplayIssueNewline = null;
        java.lang.String matchInfoText = null;
        java.lang.String infoBonusSpf = null;
        int infoGuestGoal = 0;
        java.util.List<java.lang.Double> infoSpfOdds = null;
        java.util.List<java.lang.Double> infoRqspfOdds = null;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Bonus infoBonus = null;
        // info is read once into a final local, so the whole pass works from one object.
        final cn.pririrex.www.entities.CircleBasePostItemInfo.Games info = mInfo;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only a new info or a full invalidate rebuilds the strings. With info null, every
            // value keeps the default declared above.
            if ((dirtyFlags & 0x6L) != 0) {

                if (info != null) {
                    // read info.league
                    infoLeague = info.getLeague();
                    // read info.concede
                    infoConcede = info.getConcede();
                    // read info.displayIssue
                    infoDisplayIssue = info.getDisplayIssue();
                    // read info.homeTeam
                    infoHomeTeam = info.getHomeTeam();
                    // read info.rqspfOdds
                    infoRqspfOdds = info.getRqspfOdds();
                    // read info.displayMatchTime
                    infoDisplayMatchTime = info.getDisplayMatchTime();
                    // read info.spfOdds
                    infoSpfOdds = info.getSpfOdds();
                    // read info.guestTeam
                    infoGuestTeam = info.getGuestTeam();
                }

                // read (info.league) + ("\n")
                infoLeagueNewline = (infoLeague) + ("\n");
                // read (int) info.concede
                infoConcedeInt = (int) infoConcede;

                // Each odds list is read by position. Index 0 feeds a win view, 1 a draw view and
                // 2 a lose view, through the binding library's getFromList lookup.
                if (infoRqspfOdds != null) {
                    // read info.rqspfOdds.get.1
                    infoRqspfOddsGet1 = getFromList(infoRqspfOdds, 1);
                    // read info.rqspfOdds.get.0
                    infoRqspfOddsGet0 = getFromList(infoRqspfOdds, 0);
                    // read info.rqspfOdds.get.2
                    infoRqspfOddsGet2 = getFromList(infoRqspfOdds, 2);
                }
                // Example: spfOdds [1.85, 3.4, 4.2] makes win, draw and lose show their
                // one-character prefix followed by "1.85", "3.4" and "4.2".
                if (infoSpfOdds != null) {
                    // read info.spfOdds.get.1
                    infoSpfOddsGet1 = getFromList(infoSpfOdds, 1);
                    // read info.spfOdds.get.0
                    infoSpfOddsGet0 = getFromList(infoSpfOdds, 0);
                    // read info.spfOdds.get.2
                    infoSpfOddsGet2 = getFromList(infoSpfOdds, 2);
                }

                // read ((info.league) + ("\n")) + (info.displayIssue)
                infoLeagueDisplayIssue = (infoLeagueNewline) + (infoDisplayIssue);
                // read ("平") + (info.rqspfOdds.get.1)
                drawInfoRqspfOddsGet1 = ("平") + (infoRqspfOddsGet1);
                // read ("胜") + (info.rqspfOdds.get.0)
                winInfoRqspfOddsGet0 = ("胜") + (infoRqspfOddsGet0);
                // read ("负") + (info.rqspfOdds.get.2)
                loseInfoRqspfOddsGet2 = ("负") + (infoRqspfOddsGet2);
                // read ("平") + (info.spfOdds.get.1)
                drawInfoSpfOddsGet1 = ("平") + (infoSpfOddsGet1);
                // read ("胜") + (info.spfOdds.get.0)
                winInfoSpfOddsGet0 = ("胜") + (infoSpfOddsGet0);
                // read ("负") + (info.spfOdds.get.2)
                loseInfoSpfOddsGet2 = ("负") + (infoSpfOddsGet2);
                // read (((info.league) + ("\n")) + (info.displayIssue)) + ("\n")
                infoLeagueDisplayIssueNewline = (infoLeagueDisplayIssue) + ("\n");
                // read ((((info.league) + ("\n")) + (info.displayIssue)) + ("\n")) + (info.displayMatchTime)
                matchInfoText = (infoLeagueDisplayIssueNewline) + (infoDisplayMatchTime);
            }

                // This block sits outside the 0x6 check, so it runs for a status-only change too.
                // The selection lists and bonus values handed to setOddsStyle are therefore
                // current whenever status changes.
                if (info != null) {
                    // read info.bonus
                    infoBonus = info.getBonus();
                    // read info.rqspf
                    infoRqspf = info.getRqspf();
                    // read info.spf
                    infoSpf = info.getSpf();
                    // read info.homeGoal
                    infoHomeGoal = info.getHomeGoal();
                    // read info.guestGoal
                    infoGuestGoal = info.getGuestGoal();
                }

                // The bonus values are read only when a bonus object exists; otherwise
                // infoBonusSpf and infoBonusRqspf stay null.
                if (infoBonus != null) {
                    // read info.bonus.spf
                    infoBonusSpf = infoBonus.getSpf();
                    // read info.bonus.rqspf
                    infoBonusRqspf = infoBonus.getRqspf();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The JC views take the rqspf odds; the plain win, draw and lose views take the spf
            // odds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JCDraw, drawInfoRqspfOddsGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JCLose, loseInfoRqspfOddsGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JCWin, winInfoRqspfOddsGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.away, infoGuestTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draw, drawInfoSpfOddsGet1);
            // host goes through setTextColor with the name, the concede value and the constant 2,
            // instead of through plain setText. The concede is cast to int, which truncates toward
            // zero: 1.5 becomes 1 and -1.5 becomes -1.
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setTextColor(this.host, infoHomeTeam, infoConcedeInt, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lose, loseInfoSpfOddsGet2);
            // matchInfo holds three lines: league, display issue and display match time, joined by
            // "\n".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchInfo, matchInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.win, winInfoSpfOddsGet0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each odds view gets its row's selection list, the status and its row's bonus value.
            // The JC views use rqspf with the rqspf bonus; the plain views use spf with the spf
            // bonus.
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCDraw, infoRqspf, status, infoBonusRqspf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCLose, infoRqspf, status, infoBonusRqspf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCWin, infoRqspf, status, infoBonusRqspf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.draw, infoSpf, status, infoBonusSpf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.lose, infoSpf, status, infoBonusSpf);
            // The goal view also takes status, so it is refreshed in the same block as the odds
            // styling.
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setGoalTextView(this.vs, infoHomeGoal, infoGuestGoal, status);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.win, infoSpf, status, infoBonusSpf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
