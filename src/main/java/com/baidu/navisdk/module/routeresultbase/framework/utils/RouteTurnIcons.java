/*
 * Maps numeric turn codes to drawable resources for route turn icons, and reads the current route
 * plan type from the shared model registry. Callers index turnIconResIds directly with a code. The
 * two static methods look up RoutePlanModel on every call rather than caching it, so they always
 * reflect whatever model is registered at that moment.
 */
package com.baidu.navisdk.module.routeresultbase.framework.utils;

import com.baidu.navisdk.R;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;

public class RouteTurnIcons {

    /**
     * The index is the turn code. The array has 60 entries, so valid codes run from 0 to 59, and
     * any other value throws ArrayIndexOutOfBoundsException. Many codes share one drawable: 25
     * through 28 all map to via_1, 50 through 54 to the left icon and 55 through 59 to the right
     * icon, so the icon alone cannot tell those codes apart. Entry order is the mapping, so a new
     * code must be placed at its exact index.
     */
    public static final int[] turnIconResIds = {
            R.drawable.nsdk_map_route_turn_undefine, // 0
            R.drawable.nsdk_map_route_turn_front, // 1
            R.drawable.nsdk_map_route_turn_right_front, // 2
            R.drawable.nsdk_map_route_turn_right, // 3
            R.drawable.nsdk_map_route_turn_right_back, // 4
            R.drawable.nsdk_map_route_turn_back, // 5
            R.drawable.nsdk_map_route_turn_left_back, // 6
            R.drawable.nsdk_map_route_turn_left, // 7
            R.drawable.nsdk_map_route_turn_left_front, // 8
            R.drawable.nsdk_map_route_turn_left_side, // 9
            R.drawable.nsdk_map_route_turn_right_side, // 10
            R.drawable.nsdk_map_route_turn_branch_left, // 11
            R.drawable.nsdk_map_route_turn_branch_center, // 12
            R.drawable.nsdk_map_route_turn_branch_right, // 13
            R.drawable.nsdk_map_route_turn_ring, // 14
            R.drawable.nsdk_map_route_turn_ring_out, // 15
            R.drawable.nsdk_map_route_turn_left_side_main, // 16
            R.drawable.nsdk_map_route_turn_branch_left_straight, // 17
            R.drawable.nsdk_map_route_turn_right_side_main, // 18
            R.drawable.nsdk_map_route_turn_branch_right_straight, // 19
            R.drawable.nsdk_map_route_turn_branch_center, // 20
            R.drawable.nsdk_map_route_turn_left_side, // 21
            R.drawable.nsdk_map_route_turn_right_side, // 22
            R.drawable.nsdk_map_route_start, // 23
            R.drawable.nsdk_map_route_end, // 24
            R.drawable.nsdk_map_route_turn_via_1, // 25
            R.drawable.nsdk_map_route_turn_via_1, // 26
            R.drawable.nsdk_map_route_turn_via_1, // 27
            R.drawable.nsdk_map_route_turn_via_1, // 28
            R.drawable.nsdk_map_route_turn_inferry, // 29
            R.drawable.nsdk_map_route_turn_inferry, // 30
            R.drawable.nsdk_map_route_turn_tollgate, // 31
            R.drawable.nsdk_map_route_turn_left_side_main, // 32
            R.drawable.nsdk_map_route_turn_right_side_main, // 33
            R.drawable.nsdk_map_route_turn_left_side_main, // 34
            R.drawable.nsdk_map_route_turn_right_side_main, // 35
            R.drawable.nsdk_map_route_turn_branch_left_straight, // 36
            R.drawable.nsdk_map_route_turn_branch_center, // 37
            R.drawable.nsdk_map_route_turn_branch_right_straight, // 38
            R.drawable.nsdk_map_route_turn_branch_left, // 39
            R.drawable.nsdk_map_route_turn_branch_center, // 40
            R.drawable.nsdk_map_route_turn_branch_right, // 41
            R.drawable.nsdk_map_route_turn_branch_left_straight, // 42
            R.drawable.nsdk_map_route_turn_branch_center, // 43
            R.drawable.nsdk_map_route_turn_branch_right_straight, // 44
            R.drawable.nsdk_map_route_turn_left_side_main, // 45
            R.drawable.nsdk_map_route_turn_right_side_main, // 46
            R.drawable.nsdk_map_route_turn_branch_left_straight, // 47
            R.drawable.nsdk_map_route_turn_branch_center, // 48
            R.drawable.nsdk_map_route_turn_branch_right_straight, // 49
            R.drawable.nsdk_map_route_turn_left, // 50
            R.drawable.nsdk_map_route_turn_left, // 51
            R.drawable.nsdk_map_route_turn_left, // 52
            R.drawable.nsdk_map_route_turn_left, // 53
            R.drawable.nsdk_map_route_turn_left, // 54
            R.drawable.nsdk_map_route_turn_right, // 55
            R.drawable.nsdk_map_route_turn_right, // 56
            R.drawable.nsdk_map_route_turn_right, // 57
            R.drawable.nsdk_map_route_turn_right, // 58
            R.drawable.nsdk_map_route_turn_right, // 59
    };

    /**
     * Fetches the model registered under the string key "RoutePlanModel" and casts it; the cast
     * throws ClassCastException if an object of another type is registered under that key.
     */
    public static int getRoutePlanType() {
        RoutePlanModel routePlanModel =
                (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
        // Returns 0 when no model is registered, so callers see the same value for a missing model
        // as for a model reporting type 0.
        return routePlanModel != null ? routePlanModel.getRoutePlanType() : 0;
    }

    public static boolean isRoutePlanTypeSet() {
        // Treats 0 as unset: with no registered model this returns false, and any non-zero type,
        // negative values included, counts as set.
        return getRoutePlanType() != 0;
    }

}
