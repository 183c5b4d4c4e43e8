/*
 * Switches fragments in a container as a RadioGroup's buttons are checked. The constructor
 * registers itself as the group's listener and shows tab 0. Each check maps the checked id to the
 * button's child index and calls showTab, which hides the current fragment and shows or adds the
 * chosen one in one transaction that is committed at once. Child i of the group must match
 * fragments index i. currentTab is the state showTab and getCurrentFragment share, with -1 meaning
 * nothing has been shown yet.
 */
package cn.pririrex.www.adapters;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Tabs made of a RadioGroup: the button at index i shows fragments[i] in the container (the others
 * are hidden, not removed). The first tab is shown at once.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {
    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final int containerId;
    private final RadioGroup rgs;
    private int currentTab = -1;
    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments, int containerId, RadioGroup rgs) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        this.rgs = rgs;
        rgs.setOnCheckedChangeListener(this);
        if (!fragments.isEmpty()) {
            // showTab runs before check(), so currentTab is already 0 when the check fires
            // onCheckedChanged; showTab then returns early instead of committing a second time.
            showTab(0);
            rgs.check(rgs.getChildAt(0).getId());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < rgs.getChildCount(); i++) {
            // A button's position in the group is its fragment index, e.g. checking the third
            // button gives i = 2 and shows fragments.get(2). An id that matches no child changes
            // nothing, and the extra listener is not told.
            if (rgs.getChildAt(i).getId() == checkedId) {
                showTab(i);
                if (onRgsExtraCheckedChangedListener != null) {
                    onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(group, checkedId, i);
                }
                return;
            }
        }
    }

    private void showTab(int index) {
        // Checking the tab already shown starts no transaction and does not change currentTab.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (currentTab >= 0) {
            ft.hide(fragments.get(currentTab));
        }
        Fragment fragment = fragments.get(index);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(containerId, fragment);
        }
        // commitNow applies the hide and show before showTab returns, so currentTab and the
        // visible fragment agree. The AllowingStateLoss form runs even after the state has been
        // saved, but such a change can be lost when the activity is restored.
        ft.commitNowAllowingStateLoss();
        currentTab = index;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener listener) {
        onRgsExtraCheckedChangedListener = listener;
    }

    public interface OnRgsExtraCheckedChangedListener {
        void OnRgsExtraCheckedChanged(RadioGroup rg, int checkedId, int index);
    }
}
