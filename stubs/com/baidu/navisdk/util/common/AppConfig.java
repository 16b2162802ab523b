// Stand-in for the module's app configuration: the data folder under the storage path.
package com.baidu.navisdk.util.common;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public String getDataFolder() {
        return "BaiduMap";
    }
}
