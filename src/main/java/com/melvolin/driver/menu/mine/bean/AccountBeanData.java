package com.melvolin.driver.menu.mine.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 银行(开户行)列表
 */
@Data
public class AccountBeanData implements Serializable {

    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String bankName;//银行名称
        private String lineNumber;//联行号
    }
}
