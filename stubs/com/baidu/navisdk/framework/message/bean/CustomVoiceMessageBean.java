// Stand-in for the module's message that the custom voice changed.
package com.baidu.navisdk.framework.message.bean;

public class CustomVoiceMessageBean {
    public final int type;

    public CustomVoiceMessageBean(int type) {
        this.type = type;
    }
}
