// Stand-in for the UGC report module's upload record: what the user reports and from where.
package com.baidu.navisdk.module.ugc.report.data.datastatus;

public class ReportUploadData {
    public int type;
    public int subType;
    public int entrySource;
    public String name;
    public String content;

    @Override
    public String toString() {
        return "report{type=" + type + ", subType=" + subType + ", name=" + name + ", entry=" + entrySource + "}";
    }
}
