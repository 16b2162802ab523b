/*
 * Holds the address picker's state for one activity: the full division tree as LiveData, flat name
 * lists for each level, the selected index at each level, and per-city order counts. Data comes
 * from a static in-memory cache, then from the "city" file, then from the server through
 * AddressPickerModel. Every path ends in setAddressData, which flattens the tree with
 * processCityData before posting it. Fragments index the flat lists by province, city and county
 * position, so the lists must be filled before a selection event is handled.
 * getCountyAndStreetData separately searches the tree by an area code of at least six characters.
 */
package com.melvolin.driver.views.addresspicker.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.home.bean.ListOrdersNumByAdCodeBeanData;
import com.melvolin.driver.home.model.MainModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ThreadPoolUtils;
import com.melvolin.driver.tools.Utils;
import com.melvolin.driver.views.addresspicker.bean.AddressBeanData;
import com.melvolin.driver.views.addresspicker.model.AddressPickerModel;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressPickerViewModel extends BaseViewModel {
  /**
   * This field is created lazily by getAddressData, which also gives it an initial null value.
   */
  private MutableLiveData<AddressBeanData> addressData;
  /**
   * These indexes into the flat lists are set by UI code and read by StreetFragment to locate a
   * street list.
   */
  private int provincePosition;
  private int cityPosition;
  private int areaPosition;
  private int streetPosition;
  private String provinceStr;
  private String cityStr;
  private String areaStr;
  //省数据
  private List<String> province = new ArrayList<>();
  //市数据
  private List<List<String>> city = new ArrayList<>();
  //市网络(省的订单数量统计)数据
  private Map<Integer, List<String>> netCity = new HashMap<>();
  //区县数据
  private List<List<List<String>>> area = new ArrayList<>();
  //街道数据
  private List<List<List<List<String>>>> street = new ArrayList<>();

  private String countyName;
  private String countyAreaCode;
  /**
   * getCountyAndStreetData fills these two lists along with countyName and countyAreaCode.
   */
  private List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> countyList;
  private List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> streetList;

  private MutableLiveData<ListOrdersNumByAdCodeBeanData> dataBeanList;


  /**
   * Builds parallel lists by index: city[i] holds the cities of province i, area[i][j] holds the
   * counties of city j with "不限" first, and street[i][j][k] holds the streets of county k. For
   * example, counties [A, B] give the area list ["不限", A, B] and the street lists [streetsOfA,
   * streetsOfB]. The lists are appended to and never cleared, so every call adds another full copy
   * of the tree.
   */
  private void processCityData(AddressBeanData dataBean) {
    List<AddressBeanData.DataBean> dataBeanList = dataBean.getData();
    for (int i = 0, pSize = dataBeanList.size(); i < pSize; i++) {
      //省数据
      province.add(dataBeanList.get(i).getAreaName());
      //市数据
      List<AddressBeanData.DataBean.NextLevelBeanXX> cityList = dataBeanList.get(i).getNextLevel();
      List<String> cities = new ArrayList<>();
      List<List<String>> areas = new ArrayList<>();
      List<List<List<String>>> streets = new ArrayList<>();
      for (int j = 0, cSize = cityList.size(); j < cSize; j++) {
        String cityName = cityList.get(j).getAreaName();
        //市级添加
        cities.add(cityName);
        //区县数据
        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> countyList = cityList.get(j).getNextLevel();
        List<String> countys = new ArrayList<>();
        // Because this entry sits at index 0, each county name is one index higher than its
        // matching street list.
        countys.add("不限");
        List<List<String>> streetReal = new ArrayList<>();
        for (int k = 0, coSize = countyList.size(); k < coSize; k++) {
          String countyName = countyList.get(k).getAreaName();
          countys.add(countyName);
          //街道数据
          List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> streetList = countyList.get(k).getNextLevel();
          List<String> streets1 = new ArrayList<>();
          for (int s = 0, stSize = streetList.size(); s < stSize; s++) {
            String streetName = streetList.get(s).getAreaName();
            streets1.add(streetName);
          }
          streetReal.add(streets1);
        }
        streets.add(streetReal);
        //区县
        areas.add(countys);
      }
      street.add(streets);
      //市级
      city.add(i, cities);
      //县级
      area.add(areas);
    }
  }

  /**
   * The first caller creates the LiveData and posts null, so observers may first receive null and
   * must handle it.
   */
  public MutableLiveData<AddressBeanData> getAddressData() {
    if (addressData == null) {
      addressData = new MutableLiveData<>();
      addressData.postValue(null);
    }
    return addressData;
  }

  /**
   * This swaps the LiveData instance itself, so observers attached to the old instance miss later
   * values.
   */
  public void setAddressData(MutableLiveData<AddressBeanData> addressData) {
    this.addressData = addressData;
  }

  /**
   * load() runs on the calling thread, so a cold call reads and parses the file on that thread. If
   * there is no cached data it fetches from the server, passing 2 and 4 as clientType and level.
   * The loading flag goes false again on every path except a null parse, since AddressPickerModel
   * does not call the listener then.
   */
  public void getAdministrativeDivisionData(Context context) {
    setIsLoading(true);
    AddressBeanData data = load();
    if (data != null) {
      setAddressData(data);
      setIsLoading(false);
      return;
    }
    AddressPickerModel.getAdministrativeDivisionData(retrofit, DriverApplication.token, 2, 4,
        new IResultListener() {
          @Override
          public void success(Object object) {
            setAddressData((AddressBeanData) object);
            setIsLoading(false);
          }

          @Override
          public void error(Object object) {
            setIsLoading(false);
          }
        });
  }

  /**
   * The static cache is checked on the calling thread. The file read and the network request start
   * on the diskIO pool, and every result is sent back through runOnUiThread, so setAddressData and
   * the loading flag change on the main thread.
   */
  public void getNewAdministrativeDivisionData(Activity context) {
    setIsLoading(true);
    if (DATA_CACHE != null) {
      setAddressData(DATA_CACHE);
      setIsLoading(false);
      return;
    }
    ThreadPoolUtils.getInstance().diskIO().execute(new Runnable() {
      @Override
      public void run() {
        AddressBeanData data = load();
        if (data != null) {
          context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              setAddressData(data);
              setIsLoading(false);
            }
          });
        } else {
          AddressPickerModel.getAdministrativeDivisionData(retrofit, DriverApplication.token,
              2, 4,
              new IResultListener() {
                @Override
                public void success(Object object) {
                  context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      setAddressData((AddressBeanData) object);
                      setIsLoading(false);
                    }
                  });
                }

                @Override
                public void error(Object object) {
                  context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      setIsLoading(false);
                    }
                  });
                }
              });
        }
      }
    });
  }

  /**
   * The flat lists are filled before postValue, so observers that receive the tree on the main
   * thread can index them at once.
   */
  public void setAddressData(AddressBeanData dataBean) {
    processCityData(dataBean);
    getAddressData().postValue(dataBean);
  }

  /**
   * getDataBeanList is created with setValue, so it must first be called on the main thread.
   */
  public MutableLiveData<ListOrdersNumByAdCodeBeanData> getDataBeanList() {
    if (dataBeanList == null) {
      dataBeanList = new MutableLiveData<>();
      dataBeanList.setValue(null);
    }
    return dataBeanList;
  }

  /**
   * setValue must be called on the main thread.
   */
  public void setDataBeanList(ListOrdersNumByAdCodeBeanData dataBean) {
    getDataBeanList().setValue(dataBean);

  }

  /**
   * Reads the province's area code from the current tree, which throws NullPointerException if no
   * tree has been posted yet. The same code is passed as two separate arguments. On success, each
   * city becomes its name followed by its order count when that count is positive; a city with 3
   * orders becomes "X ( 3单 )". The resulting list is stored in netCity under provincePosition.
   */
  public void getNetCityData(final int type, final int provincePosition) {
    //订单数量统计
    int provinceAreaCode = getAddressData().getValue().getData().get(provincePosition).getAreaCode();
    MainModel.getListOrdersNumByAdCode(retrofit,
        getToken().getValue(),
        String.valueOf(provinceAreaCode),
        type,
        DriverApplication.mLatLng,
        String.valueOf(provinceAreaCode),
        new IResultListener() {
          @Override
          public void success(Object object) {
            String data = object.toString();
            // An empty response leaves both netCity and dataBeanList unchanged.
            if (!data.isEmpty()) {
              List<String> netCityList = new ArrayList<>();
              ListOrdersNumByAdCodeBeanData dataBean = JSON.parseObject(data, ListOrdersNumByAdCodeBeanData.class);
              List<ListOrdersNumByAdCodeBeanData.DataBean> dataBeanList = dataBean.getData();
              for (ListOrdersNumByAdCodeBeanData.DataBean bean : dataBeanList) {
                netCityList.add(bean.getOrdersNum() > 0 ? bean.getAreaName() + " ( " + bean.getOrdersNum() + "单 )" : bean.getAreaName());
              }
              netCity.put(provincePosition, netCityList);
              // The data is parsed a second time, so the value published here is a separate object
              // from the one used to build netCityList.
              setDataBeanList(JSON.parseObject(data, ListOrdersNumByAdCodeBeanData.class));
            }
          }

          @Override
          public void error(Object object) {
            setResult(false);
            setIsLoading(false);
          }
        });
  }

  /**
   * These getters return the live lists, so a caller that changes them changes this ViewModel's
   * state. The setters swap references without running processCityData.
   */
  public List<String> getProvince() {
    return province;
  }

  public void setProvince(List<String> province) {
    this.province = province;
  }

  public List<List<String>> getCity() {
    return city;
  }

  public void setCity(List<List<String>> city) {
    this.city = city;
  }

  public Map<Integer, List<String>> getNetCity() {
    return netCity;
  }

  public List<List<List<String>>> getArea() {
    return area;
  }

  public void setArea(List<List<List<String>>> area) {
    this.area = area;
  }

  public List<List<List<List<String>>>> getStreet() {
    return street;
  }

  public void setStreet(List<List<List<List<String>>>> street) {
    this.street = street;
  }

  public void setProvincePosition(int provincePosition) {
    this.provincePosition = provincePosition;
  }

  public int getProvincePosition() {
    return provincePosition;
  }

  public void setCityPosition(int cityPosition) {
    this.cityPosition = cityPosition;
  }

  public int getCityPosition() {
    return cityPosition;
  }

  public int getAreaPosition() {
    return areaPosition;
  }

  public void setAreaPosition(int areaPosition) {
    this.areaPosition = areaPosition;
  }

  public int getStreetPosition() {
    return streetPosition;
  }

  public void setStreetPosition(int streetPosition) {
    this.streetPosition = streetPosition;
  }

  public String getProvinceStr() {
    return provinceStr;
  }

  public void setProvinceStr(String provinceStr) {
    this.provinceStr = provinceStr;
  }

  public String getCityStr() {
    return cityStr;
  }

  public void setCityStr(String cityStr) {
    this.cityStr = cityStr;
  }

  public String getAreaStr() {
    return areaStr;
  }

  public void setAreaStr(String areaStr) {
    this.areaStr = areaStr;
  }

  public String getCountyName() {
    return countyName;
  }

  public void setCountyName(String countyName) {
    this.countyName = countyName;
  }

  public String getCountyAreaCode() {
    return countyAreaCode;
  }

  public void setCountyAreaCode(String countyAreaCode) {
    this.countyAreaCode = countyAreaCode;
  }

  public List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> getCountyList() {
    return countyList;
  }

  public void setCountyList(List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> countyList) {
    this.countyList = countyList;
  }

  public List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> getStreetList() {
    return streetList;
  }

  public void setStreetList(List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> streetList) {
    this.streetList = streetList;
  }

  /**
   * Matches the first 2, 4 and 6 characters of areaCode against the province, city and county
   * codes, each turned into a string; for example "110105" needs codes 11, 1101 and 110105. It
   * runs load() on the calling thread, and fields that find no match keep their previous values.
   */
  public void getCountyAndStreetData(String areaCode) {
    if (areaCode.length() < 6) {
      return;
    }
    AddressBeanData data = load();
    if (data != null) {
      List<AddressBeanData.DataBean> dataBeanList = data.getData();
      for (int i = 0; i < dataBeanList.size(); i++) {
        AddressBeanData.DataBean dataBean = dataBeanList.get(i);
        if (!areaCode.substring(0, 2).trim().equals(dataBean.getAreaCode() + "")) {
          continue;
        }
        for (int j = 0; j < dataBean.getNextLevel().size(); j++) {
          AddressBeanData.DataBean.NextLevelBeanXX nextLevelBeanXX = dataBean.getNextLevel().get(j);
          if (!(areaCode.substring(0, 4).equals(nextLevelBeanXX.getAreaCode() + ""))) {
            continue;
          }
          // Once a city matches, countyList is set to its counties even if no county matches after
          // that.
          for (int k = 0; k < nextLevelBeanXX.getNextLevel().size(); k++) {
            List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> nextList = nextLevelBeanXX.getNextLevel();
            setCountyList(nextList);
            AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX nextLevelBeanX = nextList.get(k);
            if (!areaCode.substring(0, 6).equals(nextLevelBeanX.getAreaCode() + "")) {
              continue;
            }
            setCountyName(nextLevelBeanX.getAreaName());
            setCountyAreaCode(nextLevelBeanX.getAreaCode() + "");
            // Each pass sets the same list, so streetList changes only when the matched county has
            // at least one street.
            for (int l = 0; l < nextLevelBeanX.getNextLevel().size(); l++) {
              setStreetList(nextLevelBeanX.getNextLevel());
            }
          }
        }

      }
    }
  }


  /**
   * (提前)读取数据
   */
  public void getLoad() {
    // Warms the static cache on the disk pool, so later load() calls return without file I/O.
    ThreadPoolUtils.getInstance().diskIO().execute(new Runnable() {
      @Override
      public void run() {
        load();
      }
    });
  }

  /**
   * Being static, the cache is shared by every instance in the process and outlives any single
   * ViewModel.
   */
  private static AddressBeanData DATA_CACHE;

  /**
   * 获取本地缓存数据
   *
   * @return 本地缓存数据
   */
  public AddressBeanData load() {
    // Once the cache is non-null, the file is never read again in this process.
    if (DATA_CACHE != null) {
      return DATA_CACHE;
    }
    //缓存数据至/data/data/<package>/files
    BufferedReader reader = null;
    StringBuilder content = new StringBuilder();
    try {
      FileInputStream in = Utils.getApp().openFileInput("city");
      reader = new BufferedReader(new InputStreamReader(in));
      String line;
      while ((line = reader.readLine()) != null) {
        content.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    //解析数据
    DATA_CACHE = JSON.parseObject(content.toString(), AddressBeanData.class);
    return DATA_CACHE;
  }
}
