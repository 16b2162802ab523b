package com.baidu.navisdk.module.routeresult.logic;

import com.baidu.navisdk.module.routeresultbase.logic.BaseLogicController;

public class RouteResultLogic extends BaseLogicController<Object, RouteResultStateLogic> {

    public RouteResultStateLogic getStateLogic() {
        return model;
    }

	@Override
	public void setEnabled(boolean enabled) {
		if (model != null) {
			model.setFullScreen(enabled);
		}
	}
}
