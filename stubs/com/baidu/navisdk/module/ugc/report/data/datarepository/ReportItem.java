// Stand-in for the UGC report module's report item: a report type and its name.
package com.baidu.navisdk.module.ugc.report.data.datarepository;

public class ReportItem {
    public int type;
    public String name;

    public ReportItem(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(" + type + ")";
    }
}
