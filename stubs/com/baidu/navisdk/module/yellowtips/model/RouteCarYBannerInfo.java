/*
 * Stand-in for the navigation module's yellow banner content record (plain; the engine fills it).
 */
package com.baidu.navisdk.module.yellowtips.model;

public class RouteCarYBannerInfo {
}
