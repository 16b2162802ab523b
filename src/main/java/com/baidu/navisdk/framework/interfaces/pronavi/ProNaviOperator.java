/*
 * Control surface for a navigation component: callers check readiness and support, restore state
 * from a Bundle, switch modes and register ProNaviListener instances.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.os.Bundle;

import java.util.ArrayList;

public interface ProNaviOperator {
    boolean restore(Bundle bundle);

    boolean isReady();

    boolean isRunning();

    boolean setAvailable(boolean available);

    boolean checkPermissions(String target, ArrayList<String> data);

    void reset();

    void setMode(int mode, boolean forShow);

    void addListener(ProNaviListener listener);

    boolean isSupported(int method);
}
