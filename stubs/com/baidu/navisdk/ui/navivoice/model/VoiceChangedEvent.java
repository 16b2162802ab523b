// Stand-in for the voice pages' message that the voice lists changed.
package com.baidu.navisdk.ui.navivoice.model;

public class VoiceChangedEvent {
}
