// Stand-in for the UGC report module's repository of one report type: its sub items and the reports submitted
// to it.
package com.baidu.navisdk.module.ugc.report.data.datarepository;

import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;

import java.util.ArrayList;

public class ReportRepository {
    private final int type;
    private final ArrayList<ReportItem> subItems;
    private final ArrayList<ReportUploadData> submitted = new ArrayList<>();

    public ReportRepository(int type, ArrayList<ReportItem> subItems) {
        this.type = type;
        this.subItems = subItems;
    }

    public Object getType() {
        return type;
    }

    public ArrayList<ReportItem> getSubItems() {
        return subItems;
    }

    public void submit(ReportUploadData data) {
        submitted.add(data);
    }

    public ArrayList<ReportUploadData> getSubmitted() {
        return submitted;
    }
}
