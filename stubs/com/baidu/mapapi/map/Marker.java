/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.map.Marker (no registry serves the SDK):
 * an icon at a point of the map; its animation changes the marker's alpha.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    LatLng position;
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    float alpha = 1.0f;
    private Animation animation;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null) animation.start(this);
    }
}
