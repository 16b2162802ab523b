/*
 * Holds one driver record behind a wrapper: the outer class carries only a nested DataBean, and
 * DataBean keeps personal, document, vehicle, bank and account fields behind get/set pairs with no
 * logic, checks or links between them. Setters store values and getters return them unchanged, so
 * whatever fills the object decides what each field holds. Both classes implement Serializable, so
 * the wrapper and its DataBean serialize as one graph. Neither declares a serialVersionUID, so the
 * JVM derives one from the class structure; adding, removing or retyping a field then makes
 * earlier serialized forms fail to load.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

//银行卡数据解析
public class BankCardBeanData implements Serializable {

    /**
     * Starts as null and stays null until setData is called, so every caller of getData must check
     * for null before reading DataBean fields, or a NullPointerException follows.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean are seen by every other holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts any reference, null included, and replaces the previous one without checking it
     * against anything.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created and serialized without an outer instance. It must be
     * Serializable because the outer class holds it as a field: Java serialization throws
     * NotSerializableException when it reaches a non-serializable object. Several fields here have
     * the same names and types as those in DriverLicenseBeanData.DataBean and
     * IdCardBeanData.DataBean, but the three share no supertype. Moving values between them
     * therefore means copying field by field.
     */
    public static class DataBean implements Serializable {

        /**
         * Every String field starts as null and stays null until its setter runs. An empty string
         * passed to a setter is stored as given, so callers must treat null and empty as separate
         * cases.
         */
        private String id;
        private String company;
        private String emergencyContact;
        private String driverLicenseOff;
        private String bank;
        private String cardNumber;
        private String phone;
        /**
         * Declared as Object, so any value can be stored here. Callers must test the runtime type
         * before casting, or a ClassCastException follows. Serializing the wrapper fails if the
         * value held here is not serializable.
         */
        private Object evaluationStar;
        private String driverLicenseFront;
        private String emergencyContactAddress;
        private String driverName;
        private String vehicleId;
        private String networkCarProofOff;
        private String bankAddress;
        private String idCardDepartment;
        /**
         * This field and gender, signingPeriod, drivingStatus, totalEvaluationNum, totalOrderNum,
         * status and selfOperatedFlag are primitive ints. They read 0 when never set, so a 0
         * cannot be told apart from a missing value. Nothing limits their range.
         */
        private int driverType;
        private String driverAddress;
        private String idCardFront;
        private String driverCarType;
        private String affiliatedFleet;
        private String networkCarLicense;
        private String driverLicenseObverse;
        /**
         * The field name itself begins with get, and its accessors still follow the
         * prefix-plus-capitalised-name pattern, giving getGetDriverLinceseDate and
         * setGetDriverLinceseDate. Under JavaBeans rules the property name is therefore
         * getDriverLinceseDate. The same holds for getNetworkCarProofDate.
         */
        private String getDriverLinceseDate;
        private String networkCarProofOn;
        private String vehicleNo;
        private String driverLicense;
        private String idCardOff;
        private int gender;
        private int signingPeriod;
        private String modifierId;
        private String deviceId;
        private int drivingStatus;
        private int totalEvaluationNum;
        private int totalOrderNum;
        private String idCardObverse;
        private String getNetworkCarProofDate;
        /**
         * Typed Object like evaluationStar, with the same rules: check the runtime type before
         * casting, and a non-serializable value here breaks serialization of the whole wrapper.
         */
        private Object loginDevice;
        private int status;
        /**
         * Times and dates such as this one and joinTime are raw strings. Nothing here parses or
         * validates them, so any ordering, comparison or arithmetic must be done by the caller
         * after parsing.
         */
        private String updateTime;
        private String idCardNumber;
        private String dirverLicenseOn;
        private String handIdCard;
        private String emergencyContactPhone;
        private String avatar;
        private int selfOperatedFlag;
        private String token;
        private String password;
        private String salt;
        private String driverArchive;
        private String joinTime;
        private String modifierName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public void setEmergencyContact(String emergencyContact) {
            this.emergencyContact = emergencyContact;
        }

        public String getDriverLicenseOff() {
            return driverLicenseOff;
        }

        public void setDriverLicenseOff(String driverLicenseOff) {
            this.driverLicenseOff = driverLicenseOff;
        }

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns whatever was stored, possibly null. No conversion to a number happens here, even
         * when the stored value is numeric.
         */
        public Object getEvaluationStar() {
            return evaluationStar;
        }

        public void setEvaluationStar(Object evaluationStar) {
            this.evaluationStar = evaluationStar;
        }

        public String getDriverLicenseFront() {
            return driverLicenseFront;
        }

        public void setDriverLicenseFront(String driverLicenseFront) {
            this.driverLicenseFront = driverLicenseFront;
        }

        public String getEmergencyContactAddress() {
            return emergencyContactAddress;
        }

        public void setEmergencyContactAddress(String emergencyContactAddress) {
            this.emergencyContactAddress = emergencyContactAddress;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getNetworkCarProofOff() {
            return networkCarProofOff;
        }

        public void setNetworkCarProofOff(String networkCarProofOff) {
            this.networkCarProofOff = networkCarProofOff;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getIdCardDepartment() {
            return idCardDepartment;
        }

        public void setIdCardDepartment(String idCardDepartment) {
            this.idCardDepartment = idCardDepartment;
        }

        public int getDriverType() {
            return driverType;
        }

        public void setDriverType(int driverType) {
            this.driverType = driverType;
        }

        public String getDriverAddress() {
            return driverAddress;
        }

        public void setDriverAddress(String driverAddress) {
            this.driverAddress = driverAddress;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public String getDriverCarType() {
            return driverCarType;
        }

        public void setDriverCarType(String driverCarType) {
            this.driverCarType = driverCarType;
        }

        public String getAffiliatedFleet() {
            return affiliatedFleet;
        }

        public void setAffiliatedFleet(String affiliatedFleet) {
            this.affiliatedFleet = affiliatedFleet;
        }

        public String getNetworkCarLicense() {
            return networkCarLicense;
        }

        public void setNetworkCarLicense(String networkCarLicense) {
            this.networkCarLicense = networkCarLicense;
        }

        public String getDriverLicenseObverse() {
            return driverLicenseObverse;
        }

        public void setDriverLicenseObverse(String driverLicenseObverse) {
            this.driverLicenseObverse = driverLicenseObverse;
        }

        /**
         * Accessor pair for the field whose own name starts with get, as described at that field.
         * Renaming either accessor changes the bean property name derived from it.
         */
        public String getGetDriverLinceseDate() {
            return getDriverLinceseDate;
        }

        public void setGetDriverLinceseDate(String getDriverLinceseDate) {
            this.getDriverLinceseDate = getDriverLinceseDate;
        }

        public String getNetworkCarProofOn() {
            return networkCarProofOn;
        }

        public void setNetworkCarProofOn(String networkCarProofOn) {
            this.networkCarProofOn = networkCarProofOn;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public String getIdCardOff() {
            return idCardOff;
        }

        public void setIdCardOff(String idCardOff) {
            this.idCardOff = idCardOff;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getSigningPeriod() {
            return signingPeriod;
        }

        public void setSigningPeriod(int signingPeriod) {
            this.signingPeriod = signingPeriod;
        }

        public String getModifierId() {
            return modifierId;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public int getDrivingStatus() {
            return drivingStatus;
        }

        public void setDrivingStatus(int drivingStatus) {
            this.drivingStatus = drivingStatus;
        }

        public int getTotalEvaluationNum() {
            return totalEvaluationNum;
        }

        public void setTotalEvaluationNum(int totalEvaluationNum) {
            this.totalEvaluationNum = totalEvaluationNum;
        }

        public int getTotalOrderNum() {
            return totalOrderNum;
        }

        public void setTotalOrderNum(int totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }

        public String getIdCardObverse() {
            return idCardObverse;
        }

        public void setIdCardObverse(String idCardObverse) {
            this.idCardObverse = idCardObverse;
        }

        public String getGetNetworkCarProofDate() {
            return getNetworkCarProofDate;
        }

        public void setGetNetworkCarProofDate(String getNetworkCarProofDate) {
            this.getNetworkCarProofDate = getNetworkCarProofDate;
        }

        /**
         * Returns the stored Object unchanged, null if never set. The caller decides how to
         * interpret it.
         */
        public Object getLoginDevice() {
            return loginDevice;
        }

        public void setLoginDevice(Object loginDevice) {
            this.loginDevice = loginDevice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getDirverLicenseOn() {
            return dirverLicenseOn;
        }

        public void setDirverLicenseOn(String dirverLicenseOn) {
            this.dirverLicenseOn = dirverLicenseOn;
        }

        public String getHandIdCard() {
            return handIdCard;
        }

        public void setHandIdCard(String handIdCard) {
            this.handIdCard = handIdCard;
        }

        public String getEmergencyContactPhone() {
            return emergencyContactPhone;
        }

        public void setEmergencyContactPhone(String emergencyContactPhone) {
            this.emergencyContactPhone = emergencyContactPhone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSelfOperatedFlag() {
            return selfOperatedFlag;
        }

        public void setSelfOperatedFlag(int selfOperatedFlag) {
            this.selfOperatedFlag = selfOperatedFlag;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getSalt() {
            return salt;
        }

        public void setSalt(String salt) {
            this.salt = salt;
        }

        public String getDriverArchive() {
            return driverArchive;
        }

        public void setDriverArchive(String driverArchive) {
            this.driverArchive = driverArchive;
        }

        public String getJoinTime() {
            return joinTime;
        }

        public void setJoinTime(String joinTime) {
            this.joinTime = joinTime;
        }

        /**
         * The last accessor pair, and like every setter in this class it overwrites without
         * validation. A call with null clears the field, and the getter returns null afterwards.
         */
        public String getModifierName() {
            return modifierName;
        }

        public void setModifierName(String modifierName) {
            this.modifierName = modifierName;
        }
    }
}
