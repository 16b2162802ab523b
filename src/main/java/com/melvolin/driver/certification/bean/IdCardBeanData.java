/*
 * Holds identity-card fields as strings, including portrait values for both sides. Every getter
 * turns a null field into "" and writes that "" back, so after a read the object itself holds ""
 * and later reads agree. Setters store what they receive, null included.
 */
package com.melvolin.driver.certification.bean;

import java.io.Serializable;

/**
 * 身份证识别Bean类
 */
public class IdCardBeanData implements Serializable {
    /**
     * Missing values here become empty strings, not the "未知" placeholder used in
     * DriverLicenseBeanData.
     */
    private String address;//地址信息，如：广东省珠海市香洲区明珠南路13号3层
    private String backPhoto;//人像照片
    private String birthday;//生日信息，如：1966年1月1日
    private String frontPhoto;//人像照片
    private String gender;//性别信息，如：男
    /**
     * Kept as a String, so a number with leading zeros or a non-digit check character is kept
     * exactly as read.
     */
    private String idCardNo;//证号，如：440106196601011234
    private String issueOrganization;//发证单位，如：珠海市公安局
    private String name;//姓名信息，如：张三
    private String nation;//民族信息，如：汉
    private String validPeriodStart;//有效起始日期，如：20080101
    private String validPeriodStop;//有效终止日期，如20160101


    public String getAddress() {
        // Example: on a new instance, getAddress() returns "" and sets address to "", so a later
        // serialization writes "" for this field rather than null.
        if(address==null){
            address = "";
        }
        return address;
    }

    public String getBackPhoto() {
        if(backPhoto==null){
            backPhoto = "";
        }
        return backPhoto;
    }

    public String getBirthday() {
        if(birthday==null){
            birthday = "";
        }
        return birthday;
    }


    public String getFrontPhoto() {
        if(frontPhoto==null){
            frontPhoto = "";
        }
        return frontPhoto;
    }

    public String getGender() {
        if(gender==null){
            gender = "";
        }
        return gender;
    }

    /**
     * Like the other getters, replaces null with "" before returning. An empty result means the
     * number was never set, or was set to null or to an empty string.
     */
    public String getIdCardNo() {
        if(idCardNo==null){
            idCardNo = "";
        }

        return idCardNo;
    }

    public String getIssueOrganization() {
        if(issueOrganization==null){
            issueOrganization = "";
        }
        return issueOrganization;
    }

    public String getName() {
        if(name==null){
            name = "";
        }
        return name;
    }

    public String getNation() {
        if(nation==null){
            nation = "";
        }
        return nation;
    }

    public String getValidPeriodStart() {
        if(validPeriodStart==null){
            validPeriodStart = "";
        }
        return validPeriodStart;
    }

    public String getValidPeriodStop() {
        if(validPeriodStop==null){
            validPeriodStop = "";
        }
        return validPeriodStop;
    }

    /**
     * Passing null here is allowed, and the next getAddress call converts it back to "".
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackPhoto(String backPhoto) {
        this.backPhoto = backPhoto;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setFrontPhoto(String frontPhoto) {
        this.frontPhoto = frontPhoto;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIssueOrganization(String issueOrganization) {
        this.issueOrganization = issueOrganization;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * Stored without comparing against validPeriodStop. After a getter call, either date may be ""
     * if it was never set.
     */
    public void setValidPeriodStart(String validPeriodStart) {
        this.validPeriodStart = validPeriodStart;
    }

    public void setValidPeriodStop(String validPeriodStop) {
        this.validPeriodStop = validPeriodStop;
    }
}
