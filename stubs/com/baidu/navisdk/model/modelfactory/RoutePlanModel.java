/*
 * Stand-in for the Baidu navigation engine's route plan model (plain stand-in: the engine that
 * fills it is absent; it holds no route until one is set).
 */
package com.baidu.navisdk.model.modelfactory;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

public class RoutePlanModel {
    public RoutePlanNode startNode;
    public RoutePlanNode endNode;
    public int naviType;
    public int routePlanType;
    public String netMode = "online";

    public RoutePlanNode getStartNode() {
        return startNode;
    }

    public RoutePlanNode getEndNode() {
        return endNode;
    }

    public String getStartInfo() {
        return startNode == null ? null : startNode.mName;
    }

    public String getEndInfo() {
        return endNode == null ? null : endNode.mName;
    }

    public int getNaviType() {
        return naviType;
    }

    public int getRoutePlanType() {
        return routePlanType;
    }

    public String getNetMode() {
        return netMode;
    }
}
