// Stand-in for the host network layer's helpers: a parameter list as a name-to-value map.
package com.baidu.navisdk.util.http.center;

import java.util.HashMap;
import java.util.List;

public class HttpUtils {
    public static HashMap<String, String> toMap(List<HttpParamBase> params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            for (HttpParamBase param : params) {
                map.put(param.getName(), param.getValue());
            }
        }
        return map;
    }

    public static HashMap<String, String> toParamMap(List<HttpParamBase> params) {
        return toMap(params);
    }
}
