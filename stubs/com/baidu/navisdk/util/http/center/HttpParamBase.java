// Stand-in for the host network layer's request parameter: a name and a value.
package com.baidu.navisdk.util.http.center;

public class HttpParamBase {
    protected String name;
    protected String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
