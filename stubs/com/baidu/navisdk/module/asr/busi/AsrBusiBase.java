// Stand-in for the navigation module's base voice business for POI searches: keeps the shown results and
// hands the chosen one to its callback.
package com.baidu.navisdk.module.asr.busi;

import com.baidu.navisdk.asr.i.AsrContext;
import com.baidu.navisdk.model.datastruct.PoiInfo;
import com.baidu.navisdk.model.datastruct.PoiSearchResult;

import java.util.ArrayList;
import java.util.List;

public class AsrBusiBase {
    protected AsrContext asrContext;
    protected AsrBusiCallback callback;
    protected List<PoiInfo> shownPois = new ArrayList<>();
    protected String resultJson;

    public AsrBusiBase(AsrContext asrContext, AsrBusiCallback callback) {
        this.asrContext = asrContext;
        this.callback = callback;
    }

    protected String getSource() {
        return "0";
    }

    protected void onSearchResult(List<PoiInfo> list, String text, String type) {
        shownPois = list == null ? new ArrayList<PoiInfo>() : list;
    }

    protected void onPoiChosen(String chooseListText, PoiInfo poi, String type, int index) {
        if (callback != null && poi != null) {
            callback.locatePoi(poi);
        }
    }

    public void showSearchResult(List<PoiInfo> validPois, PoiSearchResult searchResult, boolean isTriggerClick) {
        onSearchResult(validPois, null, getSource());
        if (callback != null && validPois != null) {
            resultJson = callback.buildResultJson(validPois);
            if (validPois.size() > 1) {
                callback.showPoiList();
            }
        }
    }

    public String getResultJson() {
        return resultJson;
    }

    public interface AsrBusiCallback {
        String buildResultJson(List<PoiInfo> validPois);

        void showPoiList();

        void locatePoi(PoiInfo poiInfo);
    }
}
