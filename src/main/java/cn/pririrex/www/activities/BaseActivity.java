package cn.pririrex.www.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.application.AppManager;

import com.androidquery.AQuery;
import com.app.vipc.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of the app's screens: the view helper, the status bar tint, the toolbar set-up and the
 * request lifetime bound to the screen's.
 */
public class BaseActivity extends AppCompatActivity {
    protected AQuery mAq;
    protected Context mContext;
    protected SystemBarTintManager tintManager;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mAq = new AQuery(this);
        AppManager.addActivity(this);
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.NewRedTheme);
    }

    /**
     * The screen's toolbar (R.id.toolbar inside rootViewId): title, menu and, with homeAsUp, a back
     * arrow that closes the screen.
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener listener, int menuResId, boolean homeAsUp, int rootViewId) {
        View root = findViewById(rootViewId);
        Toolbar toolbar = (root != null ? root : getWindow().getDecorView()).findViewById(R.id.toolbar);
        if (toolbar == null) {
            return null;
        }
        if (menuResId > 0) {
            toolbar.inflateMenu(menuResId);
        }
        if (listener != null) {
            toolbar.setOnMenuItemClickListener(listener);
        }
        if (homeAsUp) {
            toolbar.setNavigationIcon(R.drawable.back_btn);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        toolbar.setTitle("");
        setToolbarTitle(title);
        return toolbar;
    }

    /** A list screen: the toolbar in R.id.root with a back arrow, and the vertical R.id.recyclerView. */
    protected RecyclerView initList(int layoutId, String title) {
        setContentView(layoutId);
        initToolbar(title, null, 0, true, R.id.root);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        return recyclerView;
    }

    public void setToolbarTitle(String title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /** Content drawn under a transparent status bar; rootViewId keeps its views below it. */
    public void setTransparentStatusBar(int rootViewId) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        tintManager.setStatusBarTintEnabled(false);
        View root = findViewById(rootViewId);
        if (root != null) {
            root.setFitsSystemWindows(true);
        }
    }

    /** Ends a request's subscription when the screen is destroyed. */
    public <T> Observable.Transformer<T, T> bindToLife() {
        return observable -> observable.takeUntil(destroyed);
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(this);
        AppManager.removeActivity(this);
        super.onDestroy();
    }
}
