// Stand-in for the route-guidance voice businesses' route recommendation source.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

import com.baidu.navisdk.ui.routeguide.model.RouteRecommendModel;

public class RouteRecommendSource {
    public static final RouteRecommendSource INSTANCE = new RouteRecommendSource();

    public String getSourceType() {
        return String.valueOf(RouteRecommendModel.getInstance().source);
    }
}
