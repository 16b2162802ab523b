/*
 * Lombok @Data model for attendance stats: a data wrapper holding service duration and driven
 * distance as ints.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 出勤统计
 */
@Data
public class AttendanceBeanData implements Serializable {

    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private int serviceDuration;//服务时长
        private int drivenDistance;//行驶里程
    }
}
