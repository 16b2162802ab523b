/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.route.WalkingRouteResult (no registry serves
 * the SDK): the result of a walking route search, which the app never asks for.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
