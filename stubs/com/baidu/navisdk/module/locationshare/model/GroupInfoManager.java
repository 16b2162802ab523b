// Stand-in for the location-share module's group state: the group the user created or joined, parsed from the
// server's group JSON, and its members as the long-link messages change them.
package com.baidu.navisdk.module.locationshare.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class GroupInfoManager {
    private static final GroupInfoManager INSTANCE = new GroupInfoManager();

    private String groupId;
    private String groupCode;
    private String groupName;
    private String role;
    private String localUserId;
    private String memberCount;
    private GroupDestination destination;
    private final ArrayList<GroupMember> members = new ArrayList<>();

    public static GroupInfoManager getInstance() {
        return INSTANCE;
    }

    /** group: {group_id, group_code, group_name, role ("1" creator, "0" member), user_id (this user),
     *  destination {name, location, uid, ctime}, members [{user_id, nickname, avatar, location, last_active_time}]} */
    public void parseGroupInfo(JSONObject group) {
        reset();
        groupId = group.optString("group_id", null);
        groupCode = group.optString("group_code");
        groupName = group.optString("group_name");
        role = group.optString("role", "0");
        localUserId = group.optString("user_id", null);
        JSONObject dest = group.optJSONObject("destination");
        if (dest != null) {
            destination = new GroupDestination(dest.optString("name"), dest.optString("location"),
                    dest.optString("uid"), dest.optString("ctime"));
        }
        JSONArray list = group.optJSONArray("members");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject m = list.optJSONObject(i);
            GroupMemberInfo info = new GroupMemberInfo();
            info.setUserId(m.optString("user_id"));
            info.setNickname(m.optString("nickname"));
            info.setAvatar(m.optString("avatar"));
            info.setLocation(m.optString("location"));
            info.setLastActiveTime(m.optString("last_active_time"));
            members.add(new GroupMember(info));
        }
        memberCount = String.valueOf(members.size());
    }

    public boolean hasCreatedOrJoinedGroup() {
        return groupId != null && !groupId.isEmpty();
    }

    public GroupMember findMember(String userId) {
        for (GroupMember member : members) {
            if (member.getUserId() != null && member.getUserId().equals(userId)) {
                return member;
            }
        }
        return null;
    }

    public static boolean isLocalUser(String userId) {
        return userId != null && userId.equals(INSTANCE.localUserId);
    }

    public static boolean isCurrentUser(String userId) {
        return isLocalUser(userId);
    }

    public static boolean isMyself(String userId) {
        return isLocalUser(userId);
    }

    public void reset() {
        groupId = null;
        groupCode = null;
        groupName = null;
        role = null;
        destination = null;
        memberCount = "0";
        members.clear();
    }

    public void clearOfflineGroupInfo() {
        reset();
        localUserId = null;
    }

    public ArrayList<GroupMember> getMembers() {
        return members;
    }

    public Object getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Object getRole() {
        return role;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public GroupDestination getDestination() {
        return destination;
    }

    public void setDestination(GroupDestination destination) {
        this.destination = destination;
    }
}
