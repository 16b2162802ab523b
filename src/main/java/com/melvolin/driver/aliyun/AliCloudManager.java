/*
 * Holder class that cannot be instantiated and gives access to the Alibaba Cloud push service
 * through PushServiceFactory, which DriverApplication initializes at startup.
 */
package com.melvolin.driver.aliyun;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * description：阿里云推送
 */
public final class AliCloudManager {

    private AliCloudManager() {
    }

    /**
     * 推送服务
     */
    public static CloudPushService getPushService() {
        return PushServiceFactory.getCloudPushService();
    }
}
