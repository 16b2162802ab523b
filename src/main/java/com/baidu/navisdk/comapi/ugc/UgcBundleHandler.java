/*
 * Abstract Bundle handler: subclasses must implement handle; both init overloads are empty unless
 * overridden.
 */
package com.baidu.navisdk.comapi.ugc;

import android.os.Bundle;

public abstract class UgcBundleHandler {

    public UgcBundleHandler() {
    }

    public void init(Bundle bundle) {
    }

    public void init(Bundle bundle, UgcBundleCallback callback) {
    }

    public abstract void handle(Bundle bundle);
}
