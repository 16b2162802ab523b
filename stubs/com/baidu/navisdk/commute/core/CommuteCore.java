/*
 * Stand-in for the navigation module's commute core (the slice holds only its callback
 * interface): it checks a commute's name and address, and from the route plan's result whether
 * the routes must be calculated again and whether guidance can start.
 */
package com.baidu.navisdk.commute.core;

import android.text.TextUtils;

import com.baidu.navisdk.commute.core.interfaces.CommuteCoreCallback;
import com.baidu.navisdk.module.routeresultbase.model.RouteInfoModel;

public class CommuteCore implements CommuteCoreCallback {

    @Override
    public boolean validateName(String commuteName) {
        return !TextUtils.isEmpty(commuteName);
    }

    @Override
    public boolean validateAddress(String address) {
        return !TextUtils.isEmpty(address);
    }

    @Override
    public boolean isNeedRecalcRoute(Object routeInfo) {
        return !(routeInfo instanceof RouteInfoModel) || ((RouteInfoModel) routeInfo).getRoutes().isEmpty();
    }

    @Override
    public boolean validateGuide(Object routeInfo) {
        return routeInfo instanceof RouteInfoModel && ((RouteInfoModel) routeInfo).getSelectedIndex() >= 0;
    }
}
