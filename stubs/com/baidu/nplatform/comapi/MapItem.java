// Stand-in for the map engine's clicked map item (its layer uid).
package com.baidu.nplatform.comapi;

public class MapItem {
    public String mUid;
}
