package cn.pririrex.www.activities;

import android.os.Bundle;

import cn.pririrex.www.fragments.CircleSheetMyfocusFragment;

import com.app.vipc.R;

/**
 * "我的关注": the posts of the users the logged-in user follows (CircleSheetMyfocusFragment, which
 * has its own toolbar).
 */
public class CircleNewMyFocusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new CircleSheetMyfocusFragment()).commit();
        }
    }
}
