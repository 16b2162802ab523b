/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.TextureMapView (no registry serves the SDK):
 * a plain view holding a BaiduMap that keeps what the app puts on it; it passes its touches to the
 * map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub; the real view resumes its map drawing here.
     */
    public void onResume() {
    }

    public void onPause() {
    }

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
