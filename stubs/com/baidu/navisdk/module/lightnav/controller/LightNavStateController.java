// Stand-in for the light navigation's view-state entry: hands the state to the light navigation's controller.
package com.baidu.navisdk.module.lightnav.controller;

public class LightNavStateController {
    public static void updateViewState(int viewState, boolean animate, int arg, Object extra) {
        LightNavController.getInstance().updateViewState(viewState, animate, arg, extra);
    }
}
