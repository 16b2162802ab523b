/*
 * Holds the parsed front page of a vehicle licence. words_result groups the recognised fields, and
 * each one is a Words object whose words string carries the text. Lombok @Data generates the
 * getters and setters used to read them.
 */
package com.melvolin.driver.certification.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 行驶证正页识别结果(键名已由 VehicleInfomationViewModel2 换成英文)
 */
@Data
public class DrivingLicensePositiveBeanData implements Serializable {

    private WordsResultBean words_result;

    @Data
    public static class WordsResultBean implements Serializable {
        private Words vin;//车辆识别代号
        private Words address;//住址
        private Words issueDate;//发证日期
        private Words brandAndModel;//品牌型号
        private Words vehicleType;//车辆类型
        private Words owner;//所有人
        private Words useCharacter;//使用性质
        private Words engineNo;//发动机号码
        private Words plateNo;//号牌号码
        private Words registerDate;//注册日期
    }

    @Data
    public static class Words implements Serializable {
        /**
         * Recognised text for one field. The back-page bean reuses this type too.
         */
        private String words;
    }
}
