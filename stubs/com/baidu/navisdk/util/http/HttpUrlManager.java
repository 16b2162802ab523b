// Stand-in for the host's URL table under its older name; answers from the same table as HttpUrlConfig.
package com.baidu.navisdk.util.http;

public class HttpUrlManager {
    private static final HttpUrlManager instance = new HttpUrlManager();

    public static HttpUrlManager getInstance() {
        return instance;
    }

    public String getUrl(String key) {
        return HttpUrlConfig.getInstance().getUrl(key);
    }
}
