// Stand-in for the host contract registered for voice downloads.
package com.baidu.navisdk.framework.interfaces.voice;

public interface VoiceDownloadListener {
}
