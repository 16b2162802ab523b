/*
 * Turns a province, city, district and street JSON file from app-private storage into parallel
 * name lists for a cascading picker, and fetches per-city order counts for a chosen province.
 * getAdministrativeDivisionData reads the tree through load, which caches it statically, then
 * setAddressData flattens it and publishes it through addressData. getOrderCityData uses that
 * published tree to pick an area code, calls AddressModel, stores formatted labels in netCity and
 * publishes the raw list through dataBeanList.
 */
package com.melvolin.driver.views.homeAddress;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.response.PreferenceCityBeanVO;
import com.melvolin.driver.network.api.response.QueryMatchingOrderVO;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.Utils;
import com.melvolin.driver.views.addresspicker.bean.AddressBeanData;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 省市区 Model
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AddressViewModel extends BaseViewModel {
    /**
     * Shared by all instances; once set, load returns it without reading the file again.
     */
    private static AddressBeanData DATA_CACHE;

    private int provincePosition;
    private int cityPosition;
    private String provinceStr;

    /**
     * Parallel lists indexed by picker position: cityStrList.get(p) holds the cities of
     * provinceStrList.get(p), areaStrList.get(p).get(c) that city's districts, and streetStrList
     * goes one level deeper.
     */
    private List<String> provinceStrList = new ArrayList<>();
    private List<List<String>> cityStrList = new ArrayList<>();
    private List<List<List<String>>> areaStrList = new ArrayList<>();
    private List<List<List<List<String>>>> streetStrList = new ArrayList<>();

    /**
     * City labels keyed by the province index given to getOrderCityData; a repeat request for the
     * same index replaces the list.
     */
    private ConcurrentHashMap<Integer, List<String>> netCity = new ConcurrentHashMap<>();

    private MutableLiveData<AddressBeanData> addressData;
    private MutableLiveData<List<PreferenceCityBeanVO>> dataBeanList;

    public void getAdministrativeDivisionData() {
        setIsLoading(true);
        AddressBeanData load = load();
        if (load != null) {
            setAddressData(load);
            setIsLoading(false);
        }
    }


    public AddressBeanData load() {
        if (null != DATA_CACHE) {
            return DATA_CACHE;
        }
        StringBuilder json = new StringBuilder();
        BufferedReader br = null;
        String jsonStr = null;
        try {
            // A missing file raises FileNotFoundException, an IOException caught below, leaving
            // json empty.
            FileInputStream fileIn = Utils.getApp().openFileInput("city");
            br = new BufferedReader(new InputStreamReader(fileIn));
            String line;
            while ((line = br.readLine()) != null) {
                json.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        jsonStr = json.toString();
        DATA_CACHE = JSON.parseObject(jsonStr, AddressBeanData.class);
        return DATA_CACHE;
    }

    public void setAddressData(AddressBeanData addressData) {
        processCityData(addressData);
        // postValue delivers on the main thread later, so getAddressData().getValue() may still
        // return the old value right after this call.
        getAddressData().postValue(addressData);
    }


    /**
     * Walks the tree once, appending one entry per province to each of the four lists so indexes
     * line up across levels. A province with two cities, the first having three districts, adds
     * two city names, two district lists (three names in the first) and matching street lists.
     */
    private void processCityData(AddressBeanData addressData) {
        List<AddressBeanData.DataBean> data = addressData.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            getProvinceStrList().add(data.get(i).getAreaName());
            List<AddressBeanData.DataBean.NextLevelBeanXX> nextLevel = data.get(i).getNextLevel();
            List<String> cities = new ArrayList<>();
            List<List<String>> areas = new ArrayList<>();
            List<List<List<String>>> streets = new ArrayList<>();
            int capitalSize = nextLevel.size();
            for (int j = 0; j < capitalSize; j++) {
                cities.add(nextLevel.get(j).getAreaName());
                List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> nextLevel1 = nextLevel.get(j).getNextLevel();
                List<String> areasX = new ArrayList<>();
                List<List<String>> strXX = new ArrayList<>();
                for (int k = 0; k < nextLevel1.size(); k++) {
                    areasX.add(nextLevel1.get(k).getAreaName());
                    List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> nextLevel2 = nextLevel1.get(k).getNextLevel();
                    List<String> strX = new ArrayList<>();
                    for (int l = 0; l < nextLevel2.size(); l++) {
                        strX.add(nextLevel2.get(l).getAreaName());
                    }
                    strXX.add(strX);
                }
                streets.add(strXX);
                areas.add(areasX);
            }
            getStreetStrList().add(streets);
            getAreaStrList().add(areas);
            // Inserting at i equals appending only while this list has exactly i entries, as the
            // other three lists do.
            getCityStrList().add(i, cities);
        }
    }

    /**
     * selectType 1 replaces depAdCode and 2 replaces destAdCode with the area code of the province
     * at index; any other type, or no published tree yet, sends the given codes. An index outside
     * the province list throws IndexOutOfBoundsException.
     */
    public void getOrderCityData(int selectType, int index, String depAdCode, String destAdCode, String localAdCode, IResultListener listener) {
        if (null != getAddressData().getValue()) {
            switch (selectType) {
                // 出发地
                case 1:
                    depAdCode = String.valueOf(getAddressData().getValue().getData().get(index).getAreaCode());
                    break;
                // 目的地
                case 2:
                    destAdCode = String.valueOf(getAddressData().getValue().getData().get(index).getAreaCode());
                    break;
            }
        }
        LogUtils.d("getOrderCityData AdCode: " + depAdCode + " ---- " + destAdCode + " ---- " + localAdCode);
        AddressModel.getCityOrderNum(depAdCode, destAdCode, localAdCode, new IResultListener() {
            @Override
            public void error(Object info) {
                LogUtils.e(info);
            }

            @Override
            public void success(Object info) {
                QueryMatchingOrderVO response = (QueryMatchingOrderVO) info;
                List<String> cityList = new ArrayList<>();

                if (response != null) {
                    List<PreferenceCityBeanVO> matchingOrderNum = null;
                    switch (selectType) {
                        // 出发地
                        case 1:
                            matchingOrderNum = response.getDepMatchingOrderNum();
                            LogUtils.d("getOrderCityData: " + response.getDepMatchingOrderNum());
                            break;
                        // 目的地
                        case 2:
                            matchingOrderNum = response.getDestMatchingOrderNum();
                            break;
                    }
                    if (null != matchingOrderNum) {
                        for (PreferenceCityBeanVO preferenceCityBeanVO : matchingOrderNum) {
                            // A count that is null or contained in "0" shows the bare name; a
                            // count of "12" gives the name followed by " ( 12单 )".
                            if (preferenceCityBeanVO.getOrdersNum() != null && !"0".contains(preferenceCityBeanVO.getOrdersNum())) {
                                cityList.add(preferenceCityBeanVO.getAreaName() + " ( " + preferenceCityBeanVO.getOrdersNum() + "单 )");
                            } else {
                                cityList.add(preferenceCityBeanVO.getAreaName());
                            }
                        }
                        // Stored and reported only when the response has a list for the requested
                        // type; otherwise the listener is never called.
                        netCity.put(index, cityList);
                        setDataBeanList(matchingOrderNum);
                        listener.success(matchingOrderNum);
                    }
                }
            }
        });

    }

    public void setDataBeanList(List<PreferenceCityBeanVO> dataBeanList) {
        // setValue is legal here because AddressModel delivers results on the main thread.
        getDataBeanList().setValue(dataBeanList);
    }

    public MutableLiveData<AddressBeanData> getAddressData() {
        // Created on first access and seeded by posting null.
        if (null == this.addressData) {
            addressData = new MutableLiveData<>();
            addressData.postValue((AddressBeanData) null);
        }
        return addressData;
    }

    public MutableLiveData<List<PreferenceCityBeanVO>> getDataBeanList() {
        // setValue runs synchronously, so the first access must happen on the main thread.
        if (dataBeanList == null) {
            dataBeanList = new MutableLiveData<>();
            dataBeanList.setValue(null);
        }
        return dataBeanList;
    }

}
