// Stand-in for the light navigation's navigation listener type.
package com.baidu.navisdk.module.lightnav.listener;

public interface LightNaviNaviListener {
}
