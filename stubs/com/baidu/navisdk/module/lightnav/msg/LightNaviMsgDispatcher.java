// Stand-in for the light navigation's message dispatcher: hands built messages to the light navigation's page.
package com.baidu.navisdk.module.lightnav.msg;

import android.os.Message;

import com.baidu.navisdk.module.lightnav.controller.LightNavController;

public class LightNaviMsgDispatcher {
    public void dispatch(Object msg) {
        LightNavController.getInstance().sendMessage((Message) msg);
    }
}
