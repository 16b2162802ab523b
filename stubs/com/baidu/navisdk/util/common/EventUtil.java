// Stand-in for the module's event helper: takes a subscriber off the message bus.
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;

public class EventUtil {
    public static void unregister(Object subscriber) {
        ((MessageBus) MessageCenter.getInstance()).unregister(subscriber);
    }
}
