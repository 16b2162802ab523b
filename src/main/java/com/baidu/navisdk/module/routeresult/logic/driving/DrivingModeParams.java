/*
 * Driving-mode settings: on/off flags, distance, time and speed thresholds, and a list of
 * supported cities. Fields start with built-in defaults. loadFromCloud fetches the account's JSON
 * config and, if one is present, applyJson overwrites every field from it. In loggable builds the
 * two timing values are then reset, and both the raw JSON and the parsed result (via toString) are
 * logged.
 */
package com.baidu.navisdk.module.routeresult.logic.driving;

import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DrivingModeParams {

    private boolean enabled = true;
    private boolean autoDrivingMode = true;
    private boolean taxiButtonEnabled = false;
    private boolean drivingModeButtonEnabled = true;
    private int distance = 50;
    private int foregroundTime = 30;
    private int idleTime = 0;
    private int speed = 10;
    private ArrayList<String> cityList = new ArrayList<>();

    /**
     * Uses optInt, which yields 0 for a missing or non-numeric key, so absent keys replace the
     * defaults rather than keep them: given {"enable":1,"distance":80}, enabled becomes true and
     * distance 80, but autoDrivingMode and drivingModeButtonEnabled turn false, speed becomes 0
     * and cityList is empty.
     */
    private void applyJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            enabled = jsonObject.optInt("enable") == 1;
            distance = jsonObject.optInt("distance");
            autoDrivingMode = jsonObject.optInt("autoDrivingMode") == 1;
            taxiButtonEnabled = jsonObject.optInt("taxiButton") == 1;
            drivingModeButtonEnabled = jsonObject.optInt("drivingModeButton") == 1;
            foregroundTime = jsonObject.optInt("foregroundTime");
            idleTime = jsonObject.optInt("idleTime");
            speed = jsonObject.optInt("speed");
            cityList = parseSupportCities(jsonObject);
        }
    }

    /**
     * A missing or empty supportCity array gives an empty list; each element is stored via
     * toString, and a JSONException stops reading while keeping the cities already collected.
     */
    private ArrayList<String> parseSupportCities(JSONObject jsonObject) {
        final JSONArray supportCities = jsonObject.optJSONArray("supportCity");
        final ArrayList<String> cityList = new ArrayList<>();
        if (supportCities != null && supportCities.length() > 0) {
            for (int i = 0; i < supportCities.length(); i++) {
                try {
                    cityList.add(supportCities.get(i).toString());
                } catch (JSONException e) {
                    break;
                }
            }
        }
        return cityList;
    }

    public void loadFromCloud() {
        // The cast throws ClassCastException if the config is not a JSONObject; a null config
        // leaves all defaults in place.
        JSONObject jsonObject = (JSONObject) UserAccount.getDrivingModeConfig();
        if (jsonObject != null) {
            applyJson(jsonObject);
        }

        // Debug builds override the cloud timing values.
        if (LogUtil.LOGGABLE) {
            // These equal the field defaults, so in loggable builds cloud values for foreground
            // and idle time never take effect.
            foregroundTime = 30;
            idleTime = 0;
            LogUtil.e("DrivingModeParams", "parseJsonFromCloud --> content = " + jsonObject);
            LogUtil.e("DrivingModeParams", "parseJsonFromCloud --> DrivingModeParams = " + toString());
        }
    }


    @Override
    public String toString() {
        return "DrivingModeParams{" +
                "isEnable=" + enabled +
                ", autoDrivingMode=" + autoDrivingMode +
                ", taxiButton=" + taxiButtonEnabled +
                ", drivingModeButton=" + drivingModeButtonEnabled +
                ", distance=" + distance +
                ", foregroundTime=" + foregroundTime +
                ", idelTime=" + idleTime +
                ", speed=" + speed +
                ", cityList=" + cityList +
                '}';
    }
}
