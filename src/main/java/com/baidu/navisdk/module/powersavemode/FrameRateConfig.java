/*
 * Parses a frame-rate table from a Bundle and maps a level to an fps value. loadConfig feeds
 * parseConfig, which sets an enable flag and fills an array of inclusive level ranges. getFps
 * scans those ranges in order. A lookup that is disabled, empty, negative or unmatched yields 0.
 */
package com.baidu.navisdk.module.powersavemode;

import android.os.Bundle;

import com.baidu.navisdk.util.common.LogUtil;

public class FrameRateConfig {

    static class FpsRange {
        int rangeMax = 0;
        int rangeMin = 0;
        int fps = 0;
    }

    private boolean mEnabled = false;

    private FpsRange[] mRanges = null;

    private void parseConfig(Bundle bundle) {
        mEnabled = bundle.getInt("switch", 0) == 1;
        // Counts are stored as doubles and truncated, so 2.9 gives two ranges. A missing key gives
        // 0, which disables the table.
        int itemSize = (int)bundle.getDouble("item_size", 0);
        FpsRange[] newRanges = null;
        if (itemSize < 1) {
            mEnabled = false;
        }
        // When the table is disabled, mRanges keeps its earlier array, but getFps still returns 0
        // because it checks mEnabled.
        if (mEnabled) {
            newRanges = new FpsRange[itemSize];
            for (int i = 0; i < itemSize; ++i) {
                FpsRange range = new FpsRange();
                range.rangeMax = (int)bundle.getDouble(i + "_brange_max", 0);
                range.rangeMin = (int)bundle.getDouble(i + "_brange_min", 0);
                range.fps = (int)bundle.getDouble(i + "_brange_fps", 0);
                newRanges[i] = range;
            }
            mRanges = newRanges;
        } else {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("LimitFrame", "switch is close");
            }
        }
    }

    public int getFps(int level) {
        if (mRanges == null) {
            return 0 ;
        }
        if (mEnabled != true) {
            return 0 ;
        }
        if (level < 0) {
            return 0;
        }
        // The first matching range wins and both bounds are inclusive. With ranges {0–20→15,
        // 21–100→30}, level 25 gives 30 and level 20 gives 15.
        for (FpsRange range : mRanges) {
            if (range == null) {
                continue;
            }
            if (range.rangeMax >= level &&
                    range.rangeMin <= level) {
                return range.fps;
            }
        }
        return 0;
    }

    public void loadConfig(Bundle bundle) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LimitFrame", "bundle :" + bundle.toString());
        }
        try {
            parseConfig(bundle);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("error", e);
            }
        }
    }

}
