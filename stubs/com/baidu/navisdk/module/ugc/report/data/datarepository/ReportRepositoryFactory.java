// Stand-in for the UGC report module's repositories: one per report type (0 is the main page's list of types),
// with the items that the report pages offer.
package com.baidu.navisdk.module.ugc.report.data.datarepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReportRepositoryFactory {
    private static final String[] TYPES = {"", "拥堵", "事故", "施工", "封路", "积水", "检查"};
    private static final String[][] SUB_ITEMS = {{}, {"缓行", "拥堵", "严重拥堵"}, {"追尾", "剐蹭", "多车事故"},
            {"占道施工", "道路维修"}, {"全封闭", "单向封闭"}, {"轻度积水", "严重积水"}, {"酒驾检查", "安全检查"}};
    private static final Map<Integer, ReportRepository> repositories = new HashMap<>();

    public static synchronized ReportRepository getRepository(int type) {
        ReportRepository repository = repositories.get(type);
        if (repository == null && type >= 0 && type < TYPES.length) {
            ArrayList<ReportItem> items = new ArrayList<>();
            if (type == 0) {
                for (int i = 1; i < TYPES.length; i++) {
                    items.add(new ReportItem(i, TYPES[i]));
                }
            } else {
                for (int i = 0; i < SUB_ITEMS[type].length; i++) {
                    items.add(new ReportItem(type * 100 + i + 1, SUB_ITEMS[type][i]));
                }
            }
            repository = new ReportRepository(type, items);
            repositories.put(type, repository);
        }
        return repository;
    }
}
