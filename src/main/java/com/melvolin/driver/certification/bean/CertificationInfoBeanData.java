package com.melvolin.driver.certification.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 认证信息
 */
@Data
public class CertificationInfoBeanData implements Serializable {

    /**
     * One entry per certification item; the type and status codes are listed on the fields.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int authenticationType;//认证类型：1=个人信息, 2=身份证, 3=驾驶证, 4=车辆信息, 5=网约车证
        private String name;//认证项名称
        private String content;//认证项说明
        private int status;//0=未提交, 1=审核中, 2=已认证, 3=未通过
    }
}
