/*
 * Stand-in for the Baidu navigation engine's map controller (plain stand-in: no map engine here;
 * the animation switch, focused item and frame rate are kept as set).
 */
package com.baidu.navisdk.comapi.mapcontrol;

public class BNMapController {
    private static final BNMapController instance = new BNMapController();
    private final MapControllerRet mapController = new MapControllerRet();
    public boolean animationEnabled = true;
    public int focusedLayer = -1;
    public int focusedIndex = -1;

    public static BNMapController getInstance() {
        return instance;
    }

    public MapControllerRet getMapController() {
        return mapController;
    }

    public void setAnimationGlobalSwitch(boolean on) {
        animationEnabled = on;
    }

    public void focusItem(int layer, int index, boolean focus) {
        focusedLayer = layer;
        focusedIndex = focus ? index : -1;
    }

    /** The engine's map view controller. */
    public static class MapControllerRet {
        public int frameRate;

        public void setFrameRate(int fps) {
            frameRate = fps;
        }
    }
}
