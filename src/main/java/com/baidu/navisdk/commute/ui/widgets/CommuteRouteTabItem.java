/*
 * Inflates a route tab layout into itself and turns taps on three child views into integer
 * commands, each passed with this item to a single listener. The depart button sends 0, the exit
 * layout sends 2 and the tab body sends 3. Every child lookup and listener call is null-guarded,
 * so parts missing from the layout or an unset listener make a tap only log.
 */
package com.baidu.navisdk.commute.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.commute.R;
import com.baidu.navisdk.commute.model.CommuteTabModel;
import com.baidu.navisdk.module.routeresultbase.view.support.widgit.BNLinearLayout;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * 描述：下班模式路径 Tab Item View
 *
 */
public class CommuteRouteTabItem extends BNLinearLayout {

    private static final String TAG = "CommuteRouteTabItem";

    private TabItemClickListener clickListener;
    private View tabView;
    private View selectedBgView;
    private TextView labelView;     // 标签
    private TextView timeView;      // 时间
    private TextView approachView;  // 途经
    private TextView explainView;   // 说明
    private TextView routeSelectedView; // 出发按钮
    private View guideSelectedView;
    private View exitLayout;    // 退出布局

    private int tabIndex = -1;
    private int lastTabIndex = -1;
    private CommuteTabModel.CommuteRouteItem routeInfo = null;
    private boolean selected = false;

    public CommuteRouteTabItem(Context context) {
        super(context);
        initViews();
    }

    public CommuteRouteTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommuteRouteTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化 View
     */
    private void initViews() {

        // Inflating with this as root attaches the layout's views as children of this layout,
        // which is why the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.nsdk_layout_commute_route_tab_item, this);

        tabView = findViewById(R.id.commute_route_tab_item);
        labelView = findViewById(R.id.commute_route_tab_item_label);
        timeView = findViewById(R.id.commute_route_tab_item_time);
        approachView = findViewById(R.id.commute_route_tab_item_approach);
        explainView = findViewById(R.id.commute_route_tab_item_explain);
        selectedBgView = findViewById(R.id.tab_selected_collection);
        routeSelectedView = findViewById(R.id.commute_route_selected_collection);
        guideSelectedView = findViewById(R.id.commute_guide_selected_collection);
        exitLayout = findViewById(R.id.commute_guide_exit_layout);
        // findViewById returns null for an id that is not in the layout, so each view used below
        // is checked first.
        if (timeView != null) {
            // Fake bold draws heavier strokes through the paint, without needing a bold typeface.
            timeView.getPaint().setFakeBoldText(true);
        }
        if (approachView != null) {
            approachView.getPaint().setFakeBoldText(true);
        }
        if (routeSelectedView != null) {
            routeSelectedView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "onClick() --> click depart button!");
                    }
                    // The listener is read at click time, so it may be set or replaced after
                    // construction; with none set, the tap is only logged.
                    if (clickListener != null) {
                        clickListener.onTabClick(0, CommuteRouteTabItem.this);
                    }
                }
            });
        }
        if (tabView != null) {
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "onClick() --> click route tab item!");
                    }
                    if (clickListener != null) {
                        // Command 3 marks a tap on the tab body, as distinct from the depart
                        // button (0).
                        clickListener.onTabClick(3, CommuteRouteTabItem.this);
                    }
                }
            });
        }
        if (exitLayout != null) {
            exitLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "onClick() --> click quit commute page button!");
                    }
                    if (clickListener != null) {
                        // Command 2 marks the exit layout tap.
                        clickListener.onTabClick(2, CommuteRouteTabItem.this);
                    }
                }
            });
        }
    }

    /**
     * TabItem 点击监听接口
     */
    public interface TabItemClickListener {

        /**
         * 下班 TabItem 点击事件监听
         *
         * @param command 点击事件类型
         * @param routeTabItem 点击事件触发者
         */
        void onTabClick(int command, CommuteRouteTabItem routeTabItem);

    }

    /**
     * Replaces any earlier listener; passing null stops dispatch, because every click handler
     * checks for null.
     */
    public void setClickListener(TabItemClickListener listener) {
        this.clickListener = listener;
    }

}
