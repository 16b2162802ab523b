/*
 * Plain data holders for commute route tabs: a list of route items, each with a type,
 * descriptions, total and remaining time and distance, a validity flag and an array of label
 * infos. toString nests, printing each item and label through its own toString.
 */
package com.baidu.navisdk.commute.model;

import java.util.ArrayList;
import java.util.Arrays;

public class CommuteTabModel {
    private ArrayList<CommuteRouteItem> itemList;
    public static class CommuteRouteItem {

        public CommuteRouteItem(){}

        private int eType;
        private String attrDesc;

        private String roadDesc;

        private String roadCondDesc;
        private int totalTime;
        private int totalDistance;
        private int remainTime;
        private int remainDistance;
        private CommuteRouteItemLabelInfo[] labelInfos;

        private boolean valid;

        /**
         * Labels use m-prefixed names and isValid rather than the field names; Arrays.toString
         * prints the label array element by element, or "null" when it is absent.
         */
        @Override
        public String toString() {
            return "CommuteRouteItem{" +
                    "mEType=" + eType +
                    ", mAttrDesc='" + attrDesc + '\'' +
                    ", mRoadDesc='" + roadDesc + '\'' +
                    ", mRoadCondDesc='" + roadCondDesc + '\'' +
                    ", mTotalTime=" + totalTime +
                    ", mTotalDistance=" + totalDistance +
                    ", mRemainTime=" + remainTime +
                    ", mRemainDistance=" + remainDistance +
                    ", isValid=" + valid +
                    ", mLabelInfoArr=" + Arrays.toString(labelInfos) +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CommuteRouteItem that = (CommuteRouteItem) o;

            if (eType != that.eType) return false;
            if (totalTime != that.totalTime) return false;
            if (totalDistance != that.totalDistance) return false;
            if (remainTime != that.remainTime) return false;
            if (remainDistance != that.remainDistance) return false;
            if (valid != that.valid) return false;
            return (attrDesc != null ? attrDesc.equals(that.attrDesc) : that.attrDesc == null) && (roadDesc != null ? roadDesc.equals(that.roadDesc) : that.roadDesc == null) && (roadCondDesc != null ? roadCondDesc.equals(that.roadCondDesc) : that.roadCondDesc == null);

        }
    }

    /**
     * Without an equals override, two label infos are equal only if they are the same object.
     */
    public static class CommuteRouteItemLabelInfo {
        private int routeNumber;
        private int labelType;
        private boolean valid;
        @Override
        public String toString() {
            return "CommuteRouteItemLabelInfo{" +
                    "isValid=" + valid +
                    ", routeNumber=" + routeNumber +
                    ", labelType=" + labelType +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CommuteTabModel{" +
                "mItemList=" + itemList +
                '}';
    }
}
