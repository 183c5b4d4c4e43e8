/*
 * Binds one live lobby row to a single LiveMatchInfo: team names, logos, scores, match state,
 * time, a description tip and a highlights button. setInfo stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. Mask 0x3 therefore means any change, and every
 * view is rewritten on each pass. Inside executeBindings, extra bits in the local copy record
 * which branch of each condition was taken and gate lazy reads from the model. When
 * LiveLobbyTabAdapter.isHome(info) is false the sides swap: the hc views show the guest team and
 * the vc views the home team.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

public class LayoutLiveLobbyItemBindingImpl extends LayoutLiveLobbyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only matchPnl is found by id, in slot 13; slots 1 to 12 come from the layout's binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.matchPnl, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set at start; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutLiveLobbyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indexed 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutLiveLobbyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Binding tags are cleared from each mapped view; matchPnl, found by id, is left alone.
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
        this.vcScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. Both bits fall inside the 0x3 mask, so the next pass
                // does the same work either way.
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
        // Only id 18 is accepted, and other ids return false. A value that is not a LiveMatchInfo
        // throws ClassCastException at the cast.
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
        // Stores the info, marks bit 0x1 under the lock, notifies observers of id 18 and schedules
        // a rebind. No observable fields are registered (count 0 in the constructor), so setting a
        // new info is the path that marks the row dirty.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Takes and clears the bits in one locked step, so a setInfo during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Derived values start at null, false or 0. A null info or model therefore yields null
        // strings, no highlights and match state 0.
        String infoModelGuest = null;
        String infoModelHome = null;
        String infoModelHomeLogo = null;
        String infoModelGuestLogo = null;
        String infoModelLeague = null;
        String infoModelLabel = null;
        String infoModelDescription = null;
        String infoModelDisplayState = null;
        String infoModelMatchTime = null;
        String infoType = null;
        int infoModelMatchState = 0;
        boolean infoModelHasHighlights = false;
        boolean infoIsHome = false;
        boolean infoNotHome = false;
        boolean infoTypeFootball = false;
        boolean infoModelLabelNull = false;
        boolean infoModelLeagueNull = false;
        boolean infoModelDescriptionNotNull = false;
        int btnPlayVisibility = 0;
        int tipTvVisibility = 0;
        String labelText = null;
        String leagueText = null;
        String compTimeText = null;
        String hcLogo = null;
        String vcLogo = null;
        String hcNameText = null;
        String vcNameText = null;
        Drawable vcIconBasketballPlaceholder = null;
        Drawable hcIconBasketballPlaceholder = null;
        Drawable vcIconPlaceholder = null;
        Drawable hcIconPlaceholder = null;
        LiveModelInfo infoModel = null;
        LiveMatchInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null info leaves type and model null, but isHome is still called with that
                // null info.
                if (info != null) {
                    // read info.type
                    infoType = info.getType();
                    // read info.model
                    infoModel = info.getModel();
                }
                // read LiveLobbyTabAdapter.isHome(info)
                infoIsHome = LiveLobbyTabAdapter.isHome(info);
                // read info.type.equals("football")
                infoTypeFootball = (infoType) != null ? infoType.equals("football") : false;
            // Football sets 0x20 and 0x800000, any other type sets 0x10 and 0x400000. The 0x10 and
            // 0x400000 bits later select the basketball placeholders for the vc and hc icons.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoTypeFootball) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // The model's scalar fields are read together here; with a null model they keep
                // their defaults.
                if (infoModel != null) {
                    // read info.model.matchState
                    infoModelMatchState = infoModel.getMatchState();
                    // read info.model.hasHighlights
                    infoModelHasHighlights = infoModel.isHasHighlights();
                    // read info.model.matchTime
                    infoModelMatchTime = infoModel.getMatchTime();
                    // read info.model.label
                    infoModelLabel = infoModel.getLabel();
                    // read info.model.displayState
                    infoModelDisplayState = infoModel.getDisplayState();
                    // read info.model.league
                    infoModelLeague = infoModel.getLeague();
                    // read info.model.description
                    infoModelDescription = infoModel.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelHasHighlights) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !LiveLobbyTabAdapter.isHome(info)
                infoNotHome = !infoIsHome;
            // Each branch sets one bit from each of the masks 0x2040000, 0x1080000, 0x200100 and
            // 0x100200, so guest, home, homeLogo and guestLogo are read below whichever side is
            // home. Example: not home sets 0x200, 0x80000, 0x200000 and 0x2000000.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoNotHome) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(infoNotHome) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(infoNotHome) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read info.model.hasHighlights ? View.VISIBLE : View.GONE
                btnPlayVisibility = (infoModelHasHighlights) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read info.model.label == null
                infoModelLabelNull = (infoModelLabel) == null;
                // read info.model.league == null
                infoModelLeagueNull = (infoModelLeague) == null;
                // read info.model.description != null
                infoModelDescriptionNotNull = (infoModelDescription) != null;
            // The null checks just above decide the fallbacks: a null label becomes "", a null
            // league becomes "" instead of league plus a space, and the tip is shown only for a
            // non-null description. The highlights button is VISIBLE only when hasHighlights is
            // true.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelLabelNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelLeagueNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelDescriptionNotNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read info.model.description != null ? View.VISIBLE : View.GONE
                tipTvVisibility = (infoModelDescriptionNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: label "Round 3" is kept as is, and a null label gives "".
        if ((dirtyFlags & 0x3L) != 0) {
                // read info.model.label == null ? "" : info.model.label
                labelText = (infoModelLabelNull) ? ("") : (infoModelLabel);
        }
        // Bit 0x1000 is set only when league is non-null, so the space is appended only to a real
        // league name.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read info.model.league + " "
                leagueText = infoModelLeague + " ";
        }
        // With 0x10 set, the vc icon gets the basketball home-club drawable when not home and the
        // away-club drawable otherwise, matching the team that side shows.
        if((dirtyFlags & 0x10L) != 0) {

                if (infoNotHome) {
                        // read @drawable/basketball_home_club_placeholder
                        vcIconBasketballPlaceholder = getDrawableFromResource(vcIcon, R.drawable.basketball_home_club_placeholder);
                } else {
                        // read @drawable/basketball_away_club_placeholder
                        vcIconBasketballPlaceholder = getDrawableFromResource(vcIcon, R.drawable.basketball_away_club_placeholder);
                }
        }
        // Same rule for the hc icon, mirrored: away-club when not home, home-club otherwise.
        if((dirtyFlags & 0x400000L) != 0) {

                if (infoNotHome) {
                        // read @drawable/basketball_away_club_placeholder
                        hcIconBasketballPlaceholder = getDrawableFromResource(hcIcon, R.drawable.basketball_away_club_placeholder);
                } else {
                        // read @drawable/basketball_home_club_placeholder
                        hcIconBasketballPlaceholder = getDrawableFromResource(hcIcon, R.drawable.basketball_home_club_placeholder);
                }
        }
            // Each of these four reads fires in both home branches, as traced above; a null model
            // leaves the names and logos null.
            if ((dirtyFlags & 0x2040000L) != 0) {

                    if (infoModel != null) {
                        // read info.model.guest
                        infoModelGuest = infoModel.getGuest();
                    }
            }
            if ((dirtyFlags & 0x1080000L) != 0) {

                    if (infoModel != null) {
                        // read info.model.home
                        infoModelHome = infoModel.getHome();
                    }
            }
            if ((dirtyFlags & 0x200100L) != 0) {

                    if (infoModel != null) {
                        // read info.model.homeLogo
                        infoModelHomeLogo = infoModel.getHomeLogo();
                    }
            }
            if ((dirtyFlags & 0x100200L) != 0) {

                    if (infoModel != null) {
                        // read info.model.guestLogo
                        infoModelGuestLogo = infoModel.getGuestLogo();
                    }
            }
        // Football always uses the soccer drawables, away-club for vc and home-club for hc,
        // whatever the home flag.
        if ((dirtyFlags & 0x3L) != 0) {

                // football uses the soccer placeholders, other types the basketball ones
                vcIconPlaceholder = (infoTypeFootball) ? (getDrawableFromResource(vcIcon, R.drawable.soccer_away_club_placeholder)) : (vcIconBasketballPlaceholder);
                hcIconPlaceholder = (infoTypeFootball) ? (getDrawableFromResource(hcIcon, R.drawable.soccer_home_club_placeholder)) : (hcIconBasketballPlaceholder);
                // when not home, the hc side shows the guest team and the vc side the home team
                hcLogo = (infoNotHome) ? (infoModelGuestLogo) : (infoModelHomeLogo);
                vcLogo = (infoNotHome) ? (infoModelHomeLogo) : (infoModelGuestLogo);
                hcNameText = (infoNotHome) ? (infoModelGuest) : (infoModelHome);
                vcNameText = (infoNotHome) ? (infoModelHome) : (infoModelGuest);
                // Without this override leagueText would still be null for a null league. Example:
                // league "Cup" and label "Round 3" give "Cup Round 3", and both null give "".
                if (infoModelLeagueNull) {
                    leagueText = "";
                }
                // read league + " " + label
                compTimeText = leagueText + labelText;
        }
        // Every view is written whenever any bit was pending, since only 0x1 and 0x2 are ever set
        // outside this method.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPlay.setVisibility(btnPlayVisibility);
            LiveLobbyTabAdapter.markMatch(btnYuyue, info);
            TextViewBindingAdapter.setText(this.compTime, compTimeText);
            Common.imageLoader(hcIcon, hcLogo, hcIconPlaceholder);
            TextViewBindingAdapter.setText(this.hcName, hcNameText);
            // Scores are filled through the adapter, with side 1 for hc and side 2 for vc.
            LiveLobbyTabAdapter.setScore(hcScore, info, 1);
            LiveLobbyTabAdapter.setMatchState(state, infoModelMatchState, infoModelDisplayState, infoModelHasHighlights);
            // matchTime is written first, and setLiveTime then runs on the same view, so keep this
            // order if either call changes.
            TextViewBindingAdapter.setText(this.time, infoModelMatchTime);
            LiveLobbyTabAdapter.setLiveTime(time, info);
            // tipTv receives the description and the visibility from its null check, so a null
            // description hides it.
            TextViewBindingAdapter.setText(this.tipTv, infoModelDescription);
            this.tipTv.setVisibility(tipTvVisibility);
            LiveLobbyTabAdapter.imageLoader(vcIcon, vcLogo, vcIconPlaceholder, info);
            TextViewBindingAdapter.setText(this.vcName, vcNameText);
            LiveLobbyTabAdapter.setScore(vcScore, info, 2);
        }
    }
}
