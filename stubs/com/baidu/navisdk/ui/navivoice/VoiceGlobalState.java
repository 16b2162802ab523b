// Stand-in for the voice module's global state: the cloud default voice and the id prefix it skips.
package com.baidu.navisdk.ui.navivoice;

public class VoiceGlobalState {
    public static String cloudDefaultTaskId;
    public static String specialTaskIdPrefix;
}
