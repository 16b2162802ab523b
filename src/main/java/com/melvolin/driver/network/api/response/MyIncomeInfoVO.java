/*
 * Summarises a driver's income: balance, settled, pending, frozen and yearly totals, plus
 * per-month entries.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

/**
 * Every amount is a String, so nothing here parses or adds the figures.
 */
@Data
public class MyIncomeInfoVO {
    /**
     * 余额
     */
    private String balance;
    /**
     * 已结算
     */
    private String settlement;
    /**
     * 待结算
     */
    private String pendingSettlement;
    /**
     * 本年份收入
     */
    private String yearIncome;
    /**
     * 月收入明细
     */
    private List<IncomeBreakdownVO> incomeBreakdown;

    /**
     * 冻结金额
     */
    private String frozenAmount;
}
