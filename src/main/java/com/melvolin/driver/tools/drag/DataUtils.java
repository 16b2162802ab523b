/*
 * Stores a list as a JSON string in a private SharedPreferences file under a key, and reads it
 * back. saveData serializes a list of any type with Gson, but getData always parses a list of
 * AdjustmentRouteBeanData.DataBean, so a round trip works only for data of that shape.
 */
package com.melvolin.driver.tools.drag;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.melvolin.driver.menu.plan.bean.AdjustmentRouteBeanData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DataUtils {
    public static final String DEFAULT_SP_NAME = "DEFAULT_SP_NAME";

    public static <T> void saveData(List<T> datas, String spName, String tag, Context context) {

        SharedPreferences preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        String json = new Gson().toJson(datas);
        editor.putString(tag, json);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Returns an empty list when the key is absent; if the stored text is the JSON literal null,
     * which Gson writes for a null list, the result is null.
     */
    public static List<AdjustmentRouteBeanData.DataBean> getData(String spName, String tag, Context context) {
        List<AdjustmentRouteBeanData.DataBean> list = new ArrayList<>();
        SharedPreferences preferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        String json = preferences.getString(tag, null);
        if (json == null) {
            return list;
        } else {
            Log.e("JSON",json+"ssss"+new TypeToken<List<AdjustmentRouteBeanData.DataBean>>(){}.getType());
            list = new Gson().fromJson(json, new TypeToken<List<AdjustmentRouteBeanData.DataBean>>() {
            }.getType());
            return list;
        }

    }
}
