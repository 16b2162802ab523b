/*
 * Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.model.OcrResponseResult), which no registry
 * serves: the service's answer to a general recognition, as JSON.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
