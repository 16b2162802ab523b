/*
 * Holds driver-licence details behind the same single-field wrapper used by the other bean
 * classes. DataBean keeps only String fields with plain get/set pairs, no validation and no links
 * between them. Both classes implement Serializable, so the wrapper and its DataBean serialize
 * together.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

//驾驶证数据解析
public class DriverLicenseBeanData implements Serializable {

    /**
     * Null until setData runs, so getData callers must check it before reading licence fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its fields repeat, by name and type, a subset of those in BankCardBeanData.DataBean, but the
     * two classes share no supertype. Converting between them means copying field by field.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field here is a String and starts as null. An empty string set through a setter is
         * kept as given, distinct from null.
         */
        private String driverLicenseOff;
        private String id;
        private String dirverLicenseOn;
        private String driverLicenseFront;
        private String driverName;
        private String driverArchive;
        private String driverCarType;
        private String driverLicenseObverse;
        /**
         * The field name begins with get, so its accessors are getGetDriverLinceseDate and
         * setGetDriverLinceseDate. The bean property name is therefore getDriverLinceseDate,
         * matching the field of the same name in BankCardBeanData.DataBean.
         */
        private String getDriverLinceseDate;
        private String driverLicense;

        public String getDriverLicenseOff() {
            return driverLicenseOff;
        }

        public void setDriverLicenseOff(String driverLicenseOff) {
            this.driverLicenseOff = driverLicenseOff;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDirverLicenseOn() {
            return dirverLicenseOn;
        }

        public void setDirverLicenseOn(String dirverLicenseOn) {
            this.dirverLicenseOn = dirverLicenseOn;
        }

        public String getDriverLicenseFront() {
            return driverLicenseFront;
        }

        public void setDriverLicenseFront(String driverLicenseFront) {
            this.driverLicenseFront = driverLicenseFront;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverArchive() {
            return driverArchive;
        }

        public void setDriverArchive(String driverArchive) {
            this.driverArchive = driverArchive;
        }

        public String getDriverCarType() {
            return driverCarType;
        }

        public void setDriverCarType(String driverCarType) {
            this.driverCarType = driverCarType;
        }

        public String getDriverLicenseObverse() {
            return driverLicenseObverse;
        }

        public void setDriverLicenseObverse(String driverLicenseObverse) {
            this.driverLicenseObverse = driverLicenseObverse;
        }

        /**
         * Returns the raw string with no date parsing. Comparing or formatting it is up to the
         * caller.
         */
        public String getGetDriverLinceseDate() {
            return getDriverLinceseDate;
        }

        public void setGetDriverLinceseDate(String getDriverLinceseDate) {
            this.getDriverLinceseDate = getDriverLinceseDate;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }
    }
}
