/*
 * Holds a banner list parsed from a response whose data field is an array of entries, each
 * carrying one picture string.
 */
package com.melvolin.driver.home.bean;

import java.util.List;

/**
 * 轮播图数据
 */
public class BannerBeanData {

    /**
     * Null until it is set or filled by a parser.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        // 图片地址
        private String picture;

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
