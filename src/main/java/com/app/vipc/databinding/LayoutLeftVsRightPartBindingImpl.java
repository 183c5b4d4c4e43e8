/*
 * Binds a row layout (a LinearLayout and six TextViews) to five variables: a forecast model, a
 * news brief model, a league string, a start time string and a flag. Each setter stores its value,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, and it touches only the views whose masks match. Bit 0x1 is the model, 0x2
 * the news brief, 0x4 the league, 0x10 the start time and 0x20 a full invalidation, so every mask
 * tested there includes 0x20.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

public class LayoutLeftVsRightPartBindingImpl extends LayoutLeftVsRightPartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. sViewsWithIds maps tv_vs to slot 6 of the bindings array, and the
        // other slots are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vs, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutLeftVsRightPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5 and tv_vs at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLeftVsRightPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered and onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, so the views carry no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLeague.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending per-variable bits are replaced by 0x20,
                // which every mask in executeBindings already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set by another thread is seen here.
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
        if (14 == variableId) {
            setModel((cai88.entities.ForecastModel) variable);
        }
        else if (72 == variableId) {
            setNewsBriefModel((cai88.entities.NewsBriefModel) variable);
        }
        else if (22 == variableId) {
            setLeague((String) variable);
        }
        else if (87 == variableId) {
            setIs2x1((Boolean) variable);
        }
        else if (65 == variableId) {
            setStartTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cai88.entities.ForecastModel Model) {
        // Each bound setter follows the same steps: store the field, OR its bit under the lock,
        // notify observers with the variable's id, then request a rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setNewsBriefModel(@Nullable cai88.entities.NewsBriefModel NewsBriefModel) {
        this.mNewsBriefModel = NewsBriefModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setLeague(@Nullable String League) {
        this.mLeague = League;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIs2x1(@Nullable Boolean Is2x1) {
        this.mIs2x1 = Is2x1;
    }
    @Override
    public void setStartTime(@Nullable String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHometeam = null;
        cai88.entities.ForecastModel model = mModel;
        java.lang.String newsBriefModelGamename = null;
        cai88.entities.NewsBriefModel newsBriefModel = mNewsBriefModel;
        java.lang.String league = mLeague;
        boolean leagueEmptyIsBlank1 = false;
        java.lang.String startTime = mStartTime;
        boolean leagueEmptyIsBlank = false;
        java.lang.String modelGuestteam = null;

        if ((dirtyFlags & 0x31L) != 0) {

                // Team names are read only when the model or a full invalidation is pending. A
                // null model leaves both names null.
                if ((dirtyFlags & 0x21L) != 0 && model != null) {
                    // read model.guestteam
                    modelGuestteam = model.guestteam;
                    // read model.hometeam
                    modelHometeam = model.hometeam;
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (newsBriefModel != null) {
                    // read newsBriefModel.gamename
                    newsBriefModelGamename = newsBriefModel.gamename;
                }

                // The fixed two-character substring is removed with replaceAll; a name that does
                // not contain it is kept as is.
                if (newsBriefModelGamename != null) {
                    // drop "\u7ade\u5f69" from the game name
                    newsBriefModelGamename = newsBriefModelGamename.replaceAll("\u7ade\u5f69", "");
                }
        }
        // Also runs for a start-time change alone (0x10), reading model.leaguename directly
        // because the 0x21 block above may have been skipped. Example: startTime "20:00" and
        // leaguename "Cup" give "20:00Cup".
        if ((dirtyFlags & 0x31L) != 0) {

                // read startTime + model.leaguename
                startTime = startTime + (model != null ? model.leaguename : null);
        }
        // The two StrUtil checks are computed separately, and each drives one view's visibility
        // below.
        if ((dirtyFlags & 0x24L) != 0) {

                    // read StrUtil.isBlank(league)
                    leagueEmptyIsBlank1 = StrUtil.isBlank(league);
                    // read StrUtil.isNotBlank(league)
                    leagueEmptyIsBlank = StrUtil.isNotBlank(league);
            if((dirtyFlags & 0x24L) != 0) {
                if(leagueEmptyIsBlank1) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(leagueEmptyIsBlank) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
            // Each group of views is written only when its mask hits. Example: after setLeague
            // alone the flags are 0x4, so only the 0x24 block runs, and mboundView1, tvLeft,
            // tvRight and tvTitle's text keep their old values.
            if ((dirtyFlags & 0x22L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsBriefModelGamename);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeague, league);
                // tvTitle is shown only when StrUtil.isBlank(league) is true, and tvLeague only
                // when StrUtil.isNotBlank(league) is true.
                this.tvTitle.setVisibility((leagueEmptyIsBlank1) ? android.view.View.VISIBLE : android.view.View.GONE);
                this.tvLeague.setVisibility((leagueEmptyIsBlank) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, modelHometeam);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, modelGuestteam);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, startTime);
            }
    }
}
