/*
 * Shows a paged, pull-to-refresh list of posts for one circle category, which arrives as a
 * ChatTypesBean in the launching Intent. The SwipeRefreshActivity base class drives loading
 * through the overrides here: getFirstCall and getNextCall build the Retrofit requests,
 * needLoadMore decides whether paging continues, and executeData fills the adapter. The current
 * sort key, getQueryFirst, is shared by the popup menu, both request builders and the EventBus
 * handlers; changing it is followed by getFirstData so the list is fetched again. The toolbar
 * background fades in as the list scrolls, and the EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package cn.pririrex.www.functions.circle.categories;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.activities.LoginActivity;
import cn.pririrex.www.activities.SendCircleChatActivity;
import cn.pririrex.www.entities.circle.ChatTypesBean;
import cn.pririrex.www.entities.circle.CircleListInfo;
import cn.pririrex.www.entities.circle.CircleTypesInfo;
import cn.pririrex.www.event.DeletePostItemEvent;
import cn.pririrex.www.event.SendCircleSuccessEvent;
import cn.pririrex.www.functions.base_abstract_utils.SwipeRefreshActivity;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

import data.VipcDataClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CircleTypesActivity extends SwipeRefreshActivity<CircleListInfo<CircleTypesInfo>, CircleTypesAdapter> {
    public static final String DATA_KEY = "dataKey";
    private ChatTypesBean chatTypesBean;
    /**
     * Server-side sort fields: post id for posting time, comment time for latest reply, and hot
     * level for popularity.
     */
    private final String queryTimeFirst = "_id";
    private final String queryCommentFirst = "commentTime";
    private final String queryHotFirst = "hotLevel";
    /**
     * Current sort key, sent with every first-page and next-page request; it starts as posting
     * time and only the popup menu changes it.
     */
    private String getQueryFirst = queryTimeFirst;
    /**
     * Total vertical scroll in pixels since the last reset; currentAlpha is the toolbar background
     * alpha derived from it, kept within 0..255.
     */
    private int mDistance = 0;
    private int currentAlpha = 0;
    private View toolbarRoot;


    @Override
    protected int getContentViewId() {
        return R.layout.actvity_circle_type;
    }

    @Override
    public CircleTypesAdapter getAdapter() {
        return new CircleTypesAdapter(new ArrayList<CircleTypesInfo>());
    }

    private TextView toolbarText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(R.id.root);
        // The Intent must carry extras with a ChatTypesBean under DATA_KEY, otherwise this line
        // throws; it must run before getToolbarBgResId, which reads the bean's type.
        chatTypesBean = (ChatTypesBean) getIntent().getExtras().getSerializable(DATA_KEY);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarText = toolbar.findViewById(R.id.toolbar_title);
        // The initial title matches the default sort key, queryTimeFirst.
        toolbarText.setText("按发帖时间");
        toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUpMenu();
            }
        });
        setSupportActionBar(toolbar);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_btn);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarRoot = findViewById(R.id.toolbarRoot);
        // The colour depends on the category type; alpha 0 on the next line keeps the background
        // invisible until the list is scrolled.
        toolbarRoot.setBackgroundColor(getResources().getColor(getToolbarBgResId()));
        toolbarRoot.getBackground().setAlpha(0);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Alpha follows the scroll distance up to 255: dy 100 gives alpha 100, a further
                // dy 200 gives distance 300 and alpha 255, and scrolling back to distance 200
                // gives alpha 200 through the first branch.
                mDistance += dy;
                if (currentAlpha <= 255 && mDistance <= 255) {
                    currentAlpha = mDistance;
                } else if (currentAlpha < 255 && mDistance > 255) {
                    currentAlpha = 255;
                } else if (currentAlpha > 255 && mDistance < 255) {
                    currentAlpha = mDistance;
                }
                toolbarRoot.getBackground().setAlpha(currentAlpha);
            }
        });
        // Subscribers run on the main thread; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public Call<CircleListInfo<CircleTypesInfo>> getFirstCall() {
        // First page for this category, ordered by the current sort key.
        return VipcDataClient.getInstance().getNewCircleData().getCircleTypeFirst(chatTypesBean.getId(), getQueryFirst);
    }

    @Override
    public boolean needLoadMore(Response<CircleListInfo<CircleTypesInfo>> response) {
        // Paging continues while the server reports remaining items; this assumes a non-null body.
        return (response.body().getResidue() > 0);
    }

    @Override
    public Call<CircleListInfo<CircleTypesInfo>> getNextCall() {
        // The next page is anchored on the adapter's last chat id and uses the same sort key, so
        // it continues the ordering of the first page.
        return VipcDataClient.getInstance().getNewCircleData().getCircleTypeNext(chatTypesBean.getId(), adapter.getLastChatId(), getQueryFirst);
    }

    @Override
    public void executeData(Response<CircleListInfo<CircleTypesInfo>> response, boolean isFirstData) {
        toolbarRoot.setVisibility(View.VISIBLE);
        // A first page starts a fresh list, so the scroll state and toolbar alpha are reset, and a
        // synthetic header item is added before the posts.
        if (isFirstData) {
            resetToolbarAlpha();
            CircleTypesInfo circleTypesInfo = new CircleTypesInfo();
            // The header is a CircleTypesInfo with _id "header" that carries the category's name,
            // type, icon and the total post count from the response.
            circleTypesInfo.set_id("header");
            circleTypesInfo.setTotal(response.body().getTotal());
            circleTypesInfo.setChatType(chatTypesBean.getId());
            circleTypesInfo.setName(chatTypesBean.getName());
            circleTypesInfo.setCircleTypeString(chatTypesBean.getType());
            circleTypesInfo.setImageIcon(chatTypesBean.getImage());
            adapter.addData(circleTypesInfo);
        }
        adapter.addData(response.body().getList());
    }


    /**
     * Opens a bottom popup with three sort options and a fourth entry that only closes it; picking
     * a sort option switches the key, updates the title and reloads.
     */
    public void showPopUpMenu() {
        View contentView = View.inflate(getApplicationContext(), R.layout.view_circle_type_choice_popupwindow, null);
        // 第一个参数：内容
        // 第二个参数：宽
        // 第三个参数:高
        // 第四个参数:是否需要焦点. true 点其他的地方就让popupWindow 消失
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xFF000000);
        dw.setAlpha(125);
        // 设置背景
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The activity window is dimmed to 0.7 while the popup is open; the dismiss listener below
        // restores it to 1, so the dim ends however the popup closes.
        final WindowManager.LayoutParams lp = CircleTypesActivity.this.getWindow().getAttributes();
        lp.alpha = 0.7f;
        lp.windowAnimations = R.style.alphaAnimation;
        CircleTypesActivity.this.getWindow().setAttributes(lp);
        mPopupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = CircleTypesActivity.this.getWindow().getAttributes();
            lp1.alpha = 1f;
            lp1.windowAnimations = R.style.alphaAnimation;
            CircleTypesActivity.this.getWindow().setAttributes(lp1);

        });
        TextView tvOne = contentView.findViewById(R.id.tvOne);
        TextView tvTwo = contentView.findViewById(R.id.tvTwo);
        TextView tvThree = contentView.findViewById(R.id.tvThree);
        TextView tvFour = contentView.findViewById(R.id.tvFour);
        tvFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // The refresh indicator is shown before the reload.
                swipeRefreshLayout.setRefreshing(true);
                // Only the three sort views get this listener, so one case always sets the title.
                String title = "";
                switch (view.getId()) {
                    case R.id.tvOne:
                        getQueryFirst = queryTimeFirst;
                        title = "按发帖时间";
                        break;
                    case R.id.tvTwo:
                        getQueryFirst = queryCommentFirst;
                        title = "按回复时间";
                        break;
                    case R.id.tvThree:
                        getQueryFirst = queryHotFirst;
                        title = "按热门";
                        break;
                }
                toolbarText.setText(title);
                getFirstData();
            }
        };
        tvOne.setOnClickListener(listener);
        tvTwo.setOnClickListener(listener);
        tvThree.setOnClickListener(listener);
        // Anchored at the bottom and raised by the virtual key height, so the popup sits above the
        // on-screen navigation keys.
        mPopupWindow.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, Common.getVirtualKeyHeight(CircleTypesActivity.this));
    }

    /**
     * Called for each first page so that a new sort order or a refresh starts at the top with a
     * transparent toolbar.
     */
    private void resetToolbarAlpha() {
        recyclerView.scrollToPosition(0);
        toolbarRoot.getBackground().setAlpha(0);
        mDistance = 0;
        currentAlpha = 0;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    protected @ColorRes
    int getToolbarBgResId() {
        // Football and basketball get their own colours, and "default" or any other type falls
        // back to the gossip colour; a null type would throw in this string switch.
        switch (chatTypesBean.getType()) {
            case "default":
                return R.color.circleGossipBg;
            case "football":
                return R.color.circleFootballBg;
            case "basketball":
                return R.color.circleBasketballBg;
            default:
                return R.color.circleGossipBg;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_circle, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Posting requires login; a logged-out user is sent to the login screen instead, and the
        // item counts as handled either way.
        if (id == R.id.send) {
            if (!StateManager.getDefaultInstance().isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
                return true;
            }
            // The category id is passed under "sendCircleType".
            startActivity(new Intent(this, SendCircleChatActivity.class).putExtra("sendCircleType", chatTypesBean.getId()));
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SendCircleSuccessEvent sendCircleSuccessEvent) {
        // The list is reloaded after a successful post only when it is sorted by posting time;
        // with the other keys it stays as it is.
        if (getQueryFirst.equals(queryTimeFirst)) {
            getFirstData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeletePostItemEvent deletePostItemEvent) {
        // The same rule as above applies after a post is deleted.
        if (getQueryFirst.equals(queryTimeFirst)) {
            getFirstData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
