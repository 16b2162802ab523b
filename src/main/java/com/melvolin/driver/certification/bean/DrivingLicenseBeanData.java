/*
 * Holds driving-licence fields as plain strings: personal details, licence class, issue and
 * validity dates, and two photo values. Unlike the other licence and ID beans, these getters
 * return fields exactly as stored, so any field never set comes back as null.
 */
package com.melvolin.driver.certification.bean;

import java.io.Serializable;

public class DrivingLicenseBeanData implements Serializable {

    private String address;//地址信息
    private String birthday;//生日信息，如：1966年1月1日
    private String drivingClass;//准驾车型，如：A1
    /**
     * All dates here are Strings, so values keep their exact digits and no parsing or range check
     * takes place.
     */
    private String firstIssueDate;//初次领证日期，如：20140101
    private String frontPhoto;//人像照片
    private String gender;//性别信息，如：男
    private String licenseNo;//证号，如：440106196601011234
    private String name;//姓名信息，如：张三
    private String nationality;//国籍信息，如：中国
    /**
     * The class only stores this string and does not inspect the image it refers to.
     */
    private String subpagePhoto;//证件正页中的正面人像照（除人像照外的其他区域均被打上马赛克）
    private String validPeriodStart;//有效起始日期，如：20080101
    private String validPeriodStop;//有效终止日期，如20160101


    /**
     * Returns null when unset, so callers must check before calling methods on the result. For
     * example, getAddress().isEmpty() throws NullPointerException on a fresh object.
     */
    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDrivingClass() {
        return drivingClass;
    }

    public String getFirstIssueDate() {
        return firstIssueDate;
    }

    public String getFrontPhoto() {
        return frontPhoto;
    }

    public String getGender() {
        return gender;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getSubpagePhoto() {
        return subpagePhoto;
    }

    public String getValidPeriodStart() {
        return validPeriodStart;
    }

    public String getValidPeriodStop() {
        return validPeriodStop;
    }

    /**
     * Setters store the argument unchanged, null included, with no trimming or validation.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDrivingClass(String drivingClass) {
        this.drivingClass = drivingClass;
    }

    public void setFirstIssueDate(String firstIssueDate) {
        this.firstIssueDate = firstIssueDate;
    }

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setSubpagePhoto(String subpagePhoto) {
        this.subpagePhoto = subpagePhoto;
    }

    public void setValidPeriodStart(String validPeriodStart) {
        this.validPeriodStart = validPeriodStart;
    }

    /**
     * Nothing ties the stop date to the start date, so a stop date earlier than the start is
     * stored as given.
     */
    public void setValidPeriodStop(String validPeriodStop) {
        this.validPeriodStop = validPeriodStop;
    }
}
