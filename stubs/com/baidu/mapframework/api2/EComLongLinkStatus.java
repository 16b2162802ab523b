// Stand-in for the Baidu Maps host's long-link status.
package com.baidu.mapframework.api2;

public enum EComLongLinkStatus {
    OK, FAILED
}
