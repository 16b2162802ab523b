/*
 * Process-wide driver app state kept in static fields: server base addresses, login details,
 * location and shared service objects. A static initializer points the addresses at a local server
 * before onCreate runs. onCreate then restores the saved environment, debug switch and driver type
 * from the "driver_info" preferences, and starts the push, map, location and websocket services.
 * setApiType sets all three base addresses together, so switching environment through it keeps
 * them consistent. Every field is static and mutable, so any class can read or overwrite them.
 */
package com.melvolin.driver.app;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.constants.URL;
import com.melvolin.driver.receiver.NetWorkChangReceiver;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.Utils;
import com.melvolin.driver.websocket.manager.WebSocketManager;

/**
 * description：应用入口，保存全局状态
 */
public class DriverApplication extends Application {

    /**
     * 日志开关（服务器环境页面的调试开关 txtDebug）
     */
    public static boolean LOG_SWITCH = false;

    /**
     * 服务器环境：0 本地，1 开发，2 测试，3 生产，4 预发布
     */
    public static final int API_LOCAL = 0;
    public static final int API_DEVELOP = 1;
    public static final int API_TEST = 2;
    public static final int API_PRODUCE = 3;
    public static final int API_YFB = 4;

    /**
     * 本地服务器（ip:端口）的设置名，"driver_info" 中的值优先，系统属性为默认值
     */
    public static final String LOCAL_SERVER_KEY = "localServer";
    public static final String LOCAL_SERVER_PROPERTY = "driver.localServer";
    public static final String LOCAL_SERVER_DEFAULT = "127.0.0.1:8080";

    // 接口基础地址
    public static String BASE_URL;
    // socket 地址
    public static String BASE_WEB_SOCKET_URL;
    // h5 地址
    public static String BASE_H5;

    static {
        // 启动(onCreate)选择环境之前，指向本机的本地服务器
        setApiType(API_LOCAL, System.getProperty(LOCAL_SERVER_PROPERTY, LOCAL_SERVER_DEFAULT));
    }

    // 登录信息
    public static String token = "";
    public static String phone = "";
    public static String driverId = "";
    public static String deviceId = "";
    public static String driverName = "";
    public static int driverType;
    public static int driverStatus;
    public static String shiftId = "";
    // 当前选中的乘客
    public static int position;

    // 定位信息
    public static double latitude;
    public static double longitude;
    public static float angle;
    public static String adCode = "";
    public static String city = "";
    public static LatLng mLatLng;
    // 是否开启鹰眼轨迹
    public static boolean isHawkEye;
    // 个性化地图样式ID
    public static String customStyleId = "";

    /**
     * Created in onCreate, so it is null until the application has started.
     */
    public static LocationClient locationService;
    public static WebSocketManager webSocketManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        SPUtils spUtils = SPUtils.getInstance("driver_info");
        setApiType(spUtils.getInt("apiType", API_PRODUCE), spUtils.getString(LOCAL_SERVER_KEY,
                System.getProperty(LOCAL_SERVER_PROPERTY, LOCAL_SERVER_DEFAULT)));
        // Logging turns on only when the stored value is exactly 1.
        LOG_SWITCH = spUtils.getInt("txtDebug", 0) == 1;
        driverType = spUtils.getInt("driverType", 0);

        // 阿里云推送
        PushServiceFactory.init(this);
        // 百度地图、定位
        SDKInitializer.initialize(this);
        locationService = new LocationClient(getApplicationContext());
        webSocketManager = WebSocketManager.getInstance();
        // 网络断开时打开网络错误页面，恢复时关闭
        IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Registered once at startup, with the application as context, for both connectivity and
        // Wi-Fi state changes.
        registerReceiver(new NetWorkChangReceiver(), netFilter);
    }

    /**
     * 根据服务器环境选择接口、socket和h5地址
     *
     * @param apiType     服务器环境
     * @param localServer 本地服务器 ip:端口
     */
    public static void setApiType(int apiType, String localServer) {
        // Any unknown value falls to the default branch and gets the same production addresses as
        // API_PRODUCE.
        switch (apiType) {
            case API_LOCAL:
                BASE_URL = "http://" + localServer;
                BASE_WEB_SOCKET_URL = "ws://" + localServer + "/websocket/driver/";
                BASE_H5 = "http://" + localServer + "/";
                break;
            case API_DEVELOP:
                BASE_URL = URL.DEVELOP_BASE_URL;
                BASE_WEB_SOCKET_URL = URL.DEVELOP_WEB_SOCKET_URL;
                // The develop environment uses the test H5 address.
                BASE_H5 = URL.H5_TEST_URL;
                break;
            case API_TEST:
                BASE_URL = URL.TEST_BASE_URL;
                BASE_WEB_SOCKET_URL = URL.TEST_WEB_SOCKET_URL;
                BASE_H5 = URL.H5_TEST_URL;
                break;
            case API_YFB:
                BASE_URL = URL.YFB_BASE_URL;
                // Pre-release has its own API and H5 addresses but uses the production socket
                // address.
                BASE_WEB_SOCKET_URL = URL.PRODUCE_WEB_SOCKET_URL;
                BASE_H5 = URL.YFB_H5_URL;
                break;
            case API_PRODUCE:
            default:
                BASE_URL = URL.PRODUCE_BASE_URL;
                BASE_WEB_SOCKET_URL = URL.PRODUCE_WEB_SOCKET_URL;
                BASE_H5 = URL.H5_URL;
                break;
        }
    }
}
