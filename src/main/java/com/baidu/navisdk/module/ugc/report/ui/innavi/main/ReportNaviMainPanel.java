/*
 * Builds and swaps the in-navigation report panel inside a host container that is supplied at
 * construction, acting as the view side of a presenter contract. The presenter is set first.
 * setLayoutMode then inflates one of three layouts, applies margins taken from the presenter and
 * shows any pending tips. setupRecyclerView fills a three-column grid with report types. Report
 * submissions and mayi button clicks go to the presenter, while showContentView and
 * showVerifyEvent replace the whole container content with another page. release drops the
 * activity, presenter and container, so most later calls return early.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.main;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.module.ugc.replenishdetails.ReplenishDetailsInfo;
import com.baidu.navisdk.module.ugc.replenishdetails.UgcReplenishDetailsTipsLayout;
import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;
import com.baidu.navisdk.module.ugc.report.ui.innavi.verifyevent.VerifyEventBean;
import com.baidu.navisdk.module.ugc.report.ui.innavi.verifyevent.VerifyEventPanel;
import com.baidu.navisdk.module.ugc.utils.UgcViewUtils;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * 导航中 资源上报页面
 *
 */
public class ReportNaviMainPanel implements View.OnClickListener, UgcReplenishDetailsTipsLayout.DetailsListener,
        UgcReplenishDetailsTipsLayout.TipsListener, ReportNaviMainContract.MainView {
    /**
     * Used as the inflation context and the grid context, and returned by getContext and
     * getActivity; release sets it to null.
     */
    private Activity activity = null;
    /**
     * The value 1 selects the non-land layouts and a left margin; any other value selects the land
     * layout with no left margin.
     */
    private int navType = 0;

    /** 内容根部view */
    private View contentView = null;
    /** mayi 按钮 */
    private View mayiButton = null;
    /** 资源上报 recycleview */
    private RecyclerView recyclerView = null;
    /** 资源上报 adapter */
    private VoiceBaseNormalPresenter adapter = null;
    /** presenter */
    private ReportNaviMainContract.MainPresenter presenter = null;
    /** 当前容器 */
    private ViewGroup container = null;
    /** 是否为 mayi 模式 */
    private boolean isMayiMode = false;
    /** 不通行补传上报的弹框提示 */
    private UgcReplenishDetailsTipsLayout tipsLayout;
    /** 不通行补传上报的相关信息 */
    private ReplenishDetailsInfo replenishDetails;

    /**
     * Page last shown by showContentView; each new call releases the previous page before
     * replacing it.
     */
    private ReportNaviMayiPage mayiView;
    /**
     * Panel last shown by showVerifyEvent; it is released before a new one is built and again in
     * release.
     */
    private VerifyEventPanel verifyEvent;

    public ReportNaviMainPanel(Activity activity_, int navType_, ViewGroup container_) {
        this.activity = activity_;
        this.navType = navType_;
        this.container = container_;
    }

    /**
     * 加载页面
     */
    private void loadLayout(Context context_, int navType_, int style) {
        // Without a context or container nothing is inflated, and the view fields keep their
        // previous values.
        if (context_ == null || container == null) {
            return;
        }
        // Clearing first keeps repeated setLayoutMode calls from stacking layouts in the
        // container.
        container.removeAllViews();
        // navType 1 with style 2 gives the main view, navType 1 with any other style gives the
        // portrait view, and any other navType gives the land view whatever the style.
        JarUtils.inflate(
                context_,
                navType_ == 1 ? (style == 2 ? R.layout.nsdk_layout_ugc_report_navi_main_view :
                        R.layout.nsdk_layout_ugc_report_navi_portrait_main_view) :
                        R.layout.nsdk_layout_ugc_report_navi_main_view_land, container);

        contentView = container.findViewById(R.id.ugc_map_navi_content);
        // If the inflated layout lacks the content view, margins and tips are skipped.
        if (contentView == null) {
            return;
        }

        recyclerView = container.findViewById(R.id.ugc_map_navi_allitems_recycler);

        // The mayi button and its wrapper are looked up only in mayi mode; in other modes
        // mayiButton keeps whatever it held before.
        if (isMayiMode) {
            mayiButton = (TextView) container.findViewById(R.id.ugc_map_navi_mayi_btn);
            View layout = container.findViewById(R.id.ugc_map_navi_mayi_layout);
            if (null != layout) {
                layout.setVisibility(View.VISIBLE);
            }
        }

        tipsLayout = container.findViewById(R.id.ugc_replenish_details_hit_layout);

        // 处理边距
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // The top margin comes from the presenter (0 if none is set yet), so setPresenter must
        // come before setLayoutMode; navType 1 also gets the toolbox margin on the left, and other
        // types sit flush left.
        if (marginLayoutParams != null) {
            int marginSpace = JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_rg_toolbox_margin_left);

            if (navType_ == 1) {
                marginLayoutParams.setMargins(marginSpace, getPresenterState(), marginSpace, marginSpace);
            } else {
                marginLayoutParams.setMargins(0, getPresenterState(), marginSpace, marginSpace);
            }

            contentView.setLayoutParams(marginLayoutParams);
        }

        // Runs last because it needs tipsLayout from the freshly inflated layout.
        updateTipsLayout();
    }

    /**
     * Shows either the details or the short tips from the data given to setReplenishDetails, or
     * hides the tips view. Nothing happens until both that data and a presenter exist, so
     * setReplenishDetails must precede setLayoutMode to take effect.
     */
    private void updateTipsLayout() {
        if (replenishDetails == null || presenter == null) {
            return;
        }

        if (replenishDetails.isDetailsMode()) {
            tipsLayout.showDetails(replenishDetails.getEventId(), replenishDetails.getTitle(),
                    replenishDetails.getIconUrl(), replenishDetails.getSubTitle(),
                    replenishDetails.getDuration(), this, presenter.getPageType());
        } else if (replenishDetails.isTipsMode()) {
            tipsLayout.showTips(replenishDetails.getEventId(), replenishDetails.getContent(),
                    replenishDetails.getIconUrl(), replenishDetails.getDuration(), this, presenter.getPageType());
        } else {
            tipsLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Returns false and shows a toast when there is no network; submitReport and
     * submitReportStatus use it, submitReportWithText does not.
     */
    private boolean isNetworkAvailable() {
        // 检查网络
        if (!CommonUtils.isNetworkAvailable(ActivityManagerHolder.getInstance().getContext())) {
            TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getContext(),
                    JarUtils.getResources().getString(R.string.nsdk_string_ugc_report_fail_badwet));
            return false;
        }

        return true;
    }

    private int getPresenterState() {
        if (presenter != null) {
            return presenter.getMarginTop();
        }
        return 0;
    }

    /**
     * Creates the adapter only once and reuses it, but builds a new three-column grid manager on
     * every call; without a presenter or an inflated recycler view it does nothing.
     */
    @Override
    public void setupRecyclerView() {
        if (presenter == null) {
            return;
        }
        if (recyclerView != null) {
            if (adapter == null) {
                adapter = new VoiceBaseNormalPresenter(presenter, activity, navType);
            }
            // 每行三个元素
            RecyclerView.LayoutManager layoutManager =
                    new GridLayoutManager(activity, 3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Replaces everything in the container, including the inflated report layout, with a new mayi
     * page built for the given state.
     */
    @Override
    public void showContentView(int state) {
        if (container == null || activity == null || presenter == null) {
            return;
        }

        if (mayiView != null) {
            mayiView.release();
        }
        mayiView = new ReportNaviMayiPage(presenter);
        View view = mayiView.createView(activity, state);
        if (container != null && view != null) {
            container.removeAllViews();
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(view, lp);
        }
    }

    @Override
    public void setReplenishDetails(ReplenishDetailsInfo replenishDetails_) {
        replenishDetails = replenishDetails_;
    }

    @Override
    public void setPresenter(ReportNaviMainContract.MainPresenter presenter_) {
        presenter = presenter_;
    }

    @Override
    public void submitReport(String typeName, int subType) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (presenter != null) {
            presenter.report(typeName, subType, 0);
        }
    }

    @Override
    public void submitReportWithText(String typeName, int subType, String orderId) {
        // Unlike the other submit methods, this one skips the network check.
        if (presenter != null) {
            presenter.reportWithDetails(typeName, subType, orderId, false, 4);
        }
    }

    @Override
    public void submitReportStatus(String typeName, ReportUploadData upload) {
        if (!isNetworkAvailable()) {
            return;
        }
        if (presenter != null) {
            presenter.reportWithStatus(typeName, upload);
        }
    }

    /**
     * Returns true only when the verify view was created and added. On false the container content
     * is left as it was, although any earlier verify panel may already have been released.
     */
    @Override
    public boolean showVerifyEvent(VerifyEventBean inputBean) {
        if (container != null && activity != null && presenter != null && inputBean != null) {
            if (verifyEvent != null) {
                verifyEvent.release();
            }
            verifyEvent = new VerifyEventPanel(presenter, inputBean);
            if (presenter != null) {
                verifyEvent.setPageType(presenter.getPageType());
            }
            View view = verifyEvent.createView(activity);
            if (view == null) {
                return false;
            }
            if (container != null) {
                container.removeAllViews();
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.addView(view, lp);
                return true;
            }
        }
        return false;

    }

    @Override
    public int getNavType() {
        return navType;
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void refreshMayiView(int state) {
        // Refreshes only when a mayi page exists and the presenter reports mayi state 1.
        if (mayiView == null || presenter.getMayiState() != 1) {
            return;
        }
        mayiView.refresh(state);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public ViewGroup getContainer() {
        // After release has nulled the container, falls back to the parent of the last inflated
        // content view, or returns null.
        if (container != null) {
            return container;
        } else {
            if (contentView != null && contentView.getParent() != null) {
                return (ViewGroup) contentView.getParent();
            } else {
                return null;
            }
        }
    }

    @Override
    public void setLayoutMode(int style) {
        // Style 2 turns on mayi mode, which loadLayout reads, so the flag is set before loading.
        isMayiMode = (style == 2);
        loadLayout(activity, navType, style);

        // The click listener is attached only when the mayi button was found in mayi mode.
        if (mayiButton != null && isMayiMode) {
            mayiButton.setOnClickListener(this);
            UgcViewUtils.setPressedColor(mayiButton, 0x33ffffff);
        }

        // 消费触摸事件，避免穿透到下层
        if (contentView != null) {
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void dismissTips() {
        if (tipsLayout != null) {
            tipsLayout.hide();
        }
    }

    /**
     * Does nothing until setupRecyclerView has created the adapter; each call reloads the full
     * item list from the presenter.
     */
    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.setItems(presenter.getReportItems());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Nulls the shared references first so the guarded methods return early afterwards; the mayi
     * page and tips view are released but stay referenced.
     */
    public void release() {
        activity = null;
        presenter = null;
        container = null;
        if (verifyEvent != null) {
            verifyEvent.release();
            verifyEvent = null;
        }
        if (mayiView != null) {
            mayiView.release();
        }
        if (tipsLayout != null) {
            tipsLayout.release();
        }
        isMayiMode = false;
    }

    @Override
    public void onClick(View v) {
        if (presenter == null) {
            return;
        }

        // Only the mayi button is handled; it opens the mayi panel in the current container.
        if (v.getId() == R.id.ugc_map_navi_mayi_btn) {
            presenter.showMayiPanel(false, container);
        }
    }
}
