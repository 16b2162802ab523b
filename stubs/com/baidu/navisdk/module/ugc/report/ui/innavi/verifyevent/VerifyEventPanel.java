// Stand-in for the UGC module's event verification panel: asks whether a reported event is still there.
package com.baidu.navisdk.module.ugc.report.ui.innavi.verifyevent;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.baidu.navisdk.module.ugc.report.ui.innavi.main.ReportNaviMainContract;

public class VerifyEventPanel {
    private final ReportNaviMainContract.MainPresenter presenter;
    private final VerifyEventBean bean;
    private Object pageType;

    public VerifyEventPanel(ReportNaviMainContract.MainPresenter presenter, VerifyEventBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    public void setPageType(Object pageType) {
        this.pageType = pageType;
    }

    public View createView(Activity activity) {
        if (bean.question == null) {
            return null;
        }
        TextView view = new TextView(activity);
        view.setText(bean.question);
        return view;
    }

    public void release() {
    }
}
