/*
 * Logic controller for the route result page whose inherited model is a RouteResultStateLogic;
 * enabling it sets that model's full-screen flag.
 */
package com.baidu.navisdk.module.routeresult.logic;

import com.baidu.navisdk.module.routeresultbase.logic.BaseLogicController;
import com.baidu.navisdk.module.routeresultbase.logic.support.context.LogicContext;

public class RouteResultLogic extends BaseLogicController<LogicContext, RouteResultStateLogic> {

    public RouteResultStateLogic getStateLogic() {
        return model;
    }

	/**
	 * No-op while the model is null; RouteResultManager reads the same model through
	 * getStateLogic.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		if (model != null) {
			model.setFullScreen(enabled);
		}
	}

	@Override
	public void onStateChanged(boolean changed) {
		// another route session: the page leaves full screen
		setEnabled(!changed);
	}
}
