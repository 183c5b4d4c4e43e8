/*
 * Binds one match row from a Games info object and a status string into ten TextViews: match info,
 * host, vs, away and three pairs of odds cells. Setters store values, mark dirty bits and request
 * a rebind. executeBindings builds the cell texts from info alone. It then passes each odds cell,
 * with the status and the matching bonus value, to MyCirclePlanRecyclerViewAdapter.setOddsStyle,
 * and the vs cell with both scores to setGoalTextView. A status change therefore restyles cells
 * without rebuilding their text.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemJclqBetDisplayBindingImpl extends ItemJclqBetDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemJclqBetDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 for the root and 1 to 10 for the TextViews. No view comes from
        // an include or an id lookup, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemJclqBetDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field order, not index order; for example, index 1 is matchInfo and
        // index 3 is vs. Each cast must match its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The odds cells keep fixed tags after binding: "1" on JCWin, dxfLarge and win, and "2" on
        // JCLose, dxfSmall and lose. All other views have their tags cleared to null.
        this.JCLose.setTag("2");
        this.JCWin.setTag("1");
        this.away.setTag(null);
        this.dxfLarge.setTag("1");
        this.dxfSmall.setTag("2");
        this.host.setTag(null);
        this.lose.setTag("2");
        this.matchInfo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vs.setTag(null);
        this.win.setTag("1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both tested masks, 0x6 and 0x7, so every cell's text and style are
                // redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (39 == variableId) {
            setStatus((java.lang.String) variable);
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
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // The status bit 0x1 is only in mask 0x7, so a status change reruns the styling and
            // score calls but skips every setText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Games Info) {
        this.mInfo = Info;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Games info = mInfo;
        // These defaults stay in place when info is null, so the text and styling calls still run,
        // with nulls, 0 and 0.0.
        double infoGetConcede = 0.0;
        java.lang.String rfsfLoseText = null;
        java.lang.String rfsfWinText = null;
        java.lang.String sfLoseText = null;
        java.lang.String sfWinText = null;
        java.lang.String dxfLargeText = null;
        java.lang.String dxfSmallText = null;
        java.lang.String matchInfoText = null;
        java.lang.String infoGetHomeTeam = null;
        java.lang.String infoGetGuestTeam = null;
        int infoGetHomeScore = 0;
        int infoGetGuestScore = 0;
        java.util.List<java.lang.String> infoGetRfsf = null;
        java.util.List<java.lang.String> infoGetSf = null;
        java.util.List<java.lang.String> infoGetDxf = null;
        java.lang.String bonusGetRfsf = null;
        java.lang.String bonusGetDxf = null;
        java.lang.String bonusGetSf = null;

        // The outer test runs on any change. The inner 0x6 test rebuilds texts only when info
        // changed or everything was invalidated, because no text depends on status.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                java.lang.String infoGetLeague = null;
                java.lang.String infoGetDisplayIssue = null;
                java.lang.String infoGetDisplayMatchTime = null;
                java.util.List<java.lang.Double> infoGetDxfOdds = null;
                java.util.List<java.lang.Double> infoGetRfsfOdds = null;
                java.util.List<java.lang.Double> infoGetSfOdds = null;
                double infoGetDxfBase = 0.0;
                java.lang.Double dxfSmallOdds = null;
                java.lang.Double dxfLargeOdds = null;
                java.lang.Double rfsfWinOdds = null;
                java.lang.Double rfsfLoseOdds = null;
                java.lang.Double sfWinOdds = null;
                java.lang.Double sfLoseOdds = null;

                // With info null, every getter is skipped; the lists stay null and the doubles
                // stay 0.0.
                if (info != null) {
                    // read info.getLeague()
                    infoGetLeague = info.getLeague();
                    // read info.getConcede()
                    infoGetConcede = info.getConcede();
                    // read info.getDisplayIssue()
                    infoGetDisplayIssue = info.getDisplayIssue();
                    // read info.getHomeTeam()
                    infoGetHomeTeam = info.getHomeTeam();
                    // read info.getDxfOdds()
                    infoGetDxfOdds = info.getDxfOdds();
                    // read info.getDisplayMatchTime()
                    infoGetDisplayMatchTime = info.getDisplayMatchTime();
                    // read info.getRfsfOdds()
                    infoGetRfsfOdds = info.getRfsfOdds();
                    // read info.getSfOdds()
                    infoGetSfOdds = info.getSfOdds();
                    // read info.getDxfBase()
                    infoGetDxfBase = info.getDxfBase();
                    // read info.getGuestTeam()
                    infoGetGuestTeam = info.getGuestTeam();
                }

                // Odds are read by position: index 0 feeds the large cell, the rfsf lose cell and
                // the sf lose cell, while index 1 feeds small and both win cells. A null list
                // leaves both odds null.
                if (infoGetDxfOdds != null) {
                    // read getFromList(info.getDxfOdds(), 1)
                    dxfSmallOdds = getFromList(infoGetDxfOdds, 1);
                    // read getFromList(info.getDxfOdds(), 0)
                    dxfLargeOdds = getFromList(infoGetDxfOdds, 0);
                }
                if (infoGetRfsfOdds != null) {
                    // read getFromList(info.getRfsfOdds(), 1)
                    rfsfWinOdds = getFromList(infoGetRfsfOdds, 1);
                    // read getFromList(info.getRfsfOdds(), 0)
                    rfsfLoseOdds = getFromList(infoGetRfsfOdds, 0);
                }
                if (infoGetSfOdds != null) {
                    // read getFromList(info.getSfOdds(), 1)
                    sfWinOdds = getFromList(infoGetSfOdds, 1);
                    // read getFromList(info.getSfOdds(), 0)
                    sfLoseOdds = getFromList(infoGetSfOdds, 0);
                }

                // read info.getLeague() + "\n" + info.getDisplayIssue() + "\n" + info.getDisplayMatchTime()
                matchInfoText = infoGetLeague + "\n" + infoGetDisplayIssue + "\n" + infoGetDisplayMatchTime;
                // read "小" + getFromList(info.getDxfOdds(), 1) + "\n" + "总分" + info.getDxfBase()
                dxfSmallText = "小" + dxfSmallOdds + "\n" + "总分" + infoGetDxfBase;
                // read "大" + getFromList(info.getDxfOdds(), 0) + "\n" + "总分" + info.getDxfBase()
                dxfLargeText = "大" + dxfLargeOdds + "\n" + "总分" + infoGetDxfBase;
                // read "胜" + getFromList(info.getRfsfOdds(), 1)
                rfsfWinText = "胜" + rfsfWinOdds;
                // read "负" + getFromList(info.getRfsfOdds(), 0)
                rfsfLoseText = "负" + rfsfLoseOdds;
                // read "胜" + getFromList(info.getSfOdds(), 1)
                sfWinText = "胜" + sfWinOdds;
                // read "负" + getFromList(info.getSfOdds(), 0)
                sfLoseText = "负" + sfLoseOdds;
            }

            // Scores, pick lists and bonus are read on every change, not only on info changes,
            // since the styling calls below need them alongside status.
            cn.pririrex.www.entities.CircleBasePostItemInfo.Bonus infoGetBonus = null;
            if (info != null) {
                // read info.getHomeScore()
                infoGetHomeScore = info.getHomeScore();
                // read info.getBonus()
                infoGetBonus = info.getBonus();
                // read info.getGuestScore()
                infoGetGuestScore = info.getGuestScore();
                // read info.getRfsf()
                infoGetRfsf = info.getRfsf();
                // read info.getSf()
                infoGetSf = info.getSf();
                // read info.getDxf()
                infoGetDxf = info.getDxf();
            }
            // Without a bonus object, all three bonus strings stay null and are passed as null to
            // setOddsStyle.
            if (infoGetBonus != null) {
                // read info.getBonus().getRfsf()
                bonusGetRfsf = infoGetBonus.getRfsf();
                // read info.getBonus().getDxf()
                bonusGetDxf = infoGetBonus.getDxf();
                // read info.getBonus().getSf()
                bonusGetSf = infoGetBonus.getSf();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JCLose, rfsfLoseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JCWin, rfsfWinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.away, infoGetGuestTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dxfLarge, dxfLargeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dxfSmall, dxfSmallText);
            // The host name is set through setTextColor together with the concede value and 1, not
            // through setText.
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setTextColor(this.host, infoGetHomeTeam, infoGetConcede, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lose, sfLoseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchInfo, matchInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.win, sfWinText);
        }
        // Each odds cell is styled with its own market's pick list and bonus value, so a pair such
        // as win and lose gets the same inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCLose, infoGetRfsf, status, bonusGetRfsf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCWin, infoGetRfsf, status, bonusGetRfsf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.dxfLarge, infoGetDxf, status, bonusGetDxf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.dxfSmall, infoGetDxf, status, bonusGetDxf);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.lose, infoGetSf, status, bonusGetSf);
            // The score call takes the guest score first and then the home score, along with the
            // status.
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setGoalTextView(this.vs, infoGetGuestScore, infoGetHomeScore, status);
            cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.win, infoGetSf, status, bonusGetSf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): info
        flag 2 (0x4L): all bindings invalidated
    flag mapping end*/
}
