/*
 * Paging request; Lombok @Data generates accessors, and unset page fields stay zero.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

@Data
public class ReceiveRecordListDTO
{
    private int pageNo;
    private int pageSize;
}
