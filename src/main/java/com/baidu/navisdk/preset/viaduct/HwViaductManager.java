/*
 * Returns the navigation context state array from the user account component, logging its contents
 * first when logging is enabled.
 */
package com.baidu.navisdk.preset.viaduct;

import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.Arrays;

public final class HwViaductManager {

    /**
     * 获取导航上下文状态
     * @return 状态值数组
     */
    public static int[] getNavigationContextState(){
        int [] state = UserAccount.getNavigationContextState();
        // Arrays.toString prints the elements, and prints "null" if the array is null.
        if(LogUtil.LOGGABLE){
            LogUtil.e("HwViaductManager", "getNavigationContextState state:" + Arrays.toString(state));
        }
        return state;
    }
}
