/*
 * Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.OCR), which no registry serves. Recognition is a
 * remote service; here it answers with the fields written in a text file beside the picture: for
 * picture "X.jpg", the file "X.txt" of key=value lines (UTF-8), for an identity card the keys
 * name, gender, ethnic, address, birthday, idNumber (front) and issueAuthority, signDate,
 * expiryDate (back); for a driving or vehicle licence the service's own field names (姓名=...,
 * 号牌号码=...), answered as the service's JSON {"words_result":{"姓名":{"words":"..."},...},
 * "words_result_num":n}. With no such file it answers with the SDK's error, as the service does
 * for a picture it can't read.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Every recognition here answers before it returns, on the caller's thread, and ignores the
 * request's options. The SDK instead sends the picture to the remote service and answers later.
 */
public class OCR {

    /** the service's error code for a picture in which nothing could be recognized */
    private static final int ERROR_RECOGNIZE = 216630;

    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        Map<String, String> fields;
        try {
            fields = readFields(params.getImageFile());
        } catch (IOException e) {
            listener.onError(new OCRError(ERROR_RECOGNIZE, "recognize error", e));
            return;
        }
        listener.onResult(new IDCardResult(params.getIdCardSide(), fields));
    }

    public void recognizeDrivingLicense(OcrRequestParams params,
                                        OnResultListener<OcrResponseResult> listener) {
        recognizeWords(params.getImageFile(), listener);
    }

    public void recognizeVehicleLicense(OcrRequestParams params,
                                        OnResultListener<OcrResponseResult> listener) {
        recognizeWords(params.getImageFile(), listener);
    }

    private void recognizeWords(File image, OnResultListener<OcrResponseResult> listener) {
        Map<String, String> fields;
        try {
            fields = readFields(image);
        } catch (IOException e) {
            listener.onError(new OCRError(ERROR_RECOGNIZE, "recognize error", e));
            return;
        }
        JsonObject wordsResult = new JsonObject();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            JsonObject words = new JsonObject();
            words.addProperty("words", field.getValue());
            wordsResult.add(field.getKey(), words);
        }
        JsonObject json = new JsonObject();
        json.add("words_result", wordsResult);
        json.addProperty("words_result_num", fields.size());
        listener.onResult(new OcrResponseResult(json.toString()));
    }

    /** The key=value lines of the text file beside the picture. */
    private static Map<String, String> readFields(File image) throws IOException {
        String name = image.getName();
        int dot = name.lastIndexOf('.');
        File text = new File(image.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".txt");
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(Files.newInputStream(text.toPath()),
                StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        Map<String, String> fields = new HashMap<>();
        for (String key : properties.stringPropertyNames()) {
            fields.put(key, properties.getProperty(key));
        }
        return fields;
    }
}
