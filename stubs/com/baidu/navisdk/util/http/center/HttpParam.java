// Stand-in for the host network layer's string parameter.
package com.baidu.navisdk.util.http.center;

public class HttpParam extends HttpParamBase {
    public HttpParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
