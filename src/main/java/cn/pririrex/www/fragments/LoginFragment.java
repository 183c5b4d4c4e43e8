/*
 * Older login entry screen, marked deprecated, offering two buttons that swap in LandFragment or
 * RegFragment inside login_layout_id. It inflates a data-binding layout, sets it as content, then
 * sets up a titled toolbar with a menu.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentLoginBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Deprecated
public class LoginFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Uses the base class's inflater and container fields rather than parameters, so it relies
        // on BaseFragment having set them before this runs.
        FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        this.setContentView(binding.getRoot());
        initToolbar("", new Toolbar.OnMenuItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onMenuItemClick(MenuItem item) {
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                // Returning false leaves every menu click unhandled here, so it only gets tracked.
                return false;
            }
        }, R.menu.menu_dati_booking);
        getActionB().setTitle("登录");
        // Both buttons use plain replaceFragment, while LandFragment uses the animated variant for
        // its own swaps.
        Common.setRxClicks(binding.btnLand.btn, o -> {
            Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new LandFragment());
        });
        Common.setRxClicks(binding.btnReg.btn, o -> {
            Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.login_layout_id, new RegFragment());
        });
    }

}
