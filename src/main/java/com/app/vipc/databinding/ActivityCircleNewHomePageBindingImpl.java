/*
 * Concrete binding for the circle home page. The constructor picks the toolbar, pager, avatar and
 * four text views out of the array that mapBindings fills, by slot number. Setting the user info,
 * or invalidating everything, raises one dirty flag and requests a rebind. executeBindings then
 * lowers the flag and, if info is present, loads the avatar with a placeholder and writes the
 * nickname and three prefixed counts. The flag is read and written only under the instance lock,
 * so hasPendingBindings and the setters see a consistent value.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.CircleUserInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.BR;
import com.app.vipc.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Shows the user's avatar, name and his follows, fans and posts counts.
 */
public class ActivityCircleNewHomePageBindingImpl extends ActivityCircleNewHomePageBinding {
    /**
     * Maps each view id to the slot where the constructor will find that view. Only slots 1 to 7
     * come from this map, which is why mapBindings is asked for an 8-entry array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvNickName, 4);
        sViewsWithIds.put(R.id.focus, 5);
        sViewsWithIds.put(R.id.fans, 6);
        sViewsWithIds.put(R.id.publishTv, 7);
    }

    private final ImageView avatar;
    private final TextView nickname, focus, fans, posts;
    /**
     * Starts true, so the first pass after construction writes the views. Because there is only
     * one flag, any change rebinds every view.
     */
    private boolean dirty = true;

    public ActivityCircleNewHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityCircleNewHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[1], (ViewPager) bindings[2]);
        avatar = (ImageView) bindings[3];
        nickname = (TextView) bindings[4];
        focus = (TextView) bindings[5];
        fans = (TextView) bindings[6];
        posts = (TextView) bindings[7];
        setRootTag(root);
        // Schedules a first pass even if setUserInfo is never called. With no user info, that pass
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void setUserInfo(@Nullable CircleUserInfo userInfo) {
        mUserInfo = userInfo;
        synchronized (this) {
            dirty = true;
        }
        // Listeners on the userInfo property are told about the new value at once. The views
        // change later, when the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.userInfo);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false, so a generic caller can tell the value was not
        // taken.
        if (variableId != BR.userInfo) {
            return false;
        }
        setUserInfo((CircleUserInfo) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before mUserInfo is read. A setUserInfo call that lands during this
        // pass therefore raises the flag again and gets a pass of its own.
        synchronized (this) {
            dirty = false;
        }
        CircleUserInfo info = mUserInfo;
        // With no user info, the views keep whatever they showed before; nothing is reset to
        // blank.
        if (info == null) {
            return;
        }
        Common.imageLoader(avatar, info.getAvatar(), avatar.getResources().getDrawable(R.drawable.new_avatar_place_holder));
        nickname.setText(info.getNickname());
        // Each count is appended to a fixed label prefix and a space. For example, an interest
        // count of 12 shows as that prefix followed by "12".
        focus.setText("关注 " + info.getInterestCount());
        fans.setText("粉丝 " + info.getFansCount());
        posts.setText("帖子 " + info.getPostCount());
    }
}
