/*
 * Binds one live-lobby match row from a LiveMatchInfo. setInfo stores the object and marks it
 * dirty, and requestRebind later runs executeBindings, which snapshots the dirty bits, derives
 * every display value and writes them into the row's views. LiveLobbyTabAdapter.isHome decides
 * which side of the row shows the home team, and the match type decides whether soccer or
 * basketball placeholder artwork is used. invalidateAll, setInfo, hasPendingBindings and
 * executeBindings share the dirty bits under one lock, so a change that arrives during a bind
 * leaves a bit set for the next pass.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.utils.StringUtils;

import com.app.vipc.R;

public class ItemLiveLobbyMatchNewBindingImpl extends ItemLiveLobbyMatchNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // matchPnl and namePnl carry ids but no bound expressions; mapBindings places them in
        // slots 12 and 13 of the bindings array, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.matchPnl, 12);
        sViewsWithIds.put(R.id.namePnl, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveLobbyMatchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root at 0, the eleven bound children at 1 to 11 and the two
        // id-only panels at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLiveLobbyMatchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view's tag removes the layout tag that mapBindings used to find that view.
        this.btnPlay.setTag(null);
        this.btnYuyue.setTag(null);
        this.compTime.setTag(null);
        this.hcIcon.setTag(null);
        this.hcName.setTag(null);
        this.hcScore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.time.setTag(null);
        this.tipTv.setTag(null);
        this.vcIcon.setTag(null);
        this.vcName.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the views are filled with null or zero defaults
        // even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests mask 0x3, so this bit and
                // setInfo's 0x1 both trigger the full update.
                mDirtyFlags = 0x2L;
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
        // Variable id 18 is the only one this layout accepts; any other id returns false so the
        // caller can tell it was not applied.
        if (18 == variableId) {
            setInfo((cn.pririrex.www.entities.LiveMatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.LiveMatchInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled executeBindings sees the new
            // info; several calls before the bind runs set the same bit and lead to a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // setInfo sets its bit under this same lock, so a call that arrives mid-bind sets a fresh
        // bit and causes another pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = null;
        cn.pririrex.www.entities.LiveMatchInfo info = mInfo;
        cn.pririrex.www.entities.LiveModelInfo infoModel = null;

        boolean isHome = false;
        boolean notHome = false;
        boolean vcIsFb = false;
        boolean infoHot = false;
        int infoMatchState = 0;
        boolean infoHasHighlights = false;
        java.lang.String infoMatchTime = null;
        java.lang.String infoLabel = null;
        java.lang.String infoDisplayState = null;
        java.lang.String infoLeague = null;
        java.lang.String infoDescription = null;
        boolean infoMatchStateEnded = false;
        boolean infoLabelNull = false;
        boolean infoLeagueNull = false;
        boolean infoDescriptionEmpty = false;
        int tipTvVisibility = 0;
        int btnPlayVisibility = 0;
        android.graphics.drawable.Drawable compTimeAndroidDrawableHotRecommendNull = null;
        java.lang.String leagueText = null;
        android.graphics.drawable.Drawable vcIconBasketballPlaceholder = null;
        android.graphics.drawable.Drawable hcIconBasketballPlaceholder = null;
        java.lang.String infoGuest = null;
        java.lang.String infoHome = null;
        java.lang.String infoHomeLogo = null;
        java.lang.String infoGuestLogo = null;
        android.graphics.drawable.Drawable vcIconPlaceholder = null;
        android.graphics.drawable.Drawable hcIconPlaceholder = null;
        java.lang.String hcLogo = null;
        java.lang.String vcLogo = null;
        java.lang.String hcNameText = null;
        java.lang.String vcNameText = null;
        java.lang.String compTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if(info != null) {
                        type = info.getType();
                        infoModel = info.getModel();
                }

            // isHome is requested even when info is null, so that case is decided inside
            // LiveLobbyTabAdapter.
            isHome = LiveLobbyTabAdapter.isHome(info);

                // Only the exact string "football" selects soccer placeholders; a null type, any
                // other type or a different letter case falls through to the basketball ones.
                if(type != null){
                        vcIsFb = type.equals("football");
                }

            // Bits 0x10 and 0x4000000 are set only for non-football types, and they are what later
            // allow the basketball placeholders to be loaded.
            if((dirtyFlags & 0x3L) != 0) {
                if(vcIsFb) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000000L;
                }
            }

                // With no model, every derived value keeps its default: not hot, match state 0, no
                // highlights and null strings, so the description counts as empty and tipTv is
                // hidden.
                if(infoModel != null) {

                        infoHot = infoModel.isHot();
                        infoMatchState = infoModel.getMatchState();
                        infoHasHighlights = infoModel.isHasHighlights();
                        infoMatchTime = infoModel.getMatchTime();
                        infoLabel = infoModel.getLabel();
                        infoDisplayState = infoModel.getDisplayState();
                        infoLeague = infoModel.getLeague();
                        infoDescription = infoModel.getDescription();

                }

            if((dirtyFlags & 0x3L) != 0) {
                if(infoHot) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }

            notHome = !isHome;

            // Each branch sets one bit from every pair that gates the home, guest and logo reads
            // further down, so all four values are read on every full bind whichever side is home.
            if ((dirtyFlags & 0x3L) != 0) {
                if(notHome) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if(notHome) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if(notHome) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // The hot icon is placed at the right of compTime only for hot matches; passing null
            // removes an icon left from earlier info.
            compTimeAndroidDrawableHotRecommendNull = infoHot ? getDrawableFromResource(compTime, R.drawable.hot_recommend) : null;

            // a match state of -1 marks a finished match
            infoMatchStateEnded = infoMatchState == -1;
            // Label and league are checked only for null, so an empty string passes through
            // unchanged.
            infoLabelNull = infoLabel == null;
            infoLeagueNull = infoLeague == null;
            infoDescriptionEmpty = StringUtils.isEmpty(infoDescription);

            if ((dirtyFlags & 0x3L) != 0) {
                if (infoMatchStateEnded) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (infoLabelNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (infoLeagueNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (infoDescriptionEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            tipTvVisibility = infoDescriptionEmpty ? View.GONE : View.VISIBLE;
        }

        if((dirtyFlags & 0x3L) != 0) {

            if (infoLabelNull) {
                // Replacing a null label with an empty string stops the concatenation below from
                // writing the word null into compTime.
                infoLabel = "";
            }

            boolean showPlay = false;
            // The play button appears only for a finished match that has highlights: state -1 with
            // highlights gives VISIBLE, while state 0 with highlights, or state -1 without, gives
            // GONE.
            if (infoMatchStateEnded) {
                showPlay = infoHasHighlights;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (showPlay) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            btnPlayVisibility = showPlay ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            // The trailing space separates league from label: league "NBA" and label "Final" give
            // compTime the text "NBA Final", and a null league leaves only the label.
            leagueText = infoLeague + " ";
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // For basketball the placeholders follow the side swap: when not home, vcIcon gets the
            // home-club image and hcIcon the away-club image, and the reverse otherwise.
            vcIconBasketballPlaceholder = notHome
                    ? getDrawableFromResource(vcIcon, R.drawable.basketball_home_club_placeholder)
                    : getDrawableFromResource(vcIcon, R.drawable.basketball_away_club_placeholder);
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            hcIconBasketballPlaceholder = notHome
                    ? getDrawableFromResource(hcIcon, R.drawable.basketball_away_club_placeholder)
                    : getDrawableFromResource(hcIcon, R.drawable.basketball_home_club_placeholder);
        }
        if ((dirtyFlags & 0x20100000L) != 0) {
                if(infoModel != null){
                        infoGuest = infoModel.getGuest();
                }
        }
        if ((dirtyFlags & 0x10200000L) != 0) {
                if(infoModel != null){
                        infoHome = infoModel.getHome();
                }
        }
        if ((dirtyFlags & 0x2000400L) != 0) {
                if(infoModel != null){
                        infoHomeLogo = infoModel.getHomeLogo();
                }
        }
        if ((dirtyFlags & 0x1000800L) != 0) {
                if(infoModel != null){
                        infoGuestLogo = infoModel.getGuestLogo();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Football uses fixed soccer placeholders, away for vcIcon and home for hcIcon,
            // whichever side is home.
            if (vcIsFb) {
                vcIconPlaceholder = getDrawableFromResource(vcIcon, R.drawable.soccer_away_club_placeholder);
            } else {
                vcIconPlaceholder = vcIconBasketballPlaceholder;
            }
            if (vcIsFb) {
                hcIconPlaceholder = getDrawableFromResource(hcIcon, R.drawable.soccer_home_club_placeholder);
            } else {
                hcIconPlaceholder = hcIconBasketballPlaceholder;
            }
            // When not home, the hc views show the guest team and the vc views the home team;
            // otherwise hc shows home and vc shows guest.
            if (notHome) {
                hcLogo = infoGuestLogo;
                vcLogo = infoHomeLogo;
                hcNameText = infoGuest;
                vcNameText = infoHome;
            } else {
                hcLogo = infoHomeLogo;
                vcLogo = infoGuestLogo;
                hcNameText = infoHome;
                vcNameText = infoGuest;
            }
            compTimeText = (infoLeagueNull ? "" : leagueText) + infoLabel;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPlay.setVisibility(btnPlayVisibility);
            // Every view is written under the same mask, so each full bind refreshes the whole row
            // when new info is set.
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.markMatch(this.btnYuyue,info);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.compTime, compTimeAndroidDrawableHotRecommendNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compTime, compTimeText);
            cn.pririrex.www.utils.Common.imageLoader(this.hcIcon, hcLogo, hcIconPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hcName, hcNameText);
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.setScore(this.hcScore, info, 3);
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.setMatchState(this.state, infoMatchState ,infoDisplayState ,infoHasHighlights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, infoMatchTime);
            // setLiveTime runs after the plain match time is set, so any text it writes to time
            // replaces that value.
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.setLiveTime(this.time, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, infoDescription);
            this.tipTv.setVisibility(tipTvVisibility);
            // vcIcon goes through the adapter's imageLoader, which also receives info, while
            // hcIcon uses the common loader with only the logo string and placeholder.
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.imageLoader(this.vcIcon, vcLogo, vcIconPlaceholder, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vcName, vcNameText);
        }
    }
}
