/*
 * Lombok @Data holder for an itinerary's status, id and order id, carried as a pushed message's
 * extension parameter.
 */
package com.melvolin.driver.websocket.bean;

import lombok.Data;

@Data
public class ItineraryBean {
        /**
         * 订单扩展参数
         */
        private int itineraryStatus;
        private String id;
        private String itineraryOrderId;
    }
