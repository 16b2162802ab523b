// Stand-in for Aliyun's push SDK CloudPushService (not served by any registry): only the members the app calls.
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    /**
     * Removes the notifications the push service has shown.
     */
    void clearNotifications();
}
