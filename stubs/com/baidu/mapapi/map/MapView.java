/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.MapView (no registry serves the SDK):
 * a plain view holding a BaiduMap that keeps what the app puts on it; it passes its touches to the
 * map and loads the custom style file it is given (a readable file loads, anything else fails).
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;

public class MapView extends FrameLayout {

    public interface CustomMapStyleCallBack {
        boolean onPreLoadLastCustomMapStyle(String path);

        boolean onCustomMapStyleLoadSuccess(boolean hasUpdate, String path);

        boolean onCustomMapStyleLoadFailed(int errorCode, String errorMessage, String path);
    }

    private final BaiduMap map = new BaiduMap(this);
    private boolean zoomControlsShown = true;
    private MapCustomStyleOptions customStyleOptions;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        this.zoomControlsShown = show;
    }

    public void setMapCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack callBack) {
        String path = options == null ? null : options.localCustomStylePath;
        if (path != null && new File(path).canRead()) {
            customStyleOptions = options;
            if (callBack != null) callBack.onCustomMapStyleLoadSuccess(false, path);
        } else if (callBack != null) {
            callBack.onCustomMapStyleLoadFailed(-1, "custom style file not found", path);
        }
    }

    /**
     * Empty here, while the real MapView resumes map rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only clears the map here, while the real MapView also frees its map resources.
     */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.onLaidOut();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        map.onTouch(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
