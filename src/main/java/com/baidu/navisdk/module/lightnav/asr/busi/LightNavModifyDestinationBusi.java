/*
 * Drives the voice flow for changing the destination during light navigation. showPoiList opens
 * the result panel, draws markers for poiList inside a screen rectangle, registers a map observer
 * and schedules focusing the first result one second later. Tapping a marker turns its layer id
 * into an index, and both paths end in showPoiDetail, which ignores indices outside poiList.
 * onPoiSelected plans a route from the current location to the chosen POI and, for a home or
 * company intent, also saves that POI's Mercator coordinates under the spoken keyword. onExit
 * undoes showPoiList: it restores view state, removes the observer, cancels the delayed task and
 * resets the recommendation singleton.
 */
package com.baidu.navisdk.module.lightnav.asr.busi;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.R;
import com.baidu.navisdk.asr.i.AsrContext;
import com.baidu.navisdk.comapi.base.MapBaseEvent;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.routeplan.v2.RouteNodePair;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.model.datastruct.PoiInfo;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.module.lightnav.asr.LightNavAsrManager;
import com.baidu.navisdk.module.lightnav.asr.LightNavAsrRecommend;
import com.baidu.navisdk.module.lightnav.controller.LightNavController;
import com.baidu.navisdk.module.lightnav.controller.LightNavLocation;
import com.baidu.navisdk.module.lightnav.controller.LightNavStateController;
import com.baidu.navisdk.module.nearbysearch.poisearch.PoiSearchController;
import com.baidu.navisdk.module.nearbysearch.poisearch.PoiSearchUtils;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.XDVoiceUiHelper;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.XDVoiceBaseBusi;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideEventManager;
import com.baidu.navisdk.ui.search.model.SearchPoiModel;
import com.baidu.navisdk.util.common.BundleCoordUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskManager;
import com.baidu.navisdk.util.worker.TaskOptions;
import com.baidu.nplatform.comapi.MapItem;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/**
 * 语音修改终点指令
 */
public class LightNavModifyDestinationBusi extends XDVoiceBaseBusi {

	/**
	 * 延时显示默认选中的poi详情
	 */
	private NamedTask<String, String> defaultTagTask = new NamedTask(
			"mShowDefaultTagTask-" + LightNavModifyDestinationBusi.class.getSimpleName(), null) {
		// Focuses the first result without recentering the map; with an empty or null poiList,
		// showPoiDetail returns before doing anything.
		protected String showDefaultTag() {
			int focusIndex = 0;
			showPoiDetail(focusIndex, false);
			return null;
		}
		@Override
		protected Object execute() {
			return showDefaultTag();
		}
	};

	public LightNavModifyDestinationBusi(AsrContext context) {
		super(context);
	}

	/**
	 * The value "1" goes out as the source argument of the home and company statistics events in
	 * onRoutePlanError.
	 */
	@Override
	protected String getSource() {
		return "1";
	}

	@Override
	public void showPoiList() {
		Bundle bundle = new Bundle();
		// A null list is reported as size 0, so the panel still opens with the success flag set.
		bundle.putInt("poiSize", poiList == null ? 0 : poiList.size());
		bundle.putBoolean("success", true);
		bundle.putString("from", "LightNavVoiceModifyDestination");
		LightNavController.getInstance().showPoiResult(true, bundle);

		// Markers stay 50dp in from both sides, and top is screen height minus status bar minus
		// 100dp; e.g. if dipToPx(100) gives 200 on a 1920px screen with a 50px status bar, top =
		// 1920 - 50 - 200 = 1670.
		Rect recommendedRect = new Rect();
		recommendedRect.left = (int) dipToPx(50.0F);
		float top = dipToPx(100.0F);
		recommendedRect.top = ScreenUtil.getInstance().getHeightPixels()
				- ScreenUtil.getInstance().getStatusBarHeight(LightNavController.getInstance().getContext())
				- (int) top;
		recommendedRect.right = ScreenUtil.getInstance().getWidthPixels()
				- recommendedRect.left;
		// Adding 0.5f before the int cast rounds the bottom panel height to the nearest pixel,
		// e.g. 120.6 becomes 121 instead of 120.
		recommendedRect.bottom = (int) (JarUtils.getResources().getDimension(R.dimen.nsdk_rg_cp_bottom_height) + 0.5f);
		// showPoiDetail later focuses map items and reads POIs by position in this same poiList.
		PoiSearchController.showPoiMarkers(SearchPoiModel.toPoiInfoList(poiList), -1, 1, true, recommendedRect, false);
		// 添加地图poi点击监听
		RouteGuideEventManager.getInstance().addMapObserver(mapObserver);

		// 延时1s显示默认tag
		TaskManager.getInstance().submitMainThreadTaskDelay(defaultTagTask,
				new TaskOptions(9, 0), 1 * 1000);
	}

	@Override
	protected boolean onExit() {
		// Removing the observer and cancelling defaultTagTask keep a late marker tap or the
		// pending one-second run from opening a detail after the flow has ended.
		LogUtil.e("LightNavModifyDestination", "onExit()");
		LightNavStateController.updateViewState(1,
				true, 0, null);
		// 取消地图poi点击监听
		RouteGuideEventManager.getInstance().removeMapObserver(mapObserver);
		TaskManager.getInstance().cancelTask(defaultTagTask, false);
		LightNavAsrRecommend.getInstance().reset();
		return true;
	}

	@Override
	public void onInterrupt() {
	}

	@Override
	public void onRoutePlanError() {
		// The tip is shown even without a session; the statistics need the session because they
		// report whether the flow was voice triggered ("1") or not ("0").
		XDVoiceUiHelper.showTips(JarUtils.getResources().getString(R.string.asr_rg_error_planing_select_route, keyword));
		if (session == null) {
			return;
		}
		// Only the home and company intents are counted; any other intent gets just the tip.
		if (TextUtils.equals(asrIntent, "home")) {
			StatisticManager
					.getInstance()
					.addEvent("3.c.j.2.2", "2", getSource(), session.isVoiceTriggered() ? "1" : "0");
		} else if (TextUtils.equals(asrIntent, "company")) {
			StatisticManager
					.getInstance()
					.addEvent("3.c.j.3.2", "2", getSource(), session.isVoiceTriggered() ? "1" : "0");
		}
	}
	
	@Override
	public void onPoiSelected(SearchPoiModel poi, int index) {
		// If the current location is missing or invalid, only the GPS tip is shown and no state,
		// route or saved address changes.
		RoutePlanNode startNode = null;
		RoutePlanNode endNode = null;
		RouteNodePair nodePair = null;
		GeoPoint start = LightNavLocation.getCurrentLocation();
		if (start == null || !start.isValid()) {
			XDVoiceUiHelper.showTips(JarUtils.getResources()
					.getString(R.string.asr_rg_gps_error));
			return;
		}

		// 更改语音状态
		LightNavController.getInstance().updateState(7);
		LightNavAsrManager.getInstance().setAsrType(LightNavAsrManager.LightNavAsrType.MODIFY_DES);

		// 算路
		nodePair = new RouteNodePair();
		// The start is the current location under a fixed label; the end carries the POI point,
		// the list index, its name and its uid.
		startNode = new RoutePlanNode(start, 3,
				"我的位置", "");
		nodePair.startNode = startNode;

		endNode = new RoutePlanNode(poi.point, index,
				poi.name, "", poi.uid);
		nodePair.endNode = endNode;
		nodePair.entryType = 2;
		nodePair.routeFlag = 0;
		nodePair.options = null;
		// 语音交互信息
		Bundle cmdExtraInfo = new Bundle();
		// speech_id is added only when non-empty, so an empty id is never forwarded.
		if (!TextUtils.isEmpty(speechId)) {
			cmdExtraInfo.putString("speech_id", speechId);
		}
		cmdExtraInfo.putBoolean("force_clear_last_route_plan_node", false);
		nodePair.commandExtras = cmdExtraInfo;
		// The home or company save below runs right after this request and does not depend on its
		// result.
		BNRoutePlaner.getInstance().routePlan(nodePair, true);

		// 意图为设置家或公司时，同步保存家或公司地址
		if (TextUtils.equals(asrIntent, "home")) {
			// Both branches convert the E6 longitude and latitude to Mercator integers and store
			// them under keyword, so the saved name is the spoken keyword, not the POI name.
			Bundle coords = BundleCoordUtils.toMercator(poi.point.getLongitudeE6(),
					poi.point.getLatitudeE6());
			UserAccount.setHome(keyword, coords.getInt("MCx"),
					coords.getInt("MCy"));
			
		} else if (TextUtils.equals(asrIntent, "company")) {
			Bundle coords = BundleCoordUtils.toMercator(poi.point.getLongitudeE6(),
					poi.point.getLatitudeE6());
			UserAccount.setCompany(keyword, coords.getInt("MCx"),
					coords.getInt("MCy"));
		}
	}

	/**
	 * 监听地图层事件
	 */
	private BNMapObserver mapObserver = new BNMapObserver() {
		// Acts only on type 1 with arg 265 while the flow is active; objArg is cast to MapItem,
		// whose mUid is the tapped marker's layer id.
		@Override
		public void update(MapBaseEvent event, int type, int arg,
				Object objArg) {
			if (1 == type
					&& 265 == arg) {
				if (!isActive()) {
					return;
				}

				// layerId 和 focusIndex 相互转化
				String layerID = ((MapItem) objArg).mUid;
				LogUtil.e("LightNavModifyDestination", "layerID = " + layerID);
				// The index is not checked here; showPoiDetail drops any value outside poiList.
				int focusIndex = PoiSearchUtils.getIndexByLayerId(layerID);
				showPoiDetail(focusIndex, true);
			}
		}
	};

	/**
	 * 显示poi详情
	 * @param focusIndex poi序列
	 * @param isNeedCenter 是否需要居中
	 */
	private void showPoiDetail(int focusIndex, boolean isNeedCenter) {
		// With 3 POIs, only indices 0 to 2 pass; a negative index, a null list or an index of 3 or
		// more returns with no focus and no panel.
		if (focusIndex < 0 || poiList == null
				|| focusIndex >= poiList.size()) {
			return;
		}

		// 聚焦选中
		BNMapController.getInstance().focusItem(
				4, focusIndex, true);
		PoiInfo info = SearchPoiModel.toPoiInfoList(poiList).get(focusIndex);
		String dist = info.routeCost;

		Bundle mBundle = new Bundle();
		// info
		if (info.point != null) {
			// poiMCx and poiMCy are put into the bundle only when the POI has a point; otherwise
			// they are absent.
			Bundle bundle = BundleCoordUtils.toMercator(
					info.point.getLongitudeE6(),
					info.point.getLatitudeE6());
			mBundle.putInt("poiMCx", bundle.getInt("MCx"));
			mBundle.putInt("poiMCy", bundle.getInt("MCy"));
		}
		// A null uid becomes an empty string and an empty name becomes the generic map-point
		// label; routeCost is passed on as it is, even if null.
		mBundle.putString("poiUid", info.uid == null ? "" : info.uid);
		mBundle.putString("poiName", TextUtils.isEmpty(info.name) ? "地图上的点"
				: info.name);
		mBundle.putString("routeCost", dist);
		mBundle.putBoolean("isAdd", true);

		mBundle.putBoolean("isFromGeo", false);
		mBundle.putInt("showType", 0);
		// These values differ from LightNavPoiSelectBusi, which sends a shown confirm button,
		// callback type 11 and type 10 instead of a hidden button with 7 and 6.
		mBundle.putBoolean("isModDes", true);
		// 是否对中心点
		mBundle.putBoolean("isNeedCenter", isNeedCenter);
		mBundle.putString("rightText", "修改为终点");
		// 不显示右侧按钮
		mBundle.putBoolean("isShowRightBtn", false);
		// 添加新callback
		mBundle.putInt("callBackType",
				7);
		mBundle.putInt("type",
				6);

		LightNavController.getInstance().showPoiDetail(mBundle);
	}
}
