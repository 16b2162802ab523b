// Stand-in for the location-share module's group destination (name, "x,y" location, uid, creation time).
package com.baidu.navisdk.module.locationshare.model;

public class GroupDestination {
    private final String name;
    private final String location;
    private final String uid;
    private final String ctime;

    public GroupDestination(String name, String location, String uid, String ctime) {
        this.name = name;
        this.location = location;
        this.uid = uid;
        this.ctime = ctime;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getUid() {
        return uid;
    }

    public String getCtime() {
        return ctime;
    }

    @Override
    public String toString() {
        return name + "@" + location;
    }
}
