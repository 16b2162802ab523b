// Stand-in for the UGC in-navigation report page's "mayi" page: the report-type grid with its countdown
// (MayiMainView and its presenter), joined to the main presenter.
package com.baidu.navisdk.module.ugc.report.ui.innavi.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepositoryFactory;
import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;
import com.baidu.navisdk.module.ugc.report.ui.innavi.mayi.MayiMainView;
import com.baidu.navisdk.module.ugc.report.ui.innavi.mayi.MayiPresenterImpl;

public class ReportNaviMayiPage {
    private final ReportNaviMainContract.MainPresenter presenter;
    private MayiPresenterImpl mayiPresenter;

    public ReportNaviMayiPage(ReportNaviMainContract.MainPresenter presenter) {
        this.presenter = presenter;
    }

    public View createView(Activity activity, int state) {
        MayiMainView mayiView = new MayiMainView(activity, presenter.getNavType());
        ReportNaviMainPresenter main = presenter instanceof ReportNaviMainPresenter
                ? (ReportNaviMainPresenter) presenter : null;
        if (ReportNaviMainPresenter.sharedUploadData == null) {
            ReportNaviMainPresenter.sharedUploadData = new ReportUploadData();
        }
        mayiPresenter = new MayiPresenterImpl(mayiView, main == null ? null : main.exitHandler,
                ReportRepositoryFactory.getRepository(0), new ReportUploadData(), main,
                main == null ? null : main.typeHandler, new Handler(Looper.getMainLooper()));
        refresh(state);
        return mayiView.getRootView();
    }

    public void refresh(int state) {
        if (mayiPresenter != null && state == MayiPresenterImpl.STATE_COUNTDOWN) {
            mayiPresenter.resetState();
        }
    }

    public void release() {
        if (mayiPresenter != null) {
            mayiPresenter.release();
        }
    }
}
