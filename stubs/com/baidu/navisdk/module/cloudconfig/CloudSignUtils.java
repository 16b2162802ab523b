// Stand-in for the host's cloud request signing: the parameters as name=value pairs, sorted by name.
package com.baidu.navisdk.module.cloudconfig;

import com.baidu.navisdk.util.http.center.HttpParamBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CloudSignUtils {
    public static String buildSignString(List<HttpParamBase> params) {
        List<String> pairs = new ArrayList<>();
        for (HttpParamBase param : params) {
            pairs.add(param.getName() + "=" + param.getValue());
        }
        Collections.sort(pairs);
        StringBuilder builder = new StringBuilder();
        for (String pair : pairs) {
            builder.append(builder.length() == 0 ? "" : "&").append(pair);
        }
        return builder.toString();
    }

    public static String buildSignContent(List<HttpParamBase> params) {
        return buildSignString(params);
    }
}
