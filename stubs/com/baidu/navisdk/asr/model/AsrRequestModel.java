// Stand-in for the navigation engine's speech request model: keeps the input type and text and builds the request JSON.
package com.baidu.navisdk.asr.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AsrRequestModel {
    private int inputType;
    private String text;

    public AsrRequestModel setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String build() {
        try {
            return new JSONObject().put("input_type", inputType).put("text", text).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
