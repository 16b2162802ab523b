/*
 * Holds the details read from a vehicle's registration: owner, plate, VIN, dates, two coded fields
 * and four photo URLs. No String getter ever returns null: a null field comes back as "", so
 * callers can compare or display values without null checks. Setters store whatever they receive,
 * null included. The int fields need no such guard and start at 0.
 */
package com.melvolin.driver.certification.bean;

import java.io.Serializable;

public class CarInfoBeanData implements Serializable {

    private String address;//住址
    private String brandModel;//品牌型号
    private String carColor;//车辆颜色
    private String engineNo;//发动机号码
    private String issueDate;//发证日期
    private String owner;//所有人
    private String plateNo;//号牌号码
    private String registerDate;//注册日期
    /**
     * Stays 0 until setSeats is called, so the getter cannot tell an unset count from a real zero.
     */
    private int seats=0;//核载人数
    /**
     * The code list above is the only definition of these values here. Nothing in this class
     * checks that a stored number falls between 0 and 10.
     */
    private int useCharacter=0;//使用性质：0=非营运，1=营运，2=出租，3=租赁，4=警用，5=消防，6=救护，7=工程抢险，8=营转非，9=出租转非，10=教练；
    //默认0代表非营运
    private String vehicleLeftFrontPhoto;//行驶证左前45度照片url
    private String vehicleLicenseFrontPhoto;//行驶证正本照片url
    private String vehicleLicenseSubpagePhoto;//行驶证副页照片url
    private String vehicleRightRearPhoto;//行驶证右后45度照片url
    /**
     * Kept as a String so that two-digit codes such as "05" keep their leading zero.
     */
    private String vehicleType;//车辆类型：01=大型客车，02=中型客车，03=大型货车，04=中型货车，05=小型汽车，06=小型货车，07=三轮汽车，08=残疾人专用小型汽车
    private String vin;//车辆识别码

    public String getAddress() {
        // Returns "" for null without touching the field, so the stored value stays null and still
        // serializes as null.
        return address == null ? "" : address;
    }

    public String getBrandModel() {
        return brandModel == null ? "" : brandModel;
    }

    public String getCarColor() {
        // Unlike the other getters, this one writes "" back into the field. After the first read,
        // the object itself no longer holds null for the colour.
        if(carColor==null){
            carColor = "";
        }
        return carColor;
    }

    public String getEngineNo() {
        return engineNo == null ? "" : engineNo;
    }

    public String getIssueDate() {
        return issueDate == null ? "" : issueDate;
    }

    public String getOwner() {
        return owner == null ? "" : owner;
    }

    public String getPlateNo() {
        return plateNo == null ? "" : plateNo;
    }

    public String getRegisterDate() {
        return registerDate == null ? "" : registerDate;
    }

    public int getSeats() {
        return seats;
    }

    public int getUseCharacter() {
        return useCharacter;
    }

    public String getVehicleLeftFrontPhoto() {
        return vehicleLeftFrontPhoto == null ? "" : vehicleLeftFrontPhoto;
    }

    public String getVehicleLicenseFrontPhoto() {
        return vehicleLicenseFrontPhoto == null ? "" : vehicleLicenseFrontPhoto;
    }

    public String getVehicleLicenseSubpagePhoto() {
        return vehicleLicenseSubpagePhoto == null ? "" : vehicleLicenseSubpagePhoto;
    }

    public String getVehicleRightRearPhoto() {
        return vehicleRightRearPhoto == null ? "" : vehicleRightRearPhoto;
    }

    public String getVehicleType() {
        return vehicleType == null ? "" : vehicleType;
    }

    public String getVin() {
        return vin == null ? "" : vin;
    }

    /**
     * Null is accepted here, and the matching getter masks it as "".
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    /**
     * Any int is stored, negative values included.
     */
    public void setSeats(int seats) {
        this.seats = seats;
    }

    public void setUseCharacter(int useCharacter) {
        this.useCharacter = useCharacter;
    }

    public void setVehicleLeftFrontPhoto(String vehicleLeftFrontPhoto) {
        this.vehicleLeftFrontPhoto = vehicleLeftFrontPhoto;
    }

    public void setVehicleLicenseFrontPhoto(String vehicleLicenseFrontPhoto) {
        this.vehicleLicenseFrontPhoto = vehicleLicenseFrontPhoto;
    }

    public void setVehicleLicenseSubpagePhoto(String vehicleLicenseSubpagePhoto) {
        this.vehicleLicenseSubpagePhoto = vehicleLicenseSubpagePhoto;
    }

    public void setVehicleRightRearPhoto(String vehicleRightRearPhoto) {
        this.vehicleRightRearPhoto = vehicleRightRearPhoto;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
