package com.melvolin.driver.network.api.request;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * With chain accessors, every generated setter returns this, so setter calls can be chained.
 */
@Data
@Accessors(chain = true)
public class PublishPreferredItineraryDTO implements Serializable {
    /**
     * Keep this fixed. A different value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String itineraryName;//String	行程名称
    private String depDate;//String	出发日期
    private String depTime;//	String	出发时间
    private String depProvince;//	String	出发省
    private String depCity;//	String	出发市
    private String depCounty;//	String	出发县
    private String depAdCode;//	String	出发县区域编码
    private String destProvince;//	String	目的地省
    private String destCity;//	String	目的地市
    private String destCounty;//	String	目的地县
    private String destAdCode;//	String	目的地区域编码
    private String groupId;//	String	群id
    private String preferredItineraryId;//  String	优选行程id
    private String itineraryOrderId;//	String	行程订单id
    private Number confirmDelete;// Number	确认删除标记
    private String cancelReasonType;//String	取消原因类型
    private String cancelReason;//	String	取消原因
}
