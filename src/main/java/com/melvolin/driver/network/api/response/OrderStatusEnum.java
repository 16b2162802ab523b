/*
 * Maps each order status to a numeric code and a display label, so a stored integer code can be
 * turned back into its constant or its label.
 */
package com.melvolin.driver.network.api.response;

public enum OrderStatusEnum {
    TO_BE_PAID("待支付",0),         // 待支付
    PENDING_ORDER("待接单",1),      // 待接单
    WAITING_TO_DRIVE("待接驾",2),   // 待接驾
    ON_THE_WAY("行程中",3),         // 行程中
    COMPLETED("已完成",4 ),          // 已完成
    ARCHIVED("已归档", 5),          // 已归档
    CLOSED("已关闭", 6),            // 已关闭
    CANCELLED("已取消", 7),         // 已取消
    APPOINTMENT_FAILED("预约失败",8);     // 预约失败
    private String name;
    private int value;

    private OrderStatusEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Scans all constants in declaration order; an unmatched code such as 9 or -1 yields null
     * rather than throwing.
     */
    public static OrderStatusEnum getEnum(int value) {
        OrderStatusEnum[] statusEnums = OrderStatusEnum.values();
        for (OrderStatusEnum statusEnum : statusEnums) {
            if (statusEnum.getValue() == value) {
                return statusEnum;
            }
        }
        return null;
    }

    /**
     * Builds on getEnum, so an unknown code returns an empty string instead of null; for example,
     * 5 resolves to ARCHIVED and returns its label.
     */
    public static String getName(int value) {
        OrderStatusEnum statusEnum = getEnum(value);
        if (statusEnum != null) {
            return statusEnum.getName();
        }
        return "";
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
