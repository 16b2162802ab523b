/*
 * Lombok @Data model whose data holds the service score as an Integer, so it may be null.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 服务统计
 */
@Data
public class ServiceBeanData implements Serializable {

    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private Integer scoresNum;//服务分, 可能为空
    }
}
