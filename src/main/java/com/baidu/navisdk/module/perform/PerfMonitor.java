/*
 * Collects timing marks for navigation flows and turns them into per-route text reports. Every
 * public mark method ends in addRecordChecked or addRecord, which append a PerfRecord to the
 * static records list; addRecordChecked also keeps each tag's time in the static timestamps map.
 * scheduleDump queues a background task that, after a delay, writes all records and a stage
 * summary into PerfLogStore.forRoute(routeIndex). The summary methods, picked by logStage from
 * routeIndex, subtract pairs of stored stamps, with getMapReadyTime and getImageStableCost merging
 * several map-drawing tags into one stamp. A tag not yet marked reads as 0, so marks must be taken
 * before the dump task runs.
 */
package com.baidu.navisdk.module.perform;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanInfo;
import com.baidu.navisdk.comapi.routeplan.v2.RouteNodePair;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.TaskManager;
import com.baidu.navisdk.util.worker.TaskOptions;
import com.baidu.navisdk.util.worker.NamedTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PerfMonitor {
    /**
     * Lazily created singleton. All the mark methods share the static collections below, so which
     * instance is used does not change the data.
     */
    private static PerfMonitor instance;
    /**
     * Formats PerfRecord.time, a wall-clock value from System.currentTimeMillis, for the dump
     * lines; it is not used on the elapsedRealtime stamps.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    /**
     * 时间点事件
     */
    public static Map<String, Long> timestamps = new HashMap<>();
    /**
     * 时间序列事件
     */
    public static ArrayList<PerfRecord> records = new ArrayList<>();
    /**
     * 时间序列事件中的最后一次事件,-1表示无
     */
    public static long lastRecordTime = -1L;

    /**
     * The dump task most recently queued by scheduleDump, kept so that a later call can cancel it
     * before queueing a new one.
     */
    private NamedTask monitorTask = null;

    private static long maxOf3(long a, long b, long c) {
        return Math.max(a, Math.max(b, c));
    }

    private static long maxOf4(final long a, final long b, final long c, final long d) {
        return Math.max(Math.max(a, b), Math.max(c, d));
    }

    /**
     * Double-checked creation: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads that both passed the first one from each building an
     * object.
     */
    public static PerfMonitor getInstance() {
        if (instance == null) {
            synchronized (PerfMonitor.class) {
                if (instance == null) {
                    instance = new PerfMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Appends a record without touching timestamps or lastRecordTime. The name gets a "cost_"
     * prefix and cost holds the passed value as is, so callers pass a duration here, or a raw
     * stamp in the case of recordStartAt.
     */
    private void addRecord(String tag, String extra, boolean show, long timestamp) {
        PerfRecord record = new PerfRecord();
        record.name = "cost_" + tag;
        record.extra = extra;
        record.time = System.currentTimeMillis();
        record.cost = timestamp;
        record.visible = show;
        records.add(record);
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", record.toString());
        }
    }

    /**
     * Shared entry for the public mark methods; an empty or null tag is dropped with nothing
     * recorded. With calcCost the record's cost is the gap from the previous sequential mark,
     * otherwise the passed value is stored as the cost.
     */
    private void addRecordChecked(String tag, String extra, boolean show, long timestamp, boolean calcCost) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (calcCost) {
            addSequentialRecord(tag, extra, show, timestamp);
        } else {
            addRecord(tag, extra, show, timestamp);
        }
        // Visible marks always overwrite the tag's stamp; hidden ones set it only if the tag is
        // new. For example, marking "rp_start" visibly at 1000 and later hidden at 1500 leaves
        // 1000 in the map.
        if (show || !timestamps.containsKey(tag)) {
            timestamps.put(tag, timestamp);
        }
    }

    /**
     * Maps routeIndex to the matching summary method. An index outside the listed cases writes no
     * stage lines, so the dump then holds only the raw records and the START/END markers.
     */
    private static void logStage(int routeIndex) {
        switch (routeIndex) {
            case 6:
                logSearchToRouteTimes(routeIndex);
                break;
            case 7:
                logPoiToRouteTimes(routeIndex);
                break;
            case 2:
                logRouteToNaviTimes(routeIndex);
                break;
            case 1:
                logPoiToNaviTimes(routeIndex);
                break;
            case 4:
                logOpenApiNaviTimes(routeIndex);
                break;
            case 5:
                logOpenApiRouteTimes(routeIndex);
                break;
            case 10:
                logOpenApiExitTimes(routeIndex);
                break;
            case 8:
                logPoiExitTimes(routeIndex);
                break;
            case 9:
                logRouteExitTimes(routeIndex);
                break;
        }
    }

    /**
     * Sequential records measure the time since the last sequential mark of any tag, not since the
     * same tag.
     */
    private void addSequentialRecord(String tag, String extra, boolean show, long timestamp) {
        PerfRecord record = new PerfRecord();
        record.name = tag;
        record.extra = extra;
        record.time = System.currentTimeMillis();
        // The first sequential mark has cost 0 because lastRecordTime is still -1; marks at 1000
        // and then 1350 give costs 0 and 350.
        record.cost = lastRecordTime == -1 ? 0 : (timestamp - lastRecordTime);
        record.visible = show;
        records.add(record);
        // Updated after the record is built so the next mark measures from this one.
        // clearTimestamps does not reset it, so the chain carries on across flows.
        lastRecordTime = timestamp;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", record.toString());
        }
    }

    /**
     * Summary for routeIndex 7. It first writes the route-plan lines, then the page timings from
     * the "map_poi_to_rr_click" start.
     */
    private static void logPoiToRouteTimes(int routeIndex) {
        logRoutePlanTimes(routeIndex);
        long t1 = getTimestamp("map_poi_detail_page_destroy") -
                getTimestamp("map_poi_to_rr_click");
        long t2 = getTimestamp("route_result_page_show_complete") -
                getTimestamp("route_result_page_create");
        long t3 = getTimestamp("route_result_3_tab_success") -
                getTimestamp("route_result_page_show_complete");
        long t4 = getTimestamp("route_result_part_success") -
                getTimestamp("route_result_page_create");
        long t5 = getTimestamp("route_result_part_success") -
                getTimestamp("map_poi_to_rr_click");
        // The first total ends at "route_result_part_success"; this one also waits for the map to
        // be ready, so with the same start stamp it is never smaller than t5.
        long t6 = Math.max(getTimestamp("route_result_part_success"), getMapReadyTime(routeIndex)) -
                getTimestamp("map_poi_to_rr_click");
        String log1 = "[R" + routeIndex + "]进驾车页页面销毁耗时：" + t1;
        String log2 = "[R" + routeIndex + "]驾车页创建及动画耗时：" + t2;
        String log3 = "[R" + routeIndex + "]驾车页3tab耗时：" + t3;
        String log4 = "[R" + routeIndex + "]驾车页一片总耗时：" + t4;
        String log5 = "[R" + routeIndex + "]POI详情页进驾车页上层总耗时：" + t5;
        String log6 = "[R" + routeIndex + "]POI详情页进驾车页总耗时：" + t6;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
            Log.e("navi_perf", log6);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
        PerfLogStore.forRoute(routeIndex).add(log6);
    }

    /**
     * Returns 0 for a null tag, an absent tag or a null value. A difference whose start tag was
     * never marked therefore equals the raw end stamp, and one whose end tag is missing comes out
     * negative.
     */
    public static long getTimestamp(String tag) {
        long timestamp = 0L;
        // The containsKey check lets a present tag that maps to null also fall through to the 0
        // default.
        if (tag != null && timestamps.containsKey(tag)) {
            Long value = timestamps.get(tag);
            if (value != null) {
                timestamp = value;
            }
        }
        return timestamp;
    }

    /**
     * Summary for routeIndex 6; it follows the same steps as logPoiToRouteTimes but measures from
     * "map_route_search_page_click".
     */
    private static void logSearchToRouteTimes(int routeIndex) {
        logRoutePlanTimes(routeIndex);
        long t1 = getTimestamp("map_route_search_page_destroy") -
                getTimestamp("map_route_search_page_click");
        long t2 = getTimestamp("route_result_page_show_complete") -
                getTimestamp("route_result_page_create");
        long t3 = getTimestamp("route_result_3_tab_success") -
                getTimestamp("route_result_page_show_complete");
        long t4 = getTimestamp("route_result_part_success") -
                getTimestamp("route_result_page_create");
        long t5 = getTimestamp("route_result_part_success") -
                getTimestamp("map_route_search_page_click");
        long t6 = Math.max(getTimestamp("route_result_part_success"), getMapReadyTime(routeIndex)) -
                getTimestamp("map_route_search_page_click");
        String log1 = "[R" + routeIndex + "]进驾车页页面销毁耗时：" + t1;
        String log2 = "[R" + routeIndex + "]驾车页创建及动画耗时：" + t2;
        String log3 = "[R" + routeIndex + "]驾车页3tab耗时：" + t3;
        String log4 = "[R" + routeIndex + "]驾车页一片总耗时：" + t4;
        String log5 = "[R" + routeIndex + "]搜索进驾车页上层总耗时：" + t5;
        String log6 = "[R" + routeIndex + "]搜索进驾车页总耗时：" + t6;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
            Log.e("navi_perf", log6);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
        PerfLogStore.forRoute(routeIndex).add(log6);
    }

    /**
     * Summary for routeIndex 5. It adds the init lines before the route-plan lines and measures
     * the totals from "app_start_time".
     */
    private static void logOpenApiRouteTimes(int routeIndex) {
        logInitTimes(routeIndex);
        logRoutePlanTimes(routeIndex);
        long t1 = getTimestamp("route_result_page_show_complete") -
                getTimestamp("route_result_page_create");
        long t2 = getTimestamp("route_result_3_tab_success") -
                getTimestamp("route_result_page_show_complete");
        long t3 = getTimestamp("route_result_part_success") -
                getTimestamp("route_result_page_create");
        // The two totals share the "app_start_time" start; t5 also waits for getMapReadyTime, so
        // t5 >= t4.
        long t4 = getTimestamp("route_result_part_success") -
                getTimestamp("app_start_time");
        long t5 = Math.max(getTimestamp("route_result_part_success"), getMapReadyTime(routeIndex)) -
                getTimestamp("app_start_time");
        String log1 = "[R" + routeIndex + "]驾车页创建及动画耗时：" + t1;
        String log2 = "[R" + routeIndex + "]驾车页3tab耗时：" + t2;
        String log3 = "[R" + routeIndex + "]驾车页一片总耗时：" + t3;
        String log4 = "[R" + routeIndex + "]OpenApi进驾车页上层总耗时：" + t4;
        String log5 = "[R" + routeIndex + "]OpenApi进驾车页总耗时：" + t5;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
    }

    /**
     * Unlike getTimestamp, this tells a tag stored as 0 apart from one never marked, and markEndAt
     * relies on that difference.
     */
    public static boolean hasTimestamp(String tag) {
        return timestamps.containsKey(tag);
    }

    /**
     * Summary for routeIndex 4. The init lines, read with routeIndex 4, take their map-init time
     * from "navi_init".
     */
    private static void logOpenApiNaviTimes(int routeIndex) {
        logInitTimes(routeIndex);
        logRoutePlanTimes(routeIndex);
        long t1 = getTimestamp("pro_navi_page_resume_end") -
                getTimestamp("navi_page_create_view");
        long t2 = getTimestamp("sdk_routeguide_refresh_firstinfo") -
                getTimestamp("pro_navi_page_resume_end");
        long t3 = getTimestamp("sdk_routeguide_start_nav_really") -
                getTimestamp("sdk_routeguide_refresh_firstinfo");
        // The upper-layer total ends at whichever of the animation end and the real navigation
        // start comes later.
        long t4 = Math.max(getTimestamp("sdk_routeguide_fsm_anim_end"),
                getTimestamp("sdk_routeguide_start_nav_really")) -
                getTimestamp("app_start_time");
        // The full total also waits for map readiness, so t5 >= t4.
        long t5 = maxOf3(getTimestamp("sdk_routeguide_fsm_anim_end"),
                getTimestamp("sdk_routeguide_start_nav_really"),
                getMapReadyTime(routeIndex)) -
                getTimestamp("app_start_time");
        String log1 = "[R" + routeIndex + "]导航页创建耗时：" + t1;
        String log2 = "[R" + routeIndex + "]导航页诱导展示耗时：" + t2;
        String log3 = "[R" + routeIndex + "]导航页UI刷新完成耗时：" + t3;
        String log4 = "[R" + routeIndex + "]OPENAPI进导航上层总耗时：" + t4;
        String log5 = "[R" + routeIndex + "]OPENAPI进导航总耗时：" + t5;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
    }

    /**
     * Summary for routeIndex 1. Note the output order: log3 carries t4 and log4 carries t3, so
     * each label follows the step order rather than the variable numbering.
     */
    private static void logPoiToNaviTimes(int routeIndex) {
        logRoutePlanTimes(routeIndex);
        long t1 = getTimestamp("map_poi_detail_page_destroy") -
                getTimestamp("map_poi_to_navi_click");
        long t2 = getTimestamp("pro_navi_page_resume_end") -
                getTimestamp("navi_page_create_view");
        long t3 = getTimestamp("sdk_routeguide_start_nav_really") -
                getTimestamp("sdk_routeguide_refresh_firstinfo");
        long t4 = getTimestamp("sdk_routeguide_refresh_firstinfo") -
                getTimestamp("pro_navi_page_resume_end");
        long t5 = Math.max(getTimestamp("sdk_routeguide_start_nav_really"), getMapReadyTime(routeIndex)) -
                getTimestamp("map_poi_to_navi_click");
        long t6 = Math.max(getTimestamp("sdk_routeguide_start_nav_really"),
                getTimestamp("sdk_routeguide_fsm_anim_end")) -
                getTimestamp("app_start_time");
        String log1 = "[R" + routeIndex + "]进导航页面销毁耗时：" + t1;
        String log2 = "[R" + routeIndex + "]导航页创建耗时：" + t2;
        String log3 = "[R" + routeIndex + "]导航页诱导展示耗时：" + t4;
        String log4 = "[R" + routeIndex + "]导航页UI刷新完成耗时：" + t3;
        String log5 = "[R" + routeIndex + "]POI详情页进导航上层总耗时：" + t6;
        String log6 = "[R" + routeIndex + "]POI详情页进导航总耗时：" + t5;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
            Log.e("navi_perf", log6);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
        PerfLogStore.forRoute(routeIndex).add(log6);

    }

    /**
     * Summary for routeIndex 2. It measures from "map_rr_to_navi_click", and the page-exit time
     * runs from "route_result_page_pause" to its hide-complete mark.
     */
    private static void logRouteToNaviTimes(int routeIndex) {
        logRoutePlanTimes(routeIndex);
        long t1 = getTimestamp("route_result_page_hide_complete") -
                getTimestamp("route_result_page_pause");
        long t2 = getTimestamp("pro_navi_page_resume_end") -
                getTimestamp("navi_page_create_view");
        long t3 = getTimestamp("sdk_routeguide_start_nav_really") -
                getTimestamp("sdk_routeguide_refresh_firstinfo");
        long t4 = getTimestamp("sdk_routeguide_refresh_firstinfo") -
                getTimestamp("pro_navi_page_resume_end");
        // For example, a click at 1000, the real navigation start at 2500 and the map ready at
        // 2800 give t5 = 1800, while t6 = 1500.
        long t5 = Math.max(getTimestamp("sdk_routeguide_start_nav_really"),
                getMapReadyTime(routeIndex)) -
                getTimestamp("map_rr_to_navi_click");
        long t6 = getTimestamp("sdk_routeguide_start_nav_really") -
                getTimestamp("map_rr_to_navi_click");
        String log1 = "[R" + routeIndex + "]进导航页面销毁耗时：" + t1;
        String log2 = "[R" + routeIndex + "]导航页创建耗时：" + t2;
        String log3 = "[R" + routeIndex + "]导航页诱导展示耗时：" + t4;
        String log4 = "[R" + routeIndex + "]导航页UI刷新完成耗时：" + t3;
        String log5 = "[R" + routeIndex + "]路线页进导航上层总耗时：" + t6;
        String log6 = "[R" + routeIndex + "]路线页进导航总耗时：" + t5;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
            Log.e("navi_perf", log6);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
        PerfLogStore.forRoute(routeIndex).add(log6);
    }

    /**
     * Writes the three init lines shown before the route-plan lines for routeIndex 4 and 5.
     */
    private static void logInitTimes(int routeIndex) {
        long t1 = getTimestamp("route_result_page_create") -
                getTimestamp("app_start_time");
        // For routeIndex 4 the map-init span ends at "navi_init" instead of at the route result
        // page creation.
        if (routeIndex == 4) {
            t1 = getTimestamp("navi_init") -
                    getTimestamp("app_start_time");
        }
        // These read durations, not stamps: markEndAt stores end minus begin under "cost_" plus
        // the tag, so a begin at 5000 and an end at 5420 for "navi_init" give 420 here.
        long t2 = getTimestamp("cost_navi_init");
        long t3 = getTimestamp("cost_navi_init_engine");
        String log1 = "[R" + routeIndex + "]地图初始化时间：" + t1;
        String log2 = "[R" + routeIndex + "]导航初始化时间：" + t2;
        String log3 = "[R" + routeIndex + "]导航引擎初始化时间：" + t3;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
    }

    /**
     * Writes the four route-plan lines that open most stage summaries; the last one is a stored
     * duration from markEndAt, not a difference.
     */
    private static void logRoutePlanTimes(int routeIndex) {
        long t1 = getTimestamp("rp_post_data_to_na") -
                getTimestamp("rp_start");
        long t2 = getTimestamp("rp_get_cars_end") -
                getTimestamp("rp_get_cars_start");
        // The image-stable span depends on routeIndex, so the same tags can produce different
        // values for different flows.
        long t3 = getImageStableCost(routeIndex);
        long t4 = getTimestamp("cost_navi_routeplan_lib");
        String log1 = "[R" + routeIndex + "]引擎视角算路耗时：" + t1;
        String log2 = "[R" + routeIndex + "]引擎视角获取Cars耗时：" + t2;
        String log3 = "[R" + routeIndex + "]引擎视角图像稳定耗时：" + t3;
        String log4 = "[R" + routeIndex + "]上层视角算路耗时：" + t4;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
    }

    /**
     * Summary for routeIndex 10, measured from "on_quit_nav_click" to the map frame page coming
     * back.
     */
    private static void logOpenApiExitTimes(int routeIndex) {
        long t1 = Math.max(getTimestamp("on_quit_nav_end"),
                getTimestamp("navi_page_destroy")) -
                getTimestamp("on_quit_nav_click");
        long t2 = getTimestamp("map_map_frame_page_resume") -
                getTimestamp("map_map_frame_page_create");
        long t3 = getImageStableCost(routeIndex);
        long t4 = getMapReadyTime(routeIndex);
        long t5 = getTimestamp("map_map_frame_page_resume");
        // Total to the home page, taken as the later of map readiness and page resume; t7 below
        // stops at page resume alone, so t6 >= t7.
        long t6 = Math.max(t4, t5) -
                getTimestamp("on_quit_nav_click");
        long t7 = t5 - getTimestamp("on_quit_nav_click");
        String log1 = "[R" + routeIndex + "]导航页面退出耗时：" + t1;
        String log2 = "[R" + routeIndex + "]首页UI创建耗时：" + t2;
        String log3 = "[R" + routeIndex + "]引擎视角图像稳定耗时：" + t3;
        String log4 = "[R" + routeIndex + "]OPENAPI退导航到首页上层总耗时：" + t7;
        String log5 = "[R" + routeIndex + "]OPENAPI退导航到首页总耗时：" + t6;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
    }

    /**
     * Summary for routeIndex 8; it follows the same steps as logOpenApiExitTimes but ends at the
     * POI detail page resume.
     */
    private static void logPoiExitTimes(int routeIndex) {
        long t1 = Math.max(getTimestamp("on_quit_nav_end"),
                getTimestamp("navi_page_destroy")) -
                getTimestamp("on_quit_nav_click");
        long t2 = getTimestamp("map_poi_detail_page_resume") -
                getTimestamp("map_poi_detail_page_create_view");
        long t3 = getImageStableCost(routeIndex);
        long t4 = getMapReadyTime(routeIndex);
        long t5 = getTimestamp("map_poi_detail_page_resume");
        long t6 = Math.max(t4, t5) -
                getTimestamp("on_quit_nav_click");
        long t7 = t5 - getTimestamp("on_quit_nav_click");
        String log1 = "[R" + routeIndex + "]导航页面退出耗时：" + t1;
        String log2 = "[R" + routeIndex + "]POI详情页页面恢复耗时：" + t2;
        String log3 = "[R" + routeIndex + "]引擎视角图像稳定耗时：" + t3;
        String log4 = "[R" + routeIndex + "]导航退出到POI详情页上层总耗时：" + t7;
        String log5 = "[R" + routeIndex + "]导航退出到POI详情页总耗时：" + t6;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
    }

    /**
     * Summary for routeIndex 9. It writes seven lines, including the span from the mode change to
     * road data being ready.
     */
    private static void logRouteExitTimes(int routeIndex) {
        long t1 = Math.max(getTimestamp("on_quit_nav_end"),
                getTimestamp("navi_page_destroy")) -
                getTimestamp("on_quit_nav_click");
        long t2 = getTimestamp("route_result_page_show_complete") -
                getTimestamp("route_result_page_onloaddata");
        long t3 = getTimestamp("route_result_part_success") -
                getTimestamp("route_result_page_show_complete");
        long t4 = getTimestamp("bm_navi_road_data_ready") -
                getTimestamp("bm_navi_change_mode");
        long t5 = getImageStableCost(routeIndex);
        long t6 = getMapReadyTime(routeIndex);
        // The page counts as done at the later of its show-complete and part-success marks; both
        // totals below start from the quit click.
        long t7 = Math.max(getTimestamp("route_result_page_show_complete"),
                getTimestamp("route_result_part_success"));
        long t8 = t7 -
                getTimestamp("on_quit_nav_click");
        // For example, a click at 1000, page done at 1600 and the map ready at 1900 give t8 = 600
        // and t9 = 900.
        long t9 = Math.max(t6, t7) -
                getTimestamp("on_quit_nav_click");
        String log1 = "[R" + routeIndex + "]导航页面退出耗时：" + t1;
        String log2 = "[R" + routeIndex + "]驾车页页面展示耗时：" + t2;
        String log3 = "[R" + routeIndex + "]驾车页UI稳定耗时：" + t3;
        String log4 = "[R" + routeIndex + "]驾车页三条路线数据OK耗时：" + t4;
        String log5 = "[R" + routeIndex + "]驾车页底图稳定耗时：" + t5;
        String log6 = "[R" + routeIndex + "]导航退出到驾车页上层总耗时：" + t8;
        String log7 = "[R" + routeIndex + "]导航退出到驾车页总耗时：" + t9;
        if (LogUtil.LOGGABLE) {
            Log.e("navi_perf", log1);
            Log.e("navi_perf", log2);
            Log.e("navi_perf", log3);
            Log.e("navi_perf", log4);
            Log.e("navi_perf", log5);
            Log.e("navi_perf", log6);
            Log.e("navi_perf", log7);
        }
        PerfLogStore.forRoute(routeIndex).add(log1);
        PerfLogStore.forRoute(routeIndex).add(log2);
        PerfLogStore.forRoute(routeIndex).add(log3);
        PerfLogStore.forRoute(routeIndex).add(log4);
        PerfLogStore.forRoute(routeIndex).add(log5);
        PerfLogStore.forRoute(routeIndex).add(log6);
        PerfLogStore.forRoute(routeIndex).add(log7);
    }

    /**
     * Returns the map-ready stamp minus a start stamp chosen by routeIndex. For an index not
     * listed the start is 0, so the result is the raw map-ready stamp.
     */
    private static long getImageStableCost(int routeIndex) {
        long stableStamp = 0;
        // Default start tag, used by cases 8, 9 and 10; case 2 replaces it before falling through.
        String stableTag = "bm_navi_change_mode";
        switch (routeIndex) {
            case 6:
            case 7:
                stableStamp = maxOf3(getTimestamp("bm_navi_change_mode"),
                        getTimestamp("bm_navi_road_data_ready"),
                        getTimestamp("bm_navi_route_anim"));
                break;
            case 4:
            case 5:
            case 1:
                stableStamp = maxOf3(getTimestamp("bm_navi_change_mode"),
                        getTimestamp("bm_navi_road_data_ready"),
                        getTimestamp("bm_navi_route_anim"));
                break;
            // Only case 2 changes the tag, and then it falls into the shared read below. The break
            // after case 10 keeps case 9 from reading twice.
            case 2:
                stableTag = "rr_enter_navi_anim";
                // falls through to read the tag's timestamp
            case 8:
            case 10:
                stableStamp = getTimestamp(stableTag);
                break;
            case 9:
                stableStamp = getTimestamp(stableTag);
                break;
        }

        // For example, routeIndex 6 with the mode change at 100, road data at 300, the route
        // animation at 250 and the map ready at 900 gives 900 - 300 = 600.
        return getMapReadyTime(routeIndex) - stableStamp;
    }

    /**
     * The map counts as ready at the latest of several drawing and loading stamps. An index not
     * listed gets 0, which turns every total built on it into a plain difference of the other
     * stamps.
     */
    private static long getMapReadyTime(int routeIndex) {
        long mapReadyStamp = 0;
        switch (routeIndex) {
            case 6:
            case 7:
            case 4:
            case 5:
            case 1:
            case 2:
            case 9:
                mapReadyStamp = maxOf4(getTimestamp("bm_navi_anim_end"),
                        getTimestamp("bm_bl_load_data_end"),
                        getTimestamp("bm_navi_navigation_draw_end"),
                        getTimestamp("bm_bl_draw_layer_end"));
                break;
            // The exit flows leave out "bm_navi_navigation_draw_end", so they wait on one tag
            // fewer.
            case 8:
            case 10:
                mapReadyStamp = maxOf3(getTimestamp("bm_navi_anim_end"),
                        getTimestamp("bm_bl_load_data_end"),
                        getTimestamp("bm_bl_draw_layer_end"));
                break;
        }

        return mapReadyStamp;
    }

    /**
     * Queues the report for one route flow. Only the latest call survives if calls come within the
     * delay, since each new call cancels the pending task first.
     */
    public void scheduleDump(final int routeIndex, final String galleyTag) {
        // The boolean passed to cancelTask is left as given; a task already running is not waited
        // for here.
        if (monitorTask != null) {
            TaskManager.getInstance().cancelTask(monitorTask, false);
        }
        monitorTask = new NamedTask("BNPerformMonitor", null) {
            @Override
            protected String execute() {
                PerfLogStore.forRoute(routeIndex).add("***start***");
                for (PerfRecord record : records) {
                    PerfLogStore.forRoute(routeIndex).add(record.toString());
                }
                // The start and end names fall back to empty strings when no plan info or node
                // pair exists, so the START/END lines are still written.
                RoutePlanInfo info = BNRoutePlaner.getInstance().getRoutePlanInfo();
                RouteNodePair nodePair = info == null ? null : info.getPair();
                String start = nodePair == null ? "" : nodePair.start.mName;
                String end = nodePair == null ? "" : nodePair.end.mName;
                PerfLogStore.forRoute(routeIndex).add("===count===");
                PerfLogStore.forRoute(routeIndex).add("[R" + routeIndex + "][START][" + start + "," + end + "]");
                logStage(routeIndex);
                PerfLogStore.forRoute(routeIndex).add("[R" + routeIndex + "][END][" + start + "," + end + "]");
                PerfLogStore.forRoute(routeIndex).add("***end***");
                return null;
            }
        };
        // Runs 10 * 1000 ms later, giving the flow time to record its later marks before the
        // report reads the map.
        TaskManager.getInstance().submitNormalTaskDelay(monitorTask,
                new TaskOptions(202, 0), 10 * 1000);
    }

    /**
     * Stamps use SystemClock.elapsedRealtime, so any value passed to recordTime or markEndAt must
     * come from the same clock for the differences to make sense.
     */
    public void markNow(String tag) {
        recordTime(tag, SystemClock.elapsedRealtime());
    }

    /**
     * Takes a caller-supplied stamp but otherwise acts like markNow: visible, sequential, and
     * overwriting any stored value.
     */
    public void recordTime(String tag, long timestamp) {
        addRecordChecked(tag, null, true, timestamp, true);
    }

    /**
     * The show flag decides whether a repeat mark replaces the tag's stored stamp; extra is added
     * to the end of the dump line when not empty.
     */
    public void recordLabeled(String tag, String extra, boolean show) {
        addRecordChecked(tag, extra, show, SystemClock.elapsedRealtime(), true);
    }

    public void markWithFlag(String tag, boolean show) {
        recordLabeled(tag, null, show);
    }

    /**
     * Empties only the tag map; the records list and lastRecordTime are kept, so the next dump
     * still lists earlier records.
     */
    public void clearTimestamps() {
        timestamps.clear();
    }

    public void markEnd(String tag) {
        markEndAt(tag, SystemClock.elapsedRealtime());
    }

    /**
     * Marks the tag plus "_end" as a sequential event, then stores the elapsed time under "cost_"
     * plus the tag if the begin tag is present.
     */
    public void markEndAt(String tag, long timestamp) {
        addRecordChecked(tag + "_end", null, true, timestamp, true);
        // Without a begin mark no duration is stored, and readers of the "cost_" key then get 0.
        if (PerfMonitor.hasTimestamp(tag)) {
            long beginStamp = PerfMonitor.getTimestamp(tag);
            // Goes through the non-sequential path so that storing the duration does not move
            // lastRecordTime.
            addRecordChecked("cost_" + tag, null, true, timestamp - beginStamp, false);
        }
    }

    public void markStart(String tag) {
        markWithFlag(tag, true);
    }

    /**
     * Unlike markStart, this neither stores the tag in timestamps nor advances the sequential
     * chain; the record's cost field holds the raw stamp.
     */
    public void recordStartAt(String tag, long timestamp) {
        addRecord(tag, null, true, timestamp);
    }

    /**
     * One line of the raw dump: the wall-clock time of the mark, the visible flag, the name, the
     * cost and an optional extra text.
     */
    private static class PerfRecord {
        String name;
        String extra;
        long time;
        long cost;
        boolean visible;

        /**
         * Fields are joined by commas after a "[LOG]" prefix, and extra is appended only when not
         * empty, so most lines have four fields.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[LOG]");
            sb.append(dateFormat.format(new Date(time)));
            sb.append(",");
            sb.append(visible);
            sb.append(",");
            sb.append(name);
            sb.append(",");
            sb.append(cost);
            if (!TextUtils.isEmpty(extra)) {
                sb.append(",");
                sb.append(extra);
            }
            return sb.toString();
        }
    }
}
