// Stand-in for the navigation engine's speech-recognition context, handed to the voice businesses.
package com.baidu.navisdk.asr.i;

public class AsrContext {
}
