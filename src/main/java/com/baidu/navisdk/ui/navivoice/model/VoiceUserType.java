/*
 * One voice user category. Its numeric id and name come from JSON, while its tag, sort order and
 * enabled flag change only through setters. listFromJson turns a JSON array into a list of these,
 * and getTypeId exposes the id as a string.
 */
package com.baidu.navisdk.ui.navivoice.model;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoiceUserType {

    private int id;
    private String name;
    private String tag;
    /**
     * Starts at 1, and enabled starts at true. fromJson reads neither value.
     */
    private int sortOrder = 1;
    private boolean enabled = true;

    /**
     * Reads only id and name: a missing id becomes 0 and a missing name becomes "". On a parse
     * error the defaults remain, and the error is logged only when LogUtil.LOGGABLE is set.
     */
    public static VoiceUserType fromJson(String data) {
        VoiceUserType userType = new VoiceUserType();
        try {
            JSONObject object = new JSONObject(data);
            userType.id = object.optInt("id");
            userType.name = object.optString("name");
        } catch (JSONException e) {
            if (LogUtil.LOGGABLE) LogUtil.e("VoiceUserTypeBean", "createFromJson(), data = " + data + " e = " + e);
            e.printStackTrace();
        }
        return userType;
    }

    /**
     * Returns an empty list when the text is not an array. If an error occurs partway, the entries
     * parsed before it are returned.
     */
    public static List<VoiceUserType> listFromJson(String data) {

        List<VoiceUserType> userTypes = new ArrayList<>();
        try {
            JSONArray jsonArray =  new JSONArray(data);

            for (int i = 0; i < jsonArray.length(); i++) {
                VoiceUserType userType = VoiceUserType.fromJson(jsonArray.getString(i));

                userTypes.add(userType);
            }

        } catch (JSONException e) {
            if (LogUtil.LOGGABLE) LogUtil.e("VoiceUserTypeBean", "createListFromJson(), data = " + data + " e = " + e);
            e.printStackTrace();
        }
        return userTypes;
    }

    public int getId() {
        return id;
    }

    /**
     * For example, id 7 yields "7", and a type whose JSON did not parse yields "0".
     */
    public String getTypeId() {
        return String.valueOf(id);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getName() {
        return name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
