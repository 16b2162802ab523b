/*
 * Holds identity-card details in a single-field wrapper whose DataBean fields repeat, by name and
 * type, some of those in BankCardBeanData.DataBean. Setters store values and getters return them
 * unchanged, with no validation.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

//身份证数据解析
public class IdCardBeanData implements Serializable {

    /**
     * Null until setData runs, so getData callers must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable because the wrapper holds it as a field. It shares no supertype with
     * BankCardBeanData.DataBean, so values move between them only by copying field by field.
     */
    public static class DataBean implements Serializable {

        private String idCardObverse;
        private String idCardOff;
        private String idCardFront;
        private String idCardDepartment;
        /**
         * Kept as a String, so nothing here checks its length or characters.
         */
        private String idCardNumber;
        private String driverName;
        /**
         * Primitive int, so it reads 0 when never set and 0 cannot be told apart from a missing
         * value. Nothing limits the range of stored values.
         */
        private int gender;

        public String getIdCardObverse() {
            return idCardObverse;
        }

        public void setIdCardObverse(String idCardObverse) {
            this.idCardObverse = idCardObverse;
        }

        public String getIdCardOff() {
            return idCardOff;
        }

        public void setIdCardOff(String idCardOff) {
            this.idCardOff = idCardOff;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getIdCardDepartment() {
            return idCardDepartment;
        }

        public void setIdCardDepartment(String idCardDepartment) {
            this.idCardDepartment = idCardDepartment;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
