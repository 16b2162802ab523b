/*
 * Holds one income line item: time, description and amount as text, plus a rule code.
 */
package com.melvolin.driver.network.api.response;

import lombok.Data;

/**
 * An unset rule stays 0, which its comment lists as the last-bus rule.
 */
@Data
public class IncomeBreakdownVO {

    /**
     * 时间
     */
    private String time;

    /**
     * 描述
     */
    private String description;

    /**
     * 金额
     */
    private String amount;

    /**
     * 规则 0 == 末班车, ...
     */
    private int rule;

}
