// Stand-in for the navigation engine's speech-recognition callback: told when a spoken exchange ends.
package com.baidu.navisdk.asr.i;

public interface AsrCallback {
    void onFinish();
}
