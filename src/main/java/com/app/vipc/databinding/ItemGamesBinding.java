/*
 * Binds item_games by finding its views by id and showing a NavigationInfo's name and
 * introduction. setData stores the item and calls invalidateAll, which raises a single dirty flag
 * and schedules executeBindings. executeBindings then clears the flag and writes both texts. The
 * icon is only exposed to callers. setVariable always returns false, so data reaches this binding
 * solely through setData.
 */
package com.app.vipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

/**
 * Binding of item_games (a row of the trend-chart game list): the game's icon, name and
 * introduction.
 */
public class ItemGamesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView Icon;
    private final TextView name;
    private final TextView introduction;
    private NavigationInfo mData;
    /**
     * The flag starts true, so a binding is already pending before setData is first called.
     */
    private boolean dirty = true;

    public ItemGamesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Icon = root.findViewById(R.id.gameIcon);
        name = root.findViewById(R.id.gameName);
        introduction = root.findViewById(R.id.gameIntro);
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    public void setData(@Nullable NavigationInfo data) {
        mData = data;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // If no item has been set, both texts receive null, which a TextView shows as empty.
        name.setText(mData != null ? mData.getName() : null);
        introduction.setText(mData != null ? mData.getIntroduction() : null);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
