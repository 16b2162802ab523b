/*
 * Stand-in for the Baidu Maps host's contract with the navigation module's commute page (the host
 * reaches the page's controller through ComponentProvider.getCommuteApi()).
 */
package com.baidu.navisdk.framework.interfaces.commute;

public interface CommuteApi {

    void onWakeupEnableChanged(boolean enable);

    boolean isActive();

    void setWakeupEnable(boolean enable);

    boolean isWakeupEnabled();

    boolean isRouteMode();
}
