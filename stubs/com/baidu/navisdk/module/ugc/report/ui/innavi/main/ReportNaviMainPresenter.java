// Stand-in for the UGC in-navigation report page's presenter: offers the report types of the main repository,
// turns the one the user picks into an upload record and submits it to the repository of its type.
package com.baidu.navisdk.module.ugc.report.ui.innavi.main;

import android.view.ViewGroup;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepositoryFactory;
import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;

public class ReportNaviMainPresenter implements ReportNaviMainContract.MainPresenter {
    public static ReportUploadData sharedUploadData;

    private final ReportNaviMainContract.MainView view;
    private final OnExitListener exitListener;
    private final int style;
    private int mayiState;
    private int selectedType;

    /** style 2 shows the page with its "mayi" (report by voice and countdown) button. */
    public ReportNaviMainPresenter(ReportNaviMainContract.MainView view, int style, OnExitListener exitListener) {
        this.view = view;
        this.style = style;
        this.exitListener = exitListener;
        view.setPresenter(this);
    }

    public void start() {
        view.setLayoutMode(style);
        view.setupRecyclerView();
        view.refreshAdapter();
    }

    @Override
    public int getMarginTop() {
        return 0;
    }

    @Override
    public int getMayiState() {
        return mayiState;
    }

    @Override
    public int getNavType() {
        return view.getNavType();
    }

    @Override
    public Object getPageType() {
        return 1;
    }

    @Override
    public Object getReportItems() {
        return ReportRepositoryFactory.getRepository(0).getSubItems();
    }

    @Override
    public void onItemClicked(ReportItem item) {
        view.submitReport(item.name, item.type);
    }

    @Override
    public void report(String typeName, int subType, int entrySource) {
        ReportUploadData data = new ReportUploadData();
        data.type = subType >= 100 ? subType / 100 : subType;
        data.subType = subType;
        data.name = typeName;
        data.entrySource = entrySource;
        reportWithStatus(typeName, data);
    }

    @Override
    public void reportWithDetails(String typeName, int subType, String content, boolean withPicture, int entrySource) {
        ReportUploadData data = new ReportUploadData();
        data.type = subType >= 100 ? subType / 100 : subType;
        data.subType = subType;
        data.name = typeName;
        data.content = content;
        data.entrySource = entrySource;
        reportWithStatus(typeName, data);
    }

    @Override
    public void reportWithStatus(String typeName, ReportUploadData upload) {
        if (upload.name == null) {
            upload.name = typeName;
        }
        ReportRepositoryFactory.getRepository(upload.type).submit(upload);
        exitHandler.onExit(false);
    }

    @Override
    public void showMayiPanel(boolean fromVoice, ViewGroup container) {
        mayiState = 1;
        view.showContentView(1);
    }

    public final OnExitListener exitHandler = new OnExitListener() {
        @Override
        public void onExit(boolean timeout) {
            mayiState = 0;
            if (exitListener != null) {
                exitListener.onExit(timeout);
            }
        }
    };

    public final OnTypeSelectedListener typeHandler = new OnTypeSelectedListener() {
        @Override
        public void onTypeSelected(int type) {
            selectedType = type;
        }
    };

    public int getSelectedType() {
        return selectedType;
    }

    public interface OnExitListener {
        void onExit(boolean timeout);
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }
}
