/*
 * Receives a jump request (an int, a Bundle and extras) and returns whether it handled it.
 */
package com.baidu.navisdk.module.page;

import android.os.Bundle;

public interface PageJumpCallback extends BNPageConst{
    boolean onJump(int pt, Bundle pp, Object... paramsExt);
}
