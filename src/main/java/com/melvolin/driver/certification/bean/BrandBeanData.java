package com.melvolin.driver.certification.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 车辆品牌/车型数据
 */
@Data
public class BrandBeanData implements Serializable {

    /**
     * One flat list mixing letter headers, brands and models; the type field tells them apart.
     */
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private int id;//品牌或车型ID, 字母标题为-1
        private String name;//名称
        private String initial;//首字母
        private String logo;//品牌图标url
        private int type;//-2=字母标题, -3=品牌, -4=车型
        private String position;//快速定位用的字母
        private String brandName;//车型所属品牌名称
        private int brandId;//车型所属品牌ID
    }
}
