/*
 * Stand-in for the Baidu Maps host's HTTP callback, answered on the main thread by HttpClient.
 */
package com.baidu.navisdk.util.http.center;

public interface HttpCallback {
    void onSuccess(int statusCode, String body);

    void onFailure(int statusCode, String body, Throwable throwable);
}
