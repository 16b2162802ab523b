package com.melvolin.driver.certification.bean;

import com.melvolin.driver.views.addresspicker.bean.AddressBeanData;

/**
 * 城市数据(与地址选择器读取的 "city" 文件同一结构)
 */
public class CityBeanData extends AddressBeanData {
}
