/*
 * Handles voice route search while light navigating by extending the generic ASR business base.
 * Both a search result and an explicit choice end in LightNavController.selectPoi: a result list
 * selects its first entry, a choice selects the given index. showSearchResult is handed to the
 * base only while light navigation is active. The nested RouteResultCallback turns the valid POIs
 * into a page JSON, opens the POI selection list and asks the controller to locate a single POI.
 */
package com.baidu.navisdk.module.lightnav.asr.busi;

import com.baidu.navisdk.asr.i.AsrContext;
import com.baidu.navisdk.model.datastruct.PoiInfo;
import com.baidu.navisdk.model.datastruct.PoiSearchResult;
import com.baidu.navisdk.module.asr.busi.AsrBusiBase;
import com.baidu.navisdk.module.asr.busi.AsrBusiBase.AsrBusiCallback;
import com.baidu.navisdk.module.lightnav.controller.LightNavController;
import com.baidu.navisdk.module.lightnav.controller.NaviStateHolder;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LightNavRouteSearchBusi extends AsrBusiBase {
    
    public LightNavRouteSearchBusi(AsrContext asrContext, AsrBusiCallback callback) {
        super(asrContext, callback);
    }

    @Override
    protected void onSearchResult(List<PoiInfo> list, String text, String type) {
        super.onSearchResult(list, text, type);
        if (list == null || list.size() < 1) {
            return;
        }
        //直接选中第一个
        PoiInfo poi = list.get(0);
        LightNavController.getInstance().selectPoi(poi, 0);
    }

    @Override
    protected void onPoiChosen(String chooseListText, PoiInfo poi, String type, int index) {
        super.onPoiChosen(chooseListText, poi, type, index);
        if (index < 0 || poi == null) {
            return;
        }
        LightNavController.getInstance().selectPoi(poi, index);
    }

    @Override
    public void showSearchResult(List<PoiInfo> vaildPois,
            PoiSearchResult searchResult, boolean isTriggerClick) {
        // Outside light navigation the results are dropped and the base is never called, so
        // nothing is shown.
        if (!NaviStateHolder.getInstance().isLightNavigating()) {
            return;
        }
        super.showSearchResult(vaildPois, searchResult, isTriggerClick);
    }

    @Override
    protected String getSource() {
        return "1";
    }
    
    /**
     * Implements AsrBusiCallback for this flow; an instance can be given to the constructor.
     */
    public static class RouteResultCallback implements AsrBusiCallback {

        @Override
        public String buildResultJson(List<PoiInfo> vaildPois) {
            // The payload holds fixed page fields, a list with uid, name, address, route_cost,
            // distance and tag per POI, and a client intention: exactly one POI gives
            // route_search, any other count, zero included, gives route_search_multi_result.
            JSONObject returnJson = new JSONObject();
            try {
                returnJson.put("pgname", "RoutePage");
                returnJson.put("pgtype", "light_navi");
                returnJson.put("pgid", "");
                JSONArray jsonArray = new JSONArray();
                for (PoiInfo poiInfo : vaildPois) {
                    JSONObject poiObject = new JSONObject();
                    poiObject.put("uid", poiInfo.uid);
                    poiObject.put("name", poiInfo.name);
                    poiObject.put("address", poiInfo.address);
                    poiObject.put("route_cost", poiInfo.routeCost);
                    poiObject.put("distance", poiInfo.distance);
                    poiObject.put("tag", poiInfo.tag);
                    jsonArray.put(poiObject);
                }
                returnJson.put("list", jsonArray);
                JSONObject client = new JSONObject();
                client.put("intention", vaildPois.size() == 1 ? "route_search" : "route_search_multi_result");
                returnJson.put("client", client);
            } catch (Exception e) {
                if (LogUtil.LOGGABLE) {
                    e.printStackTrace();
                    LogUtil.printException("XDVoiceAbstractAsrNearbySearchQuery", e);
                }
            }
            return returnJson.toString();
        }

        @Override
        public void showPoiList() {
            //拉起poi选择列表
            LightNavController.getInstance().showPoiSelectList();
        }

        @Override
        public void locatePoi(PoiInfo poiInfo) {
            // A null POI is ignored; otherwise its point, name and uid go to the controller.
            if (poiInfo == null) {
                return;
            }
            LightNavController.getInstance().locatePoi(poiInfo.point, poiInfo.name, poiInfo.uid);
        }
        
    }
}
