// Stand-in for the UGC in-navigation report's detail presenter: shows the sub items of the chosen type, keeps the
// one the user picks and submits the report through the main presenter (or straight to the repository).
package com.baidu.navisdk.module.ugc.report.ui.innavi.sub;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;
import com.baidu.navisdk.module.ugc.report.ui.innavi.main.ReportNaviMainPresenter;

public class ReportSubPresenter {
    private final ReportRepository repository;
    private final ReportNaviMainPresenter mainPresenter;
    private final ReportUploadData status;
    private ReportType4SubPage page;

    public ReportSubPresenter(Context context, ReportRepository repository, ReportType4SubPage page,
                              ReportNaviMainPresenter mainPresenter, ReportUploadData status, Handler uiHandler,
                              int pageType, boolean fromMayi, int entry, Object extra) {
        this.repository = repository;
        this.page = page;
        this.mainPresenter = mainPresenter;
        this.status = status;
    }

    public void attachView(ReportType4SubPage page) {
        this.page = page;
    }

    public void start() {
        if (page != null) {
            page.showItems(repository.getSubItems());
        }
    }

    public void onSubItemSelected(ReportItem item) {
        status.subType = item.type;
        status.name = item.name;
    }

    public void submit() {
        if (mainPresenter != null) {
            mainPresenter.reportWithStatus(status.name, status);
        } else {
            repository.submit(status);
        }
    }

    public void onConfigurationChanged(Configuration config) {
        start();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        page = null;
    }
}
