/*
 * Declares the presenter and view pair for the mayi report screen. The view asks the presenter for
 * the report items to list and passes back the chosen report type, while the presenter uses the
 * view's context, nav type and container to show its pages.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.module.ugc.report.BasePresenter;
import com.baidu.navisdk.module.ugc.report.BaseView;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;

import java.util.ArrayList;

/**
 * mvp模式，这里定义MVP的所有方法
 *
 */
public interface MayiContract {
    public interface MayiPresenter extends BasePresenter {
        /**
         * 返回上报项
         */
        ArrayList<ReportItem> getItems();

        /**
         * 选择某一上报项
         */
        void onItemSelected(int reportType);
    }

    public interface MayiView extends BaseView<MayiPresenter> {
        /**
         * 展示倒计时状态
         */
        void showCountdown(int count);

        /**
         * Passed on to layout choices; MayiMainView uses 1 to pick its non-land layout.
         */
        int getNavType();

        Context getContext();

        /**
         * 返回当前view的上层容器
         */
        ViewGroup getContainer();
    }
}
