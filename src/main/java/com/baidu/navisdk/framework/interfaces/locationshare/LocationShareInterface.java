package com.baidu.navisdk.framework.interfaces.locationshare;

/**
 * API for location share in Navi SDK
 * 
 */
public interface LocationShareInterface {

    /**
     * @return is location share active or not
     */
    boolean isActive();

    /**
     * Share location information
     * @param extSource extSource
     * @param destination the destination name
     */
    void share(String extSource, String destination);

    /**
     * Defaults to isActive(), so implementers only need isActive unless this is overridden too.
     */
    default boolean isLocationShareActive() {
        return isActive();
    }

    void quitGroup(String groupId, String reason);
}
