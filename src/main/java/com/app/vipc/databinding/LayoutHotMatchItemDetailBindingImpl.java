/*
 * Fills one hot-match row from a HotMatchModel and a football flag, using a single dirty boolean
 * instead of one bit per variable. Each setter, whether called directly or through setVariable,
 * stores its value, raises the flag, notifies listeners and asks for a rebind. executeBindings
 * later clears the flag and, if a model is set, writes all six text views in one pass. The
 * football flag decides the side order: football puts the home team on the left and its score
 * first, and any other value swaps both.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cai88.entities.HotMatchModel;

import com.app.vipc.BR;
import com.app.vipc.R;

/**
 * Football shows the home team on the left, basketball the guest team; the time cell shows the
 * match state when there is one (matchStateBg).
 */
public class LayoutHotMatchItemDetailBindingImpl extends LayoutHotMatchItemDetailBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slots 1 to 6 are
     * the views cast in the constructor, so a new view needs an entry here, a cast there and a
     * larger slot count.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_league, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
    }

    private final TextView league, time, left, score, right, count;
    /**
     * Starts true so the first pass writes the views. It is only read or written inside blocks
     * synchronized on this binding.
     */
    private boolean dirty = true;

    public LayoutHotMatchItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the six ids above plus slot 0, which this class never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutHotMatchItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        league = (TextView) bindings[1];
        time = (TextView) bindings[2];
        left = (TextView) bindings[3];
        score = (TextView) bindings[4];
        right = (TextView) bindings[5];
        count = (TextView) bindings[6];
        setRootTag(root);
        // Marks everything dirty so the row binds on its first frame even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable HotMatchModel model) {
        mModel = model;
        changed(BR.model);
    }

    @Override
    public void setIsFootballCode(boolean isFootballCode) {
        mIsFootballCode = isFootballCode;
        changed(BR.isFootballCode);
    }

    /**
     * Shared by both setters. The flag is raised before notifying and requesting the rebind, so
     * the pass that gets scheduled finds it set.
     */
    private void changed(int id) {
        synchronized (this) {
            dirty = true;
        }
        notifyPropertyChanged(id);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * Routes generic setVariable calls to the two typed setters, and returns false for any other
     * id so the caller knows this binding does not hold that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.model) {
            setModel((HotMatchModel) variable);
        } else if (variableId == BR.isFootballCode) {
            setIsFootballCode((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so there are never
        // field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the variables are read, so a setter that runs during this
            // pass raises it again and schedules another pass.
            dirty = false;
        }
        HotMatchModel model = mModel;
        // With no model the views keep whatever they showed last; they are not blanked.
        if (model == null) {
            return;
        }
        league.setText(model.getLeagueName());
        time.setText(model.getMatchTimeOrState());
        HotMatchModel.setmatchStateBg(time, model.getDisplayState());
        String home = model.getHomeTeamName(), guest = model.getGuestTeamName();
        String homeScore = model.getHomeScore(), guestScore = model.getGuestScore();
        // Example: home A, guest B, scores 2 and 1. Football gives A, 2:1, B; otherwise it gives
        // B, 1:2, A.
        left.setText(mIsFootballCode ? home : guest);
        right.setText(mIsFootballCode ? guest : home);
        // If either score is missing, the middle cell shows VS instead of a half-filled score.
        score.setText(homeScore == null || guestScore == null ? "VS"
                : mIsFootballCode ? homeScore + ":" + guestScore : guestScore + ":" + homeScore);
        // The count is concatenated with a fixed suffix, so the text follows whatever
        // getRecommendCount returns.
        count.setText(model.getRecommendCount() + "篇推荐");
    }
}
