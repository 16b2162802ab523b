/*
 * Commute route result context that reaches the CommuteCoreModel through the model center and the
 * RoutePlanner through the service lookup. Every accessor tolerates a missing model or service by
 * doing nothing or returning a default.
 */
package com.baidu.navisdk.commute.context;

import com.baidu.navisdk.commute.core.CommuteCoreModel;
import com.baidu.navisdk.commute.core.services.routeplan.RoutePlanner;
import com.baidu.navisdk.module.routeresultbase.logic.support.context.RouteResultContext;

/**
 * 常用行程上下文
 */
public class CommuteContext extends RouteResultContext {

    /**
     * Fetched anew on each call; null when the model center or the model is missing.
     */
    private CommuteCoreModel getCommuteCore(){
        if(getModelCenter() == null){
            return null;
        }
        return getModelCenter().getModel(CommuteCoreModel.class);
    }

    /**
     * Resets only the commute name, to an empty string.
     */
    public void clearState(){
        if(getCommuteCore() != null) {
            getCommuteCore().setCommuteName("");
        }
    }

    public void setCommuteState(int commuteState){
        if(getCommuteCore() == null) {
            return;
        }
        getCommuteCore().setCommuteType(commuteState);
    }

    /**
     * The flag is passed unchanged as requestRoutePlan's delay argument, and its boolean result is
     * discarded.
     */
    public void setRoutePlanEnabled(boolean enabled){
        RoutePlanner planner = getService(RoutePlanner.class);
        if(planner != null){
            planner.requestRoutePlan(enabled);
        }
    }

    public boolean isCommuteEnabled(){
        if(getCommuteCore() == null) {
            return false;
        }
        return getCommuteCore().isEnabled();
    }

    /**
     * Without a core model this returns an empty string, matching the model's own default name.
     */
    public String getCommuteName(){
        if(getCommuteCore() == null){
            return "";
        }
        return getCommuteCore().getCommuteName();
    }
}
