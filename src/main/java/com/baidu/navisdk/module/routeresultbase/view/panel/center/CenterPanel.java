/*
 * Abstract center panel of the route-result page, a PanelBase over view context T; subclasses bind
 * an ItemInfo, handle hiding, and return a boolean from showTip.
 */
package com.baidu.navisdk.module.routeresultbase.view.panel.center;

import com.baidu.navisdk.module.routeresultbase.view.BaseRouteResultView;
import com.baidu.navisdk.module.routeresultbase.view.panel.PanelBase;
import com.baidu.navisdk.module.routeresultbase.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipCallback;

public abstract class CenterPanel<T extends BaseRouteResultView> extends PanelBase<T> {

    public abstract void bindItem(ItemInfo itemInfo);

    public abstract void onHide();

    public abstract boolean showTip(int triggerGuidePoint, String content,
                                    int displayTime, String routeGuid, YellowTipCallback callback);
}
