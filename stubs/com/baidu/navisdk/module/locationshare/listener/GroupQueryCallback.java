// Stand-in for the location-share module's group query callback.
package com.baidu.navisdk.module.locationshare.listener;

public interface GroupQueryCallback {
    void onQueryResult(int errorCode);

    void onQueryFailed();
}
