/*
 * Stand-in for the Baidu Location SDK's com.baidu.location.BDAbstractLocationListener (no registry
 * serves the SDK): hears the fixes of a LocationClient.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
