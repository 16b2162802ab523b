// Stand-in for the light navigation's route model: the distances of the current route and of the two others
// (0 where there is none).
package com.baidu.navisdk.module.lightnav.model;

public class LightNaviRouteModel {
    private final int[] distances;

    public LightNaviRouteModel(int... distances) {
        this.distances = new int[3];
        System.arraycopy(distances, 0, this.distances, 0, Math.min(3, distances.length));
    }

    public int getCurrentRouteDistance() {
        return distances[0];
    }

    public int[] getOtherRouteDistances() {
        return new int[]{distances[1], distances[2]};
    }

    public int getRouteCount() {
        int count = 0;
        for (int d : distances) {
            if (d > 0) {
                count++;
            }
        }
        return count;
    }
}
