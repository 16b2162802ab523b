// Stand-in for the location-share module's group member: what the long-link messages change, one member per user id.
package com.baidu.navisdk.module.locationshare.model;

public class GroupMember {
    private String userId;
    private String nickname;
    private String headIcon;
    private String location;
    private String lastActiveTime = "0";
    private boolean offline;
    private boolean headiconSimple;
    private boolean headFocused;

    public GroupMember() {
    }

    public GroupMember(GroupMemberInfo info) {
        userId = info.getUserId();
        nickname = info.getNickname();
        headIcon = info.getAvatar();
        location = info.getLocation();
        setLastActiveTime(info.getLastActiveTime());
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLastActiveTime() {
        return lastActiveTime;
    }

    public void setLastActiveTime(String lastActiveTime) {
        this.lastActiveTime = lastActiveTime == null || lastActiveTime.isEmpty() ? "0" : lastActiveTime;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isHeadiconSimple() {
        return headiconSimple;
    }

    public void setHeadiconSimple(boolean headiconSimple) {
        this.headiconSimple = headiconSimple;
    }

    public boolean isHeadFocused() {
        return headFocused;
    }

    public void setHeadFocused(boolean headFocused) {
        this.headFocused = headFocused;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupMember && userId != null && userId.equals(((GroupMember) o).userId);
    }

    @Override
    public int hashCode() {
        return userId == null ? 0 : userId.hashCode();
    }

    @Override
    public String toString() {
        return nickname + "(" + userId + (offline ? ", offline" : "") + ")";
    }
}
