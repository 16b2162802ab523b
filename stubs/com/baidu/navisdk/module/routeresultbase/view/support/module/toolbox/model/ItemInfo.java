/*
 * Stand-in for the navigation module's route result toolbox item: a route's item (toll, traffic
 * lights, ...) with its title and detail.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.toolbox.model;

public class ItemInfo {

    public final String title;
    public final String detail;

    public ItemInfo(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
