/*
 * Maps numeric response codes to their default messages. The static lookups convert a code back to
 * its constant or its message.
 */
package com.melvolin.driver.network.api;

/**
 * 响应结果枚举（字段ResultCode）
 */
@SuppressWarnings("unused")
public enum ResultEnum {

    /**
     * 响应码
     */
    SUCCESS("OK", 20000),
    FAILURE("Bad Request", 40000),
    UNAUTHORIZED("登录失败，请重新登录", 40001),
    REQUIRED("Parameter required or parameter error", 40002),
    ENCRYPT_ERROR("加解密错误", 40003),
    ERROR("Error", 50000),
    UNOPENED_BUSINESS("当前城市未开通业务", 60001),
    PASSENGER_NO_VERIFIED("乘客未实名认证", 60002),
    CANNOT_JOIN_GROUP("该团已满人，不能再继续加入啦！", 60003),
    SMS_NO_SENDER("未设置短信发送器", 70001),
    SMS_TEMPLATE_VALUES_MISMATCHED("模板参数错误", 70002),
    SMS_SERVER_ERROR("短信平台错误", 70003),
    SMS_CLIENT_ERROR("短信发送失败", 70004),
    SMS_MOBILE_SEND_EXCEED("手机号发送频率过高", 70005),
    SMS_IP_SEND_EXCEED("IP发送频率过高", 70006),
    SMS_MOBILE_FREQUENCY_EXCEED("发送频率过高", 70007)


    ;
    /** 状态码 */
    private int code;
    /** 状态消息 */
    private String msg;

    /**
     * Arguments are given message first, then code, matching the constants above.
     */
    ResultEnum(String msg, int code){
        this.msg = msg;
        this.code = code;
    }

    public int getCode(){
        return code;
    }

    public String getMsg(){
        return msg;
    }

    /**
     * Unknown codes yield an empty string rather than null. For example, getMsg(40003) returns the
     * ENCRYPT_ERROR message and getMsg(12345) returns "".
     */
    public static String getMsg(int code){
        ResultEnum resultEnum = ResultEnum.getResultEnum(code);
        return (resultEnum != null) ? resultEnum.msg : "";
    }

    /**
     * Linear scan over all constants. It returns the first constant whose code matches, or null
     * when none does.
     */
    public static ResultEnum getResultEnum(int code){
        for (ResultEnum resultEnum : values()){
            if(resultEnum.code == code){
                return resultEnum;
            }
        }
        return null;
    }
}
