/*
 * Stand-in for the Baidu Maps host's user-operation statistics (plain stand-in: no statistics
 * service here; events are only logged).
 */
package com.baidu.navisdk.util.statistic.userop;

import android.util.Log;

/**
 * Every call only writes its id and arguments to the debug log under the tag StatisticManager, and
 * nothing is collected or sent.
 */
public class StatisticManager {
    private static final StatisticManager instance = new StatisticManager();

    public static StatisticManager getInstance() {
        return instance;
    }

    private void log(String op, Object... args) {
        Log.d("StatisticManager", op + java.util.Arrays.toString(args));
    }

    public void addEvent(String id, String a, String b, String c) {
        log(id, a, b, c);
    }

    public void addOp(String id, String a, String b, String c) {
        log(id, a, b, c);
    }

    public void addOpEvent(String id) {
        log(id);
    }

    public void addOpEvent(String id, String a, String b, String c) {
        log(id, a, b, c);
    }

    public void addOpEventWithParams(String id, String a, String b, Object params) {
        log(id, a, b, params);
    }

    public void addUserOp(String id, String a, String b, Object c) {
        log(id, a, b, c);
    }

    public void onEvent(String id) {
        log(id);
    }

    public void onEvent(String id, String a, String b, String c) {
        log(id, a, b, c);
    }

    public void onEventWithArgs(String id, Object a, Object b, Object c) {
        log(id, a, b, c);
    }
}
