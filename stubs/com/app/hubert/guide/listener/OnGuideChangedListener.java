/*
 * Stand-in for hubert's NewbieGuide (com.app.hubert.guide.listener.OnGuideChangedListener), which no
 * registry serves: told when the guide is shown and when its last page is removed.
 */
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
