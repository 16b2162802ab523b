/*
 * Holds one page of order-receiving records with the page position and the total count.
 */
package com.melvolin.driver.network.api.response;

import java.util.List;

import lombok.Data;

@Data
public class OrderReceivingInfoListVO {

    private int pageNo;

    private int psgeSize;

    private int total;

    private List<OrderReceivingRecordApiVO> dataList;
}
