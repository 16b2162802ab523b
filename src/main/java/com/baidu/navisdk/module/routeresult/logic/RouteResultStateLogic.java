/*
 * State holder for the route result page: a set of page flags plus a map layer model, driving-mode
 * logic and route-calculation model that each instance creates for itself. Values are set in an
 * instance initializer, which runs on every construction before the empty constructor body. From
 * outside, fullScreen is written through setFullScreen by RouteResultLogic, and routeReady is read
 * through isRouteReady by RouteResultManager.
 */
package com.baidu.navisdk.module.routeresult.logic;

import com.baidu.navisdk.SdkConfig;
import com.baidu.navisdk.module.routeresult.logic.driving.DrivingModeLogic;
import com.baidu.navisdk.module.routeresult.logic.maplayer.model.MapLayerModel;
import com.baidu.navisdk.module.routeresultbase.logic.BaseRouteLogic;
import com.baidu.navisdk.module.routeresultbase.logic.calcroute.model.CalcRouteModel;
import com.baidu.navisdk.module.yellowtips.YellowTips;

public class RouteResultStateLogic extends BaseRouteLogic {

	public RouteResultStateLogic() {
	}

	private long lastUpdateTime = -1L;

	private MapLayerModel mapLayerModel;

	private DrivingModeLogic drivingLogic;

    private CalcRouteModel calcRouteModel;

	private boolean loading;

	private boolean fullScreen;

	private boolean navigating;

	private boolean recalculating;

	private boolean showingOverview;

	private boolean trafficShown;

	private boolean voiceEnabled;

	private boolean tollShown;

	private boolean sideBarOpen;

	private boolean routeChanged;

	private int zoomLevel;

	private boolean panelExpanded;

	private boolean mapLocked;

	private boolean guideShown;

	private boolean routeReady;

	private boolean hasAlternative;

	private boolean mapVisible;

	private boolean historyShown;

	private boolean fromDriving;

	private int sortType;

	private int pageIndex;

	private String cityCode;

	private int scrollOffset;

	{
		// Reassigns the declared defaults; fullScreen is not listed and keeps Java's default of
		// false, while mapVisible is the only flag that starts true.
		lastUpdateTime = -1L;
		mapLayerModel = new MapLayerModel();
		// Constructing DrivingModeLogic loads the driving-mode config from the user account right
		// away, so every new state object triggers that read.
		drivingLogic = new DrivingModeLogic();
        calcRouteModel = new CalcRouteModel(new YellowTips());
		loading = false;
		navigating = false;
		recalculating = false;
		showingOverview = false;
		trafficShown = false;
		voiceEnabled = false;
		tollShown = false;
		sideBarOpen = false;
		routeChanged = false;
		zoomLevel = 4;
		panelExpanded = false;
		mapLocked = false;
		guideShown = false;
		routeReady = false;
		hasAlternative = false;
		mapVisible = true;
		historyShown = false;
		fromDriving = false;
		sortType = 1;
		pageIndex = 0;
		// The city code is copied once at construction; a later change in SdkConfig does not reach
		// this field.
		cityCode = SdkConfig.getCityCode();
		scrollOffset = 0;
	}

	public void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}

	public boolean isRouteReady() {
		return routeReady;
	}
}
