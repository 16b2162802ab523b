/*
 * Holds one flat record of driver account data as plain mutable fields. The fields are text for
 * names, addresses, identity, licence, bank and vehicle details, int codes and counters, and two
 * fields typed Object. Every getter returns its field unchanged and every setter overwrites it
 * without checks. The object therefore keeps no invariants between fields, and later reads return
 * exactly what a caller or a deserializer wrote. It implements Serializable, so an instance can
 * pass through standard Java serialization.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized earlier then fail to deserialize
 * with InvalidClassException.
 */
public class InfoBeanData implements Serializable {


    /**
     * String fields start as null and stay null until their setter runs. Nothing here substitutes
     * an empty string or default text, so readers must handle null.
     */
    private String affiliatedFleet;
    private String avatar;
    private String bank;
    private String bankAddress;
    private String cardNumber;
    private String company;
    private String deviceId;
    private String dirverLicenseOn;
    private String driverAddress;
    private String driverArchive;
    private String driverCarType;
    private String driverLicense;
    private String driverLicenseFront;
    private String driverLicenseObverse;
    private String driverLicenseOff;
    private String driverName;
    /**
     * The int fields start at 0. An instance whose value was never set therefore reads the same as
     * one that was explicitly given 0.
     */
    private int driverType;
    private int drivingStatus;
    private String emergencyContact;
    private String emergencyContactAddress;
    private String emergencyContactPhone;
    /**
     * Typed as Object, so a value of any type can be stored here. Readers must check or cast it,
     * and Java serialization of the instance only succeeds if the stored runtime value is itself
     * serializable.
     */
    private Object evaluationStar;
    private int gender;
    /**
     * The field name itself starts with get, so its accessor pair becomes getGetDriverLinceseDate
     * and setGetDriverLinceseDate. Bean tools that derive property names from accessors see a
     * property called getDriverLinceseDate.
     */
    private String getDriverLinceseDate;
    private String getNetworkCarProofDate;
    private String handIdCard;
    private String id;
    private String idCardDepartment;
    private String idCardFront;
    private String idCardNumber;
    private String idCardObverse;
    private String idCardOff;
    private String joinTime;
    /**
     * Also typed Object, so the same casting and serialization rule as evaluationStar applies.
     */
    private Object loginDevice;
    private String modifierId;
    private String modifierName;
    private String networkCarLicense;
    private String networkCarProofOff;
    private String networkCarProofOn;
    /**
     * password, salt and token are held as plain Strings like every other field. The class applies
     * no transformation to them, so they come back exactly as they were set.
     */
    private String password;
    private String phone;
    private String salt;
    private int selfOperatedFlag;
    private int signingPeriod;
    private int status;
    private String token;
    private int totalEvaluationNum;
    private int totalOrderNum;
    private String updateTime;
    private String vehicleId;
    private String vehicleNo;


    /**
     * Getters return the stored reference or primitive directly. Every field here is a String, an
     * int or an Object, so no list or array is exposed for callers to change in place.
     */
    public String getAffiliatedFleet() {
        return affiliatedFleet;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCompany() {
        return company;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDirverLicenseOn() {
        return dirverLicenseOn;
    }

    public String getDriverAddress() {
        return driverAddress;
    }

    public String getDriverArchive() {
        return driverArchive;
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getDriverLicenseFront() {
        return driverLicenseFront;
    }

    public String getDriverLicenseObverse() {
        return driverLicenseObverse;
    }

    public String getDriverLicenseOff() {
        return driverLicenseOff;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Returns the raw int code as stored. The class defines no named constants or range, so any
     * int, including a negative one, can come back.
     */
    public int getDriverType() {
        return driverType;
    }

    public int getDrivingStatus() {
        return drivingStatus;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public String getEmergencyContactAddress() {
        return emergencyContactAddress;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    /**
     * Returns the stored Object as is, possibly null. The declared type gives callers no guarantee
     * whether it holds a number, a string or something else.
     */
    public Object getEvaluationStar() {
        return evaluationStar;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Reads the getDriverLinceseDate field. The doubled get in the method name comes from the
     * field name, not from any extra lookup.
     */
    public String getGetDriverLinceseDate() {
        return getDriverLinceseDate;
    }

    public String getGetNetworkCarProofDate() {
        return getNetworkCarProofDate;
    }

    public String getHandIdCard() {
        return handIdCard;
    }

    public String getId() {
        return id;
    }

    public String getIdCardDepartment() {
        return idCardDepartment;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getIdCardObverse() {
        return idCardObverse;
    }

    public String getIdCardOff() {
        return idCardOff;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public Object getLoginDevice() {
        return loginDevice;
    }

    public String getModifierId() {
        return modifierId;
    }

    public String getModifierName() {
        return modifierName;
    }

    public String getNetworkCarLicense() {
        return networkCarLicense;
    }

    public String getNetworkCarProofOff() {
        return networkCarProofOff;
    }

    public String getNetworkCarProofOn() {
        return networkCarProofOn;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSalt() {
        return salt;
    }

    public int getSelfOperatedFlag() {
        return selfOperatedFlag;
    }

    public int getSigningPeriod() {
        return signingPeriod;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public int getTotalEvaluationNum() {
        return totalEvaluationNum;
    }

    public int getTotalOrderNum() {
        return totalOrderNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * Setters assign the argument directly, including null, and do not trim, validate or normalise
     * it. A later call simply overwrites the earlier value.
     */
    public void setAffiliatedFleet(String affiliatedFleet) {
        this.affiliatedFleet = affiliatedFleet;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Writes dirverLicenseOn. The field and both accessors share that spelling, so a caller or a
     * name-based mapper must use it exactly as written to reach this value.
     */
    public void setDirverLicenseOn(String dirverLicenseOn) {
        this.dirverLicenseOn = dirverLicenseOn;
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    public void setDriverArchive(String driverArchive) {
        this.driverArchive = driverArchive;
    }

    public void setDriverCarType(String driverCarType) {
        this.driverCarType = driverCarType;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setDriverLicenseFront(String driverLicenseFront) {
        this.driverLicenseFront = driverLicenseFront;
    }

    public void setDriverLicenseObverse(String driverLicenseObverse) {
        this.driverLicenseObverse = driverLicenseObverse;
    }

    public void setDriverLicenseOff(String driverLicenseOff) {
        this.driverLicenseOff = driverLicenseOff;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public void setDrivingStatus(int drivingStatus) {
        this.drivingStatus = drivingStatus;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setEmergencyContactAddress(String emergencyContactAddress) {
        this.emergencyContactAddress = emergencyContactAddress;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    /**
     * Accepts any Object. Storing a non-serializable value here makes later Java serialization of
     * the whole instance throw NotSerializableException.
     */
    public void setEvaluationStar(Object evaluationStar) {
        this.evaluationStar = evaluationStar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Paired with getGetDriverLinceseDate, and both touch the same single field. If the field is
     * renamed, both method names must change with it.
     */
    public void setGetDriverLinceseDate(String getDriverLinceseDate) {
        this.getDriverLinceseDate = getDriverLinceseDate;
    }

    public void setGetNetworkCarProofDate(String getNetworkCarProofDate) {
        this.getNetworkCarProofDate = getNetworkCarProofDate;
    }

    public void setHandIdCard(String handIdCard) {
        this.handIdCard = handIdCard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCardDepartment(String idCardDepartment) {
        this.idCardDepartment = idCardDepartment;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setIdCardObverse(String idCardObverse) {
        this.idCardObverse = idCardObverse;
    }

    public void setIdCardOff(String idCardOff) {
        this.idCardOff = idCardOff;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLoginDevice(Object loginDevice) {
        this.loginDevice = loginDevice;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setNetworkCarLicense(String networkCarLicense) {
        this.networkCarLicense = networkCarLicense;
    }

    public void setNetworkCarProofOff(String networkCarProofOff) {
        this.networkCarProofOff = networkCarProofOff;
    }

    public void setNetworkCarProofOn(String networkCarProofOn) {
        this.networkCarProofOn = networkCarProofOn;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSelfOperatedFlag(int selfOperatedFlag) {
        this.selfOperatedFlag = selfOperatedFlag;
    }

    public void setSigningPeriod(int signingPeriod) {
        this.signingPeriod = signingPeriod;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalEvaluationNum(int totalEvaluationNum) {
        this.totalEvaluationNum = totalEvaluationNum;
    }

    public void setTotalOrderNum(int totalOrderNum) {
        this.totalOrderNum = totalOrderNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
