// Stand-in for the host's core statistics: events are kept in memory, nothing is uploaded.
package com.baidu.navisdk.util.statistic.core;

import java.util.ArrayList;
import java.util.List;

public class CoreStatistics {
    private static final CoreStatistics instance = new CoreStatistics();
    private final List<String> events = new ArrayList<>();

    public static CoreStatistics getInstance() {
        return instance;
    }

    public void addEvent(String action, String value, Object vehicle) {
        events.add(action + ":" + value + ":" + vehicle);
    }
}
