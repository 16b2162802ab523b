// Stand-in for the UGC module's supplementary-details tip: shows an event's details or tip text; a tap on it hands
// the event to the listener's detailed report.
package com.baidu.navisdk.module.ugc.replenishdetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;
import com.baidu.navisdk.module.ugc.report.ui.innavi.main.ReportNaviMainContract;
import com.baidu.navisdk.module.ugc.report.ui.innavi.verifyevent.VerifyEventBean;

public class UgcReplenishDetailsTipsLayout extends TextView {
    private DetailsListener listener;
    private Object eventId;

    public UgcReplenishDetailsTipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.DKGRAY);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.submitReportWithText(getText().toString(), 0, String.valueOf(eventId));
                }
            }
        });
    }

    public void showDetails(Object eventId, Object title, Object iconUrl, Object subTitle, Object duration,
                            DetailsListener listener, Object pageType) {
        this.eventId = eventId;
        this.listener = listener;
        setText(title + "\n" + subTitle);
        setVisibility(VISIBLE);
    }

    public void showTips(Object eventId, Object content, Object iconUrl, Object duration,
                         DetailsListener listener, Object pageType) {
        this.eventId = eventId;
        this.listener = listener;
        setText(String.valueOf(content));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void release() {
        listener = null;
    }

    public interface DetailsListener {
        void setPresenter(ReportNaviMainContract.MainPresenter presenter);

        void setupRecyclerView();

        void setReplenishDetails(ReplenishDetailsInfo info);

        void setLayoutMode(int style);

        void showContentView(int state);

        boolean showVerifyEvent(VerifyEventBean bean);

        void submitReport(String typeName, int subType);

        void submitReportWithText(String typeName, int subType, String orderId);

        void submitReportStatus(String typeName, ReportUploadData upload);

        void refreshAdapter();

        void refreshMayiView(int state);

        void dismissTips();

        void onProgress(int progress);

        int getNavType();

        Context getContext();

        Activity getActivity();

        ViewGroup getContainer();
    }

    public interface TipsListener {
    }
}
