/*
 * Serializable pair of client type and token, set through chained setters.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 个人信息-传输实体
 */
@Data
@Accessors(chain = true)
public class PersonalInfoDTO implements Serializable {
    /**
     * Integer rather than int, so an absent client type stays null.
     */
    private Integer clientType;
    private String token;
}
