// Stand-in for the Baidu Maps host's map layer type (the overlay the host draws members and markers on).
package com.baidu.baidunavis.maplayer;

public class MapLayer {
}
