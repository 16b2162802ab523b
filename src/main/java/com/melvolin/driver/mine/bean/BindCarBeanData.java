package com.melvolin.driver.mine.bean;

import java.io.Serializable;

//绑定车辆
public class BindCarBeanData implements Serializable {
}
