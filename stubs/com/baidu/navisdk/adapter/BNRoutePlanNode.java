/*
 * Stand-in for the Baidu Navi SDK's com.baidu.navisdk.adapter.BNRoutePlanNode (no registry serves
 * the SDK): a start or end point of a navigation route, with the type of its coordinates.
 */
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {

    final double latitude;
    final double longitude;
    private final int coordinateType;

    private BNRoutePlanNode(double latitude, double longitude, int coordinateType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.coordinateType = coordinateType;
    }

    public static class Builder {
        private double latitude;
        private double longitude;
        private int coordinateType;

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder coordinateType(int coordinateType) {
            this.coordinateType = coordinateType;
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(latitude, longitude, coordinateType);
        }
    }
}
