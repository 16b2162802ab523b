/*
 * Paged system-news query parameters; chained setters return this, so values can be set in one
 * expression.
 */
package com.melvolin.driver.network.api.request;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ObtainSystemNewsDTO {

	private String token;		// token

	/**
	 * Number accepts any numeric subtype, and is null until set.
	 */
	private Number clientType;		// 客户端

	private Number pageNo;			// 页码

	private Number pageSize;		// 页长

	private String queryTime;

}
