/*
 * Starts turn-by-turn navigation from the driver's stored position to a chosen point.
 * initBaiduNaviManagerFactory first prepares a storage folder, then initialises the navigation
 * SDK. Only on initSuccess does it set up text-to-speech and ask for a route from
 * DriverApplication.latitude/longitude to endLatLng. When route planning reports 8000, it opens
 * DrivingNavigationActivity. mSDCardPath is written by initDirs and read by init and initTTS, so
 * initDirs must run before either.
 */
package com.melvolin.driver.map;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.home.activity.DrivingNavigationActivity;
import com.melvolin.driver.tools.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BaiduNaviUtils {

    /**
     * Null until initDirs runs, and stays null when the app has no external files directory.
     */
    private static String mSDCardPath = null;
    private static final String APP_FOLDER_NAME = "MelvoLin";

    private static final String TAG = "BaiduNaviUtils";

    /**
     * @paramsscip: type 获取用户当前的位置和用户选择的终点位置获取路径规划
     */
    private static void BNRoutePlanNode(final Context mContext, LatLng endLatLng) {

        // Both nodes pass the same coordinateType, so endLatLng must be in the same coordinate
        // system as DriverApplication.latitude/longitude.
        BNRoutePlanNode sNode = new BNRoutePlanNode.Builder()
                .latitude(DriverApplication.latitude) // 起点纬度
                .longitude(DriverApplication.longitude)  // 起点经度
                .coordinateType(3)
                .build();

        BNRoutePlanNode eNode = new BNRoutePlanNode.Builder()
                .latitude(endLatLng.latitude)
                .longitude(endLatLng.longitude)
                .coordinateType(3)
                .build();

        List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
        list.add(sNode);
        list.add(eNode);
        // The Handler is bound to the main looper, so handleMessage, and with it startActivity,
        // runs on the UI thread.
        BaiduNaviManagerFactory.getRoutePlanManager().routeplanToNavi(
                list,
                1,
                null,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        // 8000: 算路成功
                        if (msg.what == 8000) {
                            Intent intent = new Intent(mContext, DrivingNavigationActivity.class);
                            // Needed because mContext may not be an Activity, and starting an
                            // activity from a non-Activity context requires a new task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * @paramsscip: type GCJ-02坐标系转换成百度坐标系
     *              使用示例:
     *              LatLng sourceGCJ_02 = new LatLng(31.28591, 121.484069);
     *              LatLng destLL = coordinateConverter(sourceGCJ_02);
     */
    public static LatLng coordinateConverter(LatLng latLng) {
        // Same COMMON-to-Baidu conversion as BaiduMapUtils.coordinateConverter(LatLng).
        return new CoordinateConverter()
                .from(CoordinateConverter.CoordType.COMMON)
                .coord(latLng)
                .convert();
    }


    private static String getSdcardDir() {
        // Returns a path only when storage state equals MEDIA_MOUNTED (case-insensitive);
        // otherwise null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * @paramsscip: type 导航前，SDK初始化
     */
    public static void initBaiduNaviManagerFactory(Context mContext, LatLng endLatLng) {
        // Its boolean result is not checked, so init can receive a null mSDCardPath.
        initDirs();
        BaiduNaviManagerFactory.getBaiduNaviManager().init(mContext,
                mSDCardPath, APP_FOLDER_NAME, new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void initSuccess() {
                        Log.e(TAG, "initSuccess: 百度导航初始化成功");
                        initTTS(mContext);
                        // Route planning starts only after a successful init. initFailed and
                        // onAuthResult just log.
                        BNRoutePlanNode(mContext, endLatLng);
                    }

                    @Override
                    public void initStart() {
                        Log.e(TAG, "initStart: 百度导航初始化开始");
                    }

                    @Override
                    public void initFailed(int i) {
                        Log.e(TAG, "initFailed: 百度导航初始化失败 i = " + i);
                    }

                    @Override
                    public void onAuthResult(int status, String msg) {
                        Log.e(TAG, "onAuthResult: 表示成功，其他表示失败 = " + status + " 具体授权校验失败信息 = " + msg);

                    }
                });
    }

    private static boolean initDirs() {
        // Uses the application context from Utils.getApp rather than mContext.
        File filesDir = Utils.getApp().getApplicationContext().getExternalFilesDir(null);
        mSDCardPath = filesDir == null ? null : filesDir.getAbsolutePath();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                // Only a thrown exception leads to false here; if mkdir itself returns false, the
                // method still returns true.
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private static void initTTS(Context context) {
        // Uses the application context and the same path and folder name as the navigation init.
        BaiduNaviManagerFactory.getTTSManager()
                .initTTS(context.getApplicationContext(),
                        mSDCardPath, APP_FOLDER_NAME, "YOUR_TTS_APP_ID");
    }


}
