package com.melvolin.driver.certification.bean;

import com.melvolin.driver.network.api.response.PersonalInfoVO;

/**
 * 个人信息(字段同 PersonalInfoVO)
 */
public class PersonalInfoBeanData extends PersonalInfoVO {
}
