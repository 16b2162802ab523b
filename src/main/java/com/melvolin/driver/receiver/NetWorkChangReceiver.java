/*
 * Listens for Wi-Fi state and connectivity broadcasts and reacts to network loss and recovery.
 * Wi-Fi state changes are only logged. A connected, available Wi-Fi or mobile network sends an
 * "ExitApp" broadcast when isConn was false, and any network info that is not connected and
 * available opens NetworkErrorActivity. isConn records the last outcome, so the exit broadcast
 * goes out once per reconnection.
 */
package com.melvolin.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.melvolin.driver.error.NetworkErrorActivity;

public class NetWorkChangReceiver extends BroadcastReceiver {

    /**
     * 是否已连上网络
     */
    private boolean isConn = false;

    /**
     * 网络错误类型，传给错误页面
     */
    private int netWrokErrorType = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        //WiFi 开关状态变化
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A missing extra reads as 0.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.v("TAG", "wifiState:" + wifiState);
        }
        //网络连接状态变化
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo mNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (mNetworkInfo != null) {
                if (NetworkInfo.State.CONNECTED == mNetworkInfo.getState() && mNetworkInfo.isAvailable()) {
                    // A connected network of another type, such as Ethernet, leaves isConn
                    // unchanged and triggers nothing.
                    if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                            || mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.v("TAG", getConnectionType(mNetworkInfo.getType()) + "连上");
                        // Because isConn starts as false, the first connected broadcast this
                        // instance sees also sends ExitApp.
                        if (!isConn) {
                            myExit(context);
                        }
                        isConn = true;
                    }
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // Activity; the error type sent is always 1, since nothing in this class
                    // changes it.
                    Intent errorIntent = new Intent(context, NetworkErrorActivity.class);
                    errorIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    errorIntent.putExtra("netWrokErrorType", netWrokErrorType);//网络错误类型
                    Log.v("TAG", getConnectionType(mNetworkInfo.getType()) + "没连上");
                    context.startActivity(errorIntent);
                    isConn = false;
                }
            }
        }
    }


    /**
     * Returns an empty label for any type other than mobile and Wi-Fi.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "移动网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }

    protected void myExit(Context context) {
        Intent intent = new Intent();
        intent.setAction("ExitApp");
        context.sendBroadcast(intent);
    }
}
