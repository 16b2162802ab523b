/*
 * Pairs a departure and destination with two lists of options, one of ForwardListBean and one of
 * ReverseListBean entries. The two nested types declare the same seven fields with the same
 * getters and setters, but they are distinct classes, so an entry from one list cannot go into the
 * other without copying it field by field. Nothing here fills, sorts or checks either list, and
 * each getter returns the same reference that was passed to its setter.
 */
package com.melvolin.driver.home.bean;

import java.util.List;

public class ChooseStrokeBeanData {

    private String departure;
    private String destination;
    /**
     * Each list stays null until its setter runs, so for callers an unset list and an empty list
     * are different states.
     */
    private List<ForwardListBean> forwardList;
    private List<ReverseListBean> reverseList;

    public String getDeparture() {
        return departure;
    }

    public String getDestination() {
        return destination;
    }

    public List<ForwardListBean> getForwardList() {
        return forwardList;
    }

    public List<ReverseListBean> getReverseList() {
        return reverseList;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setForwardList(List<ForwardListBean> forwardList) {
        this.forwardList = forwardList;
    }

    public void setReverseList(List<ReverseListBean> reverseList) {
        this.reverseList = reverseList;
    }

    /**
     * Matches ForwardListBean field for field, but a change to one class is not reflected in the
     * other, so the two must be edited together to stay alike.
     */
    public static class ReverseListBean {

        private String departure;
        private String destination;
        private String hint;
        private String id;
        /**
         * lowestPrice and showPrice are separate doubles, and neither is derived from the other
         * here; as doubles they can carry rounding error, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double lowestPrice;
        /**
         * Kept as a raw int that defaults to 0, and this class gives its values no meaning.
         */
        private int reverseFlag;
        private double showPrice;

        public String getDeparture() {
            return departure;
        }

        public String getDestination() {
            return destination;
        }

        public String getHint() {
            return hint;
        }

        public String getId() {
            return id;
        }

        public double getLowestPrice() {
            return lowestPrice;
        }

        public int getReverseFlag() {
            return reverseFlag;
        }

        public double getShowPrice() {
            return showPrice;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setReverseFlag(int reverseFlag) {
            this.reverseFlag = reverseFlag;
        }

        public void setShowPrice(double showPrice) {
            this.showPrice = showPrice;
        }
    }

    /**
     * One option in forwardList, shaped like ReverseListBean; reverseFlag is stored on each entry,
     * so this code does not tie an entry's flag to the list it sits in.
     */
    public static class ForwardListBean {

        private String departure;
        private String destination;
        private String hint;
        private String id;
        private double lowestPrice;
        private int reverseFlag;
        private double showPrice;

        public String getDeparture() {
            return departure;
        }

        public String getDestination() {
            return destination;
        }

        public String getHint() {
            return hint;
        }

        public String getId() {
            return id;
        }

        public double getLowestPrice() {
            return lowestPrice;
        }

        public int getReverseFlag() {
            return reverseFlag;
        }

        public double getShowPrice() {
            return showPrice;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setReverseFlag(int reverseFlag) {
            this.reverseFlag = reverseFlag;
        }

        public void setShowPrice(double showPrice) {
            this.showPrice = showPrice;
        }
    }
}
