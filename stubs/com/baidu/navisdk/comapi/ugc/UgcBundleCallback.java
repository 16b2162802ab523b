// Stand-in for the navigation engine's UGC bundle callback handed to UgcBundleHandler.init.
package com.baidu.navisdk.comapi.ugc;

public interface UgcBundleCallback {
}
