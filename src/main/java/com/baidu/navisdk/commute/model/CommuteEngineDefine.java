/*
 * Static lookup tables for the commute engine, filled once by the static initializer when the
 * class loads: icon file names to drawable ids, int keys to thresholds and colors, and camera type
 * codes to label text with a priority. The maps are public, mutable HashMaps, so every reader
 * shares the same instances.
 */
package com.baidu.navisdk.commute.model;

import android.graphics.Color;

import com.baidu.navisdk.commute.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * 定义常用行程下的引擎常量
 */
public class CommuteEngineDefine {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommuteNotifyPanelInfoType {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommuteGuideTabLabelType {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommuteNotifyPanelInfoUpdateType {

    }

    /**
     * Label text paired with a priority; every entry below uses priority 0.
     */
    public static class CameraLabel{
        public String text;
        public int priority;
        public CameraLabel(String text, int priority){
            this.text = text;
            this.priority = priority;
        }
    }

    public static final HashMap<Integer, Integer> thresholds = new HashMap<>();
    public static final HashMap<Integer, Integer> colors = new HashMap<>();
    public static final HashMap<Integer, CameraLabel> cameraLabels = new HashMap<>();
    public static final HashMap<String, Integer> drawableIcons = new HashMap<>();

    static {

        // 经过点
        drawableIcons.put("turn_via_1.png", R.drawable.nsdk_ipo_turn_via_1);
        // All three via-point icon names map to the same drawable, so each renders one image.
        drawableIcons.put("turn_via_2.png", R.drawable.nsdk_ipo_turn_via_1);
        drawableIcons.put("turn_via_3.png", R.drawable.nsdk_ipo_turn_via_1);

        // Keys 0 to 5 only; for example key 3 gives 200, while key 6 gives null from HashMap.get,
        // which throws NullPointerException if unboxed to int.
        thresholds.put(0, 0);
        thresholds.put(1, 100);
        thresholds.put(2, 200);
        thresholds.put(3, 200);
        thresholds.put(4, 200);
        thresholds.put(5, 300);

        // Key 0 is black, 1 a dark grey and 2 a red; parseColor runs once here when the class
        // loads.
        colors.put(0, Color.BLACK);
        colors.put(1, Color.parseColor("#333333"));
        colors.put(2, Color.parseColor("#ff4e4e"));

        // 电子眼类型对应的文案
        cameraLabels.put(0, new CameraLabel("", 0));
        // Codes 0 to 25 are all present, so lookups in that range never return null, though many
        // carry empty text; codes outside that range return null.
        cameraLabels.put(1, new CameraLabel("限速拍照", 0));
        cameraLabels.put(2, new CameraLabel("闯红灯拍照", 0));
        cameraLabels.put(3, new CameraLabel("违章拍照", 0));
        cameraLabels.put(4, new CameraLabel("压线拍照", 0));
        cameraLabels.put(5, new CameraLabel("区间测速起点", 0));
        cameraLabels.put(6, new CameraLabel("非机动车道监控", 0));
        cameraLabels.put(7, new CameraLabel("治安监控拍照", 0));
        cameraLabels.put(8, new CameraLabel("公交车道监控", 0));
        cameraLabels.put(9, new CameraLabel("区间测速终点", 0));
        cameraLabels.put(10, new CameraLabel("", 0));
        cameraLabels.put(11, new CameraLabel("", 0));
        cameraLabels.put(12, new CameraLabel("", 0));
        cameraLabels.put(13, new CameraLabel("", 0));
        cameraLabels.put(14, new CameraLabel("", 0));
        cameraLabels.put(15, new CameraLabel("", 0));
        cameraLabels.put(16, new CameraLabel("外地车限行拍照", 0));
        cameraLabels.put(17, new CameraLabel("应急车道监控", 0));
        cameraLabels.put(18, new CameraLabel("多乘员车道监控", 0));
        cameraLabels.put(19, new CameraLabel("冲绿灯电子眼", 0));
        cameraLabels.put(20, new CameraLabel("", 0));
        cameraLabels.put(21, new CameraLabel("禁鸣笛监控", 0));
        cameraLabels.put(22, new CameraLabel("", 0));
        cameraLabels.put(23, new CameraLabel("视频监控", 0));
        cameraLabels.put(24, new CameraLabel("违法拍照", 0));
        cameraLabels.put(25, new CameraLabel("", 0));
    }
}
