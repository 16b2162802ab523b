/*
 * Parsed server response for the voice list page: three item groups (recommend, activity, more)
 * and an ordered id list, all read from the data object of a JSON response. fromJson builds every
 * group through VoiceItem.fromJson and flags the recommend items, and containsId searches the
 * three groups for an id. Several getters and setters are alternate names for the same four
 * fields, so writing through one name is seen through the others.
 */
package com.baidu.navisdk.ui.navivoice.model;

import android.text.TextUtils;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceListResult {

    private List<VoiceItem> recommend = new ArrayList<>();

    private List<VoiceItem> activity = new ArrayList<>();

    private List<VoiceItem> more = new ArrayList<>();

    /**
     * Filled from all_id_sort in server order. containsId does not consult it.
     */
    private List<String> allIds = new ArrayList<>();

    /**
     * Returns an empty result, never null, when the text is not JSON or has no data object. A
     * missing array leaves its group empty. A JSONException thrown partway ends parsing at that
     * point, and groups already parsed are kept.
     */
    public static VoiceListResult fromJson(String data) {
        VoiceListResult result = new VoiceListResult();
        try {
            JSONObject object = new JSONObject(data);
            JSONObject dataObject = object.optJSONObject("data");
            if (dataObject == null) {
                return result;
            }

            JSONArray recommendArray = dataObject.optJSONArray("recommend");
            if (recommendArray != null) {
                for (int i = 0; i < recommendArray.length(); i++) {
                    VoiceItem item = VoiceItem.fromJson(recommendArray.getString(i));
                    // Only items from the recommend array are flagged. Activity and more items
                    // keep the default false.
                    item.setRecommend(true);
                    result.recommend.add(item);
                }
            }

            JSONArray categoryArray = dataObject.optJSONArray("activity");
            if (categoryArray != null) {
                for (int i = 0; i < categoryArray.length(); i++) {
                    result.activity.add(VoiceItem.fromJson(categoryArray.getString(i)));
                }
            }

            JSONArray othersArray = dataObject.optJSONArray("more");
            if (othersArray != null) {
                for (int i = 0; i < othersArray.length(); i++) {
                    result.more.add(VoiceItem.fromJson(othersArray.getString(i)));
                }
            }

            JSONArray ids = dataObject.optJSONArray("all_id_sort");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    // optString turns numeric ids into their text form, so they compare like
                    // string ids when matched against VoiceItem ids.
                    result.allIds.add(ids.optString(i));
                }
            }

        } catch (JSONException e) {
            LogUtil.e("voice_page", "json parse error : " + e.getMessage());
        }
        return result;
    }

    public List<VoiceItem> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<VoiceItem> recommend) {
        this.recommend = recommend;
    }

    public List<VoiceItem> getActivity() {
        return activity;
    }

    public void setActivity(List<VoiceItem> activity) {
        this.activity = activity;
    }

    /**
     * Searches recommend, then more, then activity, and skips any group that a setter has set to
     * null. It returns true on the first match by TextUtils.equals, so a null id matches an item
     * whose id is null.
     */
    public boolean containsId(String id) {
        if (recommend != null) {
            for (int i = 0; i < recommend.size(); i++) {
                if (TextUtils.equals(recommend.get(i).getId(), id)) {
                    return true;
                }
            }
        }

        if (more != null) {
            for (int i = 0; i < more.size(); i++) {
                if (TextUtils.equals(more.get(i).getId(), id)) {
                    return true;
                }
            }
        }

        if (activity != null) {
            for (int i = 0; i < activity.size(); i++) {
                if (TextUtils.equals(activity.get(i).getId(), id)) {
                    return true;
                }
            }
        }

        return false;
    }

    public List<VoiceItem> getMore() {
        return more;
    }

    public void setMore(List<VoiceItem> more) {
        this.more = more;
    }

    public List<String> getAllIds() {
        return allIds;
    }

    /**
     * Same search as containsId.
     */
    public boolean contains(String id) {
        return containsId(id);
    }

    /**
     * Same search as containsId.
     */
    public boolean containsVoice(String id) {
        return containsId(id);
    }

    public List<VoiceItem> getRecommendList() {
        return recommend;
    }

    public List<VoiceItem> getMoreList() {
        return more;
    }

    public List<String> getVoiceIds() {
        return allIds;
    }

    /**
     * Writes the activity group, the one that getActivity returns.
     */
    public void setHotList(List<VoiceItem> activity) {
        this.activity = activity;
    }

    public void setRecommendList(List<VoiceItem> recommend) {
        this.recommend = recommend;
    }

    public void setMoreList(List<VoiceItem> more) {
        this.more = more;
    }
}
