/*
 * Holds personal details from a network response: a photo file, an emergency contact and phone,
 * and a province, city and area each given as a name and an integer code.
 */
package com.melvolin.driver.network.api.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString over every field; unset int codes
 * read as 0, not null.
 */
@Data
public class PersonalInfoVO implements Serializable {
    /**
     * 头像文件
     */
    private String photoFile;
    /**
     * 紧急联系人
     */
    private String emergencyContact;
    /**
     * 紧急联系人电话
     */
    private String emergencyContactPhone;
    /**
     * 所属省
     */
    private String province;
    /**
     * 所属市
     */
    private String city;
    /**
     * 所属区
     */
    private String area;
    /**
     * 所属省编号
     */
    private int provinceCode;

    /**
     * 所属市编号
     */
    private int cityCode;

    /**
     * 所属区编号
     */
    private int areaCode;
    /**
     * 所属地址
     */
    private String address;

    /**
     * 车主可修改次数
     */
    private int regionModifyCount;
}
