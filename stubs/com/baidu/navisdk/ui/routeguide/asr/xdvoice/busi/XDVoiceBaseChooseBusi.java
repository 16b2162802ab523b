// Stand-in for the route-guidance voice businesses' base for choosing one POI of a list: focusing a POI shows
// its detail.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

import java.util.List;

public abstract class XDVoiceBaseChooseBusi {
    protected List poiList;
    private int focus = -1;

    protected abstract void onEnter();

    protected abstract void onExit();

    public abstract void onInterrupt();

    protected abstract void onChooseResult(int focus);

    protected abstract void onChooseError(int focus);

    protected abstract void onChooseCancel();

    protected abstract void showPoiDetail(int focusIndex);

    public void focusPoi(int index) {
        focus = index;
        showPoiDetail(index);
    }

    public boolean isChoosing() {
        return poiList != null && !poiList.isEmpty();
    }

    public int getFocus() {
        return focus;
    }
}
