// Stand-in for the engine's trajectory JNI bridge; here only its URL signing, an MD5 of the parameters.
package com.baidu.navisdk.jni.nativeif;

import com.baidu.navisdk.util.common.HashUtils;

public class JNITrajectoryControl {
    public static JNITrajectoryControl sInstance = new JNITrajectoryControl();

    public String getUrlParamsSign(String content) {
        return HashUtils.hash(content);
    }
}
