/*
 * Wraps one page of carpool launch records under a list field; StrokeModel.launchCarpoolRecord
 * parses its response into this type. Each record holds departure and destination text, a
 * departure time kept as a string, a seat count and a numeric status.
 */
package com.melvolin.driver.home.bean;

import java.util.List;

/**
 * 发起拼车记录
 */
public class RecordBeanData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String departure;
        private String destination;
        /**
         * Kept as text, not as a date type, so any parsing or formatting is left to whoever
         * displays it.
         */
        private String departureTime;
        private int seats;
        /**
         * Defaults to 0 when the response leaves it out, as do seats.
         */
        private int status;

        public String getDeparture() {
            return departure;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public int getSeats() {
            return seats;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
