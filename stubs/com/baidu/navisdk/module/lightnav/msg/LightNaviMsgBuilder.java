// Stand-in for the light navigation's message builder: a Message with its what, the sender's tag and a flag.
package com.baidu.navisdk.module.lightnav.msg;

import android.os.Message;

public class LightNaviMsgBuilder {
    private String tag;
    private boolean flag;

    public LightNaviMsgBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public LightNaviMsgBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public Message setWhat(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = tag;
        msg.arg1 = flag ? 1 : 0;
        return msg;
    }
}
