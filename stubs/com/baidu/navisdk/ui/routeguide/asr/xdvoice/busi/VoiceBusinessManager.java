// Stand-in for the route-guidance voice business manager: its route handler changes the guided route's
// destination.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi;

import com.baidu.navisdk.ui.search.model.SearchPoiModel;

public class VoiceBusinessManager {
    private static final VoiceBusinessManager INSTANCE = new VoiceBusinessManager();
    private final RouteHandler routeHandler = new RouteHandler();

    public static VoiceBusinessManager getInstance() {
        return INSTANCE;
    }

    public RouteHandler getRouteHandler() {
        return routeHandler;
    }

    public static class RouteHandler {
        private boolean fromLocationShare;
        private SearchPoiModel destination;
        private boolean destinationFromLocationShare;

        public void setFromLocationShare(boolean fromLocationShare) {
            this.fromLocationShare = fromLocationShare;
        }

        public void changeDestination(SearchPoiModel poi, int source) {
            destination = poi;
            destinationFromLocationShare = fromLocationShare;
        }

        public SearchPoiModel getDestination() {
            return destination;
        }

        public boolean isDestinationFromLocationShare() {
            return destinationFromLocationShare;
        }
    }
}
