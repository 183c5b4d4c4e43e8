/*
 * Binds a live-match screen to one LiveMatchInfo. It finds 15 views and included bindings. On a
 * rebind it fills two included ImageTv bindings with team names, ranks, logos, placeholders and
 * bottom icons, and fills three TextViews with score, time and status. setInfo and changes in the
 * three includes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock, uses LiveLobbyTabAdapter.isHome to decide which side shows the
 * home team, and pushes the values. The includes run after they receive their values, and the web
 * view stub's binding runs only once it exists.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 15 binding slots. The tab indicator include sits inside the view at slot
        // 1, and its binding is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"tab_indicator_layout"},
            new int[] {9},
            new int[] {R.layout.tab_indicator_layout});
        // The view at slot 3 holds two image_tv includes. Their bindings fill slot 10 (left) and
        // slot 11 (right).
        sIncludes.setIncludes(3, 
            new String[] {"image_tv", "image_tv"},
            new int[] {10, 11},
            new int[] {R.layout.image_tv, R.layout.image_tv});
        // Maps view ids to their slots in the bindings array so mapBindings can place the views it
        // finds by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentBarRoot, 7);
        sViewsWithIds.put(R.id.toolbarRoot, 8);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.tv_match_date, 13);
        sViewsWithIds.put(R.id.webviewRoot, 14);
    }

    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the indicator, right and left includes,
        // numbered 0, 1 and 2 in onFieldChange. Slot 14 is a ViewStub, so it is wrapped in a proxy
        // that can bind its layout after inflation.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.app.vipc.databinding.TabIndicatorLayoutBinding) bindings[9]
            , (com.app.vipc.databinding.ImageTvBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.app.vipc.databinding.ImageTvBinding) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            );
        // Clears the tags the layout used to mark bound views, since mapBindings has already found
        // them.
        this.content.setTag(null);
        this.header.setTag(null);
        this.headerRoot.setTag(null);
        this.liveRoomRoot.setTag(null);
        this.tvBf.setTag(null);
        this.tvIssues.setTag(null);
        this.tvStatus.setTag(null);
        // Makes this binding the parent of whatever binding the stub creates when it is inflated,
        // so executeBindings can drive it.
        this.webviewRoot.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value. This overwrites the
        // all-ones start value of mDirtyFlags, which is set before this constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. It is assigned rather than ORed because a full
                // rebind makes any other pending bit redundant.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own flags, so each is invalidated separately.
        indicator.invalidateAll();
        leftImageTv.invalidateAll();
        rightImageTv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three includes has some,
            // returning on the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indicator.hasPendingBindings()) {
            return true;
        }
        if (leftImageTv.hasPendingBindings()) {
            return true;
        }
        if (rightImageTv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 18. The cast throws ClassCastException if the object is not a
        // LiveMatchInfo.
        boolean variableSet = true;
        // 18 is the id of the "info" variable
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
        // The field is written before the bit is set. executeBindings reads mInfo after taking the
        // flags, so the pass this bit triggers sees the new value.
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x8 marks the info variable. Together with 0x10 it forms the 0x18 mask that
            // gates almost all work in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 18 changed, then schedules a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include so their observers follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        indicator.setLifecycleOwner(lifecycleOwner);
        leftImageTv.setLifecycleOwner(lifecycleOwner);
        rightImageTv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits 0x1, 0x2 and 0x4 record changes in the indicator, right and left includes. No mask
        // in executeBindings tests them, and all three includes are executed on every pass anyway.
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((com.app.vipc.databinding.TabIndicatorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRightImageTv((com.app.vipc.databinding.ImageTvBinding) object, fieldId);
            case 2 :
                return onChangeLeftImageTv((com.app.vipc.databinding.ImageTvBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeIndicator(com.app.vipc.databinding.TabIndicatorLayoutBinding Indicator, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true. Any other id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightImageTv(com.app.vipc.databinding.ImageTvBinding RightImageTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftImageTv(com.app.vipc.databinding.ImageTvBinding LeftImageTv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setInfo arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.LiveMatchInfo info = mInfo;
        java.lang.String infoType = null;
        boolean infoTypeEqualsFootball = false;
        boolean infoIsHome = false;
        boolean notInfoIsHome = false;
        cn.pririrex.www.entities.LiveModelInfo infoModel = null;
        java.lang.String infoModelHomeRank = null;
        java.lang.String infoModelGuestRank = null;
        java.lang.String infoModelGuest = null;
        java.lang.String infoModelHome = null;
        java.lang.String infoModelHomeLogo = null;
        java.lang.String infoModelGuestLogo = null;
        android.graphics.drawable.Drawable rightImageTvBottomIconRight = null;
        android.graphics.drawable.Drawable leftImageTvBottomIconLeft = null;
        android.graphics.drawable.Drawable basketballLeftPlaceHolder = null;
        android.graphics.drawable.Drawable basketballRightPlaceHolder = null;
        android.graphics.drawable.Drawable leftImageTvPlaceHolder = null;
        android.graphics.drawable.Drawable rightImageTvPlaceHolder = null;
        java.lang.String leftImageTvImageUrl = null;
        java.lang.String rightImageTvImageUrl = null;
        java.lang.String leftImageTvName = null;
        java.lang.String rightImageTvName = null;
        java.lang.String leftImageTvRank = null;
        java.lang.String rightImageTvRank = null;

        // Type and side are recomputed only when the info was set or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
                if (info != null) {
                    // read info.type
                    infoType = info.getType();
                }
                // read LiveLobbyTabAdapter.isHome(info)
                infoIsHome = cn.pririrex.www.adapters.LiveLobbyTabAdapter.isHome(info);
                // With a null info or a null type, infoTypeEqualsFootball stays false, so the
                // basketball placeholders are chosen.
                if (infoType != null) {
                    // read info.type.equals("football")
                    infoTypeEqualsFootball = infoType.equals("football");
                }
            // The bits added from here on exist only in the local copy. They record which
            // drawables and model fields this pass needs.
            if((dirtyFlags & 0x18L) != 0) {
                if(infoTypeEqualsFootball) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
                // When notInfoIsHome is true, the guest team goes on the left and the home team on
                // the right.
                notInfoIsHome = !infoIsHome;
            if((dirtyFlags & 0x80L) != 0) {
                if(notInfoIsHome) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Exactly one group of eight bits is added here, and every one of them lies in the
            // 0x1fe18600 mask, so the model is read whenever 0x18 was set.
            if((dirtyFlags & 0x18L) != 0) {
                if(notInfoIsHome) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(notInfoIsHome) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Example: isHome true gives notInfoIsHome false, so the left icon is
                // live_home_bottom_icon and the right is live_away_bottom_icon. isHome false swaps
                // them.
                rightImageTvBottomIconRight = ((notInfoIsHome) ? (getDrawableFromResource(getRoot(), R.drawable.live_home_bottom_icon)) : (getDrawableFromResource(getRoot(), R.drawable.live_away_bottom_icon)));
                leftImageTvBottomIconLeft = ((notInfoIsHome) ? (getDrawableFromResource(getRoot(), R.drawable.live_away_bottom_icon)) : (getDrawableFromResource(getRoot(), R.drawable.live_home_bottom_icon)));
        }
        // 0x80 and 0x800 are set only for a non-football type, so the basketball placeholders are
        // loaded only when they will be used.
        if ((dirtyFlags & 0x80L) != 0) {
                basketballLeftPlaceHolder = ((notInfoIsHome) ? (getDrawableFromResource(getRoot(), R.drawable.basketball_away_club_placeholder)) : (getDrawableFromResource(getRoot(), R.drawable.basketball_home_club_placeholder)));
        }
        if ((dirtyFlags & 0x800L) != 0) {
                basketballRightPlaceHolder = ((notInfoIsHome) ? (getDrawableFromResource(getRoot(), R.drawable.basketball_home_club_placeholder)) : (getDrawableFromResource(getRoot(), R.drawable.basketball_away_club_placeholder)));
        }
        if ((dirtyFlags & 0x1fe18600L) != 0) {
                if (info != null) {
                    // read info.model
                    infoModel = info.getModel();
                }
            // Each mask pairs one bit from the away branch with one from the home branch, so each
            // model field is read in both cases. With a null model, all of them stay null.
            if ((dirtyFlags & 0x2000400L) != 0) {
                if (infoModel != null) {
                    // read info.model.homeRank
                    infoModelHomeRank = infoModel.getHomeRank();
                }
            }
            if ((dirtyFlags & 0x4000200L) != 0) {
                if (infoModel != null) {
                    // read info.model.guestRank
                    infoModelGuestRank = infoModel.getGuestRank();
                }
            }
            if ((dirtyFlags & 0x10200000L) != 0) {
                if (infoModel != null) {
                    // read info.model.guest
                    infoModelGuest = infoModel.getGuest();
                }
            }
            if ((dirtyFlags & 0x8400000L) != 0) {
                if (infoModel != null) {
                    // read info.model.home
                    infoModelHome = infoModel.getHome();
                }
            }
            if ((dirtyFlags & 0x1008000L) != 0) {
                if (infoModel != null) {
                    // read info.model.homeLogo
                    infoModelHomeLogo = infoModel.getHomeLogo();
                }
            }
            if ((dirtyFlags & 0x810000L) != 0) {
                if (infoModel != null) {
                    // read info.model.guestLogo
                    infoModelGuestLogo = infoModel.getGuestLogo();
                }
            }
        }
        // Example: basketball with isHome true puts the home name, rank and logo on the left with
        // basketball_home_club_placeholder, and the guest's on the right with the away
        // placeholder. Football always uses the soccer home placeholder on the left and the soccer
        // away placeholder on the right, whichever side is home.
        if ((dirtyFlags & 0x18L) != 0) {
                leftImageTvPlaceHolder = ((infoTypeEqualsFootball) ? (getDrawableFromResource(getRoot(), R.drawable.soccer_home_club_placeholder)) : (basketballLeftPlaceHolder));
                rightImageTvRank = ((notInfoIsHome) ? (infoModelHomeRank) : (infoModelGuestRank));
                rightImageTvPlaceHolder = ((infoTypeEqualsFootball) ? (getDrawableFromResource(getRoot(), R.drawable.soccer_away_club_placeholder)) : (basketballRightPlaceHolder));
                leftImageTvImageUrl = ((notInfoIsHome) ? (infoModelGuestLogo) : (infoModelHomeLogo));
                rightImageTvName = ((notInfoIsHome) ? (infoModelHome) : (infoModelGuest));
                rightImageTvImageUrl = ((notInfoIsHome) ? (infoModelHomeLogo) : (infoModelGuestLogo));
                leftImageTvRank = ((notInfoIsHome) ? (infoModelGuestRank) : (infoModelHomeRank));
                leftImageTvName = ((notInfoIsHome) ? (infoModelGuest) : (infoModelHome));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.leftImageTv.setBottomIconLeft(leftImageTvBottomIconLeft);
            this.leftImageTv.setImageUrl(leftImageTvImageUrl);
            this.leftImageTv.setName(leftImageTvName);
            this.leftImageTv.setPlaceHolder(leftImageTvPlaceHolder);
            this.leftImageTv.setRank(leftImageTvRank);
            this.rightImageTv.setBottomIconRight(rightImageTvBottomIconRight);
            this.rightImageTv.setImageUrl(rightImageTvImageUrl);
            this.rightImageTv.setName(rightImageTvName);
            this.rightImageTv.setPlaceHolder(rightImageTvPlaceHolder);
            this.rightImageTv.setRank(rightImageTvRank);
            // Passes the whole info, possibly null, and a fixed fallback string to the score
            // helper. Time and status are written by static helpers on LiveRoomActivity.
            cn.pririrex.www.adapters.LiveLobbyTabAdapter.setBf(this.tvBf, info, "-- : --");
            cn.pririrex.www.functions.liveroom.LiveRoomActivity.setLiveRoomTime(this.tvIssues, info);
            cn.pririrex.www.functions.liveroom.LiveRoomActivity.setLiveRoomState(this.tvStatus, info);
        }
        // The includes run after their setters above, so they bind the values pushed in this pass.
        executeBindingsOn(indicator);
        executeBindingsOn(leftImageTv);
        executeBindingsOn(rightImageTv);
        // The stub's binding exists only after inflation, so it is skipped until then.
        if(webviewRoot.getBinding() != null) {
            executeBindingsOn(webviewRoot.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
