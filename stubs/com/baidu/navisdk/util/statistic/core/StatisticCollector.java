// Stand-in for the host's core statistics collector: records route plans in memory.
package com.baidu.navisdk.util.statistic.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Route plans are only kept as strings in an in-memory list.
 */
public class StatisticCollector {
    private static final StatisticCollector INSTANCE = new StatisticCollector();
    private final List<String> records = new ArrayList<>();

    public static StatisticCollector getInstance() {
        return INSTANCE;
    }

    public void recordRoutePlan(Object start, Object end, String action, Object netMode, String extra) {
        records.add(action + ":" + start + "->" + end + "(" + netMode + ")" + extra);
    }

    public List<String> getRecords() {
        return records;
    }
}
