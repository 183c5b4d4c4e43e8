/*
 * Builds a horizontal tab bar: setData inflates one equal-width tab per string into tabLayout, and
 * dispatchDraw paints a thin underline beneath the selected tab. The underline's x offset is
 * animated by an ObjectAnimator that drives the "tX" property through setTX, and each setTX call
 * triggers a redraw. A click forwards to the external listener first, then calls setSelected,
 * which recolours the labels and restarts the slide. Call changeTheme or changeTheme4AllOmission
 * before setData so the new colours and layout mode apply to the tabs being built, and call
 * setData before setSelected or changeShowText, which need tvArr.
 */
package cai88.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cai88.common.StrUtil;

import cn.pririrex.www.utils.Common;

import com.app.vipc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 带动画的自定义Tabview
 */
public class TabView extends LinearLayout implements View.OnClickListener {
    private Context context = null;
    private View.OnClickListener clickListener;
    private LayoutInflater inflater = null;
    private String[] strArr = null;
    private TextView[] tvArr = null;
    private View[] viewArr = null;
    /**
     * Text view of the selected tab; it stays null until setData runs, and dispatchDraw draws
     * nothing while it is null or detached.
     */
    private View mActiveView;
    private RelativeLayout tabMain;
    private LinearLayout tabLayout;
    private int selected = 0;
    /**
     * A value of -1 disables the dropdown arrow; otherwise setSelected shows the arrow on this tab
     * only while it is selected.
     */
    private int needMenuPosition=-1;//需要菜单弹出的位置
    /**
     * lp gives every tab weight 1 so the tabs split tabLayout's width equally; lp2 makes the label
     * fill its tab in themed mode.
     */
    private LinearLayout.LayoutParams lp,lp2;
    /**
     * Colour resource ids, not colour values; each is resolved through getColor when applied.
     */
    private int textColorNormal = R.color.gray;
    private int textColorChecked = R.color.yellowred;
    /**
     * ARGB value handed straight to paint for the underline.
     */
    private int tabItemCheckedColor = 0xFFE5233F;//下划线
    /**
     * Last drawn width of tabLayout; a change makes dispatchDraw recompute the indicator width.
     */
    private int preWidth = 0;
    /**
     * Any non-blank value switches setData to the themed layout and enables single-tab hiding.
     */
    private String theme;
    /**
     * Saved themed colours, restored when setData receives several tabs after a single-tab call
     * made the indicator transparent.
     */
    private int themeCheckedColor = 0xFFE5233F;
    private int themeTextColorChecked = R.color.yellowred;

    public TabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        lp.gravity = Gravity.CENTER;

        lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        lp2.gravity = Gravity.CENTER;

        inflater = LayoutInflater.from(context);
        // With this as root, the layout is attached to the view itself, so tabMain and tabLayout
        // are its descendants.
        View v = inflater.inflate(R.layout.view_tab, this);
        tabMain = (RelativeLayout) v.findViewById(R.id.tabMain);
        tabLayout = (LinearLayout) v.findViewById(R.id.tabLayout);

        paint.setColor(tabItemCheckedColor);
    }

    //指标位置，由属性动画 "tX" 调用
    public void setTX(float x){
        // tx is the truncated pixel position used for the rect; x keeps the float so getTX returns
        // what the animator last set.
        this.x = x;
        tx = (int)x;
        invalidate();
    }

    public float getTX(){
       return this.x;
    }

    /**
     * Reused on every draw instead of being allocated per frame.
     */
    Paint paint = new Paint();
    Rect r = new Rect();
    //view 的高度
    int menuHeight=0;
    //菜单顶端
    int menuTop = 0;
    //横向平移
    int tx = 0;
    //横向平移（浮点值）
    float x = 0;
    //默认菜单指标宽度
    int indicatorWidth = 0;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The indicator is drawn after the children, so it sits on top of them.
        super.dispatchDraw(canvas);

        if (mActiveView != null && mActiveView.getParent() != null && tabLayout.getChildCount() > 0) {
            if(tabLayout.getWidth()!=preWidth){
                indicatorWidth=0;//重置指标宽度
            }
                    // Text views and containers carry their index as a tag; a missing tag counts
                    // as 0.
                    Integer ti = (Integer) mActiveView.getTag();
                    if ((ti == null ? 0 : ti) == selected) {
                        // Height is captured on the first draw only, and the strip spans from
                        // Common.dip2px(context, 2.5) pixels above the bottom down to the bottom.
                        if(menuHeight==0){
                            menuHeight = this.getHeight();
                            menuTop = menuHeight-Common.dip2px(context,2.5);
                        }
                        if(indicatorWidth==0){
                            // Example: 900 px across 3 tabs gives 300 px, so selecting tab 2
                            // slides the indicator to x = 600.
                            indicatorWidth = tabLayout.getWidth()/tabLayout.getChildCount();
                            // The animator's setTX calls invalidate again, but indicatorWidth is
                            // now non-zero, so later draws do not restart the animation.
                            startAnimatingIndicator();
                        }
                        canvas.save();
                        r.left=tx;
                        r.top=menuTop;
                        r.right= r.left+indicatorWidth;
                        r.bottom=menuHeight;
                        canvas.drawRect(r, paint);
                        canvas.restore();
                    }
                preWidth = tabLayout.getWidth();
        }
    }

    public void setNeedMenuPosition(int position){
        needMenuPosition = position;
    }

    public void changeShowText(int index,String text){
        // Requires setData to have run and index to be non-negative.
        if(index<tvArr.length){
            tvArr[index].setText(text);
        }
    }

    public void setData(String[] strArr) {
        indicatorWidth=0;
        // Null or empty input returns after the width reset, leaving the previous tabs in place.
        if (strArr == null || strArr.length <= 0) {
            return;
        }
        if(StrUtil.isNotBlank(theme)){
            // A themed single tab makes the underline transparent (alpha 0) and shows the checked
            // text in the normal colour.
            if(strArr.length==1){
                // This guard keeps a second single-tab call from overwriting the saved colours
                // with the transparent ones.
                if(tabItemCheckedColor != 0x00FFFFFF){
                    themeCheckedColor = tabItemCheckedColor;
                    themeTextColorChecked = textColorChecked;
                }
                tabItemCheckedColor = 0x00FFFFFF;
                paint.setColor(tabItemCheckedColor);
                textColorChecked = textColorNormal;
            }else if(tabItemCheckedColor == 0x00FFFFFF){
                tabItemCheckedColor = themeCheckedColor;
                paint.setColor(tabItemCheckedColor);
                textColorChecked = themeTextColorChecked;
            }
        }
        this.strArr = strArr;
        viewArr = new View[strArr.length];
        tvArr = new TextView[strArr.length];

        for (int i = 0; i < strArr.length; i++) {
            // Inflated without a root, so layout params are set explicitly below.
            viewArr[i] = inflater.inflate(R.layout.item_tabview, null);
            tvArr[i] = (TextView) viewArr[i].findViewById(R.id.tabText);
            tvArr[i].setText(strArr[i]);
            tvArr[i].setTextColor(context.getResources().getColor(i == 0 ? textColorChecked : textColorNormal));
            // The same index tag goes on the text view, which dispatchDraw reads, and on the
            // container, which onClick parses.
            tvArr[i].setTag(i);
            if(StrUtil.isNotBlank(theme)){
                tvArr[i].setLayoutParams(lp2);
            }else{
                int offSet = context.getResources().getDimensionPixelOffset(R.dimen.dp5);
                tvArr[i].setPadding(offSet,0,offSet,0);
            }
            tvArr[i].setGravity(Gravity.CENTER);
            viewArr[i].setTag(i);
            viewArr[i].setLayoutParams(lp);
            viewArr[i].setOnClickListener(this);
            tabLayout.addView(viewArr[i]);
        }
        // Resets the selection without animating; the next draw measures the width and starts the
        // slide.
        mActiveView = tvArr[0];
        selected = 0;
    }

    /**
     * Forces the next dispatchDraw to remeasure the width and re-run the slide.
     */
    public void resetIndicatorWidth(){
        indicatorWidth=0;
    }

    public void emptyData(){
        // Removes only the child views; strArr, tvArr, viewArr and selected keep their old values.
        tabLayout.removeAllViews();
    }

    public void setMyClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        try {
            //之前选中的View； null 表示第一次加载
            View preView = mActiveView;
            // An index that is out of range, or a call made before setData, throws here, before
            // any state changes; the catch only logs it.
            mActiveView = tvArr[selected];
            this.selected = selected;

            // preView is null only before any setData; in that case the first draw starts the
            // animation.
            if (preView != null) {
                startAnimatingIndicator();
            }

            for (int i = 0; i < tvArr.length; i++) {
                if (selected == i) {
                    tvArr[i].setTextColor(context.getResources().getColor(textColorChecked));
                } else {
                    tvArr[i].setTextColor(context.getResources().getColor(textColorNormal));
                }
            }
            if(needMenuPosition>=0){
                if(selected==needMenuPosition){
                    Drawable dr = context.getResources().getDrawable(R.drawable.tabxiala);
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // before it is attached.
                    dr.setBounds(0,0,context.getResources().getDimensionPixelOffset(R.dimen.tabxialaWeight)
                            ,context.getResources().getDimensionPixelOffset(R.dimen.tabxialaHeight));
                    tvArr[needMenuPosition].setCompoundDrawables(null,null,dr,null);
                }else{
                    tvArr[needMenuPosition].setCompoundDrawables(null,null,null,null);
                }
            }
            invalidate();
        } catch (Exception e) {
            Log.e("iws", "TagView setSelected e:" + e);
        }
    }

    //横向平移
    public void startAnimatingIndicator() {
        if(animX!=null){
            animX.cancel();
            animX=null;
        }
        // Each call cancels any running slide and starts from the current integer position, e.g.
        // from 300 to 600 over 100 ms.
        int d = tx;
        if(indicatorWidth==0){
            // Computes the width here too, since the animation can start before dispatchDraw has
            // measured.
            indicatorWidth = tabLayout.getWidth()/tabLayout.getChildCount();
        }
        animX = ObjectAnimator.ofFloat(this, "tX", new float[]{d, indicatorWidth * selected});
        animX.setDuration(100);
        animX.start();

    }
    ObjectAnimator animX;

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        try {
            // The external listener runs before setSelected, so it still sees the previous
            // getSelected() value.
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            if (tvArr != null) {
                setSelected(Integer.parseInt(v.getTag().toString()));
            }
        } catch (Exception e) {
            Log.e("iws", "TabView click er:" + e);
        }
        // Outside the try block, so the click is tracked even if selection fails.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 动态背景
     *
     * @param id 背景资源id
     */
    public void changeTabbg(int id) {
        tabMain.setBackgroundResource(id);
    }

    /**
     * Unrecognised theme names keep the current colours but still store the theme, which turns on
     * the themed layout in setData. Label colours of tabs already built change only at the next
     * setSelected, while the paint changes at once.
     */
    public void changeTheme(String theme){
        this.theme = theme;
        if("trendchart".equals(theme)){
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal = R.color.color_gray_898989;
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor = 0xFFE5233F;//下划线
        }else if("chartKuai3".equals(theme)){
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal = R.color.lightGreen;
            textColorChecked = R.color.chartBgRed;
            tabItemCheckedColor = 0xFFE5233F;
        }else if("chartKlpk3".equals(theme)){
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal = R.color.lightGray_03;
            textColorChecked = R.color.chartKlpk3Yellow;
            tabItemCheckedColor = 0xFFF7C526;
        }else if("saishifenxi".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg_ssfx);
            textColorNormal = R.color.color_balck_404141;
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor = 0xFFE5233F;//下划线
        }else if("hall_index".equals(theme)){
            tabMain.setBackgroundResource(R.color.alpha);
            textColorNormal = R.color.color_gray_898989;
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor = 0xFFE5233F;//下划线
        }
        paint.setColor(tabItemCheckedColor);
    }

    /**
     * Same colour sets as changeTheme for its first three themes, but with drawable backgrounds
     * instead of a transparent one.
     */
    public void changeTheme4AllOmission(String theme){
        this.theme = theme;
        if("trendchart".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg2);
            textColorNormal = R.color.color_gray_898989;
            textColorChecked = R.color.yellowred;
            tabItemCheckedColor = 0xFFE5233F;//下划线
        }else if("chartKuai3".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg_kuai3);
            textColorNormal = R.color.lightGreen;
            textColorChecked = R.color.chartBgRed;
            tabItemCheckedColor = 0xFFE5233F;
        }else if("chartKlpk3".equals(theme)){
            tabMain.setBackgroundResource(R.drawable.tabbg_klpk3);
            textColorNormal = R.color.lightGray_03;
            textColorChecked = R.color.chartKlpk3Yellow;
            tabItemCheckedColor = 0xFFF7C526;
        }
        paint.setColor(tabItemCheckedColor);
    }

}
