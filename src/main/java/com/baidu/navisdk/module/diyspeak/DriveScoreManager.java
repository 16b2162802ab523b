/*
 * Fetches a drive score for this device over HTTP and, when the reply has status 200 and error
 * code 0, posts the parsed score to the message center as a DriveScoreMessage. requestDriveScore
 * builds the query and registers a callback; that callback's success path hands the raw body to
 * handleResponse, while failures are only logged.
 */
package com.baidu.navisdk.module.diyspeak;

import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.util.common.DeviceInfo;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.http.HttpUrlConfig;
import com.baidu.navisdk.util.http.center.HttpCallback;
import com.baidu.navisdk.util.http.center.HttpClient;

import java.util.HashMap;

import org.json.JSONObject;

public class DriveScoreManager {
	
	public static void requestDriveScore() {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            // Concatenating with "" turns a null cuid into the text "null" instead of throwing.
            params.put("cuid", DeviceInfo.getCuid() + "");
            params.put("os", "Android");
            params.put("maptoken", "YOUR_MAP_TOKEN");
            params.put("dimension", "drive");
            HttpClient.getInstance().get(HttpUrlConfig.getInstance().getUrl("CarOwnerDriveScore"),
                    params, new HttpCallback() {
                        @Override
                        public void onSuccess(int statusCode, String s) {
                            if (LogUtil.LOGGABLE) {
                                LogUtil.e("DiySpeak", "postUserStatus().ok statusCode=" + statusCode + ", s=" + s);
                            }
                            handleResponse(statusCode, s);
                        }

                        @Override
                        public void onFailure(int statusCode, String s, Throwable throwable) {
                            LogUtil.e("DiySpeak", "postUserStatus().err statusCode=" + statusCode + ", s=" + s);
                        }
                    }, null);
        } catch (Exception e) {
        	// Catches exceptions raised while building or submitting the request.
        	LogUtil.printException("requestDestParkData error", e);
        }
    }
	
	// Parses the score from a successful response and posts it as a message
	private static void handleResponse(int statusCode, String result) {
		try {
			if (statusCode == 200) {
				JSONObject responses = new JSONObject(result);
				// A missing "error" key defaults to -1, so only an explicit 0 posts a score.
				int errno = responses.optInt("error", -1);
				if (errno == 0) {
					JSONObject dataJson = responses.optJSONObject("data");
					// For {"error":0,"data":{"score":87}} this yields 87; a missing "score" gives
					// 0, and a missing "data" ends in the catch below with nothing posted.
					int score = dataJson.optInt("score");
					DriveScoreMessage msg = new DriveScoreMessage(score);
					MessageCenter.getInstance().post(msg);
				}
			}
		} catch (Exception e) {
			if (LogUtil.LOGGABLE) {
				LogUtil.e("DiySpeak", "handleResponse error");
			}
		}
	}
}
