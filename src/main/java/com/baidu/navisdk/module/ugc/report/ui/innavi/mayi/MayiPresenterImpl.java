/*
 * Drives the mayi report flow in two states: a ten-second countdown over the item grid and, once a
 * type is picked, a detail sub page that replaces the grid. The constructor registers itself with
 * the view. resetState then fills the view's grid and starts the countdown, whose end calls the
 * exit listener. onItemSelected records the type in the upload data, informs the main callback and
 * builds a sub presenter whose page takes over the view's container. Configuration changes either
 * restart the countdown or reattach the existing sub presenter to a fresh page.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepositoryFactory;
import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;
import com.baidu.navisdk.module.ugc.report.ui.innavi.main.ReportNaviMainPresenter;
import com.baidu.navisdk.module.ugc.report.ui.innavi.sub.ReportSubPresenter;
import com.baidu.navisdk.module.ugc.report.ui.innavi.sub.ReportType4SubPage;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

import java.util.ArrayList;

/**
 * presenter实现
 *
 */
public class MayiPresenterImpl implements MayiContract.MayiPresenter {

    public static final int STATE_COUNTDOWN = 1;
    public static final int STATE_DETAILS = 2;

    private static final int MSG_UPDATE_TIMER = 1;

    private Handler uiHandler;

    /**
     * STATE_COUNTDOWN until an item is chosen, then STATE_DETAILS; this value decides what
     * onConfigurationChanged rebuilds.
     */
    private int state = STATE_COUNTDOWN;
    private MayiContract.MayiView view = null;
    // 子页面
    private ReportSubPresenter subView = null;
    private ReportNaviMainPresenter.OnExitListener callback = null;
    private ReportNaviMainPresenter.OnTypeSelectedListener mainCallback = null;

    private ReportNaviMainPresenter mainPresenter = null;
    /**
     * 上传会话数据
     */
    private ReportUploadData status = null;

    private ReportRepository repository;

    private ViewGroup container;

    /**
     * Countdown handler on the main looper; it is null whenever no countdown is running, and
     * startCountdown recreates it.
     */
    private Handler handler;

    /**
     * Report type of the last chosen item, used to pick the repository for the sub page.
     */
    private int selectedIndex;

    public MayiPresenterImpl(MayiContract.MayiView view, ReportNaviMainPresenter.OnExitListener callback,
                             ReportRepository repository, ReportUploadData status,
                             ReportNaviMainPresenter mainPresenter,
                             ReportNaviMainPresenter.OnTypeSelectedListener mainCallback,
                             Handler uiHandler) {
        this.view = view;
        this.callback = callback;
        this.repository = repository;
        this.status = status;
        this.mainPresenter = mainPresenter;
        this.mainCallback = mainCallback;
        this.uiHandler = uiHandler;
        view.setPresenter(this);
    }

    /**
     * With isOri true and an existing sub presenter, that presenter and its state are kept and
     * only attached to a new page. Otherwise a new sub presenter is built and started, and the
     * selection is counted in statistics.
     */
    private void showSubPage(boolean isOri) {
        cancelCountdown();
        // Makes sure the static shared upload data exists before the sub page may use it.
        if (ReportNaviMainPresenter.sharedUploadData == null) {
            ReportNaviMainPresenter.sharedUploadData = new ReportUploadData();
        }

        ReportType4SubPage mapper = new ReportType4SubPage(view.getContext(), view.getNavType(), 4);
        ReportRepository reportRepository = ReportRepositoryFactory.getRepository(selectedIndex);
        if (isOri && subView != null) {
            subView.attachView(mapper);
        } else {
            subView = new ReportSubPresenter(view.getContext(), reportRepository, mapper, mainPresenter, status,
                    uiHandler, 2, true, 4, null);
        }
        mapper.setPresenter(subView);
        View inflate = mapper.getContentView();
        // The container is the view's current parent; if the view is not attached, the page is not
        // shown and the sub presenter is neither started nor notified.
        container = view.getContainer();
        if (container != null && inflate != null) {
            container.removeAllViews();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            container.addView(inflate, lp);
            if (isOri) {
                subView.onConfigurationChanged((Configuration) null);
            } else {
                StatisticManager.getInstance().addOp("3.u.4.2",
                        "2", reportRepository.getType() + "", null);
                subView.start();
            }
        }
    }

    /**
     * Shows 10 at once, then each message one second later decrements the carried count and shows
     * it: 9, 8, down to 1. The message carrying 1 gives 0 and ends the countdown about ten seconds
     * after the start.
     */
    private void startCountdown() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Drops a message that arrives after cancelCountdown has cleared the field.
                    if (handler == null) {
                        return;
                    }
                    // Removing pending timer messages first collapses duplicate tick chains into
                    // one if startCountdown runs again on the same handler.
                    handler.removeMessages(MSG_UPDATE_TIMER);
                    int count = msg.arg1 - 1;
                    if (count <= 0) {
                        onCountdownFinished();
                    } else {
                        view.showCountdown(count);
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_UPDATE_TIMER, count, 0), 1000);
                    }
                }
            };
        }
        view.showCountdown(10);
        handler.sendMessageDelayed(handler.obtainMessage(MSG_UPDATE_TIMER, 10, 0), 1000);
    }

    @Override
    public ArrayList<ReportItem> getItems() {
        // Without a repository an empty list is returned, so the grid stays empty.
        if (repository != null) {
            return repository.getSubItems();
        } else {
            return new ArrayList<>(0);
        }
    }

    @Override
    public void onItemSelected(int reportType) {
        // Set before showing the sub page, so a later configuration change rebuilds the detail
        // page instead of restarting the countdown.
        state = STATE_DETAILS;
        selectedIndex = reportType;
        mainCallback.onTypeSelected(reportType);
        if (status != null) {
            status.type = reportType;
            status.entrySource = 1;
        }
        // Copies the type and entry source into the static shared upload data when it exists.
        if (ReportNaviMainPresenter.sharedUploadData != null) {
            ReportNaviMainPresenter.sharedUploadData.type = status.type;
            ReportNaviMainPresenter.sharedUploadData.entrySource = status.entrySource;
        }
        showSubPage(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (subView != null) {
            subView.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // In countdown state the grid is refreshed and the countdown starts again from 10; in
        // details state the sub page is reattached without restarting its presenter.
        if (state == STATE_COUNTDOWN) {
            //回到最开始的界面：倒计时
            resetState();
        } else {
            showSubPage(true);
        }
    }

    public void setView(MayiMainView view) {
        this.view = view;
    }

    public void onCountdownFinished() {
        if (callback != null) {
            callback.onExit(true);
        }
    }

    /**
     * Nulling the handler stops the tick chain and lets startCountdown build a new one.
     */
    public void cancelCountdown() {
        if (handler != null) {
            handler.removeMessages(MSG_UPDATE_TIMER);
            handler = null;
        }
    }

    /**
     * Always consumes the back press; its only other effect is stopping the countdown.
     */
    public boolean handleBackPressed() {
        cancelCountdown();
        return true;
    }

    /**
     * Releases the sub presenter but keeps the reference, then stops the countdown.
     */
    public void release() {
        if (subView != null) {
            subView.release();
        }
        cancelCountdown();
    }

    /**
     * 回到倒计时状态并重新开始倒计时
     */
    public void resetState() {
        // Resets to countdown before refreshing the grid so a configuration change in this state
        // restarts the countdown again.
        state = STATE_COUNTDOWN;
        if (view != null) {
            view.setupRecyclerView();
        }
        startCountdown();
    }

    public int getState() {
        return state;
    }
}
