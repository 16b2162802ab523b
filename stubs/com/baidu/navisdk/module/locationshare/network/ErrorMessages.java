// Stand-in for the location-share server's error texts, looked up by error code.
package com.baidu.navisdk.module.locationshare.network;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {
    public static final ErrorMessages errorMessages = new ErrorMessages();
    private final Map<Integer, String> messages = new HashMap<>();

    public String get(int code) {
        return messages.get(code);
    }

    public void put(int code, String message) {
        messages.put(code, message);
    }
}
