/*
 * Stand-in for the Baidu navigation engine's base message handler (see MsgHandler).
 */
package com.baidu.navisdk.comapi.base;

import android.os.Looper;

public class BaseHandler extends MsgHandler {
    public BaseHandler(Looper looper) {
        super(looper);
    }
}
