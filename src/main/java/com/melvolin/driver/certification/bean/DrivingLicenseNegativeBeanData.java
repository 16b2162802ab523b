/*
 * Holds the parsed back page of a vehicle licence. Its only field, the approved passenger count,
 * reuses the Words wrapper of the front-page bean, and Lombok @Data generates the accessors.
 */
package com.melvolin.driver.certification.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 行驶证副页识别结果(键名已由 VehicleInfomationViewModel2 换成英文)
 */
@Data
public class DrivingLicenseNegativeBeanData implements Serializable {

    private WordsResultBean words_result;

    @Data
    public static class WordsResultBean implements Serializable {
        private DrivingLicensePositiveBeanData.Words numberOfPersonsApproved;//核定载人数
    }
}
