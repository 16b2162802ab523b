/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapCustomStyleOptions (no registry serves
 * the SDK): the custom map style to load, a local style file and/or a style id.
 */
package com.baidu.mapapi.map;

public class MapCustomStyleOptions {

    String localCustomStylePath;
    String customStyleId;

    public MapCustomStyleOptions localCustomStylePath(String path) {
        this.localCustomStylePath = path;
        return this;
    }

    public MapCustomStyleOptions customStyleId(String customStyleId) {
        this.customStyleId = customStyleId;
        return this;
    }
}
