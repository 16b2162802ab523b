// Stand-in for the map engine's observer interface: told of map events (type, arg, object).
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.navisdk.comapi.base.MapBaseEvent;

public interface BNMapObserver {
    void update(MapBaseEvent event, int type, int arg, Object obj);
}
