// Stand-in for the light navigation's map panel: shows the page state (idle, preview, route planning), the route
// preference label, the navigation and traffic panels and the interval camera the controller hands it.
package com.baidu.navisdk.module.lightnav.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LightNaviMapPanelView extends LinearLayout {
    private final TextView stateText;
    private final TextView routeLabel;
    private final TextView naviPanel;
    private final TextView trafficPanel;
    private final TextView cameraText;
    private int routeSortMode;
    private boolean mapPanelShown;

    public LightNaviMapPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(24, 16, 24, 16);
        stateText = line(20, Color.BLACK);
        routeLabel = line(16, Color.parseColor("#3385ff"));
        naviPanel = line(16, Color.DKGRAY);
        trafficPanel = line(16, Color.DKGRAY);
        cameraText = line(16, Color.RED);
        naviPanel.setText("导航面板");
        trafficPanel.setText("路况面板");
        naviPanel.setVisibility(GONE);
        trafficPanel.setVisibility(GONE);
        cameraText.setVisibility(GONE);
    }

    private TextView line(int size, int color) {
        TextView text = new TextView(getContext());
        text.setTextSize(size);
        text.setTextColor(color);
        addView(text);
        return text;
    }

    public void showPanel(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void hidePanel() {
        setVisibility(GONE);
    }

    public void showIdleState(boolean netSearchEnabled) {
        stateText.setText(netSearchEnabled ? "轻导航 · 空闲（可搜索）" : "轻导航 · 空闲");
    }

    public void showPreviewState(boolean browse) {
        stateText.setText(browse ? "轻导航 · 全览" : "轻导航 · 预览");
    }

    public void showRoutePlanState() {
        stateText.setText("轻导航 · 算路结果");
    }

    public CharSequence getStateText() {
        return stateText.getText();
    }

    public void setRouteLabel(String label) {
        routeLabel.setText(label);
    }

    public CharSequence getRouteLabel() {
        return routeLabel.getText();
    }

    public void setRouteSortMode(int mode) {
        routeSortMode = mode;
    }

    public int getRouteSortMode() {
        return routeSortMode;
    }

    public void showMapPanel() {
        mapPanelShown = true;
        setVisibility(VISIBLE);
    }

    public boolean isMapPanelShown() {
        return mapPanelShown;
    }

    public void showNaviPanel() {
        naviPanel.setVisibility(VISIBLE);
    }

    public void hideNaviPanel() {
        naviPanel.setVisibility(GONE);
    }

    public void showTrafficPanel() {
        trafficPanel.setVisibility(VISIBLE);
    }

    public void hideTrafficPanel() {
        trafficPanel.setVisibility(GONE);
    }

    public void showIntervalCameraOutMap(Bundle data) {
        cameraText.setVisibility(VISIBLE);
    }

    public void hideIntervalCameraOutMap(Bundle data) {
        cameraText.setVisibility(GONE);
    }

    public void updateIntervalCamera(Bundle data) {
        if (data.getInt("KEY_TYPE") == 4385) {
            cameraText.setText("");
            return;
        }
        cameraText.setText("区间测速 限速" + data.getInt("KEY_INTERVAL_CAMERA_SPEED_LIMIT") + " 平均"
                + data.getInt("KEY_INTERVAL_CAMERA_REMAIN_AVERAGE_SPEED") + "km/h");
    }

    public void updateMapView(int type, boolean isCustomColor, boolean autoZoomMap) {
        setTag(type);
    }
}
