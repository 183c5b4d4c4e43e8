/*
 * Binds one row from a single FutureMatchEntity, writing its league, match time, guest, home and
 * separate values into five text views in that order. setFutureMatch stores the entity and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings runs its whole update whenever either bit
 * is in the snapshot it takes and clears under the lock.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMatchDetailBbHistoryFutureBindingImpl extends ItemMatchDetailBbHistoryFutureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so the six binding slots are the root layout and the five tagged
        // text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * All bits set at construction make hasPendingBindings true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchDetailBbHistoryFutureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMatchDetailBbHistoryFutureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // This schedules the first bind, so the text views are filled with defaults even before
        // setFutureMatch is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 is the only accepted variable id; the cast throws ClassCastException if an object of
        // another type is passed with it.
        if (21 == variableId) {
            setFutureMatch((cn.pririrex.www.entities.MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFutureMatch(@Nullable cn.pririrex.www.entities.MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity FutureMatch) {
        this.mFutureMatch = FutureMatch;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled bind picks up the new entity;
            // several calls before it runs lead to a single bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change alone never causes a rebind and this
        // always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets a setFutureMatch made during
            // binding set a new bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity futureMatch = mFutureMatch;
        java.lang.String futureMatchGetGuest = null;
        java.lang.String futureMatchGetLeague = null;
        java.lang.String futureMatchGetMatchTimeJavaLangStringMViewMboundView2SetTextFutureMatchGetMatchTime = null;
        java.lang.String futureMatchGetSeparateToString = null;
        java.lang.String futureMatchGetHome = null;
        int futureMatchGetSeparate = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the four strings null, which empties their text views, and
                // leaves separate at 0, which String.valueOf turns into "0" for mboundView5.
                if (futureMatch != null) {
                    // read futureMatch.guest
                    futureMatchGetGuest = futureMatch.getGuest();
                    // read futureMatch.league
                    futureMatchGetLeague = futureMatch.getLeague();
                    // read futureMatch.home
                    futureMatchGetHome = futureMatch.getHome();
                    // read futureMatch.separate
                    futureMatchGetSeparate = futureMatch.getSeparate();
                    // read futureMatch.matchTime
                    futureMatchGetMatchTimeJavaLangStringMViewMboundView2SetTextFutureMatchGetMatchTime = futureMatch.getMatchTime();
                }


            // read String.valueOf(futureMatch.separate)
            futureMatchGetSeparateToString = java.lang.String.valueOf(futureMatchGetSeparate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together on every bind, so a newly set entity never
            // leaves text from the previous one in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, futureMatchGetLeague);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, futureMatchGetMatchTimeJavaLangStringMViewMboundView2SetTextFutureMatchGetMatchTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, futureMatchGetGuest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, futureMatchGetHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, futureMatchGetSeparateToString);
        }
    }
}
