// Stand-in for the map engine's event object passed to map observers.
package com.baidu.navisdk.comapi.base;

public class MapBaseEvent {
}
