/*
 * Holds one schedule's details as plain data: the outer class wraps a single DataBean, which
 * carries the trip's stops, times, driver and vehicle fields plus a list of OrdersResDTOListBean
 * entries, one per passenger order. No class here validates, converts or derives any value; each
 * only stores and returns what it is given. All three classes implement Serializable so an
 * instance can travel inside an Android Bundle. PassengerInfoFragment receives a single order this
 * way under the "passengerInfo" key and reads its seat, stops, coordinates, notes, phone number
 * and ride status.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root object whose only state is the data reference below, so a new instance holds nothing until
 * setData runs.
 */
public class ScheduleDetailsBeanData implements Serializable {

    /**
     * Null until setData is called; getData hands back the same DataBean reference, so changes
     * made through it are seen by every holder of this wrapper.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    /**
     * Static nested class, so it can be created and serialized without an outer
     * ScheduleDetailsBeanData instance.
     */
    public static class DataBean implements Serializable{

        /**
         * Numeric fields use primitives, so an unset value reads as 0 or 0.0 rather than null, and
         * a caller cannot tell an absent value from a real zero.
         */
        private int approvalStatus;
        /**
         * Fields typed Object carry no compile-time type, so readers must check or cast whatever
         * was stored; serializing the bean also requires that value to be Serializable, or writing
         * it throws NotSerializableException.
         */
        private Object className;
        private int countdownToDeparture;
        private Object dedicatedLineId;
        private Object dedicatedLineName;
        /**
         * Stops, date and time stay as unparsed strings; nothing here checks their format.
         */
        private String departure;
        private String departureDate;
        private String departureTime;
        private String destination;
        private String driverId;
        private Object driverName;
        private Object driverPhone;
        /**
         * The fragment code shown never reads this field; its button styling switches on
         * DriverApplication.driverStatus instead.
         */
        private int drivingStatus;
        /**
         * Trip end point as doubles, unlike the per-order coordinates in OrdersResDTOListBean,
         * which are strings and must be parsed before use.
         */
        private double endPointLatitude;
        private double endPointLongitude;
        private Object endPosition;
        private String id;
        /**
         * Plain counts; no code keeps remainingAmount within totalNumber or in step with the size
         * of ordersResDTOList.
         */
        private int remainingAmount;
        private Object shiftDetailVo;
        private int totalNumber;
        private Object vehicleAddress;
        private Object vehicleColor;
        private String vehicleId;
        private Object vehicleLabel;
        private Object vehicleModel;
        private Object vehicleNumberPlate;
        private double vehiclePositionLatitude;
        private double vehiclePositionLongitude;
        /**
         * One entry per passenger order; it stays null if never set, so iterate only after a null
         * check.
         */
        private List<OrdersResDTOListBean> ordersResDTOList;

        public int getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(int approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public Object getClassName() {
            return className;
        }

        public void setClassName(Object className) {
            this.className = className;
        }

        public int getCountdownToDeparture() {
            return countdownToDeparture;
        }

        public void setCountdownToDeparture(int countdownToDeparture) {
            this.countdownToDeparture = countdownToDeparture;
        }

        public Object getDedicatedLineId() {
            return dedicatedLineId;
        }

        public void setDedicatedLineId(Object dedicatedLineId) {
            this.dedicatedLineId = dedicatedLineId;
        }

        public Object getDedicatedLineName() {
            return dedicatedLineName;
        }

        public void setDedicatedLineName(Object dedicatedLineName) {
            this.dedicatedLineName = dedicatedLineName;
        }

        public String getDeparture() {
            return departure;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public String getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = departureDate;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public Object getDriverName() {
            return driverName;
        }

        public void setDriverName(Object driverName) {
            this.driverName = driverName;
        }

        public Object getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(Object driverPhone) {
            this.driverPhone = driverPhone;
        }

        public int getDrivingStatus() {
            return drivingStatus;
        }

        public void setDrivingStatus(int drivingStatus) {
            this.drivingStatus = drivingStatus;
        }

        public double getEndPointLatitude() {
            return endPointLatitude;
        }

        public void setEndPointLatitude(double endPointLatitude) {
            this.endPointLatitude = endPointLatitude;
        }

        public double getEndPointLongitude() {
            return endPointLongitude;
        }

        public void setEndPointLongitude(double endPointLongitude) {
            this.endPointLongitude = endPointLongitude;
        }

        public Object getEndPosition() {
            return endPosition;
        }

        public void setEndPosition(Object endPosition) {
            this.endPosition = endPosition;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getRemainingAmount() {
            return remainingAmount;
        }

        public void setRemainingAmount(int remainingAmount) {
            this.remainingAmount = remainingAmount;
        }

        public Object getShiftDetailVo() {
            return shiftDetailVo;
        }

        public void setShiftDetailVo(Object shiftDetailVo) {
            this.shiftDetailVo = shiftDetailVo;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public Object getVehicleAddress() {
            return vehicleAddress;
        }

        public void setVehicleAddress(Object vehicleAddress) {
            this.vehicleAddress = vehicleAddress;
        }

        public Object getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(Object vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public Object getVehicleLabel() {
            return vehicleLabel;
        }

        public void setVehicleLabel(Object vehicleLabel) {
            this.vehicleLabel = vehicleLabel;
        }

        public Object getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(Object vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public Object getVehicleNumberPlate() {
            return vehicleNumberPlate;
        }

        public void setVehicleNumberPlate(Object vehicleNumberPlate) {
            this.vehicleNumberPlate = vehicleNumberPlate;
        }

        public double getVehiclePositionLatitude() {
            return vehiclePositionLatitude;
        }

        public void setVehiclePositionLatitude(double vehiclePositionLatitude) {
            this.vehiclePositionLatitude = vehiclePositionLatitude;
        }

        public double getVehiclePositionLongitude() {
            return vehiclePositionLongitude;
        }

        public void setVehiclePositionLongitude(double vehiclePositionLongitude) {
            this.vehiclePositionLongitude = vehiclePositionLongitude;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<OrdersResDTOListBean> getOrdersResDTOList() {
            return ordersResDTOList;
        }

        public void setOrdersResDTOList(List<OrdersResDTOListBean> ordersResDTOList) {
            this.ordersResDTOList = ordersResDTOList;
        }

        /**
         * One passenger order; its Serializable marker is what lets PassengerInfoFragment.onCreate
         * fetch it with Bundle.getSerializable and cast it back to this type.
         */
        public static class OrdersResDTOListBean implements Serializable{
            private Object className;
            private String contactName;
            private Object dedicatedlineId;
            /**
             * Pickup coordinates as text; startNav parses them with Double.valueOf when rideStatus
             * is 0, so "31.5" becomes 31.5, while null throws NullPointerException and non-numeric
             * text throws NumberFormatException.
             */
            private String depLatitude;
            private String depLongitude;
            /**
             * Shown by initData as the pickup and drop-off labels after "" + concatenation, so a
             * null here appears as the text "null".
             */
            private String departure;
            private Object departureDate;
            private Object departureTime;
            /**
             * Drop-off coordinates, parsed the same way by startNav when rideStatus is 1.
             */
            private String destLatitude;
            private String destLongitude;
            private String destination;
            private String driverId;
            private String id;
            private Object orderAmount;
            private String orderId;
            private Object passengerId;
            /**
             * initData calls equals("") on this value, so it must be non-null; an empty string
             * makes the remark view INVISIBLE.
             */
            private String passengerNote;
            /**
             * Also compared with "" in initData; empty hides the label view with GONE, and the
             * note icon disappears only when this and passengerNote are both empty.
             */
            private String passengerNoteLabel;
            /**
             * Passed to callPhone as "" + privacyNumber when the contact button is clicked, so
             * null becomes the string "null".
             */
            private String privacyNumber;
            private Object recordingTime;
            /**
             * The fragment reads 0 as not yet boarded, 1 as boarded and any other value as
             * alighted; the value also picks which stop startNav targets.
             */
            private int rideStatus;
            /**
             * Shown as the seat number text.
             */
            private String seatName;
            private Object shiftId;

            public Object getClassName() {
                return className;
            }

            public void setClassName(Object className) {
                this.className = className;
            }

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public Object getDedicatedlineId() {
                return dedicatedlineId;
            }

            public void setDedicatedlineId(Object dedicatedlineId) {
                this.dedicatedlineId = dedicatedlineId;
            }

            public String getDepLatitude() {
                return depLatitude;
            }

            public void setDepLatitude(String depLatitude) {
                this.depLatitude = depLatitude;
            }

            public String getDepLongitude() {
                return depLongitude;
            }

            public void setDepLongitude(String depLongitude) {
                this.depLongitude = depLongitude;
            }

            public String getDeparture() {
                return departure;
            }

            public void setDeparture(String departure) {
                this.departure = departure;
            }

            public Object getDepartureDate() {
                return departureDate;
            }

            public void setDepartureDate(Object departureDate) {
                this.departureDate = departureDate;
            }

            public Object getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(Object departureTime) {
                this.departureTime = departureTime;
            }

            public String getDestLatitude() {
                return destLatitude;
            }

            public void setDestLatitude(String destLatitude) {
                this.destLatitude = destLatitude;
            }

            public String getDestLongitude() {
                return destLongitude;
            }

            public void setDestLongitude(String destLongitude) {
                this.destLongitude = destLongitude;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(Object orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(Object passengerId) {
                this.passengerId = passengerId;
            }

            public String getPassengerNote() {
                return passengerNote;
            }

            public void setPassengerNote(String passengerNote) {
                this.passengerNote = passengerNote;
            }

            public String getPassengerNoteLabel() {
                return passengerNoteLabel;
            }

            public void setPassengerNoteLabel(String passengerNoteLabel) {
                this.passengerNoteLabel = passengerNoteLabel;
            }

            public String getPrivacyNumber() {
                return privacyNumber;
            }

            public void setPrivacyNumber(String privacyNumber) {
                this.privacyNumber = privacyNumber;
            }

            public Object getRecordingTime() {
                return recordingTime;
            }

            public void setRecordingTime(Object recordingTime) {
                this.recordingTime = recordingTime;
            }

            /**
             * initData reads this twice: once for the status text, then copied into the fragment's
             * own rideStatus field that drives button styling and navigation.
             */
            public int getRideStatus() {
                return rideStatus;
            }

            public void setRideStatus(int rideStatus) {
                this.rideStatus = rideStatus;
            }

            public String getSeatName() {
                return seatName;
            }

            public void setSeatName(String seatName) {
                this.seatName = seatName;
            }

            /**
             * Like the other Object fields, the caller must cast the returned value; nothing here
             * ties it to the parent DataBean's id.
             */
            public Object getShiftId() {
                return shiftId;
            }

            public void setShiftId(Object shiftId) {
                this.shiftId = shiftId;
            }
        }
    }
}
