/*
 * Binds one live-lobby match row from a LiveMatchInfo and its nested model. The row shows one
 * team's icon, name and score, a league-and-label line with an optional hot marker, the match time
 * and state, a play button, a mark button and a description tip. The result of isHome on the info
 * decides whether the home or the guest logo and name are shown. Beyond the two real dirty bits,
 * executeBindings ORs extra bits into its local copy to record which branch each condition took.
 * It uses those bits to fetch only the values the chosen branch needs, then writes every view in
 * one final block.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ItemLiveLobbyMatchBindingImpl extends ItemLiveLobbyMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * matchPnl and rightRoot are found by id into slots 10 and 11. They take no binding
     * expressions, so they get no setTag call below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.matchPnl, 10);
        sViewsWithIds.put(R.id.rightRoot, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemLiveLobbyMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: 0 is the root, 1 to 9 are the bound views, and 10 and 11 are the
        // id-only panels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLiveLobbyMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.btnPlay.setTag(null);
        this.btnYuyue.setTag(null);
        this.compTime.setTag(null);
        this.hcIcon.setTag(null);
        this.hcName.setTag(null);
        this.hcScore.setTag(null);
        // The root RelativeLayout has no expression of its own; clearing its tag removes the
        // binding marker.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.time.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. It satisfies the 0x3 mask, so the next pass
                // rewrites every view.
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
        // Only id 18 is accepted. Any other id returns false and leaves mInfo unchanged.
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
            // Bit 0x1 also falls in the 0x3 mask, so a new info rewrites the whole row; there is
            // no partial update.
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
        synchronized(this) {
            // Copying and clearing together under the lock keeps a bit raised during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean infoIsHome = false;
        boolean infoIsAway = false;
        cn.pririrex.www.entities.LiveModelInfo infoModel = null;
        boolean infoModelIsHot = false;
        int infoModelGetMatchState = 0;
        boolean infoModelIsHasHighlights = false;
        java.lang.String infoModelMatchTime = null;
        java.lang.String infoModelLabel = null;
        java.lang.String infoModelDisplayState = null;
        java.lang.String infoModelLeague = null;
        java.lang.String infoModelGetDescription = null;
        android.graphics.drawable.Drawable infoModelIsHotDrawableFromResourceCompneDrawableHotRecommendNull = null;
        boolean infoModelGetMatchStateN1 = false;
        boolean infoModelLabelIsNull = false;
        boolean infoModelLeagueIsNull = false;
        boolean infoModelGetDescriptionIsEmpty = false;
        int infoModelGetDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String infoModelClipText = null;
        boolean infoModelMatchStateN1 = false;
        int infoModelMatchStateN1ViewVISIBLEViewGONE = 0;
        java.lang.String infoModelLeagueSpace = null;
        java.lang.String hcNameInfoModelGetGuest = null;
        java.lang.String hcNameInfoModelGetHome = null;
        java.lang.String infoModelGetHomeLogo = null;
        java.lang.String hcIconInfoModelGetGuestLogo = null;
        java.lang.String hcIconUrl = null;
        java.lang.String hcNameText = null;
        java.lang.String compTimeLeaguePrefix = null;
        java.lang.String compTimeText = null;
        // Read once into a final local, so the whole pass uses one object.
        final cn.pririrex.www.entities.LiveMatchInfo info = mInfo;

        // The defaults declared above (false, 0, null) stand whenever info or its model is null.
        // In that case the state is 0, there is no hot marker and there are no highlights.
        if ((dirtyFlags & 0x3L) != 0) {

                // read LiveLobbyTabAdapter.isHome(info)
                infoIsHome = cn.pririrex.www.adapters.LiveLobbyTabAdapter.isHome(info);
                if (info != null) {
                    // read info.model
                    infoModel = info.getModel();
                }
                // read !LiveLobbyTabAdapter.isHome(info)
                infoIsAway = !infoIsHome;
            if((dirtyFlags & 0x3L) != 0) {
                // Local branch bits: away adds 0x200 and 0x20000 (guest logo, guest name), home
                // adds 0x100 and 0x10000 (home logo, home name). Only the chosen pair is fetched
                // further down.
                if(infoIsAway) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }

                if (infoModel != null) {
                    // read info.model.isHot()
                    infoModelIsHot = infoModel.isHot();
                    // read info.model.getMatchState()
                    infoModelGetMatchState = infoModel.getMatchState();
                    // read info.model.isHasHighlights()
                    infoModelIsHasHighlights = infoModel.isHasHighlights();
                    // read info.model.getMatchTime()
                    infoModelMatchTime = infoModel.getMatchTime();
                    // read info.model.getLabel()
                    infoModelLabel = infoModel.getLabel();
                    // read info.model.getDisplayState()
                    infoModelDisplayState = infoModel.getDisplayState();
                    // read info.model.getLeague()
                    infoModelLeague = infoModel.getLeague();
                    // read info.model.getDescription()
                    infoModelGetDescription = infoModel.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The hot branch is recorded in 0x8000 or 0x4000. The right-side drawable is
                // resolved just below, through the compTime view's resources.
                if(infoModelIsHot) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read info.model.isHot() ? @drawable/hot_recommend : null
                infoModelIsHotDrawableFromResourceCompneDrawableHotRecommendNull = infoModelIsHot ? getDrawableFromResource(compTime, R.drawable.hot_recommend) : null;
                // read info.model.getMatchState() == -1
                infoModelGetMatchStateN1 = (infoModelGetMatchState) == (-1);
                // read info.model.getLabel() == null
                infoModelLabelIsNull = (infoModelLabel) == (null);
                // read info.model.getLeague() == null
                infoModelLeagueIsNull = (infoModelLeague) == (null);
                // read StringUtils.isEmpty(info.model.getDescription())
                infoModelGetDescriptionIsEmpty = cn.pririrex.www.utils.StringUtils.isEmpty(infoModelGetDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelGetMatchStateN1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelLabelIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Of the condition bits, the league bit 0x1000 is the one tested later. It lets league
            // + " " be built only when the league is non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelLeagueIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // An empty description, as judged by StringUtils.isEmpty, maps to GONE for tipTv;
            // anything else maps to VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelGetDescriptionIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read StringUtils.isEmpty(info.model.getDescription()) ? View.GONE : View.VISIBLE
                infoModelGetDescriptionViewGONEViewVISIBLE = infoModelGetDescriptionIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null label becomes "" here, so compTimeText never includes the word null for a missing
        // label.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.model.getLabel() == null ? "" : info.model.getLabel()
                infoModelClipText = (infoModelLabelIsNull) ? "" : infoModelLabel;
                // read info.model.getMatchState() == -1 ? info.model.isHasHighlights() : false
                if(infoModelGetMatchStateN1) {
                    // btnPlay shows only when the match state is -1 and highlights exist. State -1
                    // without highlights, or any other state, gives GONE.
                    infoModelMatchStateN1 = infoModelIsHasHighlights;
                }
                else {
                    infoModelMatchStateN1 = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelMatchStateN1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (info.model.getMatchState() == -1 ? info.model.isHasHighlights() : false) ? View.VISIBLE : View.GONE
                infoModelMatchStateN1ViewVISIBLEViewGONE = infoModelMatchStateN1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a league L gives "L " here. A null league skips this block, and the prefix
        // becomes "" below.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read (info.model.getLeague()) + (" ")
                infoModelLeagueSpace = (infoModelLeague) + (" ");
        }
        // The guest and home names are each fetched only under their own branch bit, so an away
        // row never calls getHome.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (infoModel != null) {
                    // read info.model.getGuest()
                    hcNameInfoModelGetGuest = infoModel.getGuest();
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                if (infoModel != null) {
                    // read info.model.getHome()
                    hcNameInfoModelGetHome = infoModel.getHome();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (infoModel != null) {
                    // read info.model.getHomeLogo()
                    infoModelGetHomeLogo = infoModel.getHomeLogo();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (infoModel != null) {
                    // read info.model.getGuestLogo()
                    hcIconInfoModelGetGuestLogo = infoModel.getGuestLogo();
                }
        }
        // Example: when isHome is false, hcIconUrl comes from getGuestLogo and the name from
        // getGuest. League L with label B gives compTimeText "L B"; a null league and null label
        // give "".
        if ((dirtyFlags & 0x3L) != 0) {

                // read !isHome(info) ? info.model.getGuestLogo() : info.model.getHomeLogo()
                hcIconUrl = (infoIsAway) ? hcIconInfoModelGetGuestLogo : infoModelGetHomeLogo;
                // read info.model.getLeague() == null ? "" : (info.model.getLeague()) + (" ")
                compTimeLeaguePrefix = (infoModelLeagueIsNull) ? "" : infoModelLeagueSpace;
                // read !isHome(info) ? info.model.getGuest() : info.model.getHome()
                hcNameText = (infoIsAway) ? hcNameInfoModelGetGuest : hcNameInfoModelGetHome;
                // read (league prefix) + (label)
                compTimeText = (compTimeLeaguePrefix) + (infoModelClipText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPlay.setVisibility(infoModelMatchStateN1ViewVISIBLEViewGONE);
            // markMatch receives the whole info for btnYuyue, and nothing in this pass depends on
            // it.
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.markMatch(this.btnYuyue, info);
            // The chosen URL goes to Common.imageLoader together with the default_team_logo
            // drawable.
            cn.pririrex.www.utils.Common.imageLoader(this.hcIcon, hcIconUrl, getDrawableFromResource(hcIcon, R.drawable.default_team_logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hcName, hcNameText);
            // For a match that isn't hot this passes null, so a view last bound to a hot match
            // loses its marker.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.compTime, infoModelIsHotDrawableFromResourceCompneDrawableHotRecommendNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compTime, compTimeText);
            // setScore gets the whole info and the constant 1, not a value read from the model.
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.setScore(this.hcScore, info, 1);
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.setMatchState2(this.state, infoModelGetMatchState, infoModelDisplayState, infoModelIsHasHighlights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, infoModelMatchTime);
            // setLiveTime runs after the plain setText on the same view, so any text it sets
            // replaces the match time.
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.setLiveTime(this.time, info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, infoModelGetDescription);
            // The tip is written even when hidden; only its visibility follows the emptiness
            // check.
            this.tipTv.setVisibility(infoModelGetDescriptionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
