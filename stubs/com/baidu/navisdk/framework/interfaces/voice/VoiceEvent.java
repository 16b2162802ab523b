// Stand-in for the host's voice event handed to the voice pages' host.
package com.baidu.navisdk.framework.interfaces.voice;

public class VoiceEvent {
}
