/*
 * Backs an order-list screen that queries nearby or intercity orders by an administrative area
 * code, sorts and pages them, and lets the user narrow the area through county and town pickers.
 * setBundle reads the launch type and starting area code, sets the title and fires the first
 * query. Each page-1 result goes through setOrderList, which rebuilds a province→city→county→town
 * tree from the orders' departure or destination fields and flattens it into parallel name lists.
 * A separate chain cuts a town code down to county, city and province codes, loads the area data
 * from a local file or the server, and fills areaMap, areaNameList and townMap. Those maps are
 * what setAreaPosition, selectArea and selectTown later read. The isDefault flag is true until the
 * first town or default-sort selection, and while it is true, picker changes restore the preset
 * names instead of starting new queries.
 */
package com.melvolin.driver.order.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.bean.MapOrdersBeanData;
import com.melvolin.driver.order.bean.NearByOrdersBeanData;
import com.melvolin.driver.order.model.ItineraryModel;
import com.melvolin.driver.order.model.OrderModel;
import com.melvolin.driver.tools.ListSortUtil;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;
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

public class OrderViewModel extends BaseViewModel {
    /**
     * Holds only the list from the most recent page-1 response; replacing it also rebuilds the
     * filter tree through setOrderList.
     */
    private MutableLiveData<List<NearByOrdersBeanData.DataBean>> orderList;
    private MutableLiveData<List<MapOrdersBeanData.DataBean>> mapOrderList;
    /**
     * 请求成功后刷新页面
     */
    public final static int REFRESH_SUCCESS = 30000;
    private boolean isDefault = true;//是否为进行默认地址和排序
    private boolean isNoMoreData = false;//是否没有更多数据了
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * 首页跳转类型
     * 1、从某地出发的订单
     * 2、前往某地的订单
     */
    private int pushNewOrderType = 0;
    /**
     * 跳转时传入的默认地址编码
     */
    private String defaultCode = "";
    private MutableLiveData<String> title;
    /*
     * 省、市、县（区）、街、镇 的 地址编码
     * */
    private String provinceCode = "";
    private String cityCode = "";
    private String areaCode = "";
    private String townCode = "";

    /**
     * 查询条件
     */
    private MutableLiveData<String> selectArea;
    /**
     * Maps each county name to its area bean so that a picker name can be turned back into its
     * code and its list of towns; filled by processCityData(AddressBeanData).
     */
    private Map<String, AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> areaMap = new HashMap<>();

    private List<String> areaNameList = new ArrayList<>();

    private String areaName = "";

    private String townName = "";

    /**
     * Maps a town name to its area code as a string; filled whenever a county's town list is built
     * and read by selectTown.
     */
    private Map<String, String> townMap = new HashMap<>();

    /**
     * Plain picker indexes stored for the view; nothing in this class reads them.
     */
    private int provincePosition;
    private int cityPosition;
    private int areaPositions;
    private int streetPosition;
    // 区
    private MutableLiveData<Integer> areaPosition;
    //镇
    private MutableLiveData<Integer> townPosition;
    //镇
    private MutableLiveData<List<String>> townNameList;

    /**
     * 排序条件
     */
    private List<String> sortList = new ArrayList<>();
    private MutableLiveData<Integer> sortSpinner;
    private MutableLiveData<Integer> sortType;//排序类型 默认1
    private MutableLiveData<Integer> mapOrdersIsVisible;//地图出发单子页面是否显示状态

    //默认选项“全部”
    String defaultString = "全部";

    /**
     * Each LiveData getter creates its holder on first call and seeds a default, so setters can
     * call the getter without a null check; here the default is the "全部" option.
     */
    public MutableLiveData<String> getSelectArea() {
        if (selectArea == null) {
            selectArea = new MutableLiveData<>();
            selectArea.setValue(defaultString);
        }
        return selectArea;
    }

    public void setSelectArea(String selectArea) {
        getSelectArea().setValue(selectArea);
    }

    public MutableLiveData<String> getTitle() {
        if (title == null) {
            title = new MutableLiveData<>();
            title.setValue("");
        }
        return title;
    }

    public void setTitle(String title) {
        getTitle().setValue(title);
    }

    public MutableLiveData<List<String>> getTownNameList() {
        if (townNameList == null) {
            townNameList = new MutableLiveData<>();
            townNameList.setValue(null);
        }
        return townNameList;
    }

    /**
     * While isDefault is true, the town picker is moved to the preset townName; indexOf gives -1
     * when that name is not in the list.
     */
    public void setTownNameList(List<String> townNameList) {
        getTownNameList().setValue(townNameList);
        if (isDefault) {
            setTownPosition(townNameList.indexOf(townName));
        }
    }


    public MutableLiveData<Integer> getTownPosition() {
        if (townPosition == null) {
            townPosition = new MutableLiveData<>();
            townPosition.setValue(-1);
        }
        return townPosition;
    }

    /**
     * The first position set here, whether the preset one or one the user picks, ends the default
     * phase, so later county changes start queries.
     */
    public void setTownPosition(int townPosition) {
        getTownPosition().setValue(townPosition);
        if (isDefault) {
            isDefault = false;
        }
    }

    public int getProvincePosition() {
        return provincePosition;
    }

    public void setProvincePosition(int provincePosition) {
        this.provincePosition = provincePosition;
    }

    public int getCityPosition() {
        return cityPosition;
    }

    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
    }

    public int getAreaPositions() {
        return areaPositions;
    }

    public void setAreaPositions(int areaPositions) {
        this.areaPositions = areaPositions;
    }


    public int getStreetPosition() {
        return streetPosition;
    }

    public void setStreetPosition(int streetPosition) {
        this.streetPosition = streetPosition;
    }

    public MutableLiveData<Integer> getAreaPosition() {
        if (areaPosition == null) {
            areaPosition = new MutableLiveData<>();
            areaPosition.setValue(-1);
        }
        return areaPosition;
    }

    /**
     * The position must be a valid index into areaNameList. The town list it builds always starts
     * with "全部", so with towns A and B the picker shows [全部, A, B] and townMap gains A and B with
     * their codes.
     */
    public void setAreaPosition(int areaPosition) {
        getAreaPosition().setValue(areaPosition);
        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> nextLevelBean = areaMap.get(areaNameList.get(areaPosition)).getNextLevel();
        List<String> strings = new ArrayList<>();
        strings.add(defaultString);
        for (AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean nextLevel : nextLevelBean) {
            strings.add(nextLevel.getAreaName());
            townMap.put(nextLevel.getAreaName(), nextLevel.getAreaCode() + "");
        }
        setTownNameList(strings);
    }

    public MutableLiveData<List<NearByOrdersBeanData.DataBean>> getOrderList() {
        if (orderList == null) {
            orderList = new MutableLiveData<>();
            orderList.setValue(null);
        }
        return orderList;
    }

    /**
     * The filter tree is rebuilt only for a non-null list and only for launch types 1 and 2; type
     * 1 groups by destination fields and type 2 by departure fields.
     */
    public void setOrderList(List<NearByOrdersBeanData.DataBean> orderList) {
        getOrderList().setValue(orderList);

        if (orderList != null) {
            if (pushNewOrderType == 1) {
                //1、从某地出发的订单
                screenDepAddressDataBean();
            } else if (pushNewOrderType == 2) {
                //2、前往某地的订单
                screenDesAddressDataBean();
            }
        }
    }

    public MutableLiveData<List<MapOrdersBeanData.DataBean>> getMapOrderList() {
        if (mapOrderList == null) {
            mapOrderList = new MutableLiveData<>();
            mapOrderList.setValue(null);
        }
        return mapOrderList;
    }

    public void setMapOrderList(List<MapOrdersBeanData.DataBean> mapOrderList) {
        getMapOrderList().setValue(mapOrderList);
    }

    public MutableLiveData<Integer> getMapOrdersIsVisible() {
        if (mapOrdersIsVisible == null) {
            mapOrdersIsVisible = new MutableLiveData<>();
            mapOrdersIsVisible.setValue(View.GONE);
        }
        return mapOrdersIsVisible;
    }

    public void setMapOrdersIsVisible(Integer isMapOrdersIsVisible) {
        getMapOrdersIsVisible().setValue(isMapOrdersIsVisible);
    }

    //最早出行
    public void earliestSort() {
        // Goes through setOrderList rather than setting the LiveData, so the filter tree is
        // rebuilt from the reordered list as well; costHighestSort below does the same with price
        // in descending order.
        setOrderList(ListSortUtil.sort(getOrderList().getValue(), "departureTimestamp", "asc"));
    }

    //费用最高
    public void costHighestSort() {
        setOrderList(ListSortUtil.sort(getOrderList().getValue(), "price", "desc"));
    }

    public void getAdministrativeDivisionData() {
        // Server fallback used when the local "city" file is empty; on success the full tree goes
        // straight to the code-based lookup, and on error only the loading flag is cleared.
        AddressPickerModel.getAdministrativeDivisionData(retrofit, DriverApplication.token, 2, 4, new IResultListener<AddressBeanData>() {
            @Override
            public void success(AddressBeanData result) {
                setIsLoading(false);
                processCityData(result);
            }

            @Override
            public void error(Object error) {
                setIsLoading(false);
            }
        });
    }

    /**
     * Returns the text of the app-private file "city", or an empty string when the file cannot be
     * opened or read, because the IOException is caught and the builder is returned as it is.
     */
    public String load() {
        FileInputStream in;
        BufferedReader reader = null;
        StringBuilder content = new StringBuilder();
        try {
            in = Utils.getApp().openFileInput("city");
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            // Lines are joined without separators, which leaves JSON content intact but removes
            // line breaks.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content.toString();
    }

    /**
     * 根据areacode 查询 城市数据
     */
    private void processCityData() {
        // Last step of the code-cutting chain: an empty local file means no cached data, so the
        // tree is requested from the server and handled asynchronously; otherwise the cached JSON
        // is parsed by fastjson and processed at once.
        String json = load();
        if (json.isEmpty()) {
            getAdministrativeDivisionData();
        } else {
            AddressBeanData administrativeDivisionData = JSON.parseObject(json, AddressBeanData.class);
            processCityData(administrativeDivisionData);
        }

    }

    /**
     * Walks the tree by code: the province whose code equals provinceCode, then the city that
     * matches cityCode; codes are compared as strings built from getAreaCode() + "". The method
     * stops with a log line at the first level that has no match.
     */
    private void processCityData(AddressBeanData administrativeDivisionData) {
        if (administrativeDivisionData == null) {
            LogUtils.d("省级数据为空");
            return;
        }
        List<AddressBeanData.DataBean.NextLevelBeanXX> nextLevel = null;

        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> nextLevelX = null;
        for (AddressBeanData.DataBean dataBeans : administrativeDivisionData.getData()) {
            if (provinceCode.equals(dataBeans.getAreaCode() + "")) {
                nextLevel = dataBeans.getNextLevel();
                break;
            }
        }
        if (nextLevel == null) {
            LogUtils.d("市级数据为空");
            return;
        }

        for (AddressBeanData.DataBean.NextLevelBeanXX nextLevelBeanXX : nextLevel) {
            if (cityCode.equals(nextLevelBeanXX.getAreaCode() + "")) {
                nextLevelX = nextLevelBeanXX.getNextLevel();
                break;
            }
        }
        if (nextLevelX == null) {
            LogUtils.d("县级数据为空");
            return;
        }
        // Every county of the matched city is added to areaMap and areaNameList, not only the one
        // that matches areaCode; that match only sets areaName so the county picker can be
        // preselected.
        for (AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX nextLevelBeanX : nextLevelX) {
            if (areaCode.equals(nextLevelBeanX.getAreaCode() + "")) {
                areaName = nextLevelBeanX.getAreaName();
            }
            areaMap.put(nextLevelBeanX.getAreaName(), nextLevelBeanX);
            areaNameList.add(nextLevelBeanX.getAreaName());
        }
        // areaNameList is appended to and never cleared here, so the index found is that of the
        // first entry with the name.
        setAreaPosition(areaNameList.indexOf(areaName));
    }

    public List<String> getAreaNameList() {
        return areaNameList == null ? null : areaNameList;
    }

    /**
     * 根据townCode 截取区编码
     */
    private void processTownCode(String townCode) {
        // Codes must have exact lengths at each step: 9 for a town, 6 for a county, 4 for a city,
        // 2 for a province; any other length logs and stops the chain.
        if (townCode.isEmpty()) {
            LogUtils.d("townCode为空");
            return;
        }
        if (townCode.length() != 9) {
            LogUtils.d("townCode错误");
            return;
        }

        // Example: town code 123456789 gives county code 123456, city code 1234 and province code
        // 12, each stored in its field before the next step runs.
        areaCode = townCode.substring(0, 6);
        processAreaCode(areaCode);
    }

    /**
     * 根据6位areaCode 截取市编码
     */
    private void processAreaCode(String areaCode) {
        if (areaCode.isEmpty()) {
            LogUtils.d("areaCode为空");
            return;
        }
        if (areaCode.length() != 6) {
            LogUtils.d("areaCode错误");
            return;
        }

        cityCode = areaCode.substring(0, 4);
        processCityCode(cityCode);
    }

    /**
     * 根据4位cityCode 截取省编码
     */
    private void processCityCode(String cityCode) {
        if (cityCode.isEmpty()) {
            LogUtils.d("cityCode为空");
            return;
        }
        if (cityCode.length() != 4) {
            LogUtils.d("cityCode错误");
            return;
        }
        // The province code is the first two characters of the city code and the last prefix cut;
        // the stored fields then drive processCityData(AddressBeanData).
        provinceCode = cityCode.substring(0, 2);
        processProvinceCode(provinceCode);
    }

    /**
     * 校验provinceCode后加载城市数据
     */
    private void processProvinceCode(String provinceCode) {
        if (provinceCode.isEmpty()) {
            LogUtils.d("provinceCode为空");
            return;
        }
        if (provinceCode.length() != 2) {
            LogUtils.d("provinceCode错误");
            return;
        }
        LogUtils.d(townCode + "======>" + areaCode + "======>" + cityCode + "======>" + provinceCode);
        // Reached only when all four codes passed their length checks.
        processCityData();
    }

    /**
     * Parallel name lists for a cascading picker: province[i], city[i][j], area[i][j][k] and
     * street[i][j][k] hold the names at the same tree positions.
     */
    private List<String> province = new ArrayList<>();
    private List<List<String>> city = new ArrayList<>();
    private List<List<List<String>>> area = new ArrayList<>();
    private List<List<List<List<String>>>> street = new ArrayList<>();

    /**
     * Clears the four lists and refills them from the tree. Example: one province with one city
     * that holds counties X and Y, where X has towns T1 and T2, gives city [[city]], area [[[X,
     * Y]]] and street [[[[T1, T2], []]]]. Any level whose getNextLevel() returns null fails its
     * size() call, so every bean above the town level needs a list.
     */
    private void processCityData(List<AddressBeanData.DataBean> dataBeanList) {
        List<AddressBeanData.DataBean.NextLevelBeanXX> nextLevelBeanXX;
        List<String> nextLevelList;
        List<List<List<String>>> streetLevelList;
        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> nextLevelBeanX;
        List<List<String>> areaList;
        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> nextLevelBean;
        List<String> nextLevelName;
        province.clear();
        city.clear();
        area.clear();
        street.clear();
        int dataSize = dataBeanList.size();
        for (int i = 0; i < dataSize; i++) {
            province.add(dataBeanList.get(i).getAreaName());
            nextLevelBeanXX = dataBeanList.get(i).getNextLevel();
            nextLevelList = new ArrayList<>();
            streetLevelList = new ArrayList<>();
            areaList = new ArrayList<>();
            int nextLevelBeanXXSize = nextLevelBeanXX.size();
            for (int j = 0; j < nextLevelBeanXXSize; j++) {
                nextLevelList.add(nextLevelBeanXX.get(j).getAreaName());
                nextLevelBeanX = nextLevelBeanXX.get(j).getNextLevel();
                areaList.add(new ArrayList<>());
                streetLevelList.add(new ArrayList<>());
                int nextLevelBeanXSize = nextLevelBeanX.size();
                for (int k = 0; k < nextLevelBeanXSize; k++) {
                    areaList.get(j).add(nextLevelBeanX.get(k).getAreaName());
                    nextLevelBean = nextLevelBeanX.get(k).getNextLevel();
                    nextLevelName = new ArrayList<>();
                    int nextLevelBeanSize = nextLevelBean.size();
                    for (int m = 0; m < nextLevelBeanSize; m++) {
                        nextLevelName.add(nextLevelBean.get(m).getAreaName());
                    }
                    // The street lists are added at index k in the same order as the counties in
                    // areaList.get(j), which keeps the two lists aligned.
                    streetLevelList.get(j).add(k, nextLevelName);
                }

            }
            this.street.add(streetLevelList);
            this.city.add(i, nextLevelList);
            this.area.add(areaList);
        }
    }

    public List<String> getProvince() {
        return province;
    }

    public List<List<String>> getCity() {
        return city;
    }

    public List<List<List<String>>> getArea() {
        return area;
    }

    /**
     * 按订单目的地整理筛选地址
     */
    private void screenDepAddressDataBean() {
        // Builds the filter tree from each order's destination province, city, county and town,
        // reusing existing nodes found by name. Each of the province, city and county levels gets
        // a "全部" entry the first time that level is used, so every picker offers an all option.
        // Successive calls keep adding to the same data list.
        AddressBeanData.DataBean provinceObj;
        AddressBeanData.DataBean.NextLevelBeanXX cityObj;
        AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX areaObj;
        AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean townObj;
        for (NearByOrdersBeanData.DataBean orderlistBean : orderList.getValue()) {
            //------省------>市------>区------>镇------
            if (containsArea(data, defaultString) == null) {
                provinceObj = new AddressBeanData.DataBean();
                provinceObj.setAreaName(defaultString);
                provinceObj.setNextLevel(new ArrayList<>());
                data.add(provinceObj);
            }
            // The cast is safe because every entry in data is a province-level DataBean.
            provinceObj = ((AddressBeanData.DataBean) containsArea(data, orderlistBean.getDestinationProvince()));
            if (provinceObj == null) {
                provinceObj = new AddressBeanData.DataBean();
                provinceObj.setAreaName(orderlistBean.getDestinationProvince());
                provinceObj.setNextLevel(new ArrayList<>());
                data.add(provinceObj);
            }
            if (containsArea(provinceObj.getNextLevel(), defaultString) == null) {
                cityObj = new AddressBeanData.DataBean.NextLevelBeanXX();
                cityObj.setAreaName(defaultString);
                cityObj.setNextLevel(new ArrayList<>());
                provinceObj.getNextLevel().add(cityObj);
            }
            cityObj = ((AddressBeanData.DataBean.NextLevelBeanXX) containsArea(provinceObj.getNextLevel(), orderlistBean.getDestinationCity()));

            if (cityObj == null) {
                cityObj = new AddressBeanData.DataBean.NextLevelBeanXX();
                cityObj.setAreaName(orderlistBean.getDestinationCity());
                cityObj.setNextLevel(new ArrayList<>());
                provinceObj.getNextLevel().add(cityObj);
            }

            if (containsArea(cityObj.getNextLevel(), defaultString) == null) {
                areaObj = new AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX();
                areaObj.setAreaName(defaultString);
                areaObj.setNextLevel(new ArrayList<>());
                cityObj.getNextLevel().add(areaObj);
            }
            areaObj = ((AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX) containsArea(cityObj.getNextLevel(), orderlistBean.getDestinationCounty()));
            if (areaObj == null) {
                areaObj = new AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX();
                areaObj.setAreaName(orderlistBean.getDestinationCounty());
                areaObj.setNextLevel(new ArrayList<>());
                cityObj.getNextLevel().add(areaObj);
            }
            // The town level gets no "全部" entry and no child list, since it is the deepest level
            // of the tree.
            townObj = ((AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean) containsArea(areaObj.getNextLevel(), orderlistBean.getDestinationTown()));
            if (townObj == null) {
                townObj = new AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean();
                townObj.setAreaName(orderlistBean.getDestinationTown());
                areaObj.getNextLevel().add(townObj);
            }
        }
        // Flattens the tree into the province, city, area and street name lists.
        processCityData(data);
    }

    /**
     * 按订单出发地整理筛选地址
     */
    private void screenDesAddressDataBean() {
        // Same tree building as the destination version, but keyed on each order's departure
        // province, city, county and town; it writes to the same data list.
        AddressBeanData.DataBean provinceObj;
        AddressBeanData.DataBean.NextLevelBeanXX cityObj;
        AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX areaObj;
        AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean townObj;
        for (NearByOrdersBeanData.DataBean orderlistBean : orderList.getValue()) {
            //------省------>市------>区------>镇------
            if (containsArea(data, defaultString) == null) {
                provinceObj = new AddressBeanData.DataBean();
                provinceObj.setAreaName(defaultString);
                provinceObj.setNextLevel(new ArrayList<>());
                data.add(provinceObj);
            }
            provinceObj = ((AddressBeanData.DataBean) containsArea(data, orderlistBean.getDepartureProvince()));
            if (provinceObj == null) {
                provinceObj = new AddressBeanData.DataBean();
                provinceObj.setAreaName(orderlistBean.getDepartureProvince());
                provinceObj.setNextLevel(new ArrayList<>());
                data.add(provinceObj);
            }

            if (containsArea(provinceObj.getNextLevel(), defaultString) == null) {
                cityObj = new AddressBeanData.DataBean.NextLevelBeanXX();
                cityObj.setAreaName(defaultString);
                cityObj.setNextLevel(new ArrayList<>());
                provinceObj.getNextLevel().add(cityObj);
            }

            cityObj = ((AddressBeanData.DataBean.NextLevelBeanXX) containsArea(provinceObj.getNextLevel(), orderlistBean.getDepartureCity()));
            if (cityObj == null) {
                cityObj = new AddressBeanData.DataBean.NextLevelBeanXX();
                cityObj.setAreaName(orderlistBean.getDepartureCity());
                cityObj.setNextLevel(new ArrayList<>());
                provinceObj.getNextLevel().add(cityObj);
            }

            if (containsArea(cityObj.getNextLevel(), defaultString) == null) {
                areaObj = new AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX();
                areaObj.setAreaName(defaultString);
                areaObj.setNextLevel(new ArrayList<>());
                cityObj.getNextLevel().add(areaObj);
            }
            areaObj = ((AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX) containsArea(cityObj.getNextLevel(), orderlistBean.getDepartureCounty()));
            if (areaObj == null) {
                areaObj = new AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX();
                areaObj.setAreaName(orderlistBean.getDepartureCounty());
                areaObj.setNextLevel(new ArrayList<>());
                cityObj.getNextLevel().add(areaObj);
            }
            townObj = ((AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean) containsArea(areaObj.getNextLevel(), orderlistBean.getDepartureTown()));
            if (townObj == null) {
                townObj = new AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean();
                townObj.setAreaName(orderlistBean.getDepartureTown());
                areaObj.getNextLevel().add(townObj);
            }
        }
        // Flattens the departure-based tree into the shared picker lists.
        processCityData(data);
    }

    /**
     * Root of the order-derived filter tree, shared by both screening methods.
     */
    List<AddressBeanData.DataBean> data = new ArrayList<>();

    /**
     * Linear search that returns the first node whose name equals areaName, or null when none
     * does; a node with a null name fails the equals call.
     */
    private AddressBeanData.AreaInfo containsArea(List<? extends AddressBeanData.AreaInfo> areaList, String areaName) {
        for (AddressBeanData.AreaInfo areaInfo : areaList) {
            if (areaInfo.getAreaName().equals(areaName)) {
                return areaInfo;
            }
        }
        return null;
    }

    /**
     * 选择区
     */
    public void selectArea(String data) {
        //获取区对应的下级街道
        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> nextLevelBean = areaMap.get(data).getNextLevel();
        // The name must be a key of areaMap. The town list is rebuilt the same way setAreaPosition
        // builds it, with "全部" first and the town codes put into townMap.
        List<String> strings = new ArrayList<>();
        strings.add(defaultString);
        for (AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean nextLevel : nextLevelBean) {
            strings.add(nextLevel.getAreaName());
            townMap.put(nextLevel.getAreaName(), nextLevel.getAreaCode() + "");
        }
        setTownNameList(strings);
        // During the default phase a county change only refreshes the town list; afterwards it
        // switches the query to the chosen county's code and requests again.
        if (!isDefault) {
            LogUtils.d(1);
            areaCode = areaMap.get(data).getAreaCode() + "";
            nearbyOrIntercityOrdersQuery();
        }
    }

    /**
     * 选择街、镇
     */
    public void selectTown(String townName) {
        // Choosing "全部" widens a 9-character town code to its 6-character county prefix, for
        // example 123456789 to 123456, and a 6-character code is kept as it is.
        this.townName = townName;
        if (townName.equals(defaultString)) {
            if (areaCode.length() == 9) {
                areaCode = areaCode.substring(0, 6);
            }
        } else {
            // A town name is turned back into the code that townMap stored for it when the
            // county's town list was built.
            areaCode = townMap.get(townName);
        }
        nearbyOrIntercityOrdersQuery();
    }

    /**
     * 根据跳转参数设置查询条件和标题
     *
     * @param bundleData 跳转页面
     */
    public void setBundle(Bundle bundleData) {
        // Does nothing when the screen was opened without extras.
        if (bundleData == null) {
            return;
        }
        String title = "";
        // 1 means orders leaving a town and 2 means orders going to an area; any other value shows
        // a toast but still runs the query below with an empty title.
        pushNewOrderType = bundleData.getInt("pushNewOrderType", 0);

        switch (pushNewOrderType) {
            case 1:
                // For type 1 the incoming code is kept as both defaultCode and townCode, and the
                // preset name becomes the title.
                defaultCode = townCode = bundleData.getString("areaCode", "");
                townName = bundleData.getString("areaName", "");
                title = "从 " + townName + " 出发的订单";
                setMapOrdersIsVisible(View.GONE);
                break;
            case 2:
                defaultCode = areaCode = bundleData.getString("areaCode", "");
                areaName = bundleData.getString("areaName", "");
                title = "前往 " + areaName + " 的订单";
                setMapOrdersIsVisible(View.GONE);
                break;
            default:
                ToastUtils.showShort("数据有误");
                break;

        }
        // Type 1 also queries by the town code, because the request only sends areaCode.
        if (pushNewOrderType == 1) {
            areaCode = defaultCode;
        }
        // The first request goes out before the title is set; both use the values read above.
        nearbyOrIntercityOrdersQuery();
        setTitle(title);
    }

    /**
     * 设置排序类型
     *
     * @param sortType
     */
    public void setSortType(int sortType) {
        getSortType().setValue(sortType);
    }

    public void setSortType(int sortType, String select) {
        // Turns a spinner position into a sort type, so position 0 sends 1, matching the default
        // sort type, and position 2 sends 3; the query is repeated with the new value.
        getSortType().setValue(sortType + 1);
        nearbyOrIntercityOrdersQuery();
    }

    public MutableLiveData<Integer> getSortType() {
        if (sortType == null) {
            sortType = new MutableLiveData<>();
            sortType.setValue(1);
        }
        return sortType;
    }

    public List<String> getSortList() {
        // Filled once on first call; the first entry is the default sort, then earliest departure,
        // then highest cost.
        if (sortList.isEmpty()) {
            sortList.add("默认排序");
            sortList.add("最早出发");
            sortList.add("费用最高");
        }
        return sortList;
    }


    public MutableLiveData<Integer> getSortSpinnerPosition() {
        if (sortSpinner == null) {
            sortSpinner = new MutableLiveData<>();
            sortSpinner.setValue(-1);
        }
        return sortSpinner;

    }

    public void setSortSpinnerPosition(int position) {
        //将默认排序那一项的选择状态存下来。
        if (sortList.get(position).contains("默认排序")) {
            getSortSpinnerPosition().setValue(position);
            if (isDefault) {
                isDefault = false;
            }
        }
    }

    public void setPageNo(int pageNo) {
        // Going back to page 1 clears the no-more-data flag so later page increments are allowed
        // again.
        if (pageNo == 1) {
            isNoMoreData = false;
        }
        this.pageNo = pageNo;
        nearbyOrIntercityOrdersQuery();
    }

    public void setPageNo() {
        // Paging forward stops once isNoMoreData is set, so no request is made.
        if (isNoMoreData) {
            return;
        }
        this.pageNo++;
        nearbyOrIntercityOrdersQuery();
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public void mapOrdersQuery() {
        setIsLoading(true);
        // An empty result returns early, so the map list keeps its previous value.
        OrderModel.mapOrdersQuery(retrofit, getToken().getValue(), new IResultListener<List<MapOrdersBeanData.DataBean>>() {
            @Override
            public void success(List<MapOrdersBeanData.DataBean> result) {
                setIsLoading(false);
                if (result.size() == 0) {
                    return;
                }
                setMapOrderList(result);
            }

            @Override
            public void error(Object error) {
                setIsLoading(false);
            }
        });
    }

    /**
     * 上拉加载下拉刷新
     */
    public void nearbyOrIntercityOrdersQuery() {
        // The loading indicator is shown only when no refresh is in progress, so a refresh does
        // not show two indicators at once.
        if (!getIsRefresh().getValue()) {
            setIsLoading(true);
        }

        // Sends the current areaCode, launch type, sort type, page number and page size of 10;
        // every picker, sort and paging change ends up here.
        ItineraryModel.nearbyOrIntercityOrdersQuery(retrofit, getToken().getValue(), areaCode, pushNewOrderType, getSortType().getValue(), pageNo, pageSize, new IResultListener<List<NearByOrdersBeanData.DataBean>>() {
            @Override
            public void success(List<NearByOrdersBeanData.DataBean> result) {
                // Only a page-1 response is applied: it clears loading, reports REFRESH_SUCCESS
                // and replaces the list; a response for a later page changes no state here.
                if (pageNo == 1) {
                    setIsLoading(false);
                    setRequestResult(REFRESH_SUCCESS);
                    setOrderList(result);
                }
            }

            @Override
            public void error(Object error) {
                // Any failure clears loading and reports REQUEST_FAILED, whatever the page.
                setIsLoading(false);
                setRequestResult(REQUEST_FAILED);
            }
        });
    }

    /**
     * 上拉加载
     */
    public void nearbyOrIntercityOrdersQuery(String areaCode, int pushNewOrderType, int sortType, int pageNo, int pageSize, OrderModel.NearByOrdersListener callBack) {
        // Takes all query values as arguments rather than from this view model's state, and passes
        // the caller's listener straight to OrderModel, so this call leaves the list and paging
        // state unchanged.
        OrderModel.nearbyOrIntercityOrdersQuery(retrofit, DriverApplication.token, areaCode, pushNewOrderType, sortType, pageNo, pageSize, callBack);
    }
}
