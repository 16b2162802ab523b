// Stand-in for the UGC in-navigation report page's contract between its panel and its presenter.
package com.baidu.navisdk.module.ugc.report.ui.innavi.main;

import android.view.ViewGroup;

import com.baidu.navisdk.module.ugc.report.BasePresenter;
import com.baidu.navisdk.module.ugc.report.BaseView;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;

public interface ReportNaviMainContract {
    interface MainPresenter extends BasePresenter {
        int getMarginTop();

        int getMayiState();

        int getNavType();

        Object getPageType();

        Object getReportItems();

        void onItemClicked(ReportItem item);

        void report(String typeName, int subType, int entrySource);

        void reportWithDetails(String typeName, int subType, String content, boolean withPicture, int entrySource);

        void reportWithStatus(String typeName, ReportUploadData upload);

        void showMayiPanel(boolean fromVoice, ViewGroup container);
    }

    interface MainView extends BaseView<MainPresenter> {
        void setLayoutMode(int style);

        void showContentView(int state);

        void submitReport(String typeName, int subType);

        void refreshAdapter();

        int getNavType();
    }
}
