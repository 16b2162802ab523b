/*
 * Runs a POI choice during light navigation on top of the shared choose flow. onEnter registers a
 * map observer so that tapping a marker, while a choice is in progress, focuses that POI;
 * defaultTagTask focuses the first result when it runs. showPoiDetail, the override of the base
 * class hook, highlights the map item and opens a detail panel with a visible confirm button.
 * onChooseResult records a statistics event and asks the controller to finish the choice. onExit,
 * onChooseError and onChooseCancel each restore view state and remove the observer, and onExit
 * also cancels defaultTagTask.
 */
package com.baidu.navisdk.module.lightnav.asr.busi;

import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.comapi.base.MapBaseEvent;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;
import com.baidu.navisdk.model.datastruct.PoiInfo;
import com.baidu.navisdk.module.lightnav.controller.LightNavController;
import com.baidu.navisdk.module.nearbysearch.poisearch.PoiSearchUtils;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.XDVoiceBaseChooseBusi;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideEventManager;
import com.baidu.navisdk.ui.search.model.SearchPoiModel;
import com.baidu.navisdk.util.common.BundleCoordUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskManager;
import com.baidu.nplatform.comapi.MapItem;

import java.util.List;

/**
 * 选poi流程：展示poi结果，语音或点击选择poi后显示poi详情
 */
public class LightNavPoiSelectBusi extends XDVoiceBaseChooseBusi{


	/**
	 * 延时聚焦默认poi
	 */
	private NamedTask<String, String> defaultTagTask = new NamedTask(
			"mShowDefaultTagTask-" + LightNavPoiSelectBusi.class.getSimpleName(), null) {
		// Focuses index 0 through the base class focusPoi.
		protected String showDefaultTag() {
			int focusIndex = 0;
			focusPoi(focusIndex);
			return null;
		}
		@Override
		protected Object execute() {
			return showDefaultTag();
		}
	};
	
	@Override
	protected void onExit() {
		LightNavController.getInstance().updateViewState(1,
				true, 0, null);
		// 取消地图poi点击监听
		RouteGuideEventManager.getInstance().removeMapObserver(mapObserver);
		TaskManager.getInstance().cancelTask(defaultTagTask, false);
	}
	
	@Override
	protected void onEnter() {
		// 添加地图poi点击监听
		RouteGuideEventManager.getInstance().addMapObserver(mapObserver);
	}
	
	@Override
	public void onInterrupt() {
	}
	
	@Override
	protected void onChooseError(int focus) {
		LightNavController.getInstance().updateViewState(1,
				true, 0, null);
		RouteGuideEventManager.getInstance().removeMapObserver(mapObserver);
	}
	
	@Override
	protected void onChooseResult(int focus) {
		StatisticManager
				.getInstance()
				.addEvent("3.c.l.1.9", "0", "1", "0");
		LightNavController.getInstance().finishPoiChoose();
	}
	
	@Override
	protected void onChooseCancel() {
		LightNavController.getInstance().updateViewState(1,
				true, 0, null);
		// 取消地图poi点击监听
		RouteGuideEventManager.getInstance().removeMapObserver(mapObserver);
	}
	
	
	/**
	 * 监听地图层事件
	 */
	private BNMapObserver mapObserver = new BNMapObserver() {
		// Logs every event, but acts only on type 1 with arg 265 while isChoosing() is true,
		// taking the layer id from the MapItem's mUid.
		@Override
		public void update(MapBaseEvent event, int type, int arg,
				Object objArg) {
			LogUtil.e("XDVoice", "type is" + type + "arg is" + objArg);
			if (1 == type
					&& 265 == arg) {
				if (!isChoosing()) {
					return;
				}
				
				// layerId 和 focusIndex 相互转化
				String layerID = ((MapItem) objArg).mUid;
				LogUtil.e("XDVoice", "layerID = " + layerID);
				// The index goes to focusPoi without a range check here.
				int focusIndex = PoiSearchUtils.getIndexByLayerId(layerID);
				focusPoi(focusIndex);
			}
		}
	};
	
	
	/**
	 * 显示poi详情
	 * 
	 * @param focusIndex
	 *            poi序列
	 */
	@Override
	protected void showPoiDetail(int focusIndex) {
		// With 5 POIs, only indices 0 to 4 pass; a negative or larger index, or a null poiList,
		// returns before any focus.
		if (focusIndex < 0 || poiList == null
				|| focusIndex >= poiList.size()) {
			return;
		}
		
		// 聚焦选中
		BNMapController.getInstance().focusItem(
				4, focusIndex, true);
		List<PoiInfo> list = SearchPoiModel.toPoiInfoList(poiList);
		// A null converted list also stops here, after the map item has already been focused.
		if (list == null) {
			return;
		}
		PoiInfo info = list.get(focusIndex);
		String dist = info.routeCost;
		
		Bundle mBundle = new Bundle();
		// info
		if (info.point != null) {
			Bundle bundle = BundleCoordUtils.toMercator(
					info.point.getLongitudeE6(),
					info.point.getLatitudeE6());
			mBundle.putInt("poiMCx", bundle.getInt("MCx"));
			mBundle.putInt("poiMCy", bundle.getInt("MCy"));
		}
		mBundle.putString("poiUid", info.uid == null ? "" : info.uid);
		mBundle.putString("poiName", TextUtils.isEmpty(info.name) ? "地图上的点"
				: info.name);
		mBundle.putString("routeCost", dist);
		mBundle.putBoolean("isAdd", true);
		
		mBundle.putBoolean("isFromGeo", false);
		mBundle.putInt("showType", 0);
		// 是否对中心点
		mBundle.putBoolean("isNeedCenter", true);
		mBundle.putString("rightText", "确认选择");
		// 显示右侧按钮
		mBundle.putBoolean("isShowRightBtn", true);
		// 添加新callback
		mBundle.putInt("callBackType",
				11);
		mBundle.putInt("type",
				10);
		
		LightNavController.getInstance().showPoiDetail(mBundle);
	}
}
