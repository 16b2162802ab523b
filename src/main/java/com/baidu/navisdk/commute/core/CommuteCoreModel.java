/*
 * Holds the state of one commute: its type, name, address, selection and display flags, with a
 * RouteInfoModel created at construction. Only the type, name and enabled flag are reachable
 * through methods; CommuteContext uses them to set the type, clear or read the name and check
 * whether commuting is enabled.
 */
package com.baidu.navisdk.commute.core;

import com.baidu.navisdk.module.routeresultbase.model.BaseModel;
import com.baidu.navisdk.module.routeresultbase.model.RouteInfoModel;

/**
 * 常用行程的数据模型
 */
public class CommuteCoreModel extends BaseModel {

    private int commuteType = 1;
    private int pageState = 0;
    private RouteInfoModel routeModel;

    private String commuteName = "";

    private String address = "";

    private int selectedIndex = -1;

    private int dayType = 1;
    private int routeIndex = 1;

    private String tipText = "";

    private String roadName = "";
    private boolean hasTraffic = false;

    private int refreshInterval = 49;
    private boolean showingDetail = false;
    private boolean playing = false;
    private boolean loading = false;
    private boolean saved = false;
    private boolean favorite = false;
    /**
     * Starts false, so isEnabled returns false until something changes it.
     */
    private boolean enabled = false;
    private boolean pending = false;

    public CommuteCoreModel() {
        // Built here so routeModel is not null once construction finishes.
        this.routeModel = new RouteInfoModel();
    }

    public void setCommuteType(int commuteType) {
        this.commuteType = commuteType;
    }

    public String getCommuteName() {
        return commuteName;
    }

    public void setCommuteName(String commuteName) {
        this.commuteName = commuteName;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
