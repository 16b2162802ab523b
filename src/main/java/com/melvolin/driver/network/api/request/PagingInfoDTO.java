/*
 * Page number and page size as primitive ints, so both default to zero rather than null.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;

/**
 * 页码-页长传输实体
 */
@Data
public class PagingInfoDTO {

    private int pageNo;

    private int pageSize;

}
