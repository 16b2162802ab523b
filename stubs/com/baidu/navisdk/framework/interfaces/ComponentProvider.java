/*
 * Stand-in for the Baidu Maps host's component provider: the module's parts look up components
 * by class; the host's instance (getInstance) hands out the host-side interfaces, none of which
 * is present here.
 */
package com.baidu.navisdk.framework.interfaces;

import com.baidu.navisdk.framework.interfaces.commute.CommuteApi;
import com.baidu.navisdk.framework.interfaces.locationshare.LocationShareInterface;
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface;

public interface ComponentProvider {
    <T> T getComponent(Class<T> componentClass);

    default void setEnabled(boolean enabled) {
    }

    default LocationShareInterface getLocationShareInterface() {
        return getComponent(LocationShareInterface.class);
    }

    default ProNaviInterface getProNaviInterface() {
        return getComponent(ProNaviInterface.class);
    }

    static ComponentProvider getInstance() {
        return Host.instance;
    }

    /** The host's provider: no host components here. */
    class Host implements ComponentProvider {
        static final Host instance = new Host();

        @Override
        public <T> T getComponent(Class<T> componentClass) {
            return null;
        }
    }

    default BaseComponent getBaseComponent() {
        return BaseComponent.instance;
    }

    /** The host's base component: the network state of this device. */
    class BaseComponent {
        static final BaseComponent instance = new BaseComponent();

        public boolean isNetworkAvailable() {
            return com.baidu.navisdk.util.common.CommonUtils.isNetworkAvailable(
                    com.baidu.navisdk.framework.ActivityManagerHolder.getInstance().getContext());
        }
    }

    default CommuteApi getCommuteApi() {
        return getComponent(CommuteApi.class);
    }

    /** The location-share component: available when the host hands out its interface. */
    default Component getComponent() {
        return new Component(getLocationShareInterface() != null);
    }

    class Component {
        private final boolean available;

        Component(boolean available) {
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }
    }
}
