/*
 * Stand-in for the Baidu Maps host's URL table: the URL of each service key comes from the
 * "navisdk.url.<key>" system property (none set: no URL).
 */
package com.baidu.navisdk.util.http;

public class HttpUrlConfig {
    private static final HttpUrlConfig instance = new HttpUrlConfig();

    public static HttpUrlConfig getInstance() {
        return instance;
    }

    public String getUrl(String key) {
        return System.getProperty("navisdk.url." + key);
    }
}
