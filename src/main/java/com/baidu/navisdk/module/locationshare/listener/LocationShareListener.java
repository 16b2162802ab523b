/*
 * Declares the callbacks a location-share listener receives: six required group events, plus state
 * and refresh hooks. LocationShareDataListenerImpl implements the six required ones and leaves the
 * hooks alone.
 */
package com.baidu.navisdk.module.locationshare.listener;

import com.baidu.navisdk.module.locationshare.model.GroupDestination;
import com.baidu.navisdk.module.locationshare.model.GroupMember;

public interface LocationShareListener {
    /**
     * 该账号已在其他设备组队
     */
    void onMultiDevice();

    /**
     * 目的地名称、位置信息发生变化
     */
    void onDestinationChanged(GroupDestination destination);

    /**
     * 成员变化，需要更新列表和地图
     */
    void onMemberChanged(GroupMember member, String eventType);

    /**
     * 队伍名称发生变化
     */
    void onGroupNameChanged(String groupName);

    /**
     * 队伍被删除
     */
    void onGroupDeleted(String groupId, String groupName);

    /**
     * 队伍已过期
     */
    void onGroupExpired(String groupId, String groupName);

    /**
     * The four hooks default to no-ops, so an implementer overrides only the ones it needs.
     */
    default void onRefresh() {
    }

    default void onStateChanged(String state) {
    }

    default void onStateEntered(String source, String dest) {
    }

    default void onStateExited(String source, String dest) {
    }
}
