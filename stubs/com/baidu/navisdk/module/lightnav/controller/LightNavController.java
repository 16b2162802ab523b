// Stand-in for the light navigation's central controller: the page's context and message handler (set by the
// page with init), the light navigation's state, its routes and the POI choices the voice businesses hand it.
package com.baidu.navisdk.module.lightnav.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.navisdk.model.datastruct.PoiInfo;
import com.baidu.navisdk.module.lightnav.model.LightNaviRouteModel;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class LightNavController {
    private static final LightNavController INSTANCE = new LightNavController();

    private Context context;
    private Handler pageHandler;
    private LightNaviRouteModel routeModel;
    private int state;
    private int entryState;
    private int viewState;
    private boolean searchRoute;
    private boolean morePanelShown;
    private boolean poiListShown;
    private Bundle poiDetail;
    private PoiInfo selectedPoi;
    private int lastAction = -1;

    public static LightNavController getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Handler pageHandler) {
        this.context = context;
        this.pageHandler = pageHandler;
    }

    public Context getContext() {
        return context;
    }

    public void sendMessage(Message msg) {
        if (pageHandler != null) {
            pageHandler.sendMessage(msg);
        }
    }

    public void setRouteModel(LightNaviRouteModel routeModel) {
        this.routeModel = routeModel;
    }

    public boolean hasNoAlternativeRoute() {
        return routeModel == null || routeModel.getRouteCount() < 2;
    }

    public boolean isSearchRoute() {
        return searchRoute;
    }

    public void prepareOtherRoute() {
        updateState(3);
    }

    public void performAction(int action) {
        lastAction = action;
        Message msg = Message.obtain();
        msg.what = action;
        sendMessage(msg);
    }

    public int getLastAction() {
        return lastAction;
    }

    public void handleSecondaryAction() {
        morePanelShown = false;
        poiListShown = false;
    }

    public void showMorePanel() {
        morePanelShown = true;
    }

    public boolean isMorePanelShown() {
        return morePanelShown;
    }

    public void showPoiSelectList() {
        poiListShown = true;
    }

    public void showPoiResult(boolean success, Bundle bundle) {
        poiListShown = success;
        updateViewState(2, true, 0, bundle);
    }

    public void showPoiDetail(Bundle bundle) {
        poiDetail = bundle;
    }

    public Bundle getPoiDetail() {
        return poiDetail;
    }

    public void finishPoiChoose() {
        poiListShown = false;
        poiDetail = null;
    }

    public void selectPoi(PoiInfo poi, int index) {
        selectedPoi = poi;
        searchRoute = true;
        poiListShown = false;
    }

    public void locatePoi(GeoPoint point, String name, String uid) {
        PoiInfo poi = new PoiInfo();
        poi.point = point;
        poi.name = name;
        poi.uid = uid;
        selectPoi(poi, 0);
    }

    public PoiInfo getSelectedPoi() {
        return selectedPoi;
    }

    public void updateState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void updateEntryState(int entryState) {
        this.entryState = entryState;
    }

    public int getEntryState() {
        return entryState;
    }

    public void updateViewState(int viewState, boolean animate, int arg, Object extra) {
        this.viewState = viewState;
        if (viewState != 2) {
            poiListShown = false;
        }
    }

    public int getViewState() {
        return viewState;
    }

    public boolean isPoiListShown() {
        return poiListShown;
    }
}
