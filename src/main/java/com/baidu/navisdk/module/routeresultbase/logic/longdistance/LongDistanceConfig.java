/*
 * Process-wide mutable holder for long-distance route display state: level counts, flags,
 * selection indices, and per-key lists of items and MeteorInfo. All of these are public fields
 * that callers read and write directly. It also turns "longitude,latitude" strings back into
 * GeoPoints, for example the titles LongDistanceMarkers writes for service and checkpoint markers.
 * Nothing here synchronizes access, so callers that share the instance across threads must
 * coordinate access themselves.
 */
package com.baidu.navisdk.module.routeresultbase.logic.longdistance;

import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.baidunavis.maplayer.OverlayItem;
import com.baidu.navisdk.model.datastruct.MeteorInfo;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public class LongDistanceConfig {
    // 基础配置字段
    public int maxLevelCount = 4;
    public double zoomScale = 0.0;
    /**
     * Both arrays have a fixed length of 5, so indices 0 to 4 are valid.
     */
    public int[] levelCounts = new int[5];
    public boolean[] levelEnabled = new boolean[5];
    public int displayMode = 1;
    public String titleText = "";
    public int currentIndex = 0;
    public boolean hasPending = false;
    public boolean isShowing = false;
    public long lastUpdateTime = 0L;

    public boolean dataUpdated = false;
    public boolean needRefresh = false;
    public boolean enabled = true;
    public int requestCount = 0;
    public boolean isRequesting = false;
    public boolean firstShow = true;
    public int selectedIndex = 0;
    public int lastSelectedIndex = 0;

    // 数据列表
    public SparseArray<ArrayList<Object>> passCityItems = new SparseArray<>();      // 途径地
    public SparseArray<ArrayList<Object>> serviceItems = new SparseArray<>();       // 服务区
    public SparseArray<ArrayList<Object>> checkpointItems = new SparseArray<>();     // 检查点
    public SparseArray<ArrayList<Object>> pendingPassCityItems = new SparseArray<>();
    public SparseArray<ArrayList<Object>> pendingServiceItems = new SparseArray<>();
    public SparseArray<ArrayList<Object>> pendingCheckpointItems = new SparseArray<>();
    public SparseArray<ArrayList<Object>> weatherItems = new SparseArray<>();
    public SparseArray<ArrayList<Object>> pendingWeatherItems = new SparseArray<>();
    public SparseArray<ArrayList<Object>> roadItems = new SparseArray<>();

    // MeteorInfo列表
    public SparseArray<ArrayList<MeteorInfo>> meteorPassCity = new SparseArray<>();  // 途径地MeteorInfo
    public SparseArray<ArrayList<MeteorInfo>> meteorService = new SparseArray<>();   // 服务区MeteorInfo
    public SparseArray<ArrayList<MeteorInfo>> meteorCheckpoint = new SparseArray<>(); // 检查点MeteorInfo
    public SparseArray<ArrayList<MeteorInfo>> meteorRoad = new SparseArray<>();

    // 单例模式 (Singleton Pattern)
    private LongDistanceConfig() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches InstanceHolder,
     * and class initialization guarantees that single creation across threads.
     */
    private static final class InstanceHolder {
        private static final LongDistanceConfig INSTANCE = new LongDistanceConfig();
    }

    /**
     * 获取单例实例 (Get singleton instance)
     */
    public static LongDistanceConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // ==================== 覆盖物解析工具方法 (Overlay Parsing Utils) ====================

    /**
     * 从覆盖物解析坐标 (Parse point from overlay)
     *
     * @param overlay 覆盖物对象
     * @return 坐标点，解析失败返回null
     */
    public GeoPoint parsePointFromOverlay(OverlayItem overlay) {
        if (overlay == null) {
            return null;
        }

        // The overlay title is expected to hold the coordinate text; an empty or malformed title
        // yields null.
        String title = overlay.getTitle();
        return parsePoint(title);
    }

    /**
     * 从字符串解析坐标 (Parse point from string)
     *
     * @param pointStr 坐标字符串，格式："longitude,latitude"
     * @return 坐标点，解析失败返回null
     */
    public GeoPoint parsePoint(String pointStr) {
        if (TextUtils.isEmpty(pointStr)) {
            return null;
        }

        final String COORDINATE_SEPARATOR = ",";
        final int EXPECTED_PARTS = 2;
        final int LONGITUDE_INDEX = 0;
        final int LATITUDE_INDEX = 1;

        // Exactly two comma-separated parts are required. Example: "116.40,39.91" gives longitude
        // 116.40 and latitude 39.91. "1,2,3" has three parts and returns null. "116.40," splits to
        // one part, because split drops trailing empty strings, and also returns null.
        String[] parts = pointStr.split(COORDINATE_SEPARATOR);
        if (parts.length == EXPECTED_PARTS) {
            // A non-numeric part throws NumberFormatException, which is caught so the method falls
            // through to the null return.
            try {
                double longitude = Double.parseDouble(parts[LONGITUDE_INDEX]);
                double latitude = Double.parseDouble(parts[LATITUDE_INDEX]);
                // GeoPoint takes latitude first, the reverse of the order in the string.
                return new GeoPoint(latitude, longitude);
            } catch (Exception e) {
                // parsing failed
            }
        }
        return null;
    }
}
