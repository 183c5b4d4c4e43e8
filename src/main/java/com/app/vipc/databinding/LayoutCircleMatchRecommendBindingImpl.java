/*
 * Binds a match recommendation row: it turns a CircleMatchRecInfo and an int type into texts,
 * colours and visibilities on the row's views. setType and setInfo store a value, set a dirty bit
 * and request a rebind. executeBindings later snapshots those bits and updates only the views that
 * depend on what changed. The type picks which odds block feeds the win, draw and lose percentages
 * and the recommender count, and type 2 hides the count tag. Info supplies teams, ranks, score,
 * handicap and match time, and all pending state lives in mDirtyFlags, guarded by the instance
 * lock.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.entities.CircleMatchRecInfo;
import cn.pririrex.www.utils.CircleCommonMethod;

import com.app.vipc.R;

import java.text.NumberFormat;

public class LayoutCircleMatchRecommendBindingImpl extends LayoutCircleMatchRecommendBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression, each mapped to its slot in the bindings
        // array; slots 0 to 12 hold the bound views and slots 13 to 21 hold these.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout, 13);
        sViewsWithIds.put(R.id.homeYellowCard, 14);
        sViewsWithIds.put(R.id.homeRedCard, 15);
        sViewsWithIds.put(R.id.awayYellowCard, 16);
        sViewsWithIds.put(R.id.awayRedCard, 17);
        sViewsWithIds.put(R.id.percent, 18);
        sViewsWithIds.put(R.id.winPercent, 19);
        sViewsWithIds.put(R.id.drawPercent, 20);
        sViewsWithIds.put(R.id.losePercent, 21);
    }

    /**
     * Sizes the bindings array at 22, one slot per indexed view (0 to 21), and lets mapBindings
     * fill it from the inflated root before the private constructor casts each slot.
     */
    public LayoutCircleMatchRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutCircleMatchRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields and hands each slot to the superclass fields in their
        // declared order; a slot whose index does not match the view's type fails the cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[1]
            , (View) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (View) bindings[21]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[19]
            );
        // Clears the tag on each of the 13 bound views (slots 0 to 12); the views found by id in
        // slots 13 to 21 are not touched here.
        this.awayOrder.setTag(null);
        this.compTime.setTag(null);
        this.hcName.setTag(null);
        this.homeOrder.setTag(null);
        this.itemLayoutCircleSummary.setTag(null);
        this.singleTag.setTag(null);
        this.state.setTag(null);
        this.textDrawPercent.setTag(null);
        this.textGuestPercent.setTag(null);
        this.textHomePercent.setTag(null);
        this.textLetGoal.setTag(null);
        this.tvBf.setTag(null);
        this.vcName.setTag(null);
        // Marks the root as owned by this binding, then invalidateAll queues a first full pass so
        // every view is filled once even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x4 alone satisfies every 0x7, 0x5 and 0x6 test in executeBindings,
     * so any type or info bits it overwrites are still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes untyped variable ids to the setters: 10 is type and 18 is info, the same ids the
     * setters notify; any other id returns false so the caller knows this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setType((Integer) variable);
        }
        else if (18 == variableId) {
            setInfo((CircleMatchRecInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 so the next pass refreshes the count tag, its visibility and the three
     * percentage texts, then notifies id 10 and schedules a rebind; the views change only on that
     * later pass.
     */
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 18; a null info binds null names, ranks and state, a score
     * of "0 : 0", a handicap of "(0)" and a hidden score.
     */
    @Override
    public void setInfo(@Nullable CircleMatchRecInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost. Bits 0x8 and up are only
        // ever set on this local copy, to mark which derived values are needed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        CircleMatchRecInfo info = mInfo;
        // Cleared below when letGoal is 0 or negative, so a handicap of 0 takes the non-positive
        // branch.
        boolean infoLetGoalPositive = true;
        // Stays 0 unless bit 0x20000 selects the rqspf count and bet info is present.
        int infoBetInfoRqspfCount = 0;
        boolean typeZero;
        int singleTagVisibility;

        // 0x7 means anything changed; 0x5 narrows that to type or a full refresh, and 0x6 to info
        // or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        // read type == 2
                        boolean typeTwo = type == 2;
                    if((dirtyFlags & 0x5L) != 0) {
                        if(typeTwo) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read type == 2 ? View.GONE : View.VISIBLE
                        singleTagVisibility = typeTwo ? View.GONE : View.VISIBLE;
                }
                else {
                        // Placeholder only: the visibility is applied under 0x5, which this branch
                        // has ruled out.
                        singleTagVisibility = View.VISIBLE;
                }
                        // read type == 0
                        typeZero = type == 0;
                // Chooses which odds get read: type 0 sets 0x40, 0x400, 0x4000 and 0x40000 (spf
                // lose, draw, win, count), and any other type sets 0x20, 0x200, 0x2000 and 0x20000
                // (the rqspf ones), so type 2 reads rqspf too.
                if ((dirtyFlags & 0x7L) != 0) {
                        if (typeZero) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                }
        }
        else {
                // Nothing changed, so these values are never applied.
                typeZero = false;
                singleTagVisibility = View.VISIBLE;
        }

        String infoGuest;
        String compTimeText;
        int infoStartedVisibility;
        String infoGuestRank;
        int infoLetGoal;
        int infoBfColor;
        int letGoalColor;
        String infoState;
        String scoreText;
        String infoHome;
        String infoHomeRank;
        // Info texts are built when info changed or on a full refresh; a type-only change skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean infoStarted;
                String infoMatchTime;
                int infoGuestScore;
                String infoDisplayTime;
                String infoLeague;
                int infoHomeScore;
                // Reads every field once so the null branch can give each a default: null for
                // strings, 0 or false otherwise.
                if(info != null) {
                        infoHome = info.getHome();
                        infoGuestScore = info.getGuestScore();
                        infoBfColor = info.getBfColor();
                        infoDisplayTime = info.getDisplayTime();
                        infoState = info.getState();
                        infoGuest = info.getGuest();
                        infoStarted = info.isStarted();
                        infoGuestRank = info.getGuestRank();
                        infoLeague = info.getLeague();
                        infoMatchTime = info.getMatchTime();
                        infoHomeScore = info.getHomeScore();
                        infoHomeRank = info.getHomeRank();
                        infoLetGoal = info.getLetGoal();
                }
                else {
                        infoHomeScore = 0;
                        infoGuestScore = 0;
                        infoDisplayTime = null;
                        infoLeague = null;
                        infoBfColor = 0;
                        infoGuest = null;
                        infoStarted = false;
                        infoHome = null;
                        infoGuestRank = null;
                        infoMatchTime = null;
                        infoState = null;
                        infoHomeRank = null;
                        infoLetGoal = 0;
                }
                if((dirtyFlags & 0x6L) != 0) {
                        if(infoStarted) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }

                // The time line is displayTime, league and subMatchTime(matchTime) joined by
                // single spaces.
                String displayTimeSpace = infoDisplayTime + " ";
                // read info.started ? View.VISIBLE : View.INVISIBLE
                infoStartedVisibility = infoStarted ? View.VISIBLE : View.INVISIBLE;
                // read CircleCommonMethod.subMatchTime(info.matchTime)
                String subMatchTime = CircleCommonMethod.subMatchTime(infoMatchTime);
                // Score scores 2 and 1 become "2 : 1".
                String homeScoreText = infoHomeScore + " : ";
                // read info.letGoal > 0
                if (infoLetGoal <= 0) {
                        infoLetGoalPositive = false;
                }
                // letGoal 3 stays positive and sets 0x10 and 0x100, giving "(+3)"; -1 or 0 clears
                // the flag and sets 0x8 and 0x80, giving "(-1)" or "(0)".
                if((dirtyFlags & 0x6L) != 0) {
                        if(infoLetGoalPositive) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                        }
                }
                String displayTimeLeague = displayTimeSpace + infoLeague;
                // read info.homeScore + " : " + info.guestScore
                scoreText = homeScoreText + infoGuestScore;
                // Positive handicaps get the first fixed ARGB colour, zero or negative ones the
                // second.
                letGoalColor = infoLetGoalPositive ? 0xFFFF7A7A : 0xFF8AD071;
                // read info.displayTime + " " + info.league + " " + CircleCommonMethod.subMatchTime(info.matchTime)
                compTimeText = displayTimeLeague + " " + subMatchTime;
        }
        else {
                // Info unchanged: these defaults are never pushed to views, since every write that
                // uses them is gated on 0x6.
                infoLetGoal = 0;
                infoBfColor = 0;
                letGoalColor = 0;
                infoState = null;
                scoreText = null;
                compTimeText = null;
                infoHome = null;
                infoHomeRank = null;
                infoGuestRank = null;
                infoLetGoalPositive = false;
                infoGuest = null;
                infoStartedVisibility = 0;
        }

        String letGoalText;
        // Only the non-positive branch set 0x80; a negative number already carries its own sign.
        if ((dirtyFlags & 0x80L) != 0) {
                // read "(" + info.letGoal + ")"
                letGoalText = "(" + infoLetGoal + ")";
        }
        else {
                letGoalText = null;
        }

        Double infoBetInfoSpfLose;
        Double infoBetInfoSpfWin;
        Double infoBetInfoRqspfDraw;
        Double infoBetInfoRqspfLose;
        Double infoBetInfoSpfDraw;
        Double infoBetInfoRqspfWin;
        int infoBetInfoSpfCount;
        // Bet info is read whenever any odds or count bit was chosen, which happens on every type
        // or info change, because the percentages depend on both.
        if ((dirtyFlags & 0x66660L) != 0) {
                CircleMatchRecInfo.BetInfo infoBetInfo;
                if(info != null) {
                        infoBetInfo = info.getBetInfo();
                }
                else {
                        infoBetInfo = null;
                }
                // 0x4440 covers the three spf values; the spf count is read separately below.
                if ((dirtyFlags & 0x4440L) != 0) {
                        CircleMatchRecInfo.Odds infoBetInfoSpf;
                        if(infoBetInfo != null) {
                                infoBetInfoSpf = infoBetInfo.getSpf();
                        }
                        else {
                                infoBetInfoSpf = null;
                        }
                        if ((dirtyFlags & 0x4000L) != 0) {
                                // safeUnbox turns a missing Odds object or a null value into 0.0,
                                // so absent odds format as "0%".
                                infoBetInfoSpfWin = (double) ViewDataBinding.safeUnbox(infoBetInfoSpf != null ? infoBetInfoSpf.getWin() : null);
                        }
                        else {
                                infoBetInfoSpfWin = null;
                        }
                        if ((dirtyFlags & 0x40L) != 0) {
                                infoBetInfoSpfLose = (double) ViewDataBinding.safeUnbox(infoBetInfoSpf != null ? infoBetInfoSpf.getLose() : null);
                        }
                        else {
                                infoBetInfoSpfLose = null;
                        }
                        if ((dirtyFlags & 0x400L) != 0) {
                                infoBetInfoSpfDraw = (double) ViewDataBinding.safeUnbox(infoBetInfoSpf != null ? infoBetInfoSpf.getDraw() : null);
                        }
                        else {
                                infoBetInfoSpfDraw = null;
                        }
                }
                else {
                        infoBetInfoSpfWin = null;
                        infoBetInfoSpfDraw = null;
                        infoBetInfoSpfLose = null;
                }
                // 0x2220 covers the three rqspf values, which are selected only when type is not
                // 0.
                if ((dirtyFlags & 0x2220L) != 0) {
                        CircleMatchRecInfo.Odds infoBetInfoRqspf;
                        if(infoBetInfo != null) {
                                infoBetInfoRqspf = infoBetInfo.getRqspf();
                        }
                        else {
                                infoBetInfoRqspf = null;
                        }
                        if ((dirtyFlags & 0x200L) != 0) {
                                infoBetInfoRqspfDraw = (double) ViewDataBinding.safeUnbox(infoBetInfoRqspf != null ? infoBetInfoRqspf.getDraw() : null);
                        }
                        else {
                                infoBetInfoRqspfDraw = null;
                        }
                        if ((dirtyFlags & 0x20L) != 0) {
                                infoBetInfoRqspfLose = (double) ViewDataBinding.safeUnbox(infoBetInfoRqspf != null ? infoBetInfoRqspf.getLose() : null);
                        }
                        else {
                                infoBetInfoRqspfLose = null;
                        }
                        if ((dirtyFlags & 0x2000L) != 0) {
                                infoBetInfoRqspfWin = (double) ViewDataBinding.safeUnbox(infoBetInfoRqspf != null ? infoBetInfoRqspf.getWin() : null);
                        }
                        else {
                                infoBetInfoRqspfWin = null;
                        }
                }
                else {
                        infoBetInfoRqspfWin = null;
                        infoBetInfoRqspfLose = null;
                        infoBetInfoRqspfDraw = null;
                }
                // Counts are read only for the selected odds kind; the other one stays 0.
                infoBetInfoSpfCount = (dirtyFlags & 0x40000L) != 0 && infoBetInfo != null ? infoBetInfo.getSpfCount() : 0;
                if ((dirtyFlags & 0x20000L) != 0 && infoBetInfo != null) {
                        infoBetInfoRqspfCount = infoBetInfo.getRqspfCount();
                }
        }
        else {
                infoBetInfoRqspfWin = null;
                infoBetInfoSpfCount = 0;
                infoBetInfoRqspfLose = null;
                infoBetInfoSpfDraw = null;
                infoBetInfoSpfWin = null;
                infoBetInfoRqspfDraw = null;
                infoBetInfoSpfLose = null;
        }

        String letGoalPlusText;
        // Positive branch: a letGoal of 3 becomes "(+3)".
        if ((dirtyFlags & 0x100L) != 0) {
                // read "(+" + info.letGoal + ")"
                letGoalPlusText = "(+" + infoLetGoal + ")";
        }
        else {
                letGoalPlusText = null;
        }

        String singleTagText;
        String losePercentText;
        String drawPercentText;
        String winPercentText;
        // The percentage texts and the count tag depend on both type and info, so they are rebuilt
        // on any change.
        if ((dirtyFlags & 0x7L) != 0) {
                // type == 0 shows the spf odds, otherwise the rqspf odds
                Double drawValue = typeZero ? infoBetInfoSpfDraw : infoBetInfoRqspfDraw;
                Double winValue = typeZero ? infoBetInfoSpfWin : infoBetInfoRqspfWin;
                int recommendCount = typeZero ? infoBetInfoSpfCount : infoBetInfoRqspfCount;
                // Null values, whether unselected or missing, unbox to 0.0.
                double loseUnboxed = ViewDataBinding.safeUnbox(typeZero ? infoBetInfoSpfLose : infoBetInfoRqspfLose);
                double drawUnboxed = ViewDataBinding.safeUnbox(drawValue);
                double winUnboxed = ViewDataBinding.safeUnbox(winValue);
                // The recommender count followed by a fixed suffix.
                singleTagText = recommendCount + "\u4eba\u63a8\u8350";
                // The percent format multiplies by 100 and adds the locale's percent sign, so 0.45
                // gives "45%" in a typical locale; a new formatter is created for each value.
                String losePercent = NumberFormat.getPercentInstance().format(loseUnboxed);
                String drawPercent = NumberFormat.getPercentInstance().format(drawUnboxed);
                String winPercent = NumberFormat.getPercentInstance().format(winUnboxed);
                // Lose, draw and win each get their own fixed prefix.
                losePercentText = "\u8d1f" + losePercent;
                drawPercentText = "\u5e73" + drawPercent;
                winPercentText = "\u80dc" + winPercent;
        }
        else {
                singleTagText = null;
                drawPercentText = null;
                winPercentText = null;
                losePercentText = null;
        }

        // Picks "(+n)" for a positive handicap and "(n)" otherwise; only the chosen string was
        // built.
        String letGoalDisplay = (dirtyFlags & 0x6L) != 0 ? (infoLetGoalPositive ? letGoalPlusText : letGoalText) : null;
        if ((dirtyFlags & 0x6L) != 0) {
                // Info-only views are written when info changed or on a full refresh.
                TextViewBindingAdapter.setText(this.awayOrder, infoGuestRank);
                TextViewBindingAdapter.setText(this.compTime, compTimeText);
                TextViewBindingAdapter.setText(this.hcName, infoHome);
                TextViewBindingAdapter.setText(this.homeOrder, infoHomeRank);
                // The row's root view carries the current info object as its tag, so code holding
                // only the view can reach the bound item.
                this.itemLayoutCircleSummary.setTag(info);
                TextViewBindingAdapter.setText(this.state, infoState);
                TextViewBindingAdapter.setText(this.textLetGoal, letGoalDisplay);
                this.textLetGoal.setTextColor(letGoalColor);
                TextViewBindingAdapter.setText(this.tvBf, scoreText);
                this.tvBf.setTextColor(infoBfColor);
                // Matches that have not started use INVISIBLE rather than GONE, so the score keeps
                // its space in the row.
                this.tvBf.setVisibility(infoStartedVisibility);
                TextViewBindingAdapter.setText(this.vcName, infoGuest);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.singleTag, singleTagText);
                TextViewBindingAdapter.setText(this.textDrawPercent, drawPercentText);
                // Lose goes to the guest percent view and win to the home one.
                TextViewBindingAdapter.setText(this.textGuestPercent, losePercentText);
                TextViewBindingAdapter.setText(this.textHomePercent, winPercentText);
        }
        // Only a type change or a full refresh touches the tag's visibility: type 2 hides the tag
        // and other types show it.
        if ((dirtyFlags & 0x5L) != 0) {
                this.singleTag.setVisibility(singleTagVisibility);
        }
    }

    /**
     * No observable fields are registered (0 local fields), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x4; setters OR
     * in 0x1 or 0x2, and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
