/*
 * Serializable wrapper whose single data field carries one itinerary route's details: id and name,
 * province, city, county and town endpoints with town codes, a departure date, an hour window and
 * a weekly repeat pattern. Callers reach the payload through getData() and then read the nested
 * DataBean's accessors. Every value is a string, so the formats given in the field notes are not
 * enforced anywhere in this class.
 */
package com.melvolin.driver.order.bean;

import java.io.Serializable;

public class ItineraryInformationBeanData implements Serializable {
   /**
    * Null until setData is called; getData() then hands back the same object.
    */
   private DataBean data;

   public DataBean getData() {        return data;    }

   public void setData(DataBean data) {        this.data = data;    }


   /**
    * Static nested, so it can be built without an outer instance; it holds only string fields,
    * each with one plain getter and setter and no parsing.
    */
   public static class DataBean {
      private String itineraryRouteId;//行程路线编号
      private String routeName;//行程路线名称
      private String depCounty;//县级归属上车地
      /**
       * Town name and its code are separate strings; neither is derived from the other here.
       */
      private String depTown;//县级上车地
      private String depTownCode;//出发县乡镇编码
      private String depCity;//市级归属上车地
      private String depProvince;//始发地省份
      private String destCounty;//县级归属终点地
      private String destTown;//县级终点地
      private String destProvince;//目的地省份
      private String destCity;//目的地：市级归属下车地
      private String destTownCode;//目的地县乡镇编码
      /**
       * Weekday kept as a string such as "1" for Monday or "7" for Sunday; any numeric use needs
       * parsing by the caller.
       */
      private String depCorrespondingDate;//出发日期对应的周几（1=周一，2=周二，...，7=周日）
      private String depDate;//起点日期（格式为yyyy-MM-dd）
      /**
       * Start and stop together form an hour window, for example "08" to "10"; nothing here checks
       * that the start comes before the stop.
       */
      private String depTimeStart;//起点时间窗（格式为hh）
      private String depTimeStop;//起点时间窗（格式为hh）
      /**
       * Comma-separated weekdays, for example "1,3,5" for Monday, Wednesday and Friday; the
       * numbers follow the same 1–7 scheme as depCorrespondingDate.
       */
      private String frequency;//运营行程周期（按周几重复出发，格式为1,2,3,4代表一周1234天）

      public String getDepCity() {        return depCity;    }

      public String getDepCorrespondingDate() {        return depCorrespondingDate;    }

      public String getDepCounty() {        return depCounty;    }

      public String getDepDate() {        return depDate;    }

      public String getDepProvince() {        return depProvince;    }

      public String getDepTimeStart() {        return depTimeStart;    }

      public String getDepTimeStop() {        return depTimeStop;    }

      public String getDepTown() {        return depTown;    }

      public String getDepTownCode() {        return depTownCode;    }

      public String getDestCity() {        return destCity;    }

      public String getDestCounty() {        return destCounty;    }

      public String getDestProvince() {        return destProvince;    }

      public String getDestTown() {        return destTown;    }

      public String getDestTownCode() {        return destTownCode;    }

      public String getFrequency() {        return frequency;    }

      public String getItineraryRouteId() {        return itineraryRouteId;    }

      public String getRouteName() {        return routeName;    }

      public void setDepCity(String depCity) {        this.depCity = depCity;    }

      public void setDepCorrespondingDate(String depCorrespondingDate) {        this.depCorrespondingDate = depCorrespondingDate;    }

      public void setDepCounty(String depCounty) {        this.depCounty = depCounty;    }

      public void setDepDate(String depDate) {        this.depDate = depDate;    }

      public void setDepProvince(String depProvince) {        this.depProvince = depProvince;    }

      public void setDepTimeStart(String depTimeStart) {        this.depTimeStart = depTimeStart;    }

      public void setDepTimeStop(String depTimeStop) {        this.depTimeStop = depTimeStop;    }

      public void setDepTown(String depTown) {        this.depTown = depTown;    }

      public void setDepTownCode(String depTownCode) {        this.depTownCode = depTownCode;    }

      public void setDestCity(String destCity) {        this.destCity = destCity;    }

      public void setDestCounty(String destCounty) {        this.destCounty = destCounty;    }

      public void setDestProvince(String destProvince) {        this.destProvince = destProvince;    }

      public void setDestTown(String destTown) {        this.destTown = destTown;    }

      public void setDestTownCode(String destTownCode) {        this.destTownCode = destTownCode;    }

      public void setFrequency(String frequency) {        this.frequency = frequency;    }

      public void setItineraryRouteId(String itineraryRouteId) {        this.itineraryRouteId = itineraryRouteId;    }

      public void setRouteName(String routeName) {        this.routeName = routeName;    }
   }

}
