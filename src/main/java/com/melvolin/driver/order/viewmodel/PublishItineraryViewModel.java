/*
 * Backs the screen where a driver builds an itinerary (name, departure time, origin and
 * destination) and sends it to the server, either on its own or tied to an order. Pickers call
 * setDepartTime, setDeparture and setDestination. These update both the lazily created LiveData
 * the view shows and the plain string fields that publishItinerary and publishRelatingToItinerary
 * send later, and each one ends in judgeButtonStatus. Editing starts with setEditItinerary, whose
 * query result refills the time through setQueryPreferredItinerary. setOrderId prefills the time,
 * group and order for the order-linked flow.
 */
package com.melvolin.driver.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.response.QueryPreferredItineraryVO;
import com.melvolin.driver.order.model.PublishItineraryModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.itinerary.AddressDataInfo;

import java.text.SimpleDateFormat;

public class PublishItineraryViewModel extends BaseViewModel {
    /**
     * Shared by every instance; it parses the "date time:00" string built in
     * setQueryPreferredItinerary.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Each LiveData below is created on first access by its getter with a placeholder value, so
     * the setters go through the getter rather than the field.
     */
    private MutableLiveData<String> itineraryName;
    private MutableLiveData<String> departTime;
    private MutableLiveData<String> departureStr;
    private MutableLiveData<String> destinationStr;
    private MutableLiveData<Integer> buttonColor;
    private MutableLiveData<Boolean> buttonIsClickable;
    private MutableLiveData<Boolean> selectFinish;
    private MutableLiveData<String> itineraryConflict;
    private MutableLiveData<Integer> depLevel;
    private MutableLiveData<Integer> desLevel;
    private MutableLiveData<Boolean> isEditItinerary;
    private MutableLiveData<QueryPreferredItineraryVO> itineraryVO;
    private MutableLiveData<Integer> confirmDelete;

    private String depAdCode = ""; //传到服务器的
    private String desAddress = ""; //所访问的，详细地址；
    private String depAddress = ""; //所访问的，详细地址；
    private String depDate = ""; //传到服务器的
    private String depTimeStart = ""; //传到服务器的
    private String depProvince = ""; //传到服务器的
    private String depCity = ""; //传到服务器的
    private String depCounty = ""; //传到服务器的
    private String destProvince = ""; //传到服务器的
    private String destCity = ""; //传到服务器的
    private String destCounty = ""; //传到服务器的
    private String destAdCode = ""; //传到服务器的
    private String groupId = ""; //传到服务器的
    private String preferredItineraryId = ""; //当时编辑状态的传到服务器
    private String itineraryOrderId = ""; //传到服务器的
    private long depTimeStamp = 0;
    private boolean groupFlag;
    private String unlimitedStr = "不限";
    /**
     * Segments of the last departure string split on "-": province at index 0, city at 1 and an
     * optional county at 2. setDeparture replaces the whole array.
     */
    private String[] depStr = {"", "", ""};
    private String[] desStr = {"", "", ""};
    /**
     * Only isTimeSelected decides the button state; the two place flags only drive selectFinish.
     */
    private boolean isTimeSelected = false, isDepSelected = false, isDesSelected = false; //判断按钮是否可以按下

    public PublishItineraryViewModel() {
    }

    public MutableLiveData<String> getItineraryName() {
        if (itineraryName == null) {
            itineraryName = new MutableLiveData<>();
            itineraryName.setValue("行程");
        }
        return itineraryName;
    }

    public MutableLiveData<String> getDepartTime() {
        if (departTime == null) {
            departTime = new MutableLiveData<>();
            departTime.setValue("请选择行程出发时间");
        }
        return departTime;
    }

    public MutableLiveData<String> getDeparture() {
        if (departureStr == null) {
            departureStr = new MutableLiveData<>();
            departureStr.setValue("请选择行程起点");
        }
        return departureStr;
    }

    public MutableLiveData<String> getDestination() {
        if (destinationStr == null) {
            destinationStr = new MutableLiveData<>();
            destinationStr.setValue("请选择行程终点");
        }
        return destinationStr;
    }

    public MutableLiveData<Integer> getButtonColor() {
        if (buttonColor == null) {
            buttonColor = new MutableLiveData<>();
            buttonColor.setValue(R.color.grey_700);
        }
        return buttonColor;
    }

    public MutableLiveData<Boolean> getButtonIsClickable() {
        if (buttonIsClickable == null) {
            buttonIsClickable = new MutableLiveData<>();
            buttonIsClickable.setValue(false);
        }
        return buttonIsClickable;
    }

    public MutableLiveData<Boolean> getSelectFinish() {
        if (selectFinish == null) {
            selectFinish = new MutableLiveData<>();
            selectFinish.setValue(false);
        }
        return selectFinish;
    }

    public MutableLiveData<String> getItineraryConflict() {
        if (itineraryConflict == null) {
            itineraryConflict = new MutableLiveData<>();
            itineraryConflict.setValue("");
        }
        return itineraryConflict;
    }

    /**
     * Starts at 3, the three-segment province-city-county level; setDepLevel also handles level 2.
     */
    public MutableLiveData<Integer> getDepLevel() {
        if (depLevel == null) {
            depLevel = new MutableLiveData<>();
            depLevel.setValue(3);
        }

        return depLevel;
    }

    public MutableLiveData<Integer> getDesLevel() {
        if (desLevel == null) {
            desLevel = new MutableLiveData<>();
            desLevel.setValue(3);
        }

        return desLevel;
    }

    public MutableLiveData<Boolean> getIsEditItinerary() {
        if (isEditItinerary == null) {
            isEditItinerary = new MutableLiveData<>();
            isEditItinerary.setValue(false);
        }

        return isEditItinerary;
    }

    public MutableLiveData<QueryPreferredItineraryVO> getQueryPreferredItinerary() {
        if (itineraryVO == null) {
            itineraryVO = new MutableLiveData<>();
            itineraryVO.setValue(null);
        }

        return itineraryVO;
    }

    /**
     * Holds -2 until deletePreferredItinerary posts the server's integer result.
     */
    public MutableLiveData<Integer> getConfirmDelete() {
        if (confirmDelete == null) {
            confirmDelete = new MutableLiveData<>();
            confirmDelete.setValue(-2);
        }

        return confirmDelete;
    }


    /**
     * Passing false for isNewItinerary also prefills the departure time with getDefaultTime.
     */
    public void setItineraryName(String name, boolean isNewItinerary) {
        getItineraryName().setValue(name);

        if (!isNewItinerary) {
            getDefaultTime();
        }
    }

    /**
     * time selects the label: 0 gives "今天 ", 1 gives "明天 ", and any other value rebuilds month and
     * day from depDate. A depDate ending in -05-07 with start 09:00 therefore shows "05月07日
     * 09:00", which needs depDate to have three dash-separated parts. The raw depDate and
     * depTimeStart are kept for the publish calls.
     */
    public void setDepartTime(int time, String depDate, String depTimeStart) {
        String date;

        if (time == 0) {
            date = "今天 ";
        } else if (time == 1) {
            date = "明天 ";
        } else {
            String[] strings = depDate.split("-");
            date = strings[1] + "月" + strings[2] + "日 ";
        }

        this.depDate = depDate;
        LogUtils.d("setDepartTime: " + depDate);
        this.depTimeStart = depTimeStart;
        LogUtils.d("setDepartTime: " + depTimeStart);
        getDepartTime().setValue(date + depTimeStart);
        isTimeSelected = true;
        judgeButtonStatus();
    }

    /**
     * Expects "province-city" or "province-city-county". A third segment containing 不限 is dropped
     * from the shown address and leaves depCounty empty, so "A-B-不限" displays "A-B" with county
     * "", while "A-B-C" keeps C as the county.
     */
    public void setDeparture(String departure, String adCode) {
        depStr = departure.split("-");

        if (departure.contains(unlimitedStr)) {
            departure = depStr[0] + "-" + depStr[1];
        }

        depProvince = depStr[0];
        depCity = depStr[1];

        if (depStr.length > 2 && !depStr[2].contains(unlimitedStr)) {
            depCounty = depStr[2];
        } else {
            depCounty = "";
        }

        depAdCode = adCode;
        depAddress = departure;
        isDepSelected = true;
        getDeparture().setValue(depAddress);
        judgeButtonStatus();
    }

    /**
     * Mirrors setDeparture for the destination fields and desStr.
     */
    public void setDestination(String destination, String adCode) {
        desStr = destination.split("-");

        if (destination.contains(unlimitedStr)) {
            destination = desStr[0] + "-" + desStr[1];
        }

        destProvince = desStr[0];
        destCity = desStr[1];

        if (desStr.length > 2 && !desStr[2].contains(unlimitedStr)) {
            destCounty = desStr[2];
        } else {
            destCounty = "";
        }

        destAdCode = adCode;
        desAddress = destination;
        isDesSelected = true;
        getDestination().setValue(desAddress);
        judgeButtonStatus();
    }


    /**
     * Re-derives the stored departure at the new level and runs setDeparture again; if no
     * departure has been chosen yet, only the level is stored. Level 2 keeps the first two
     * segments and the first four characters of the ad code. Level 3 keeps a stored county, or,
     * when only two segments exist, appends the area text and code from addressDataInfo.
     */
    public void setDepLevel(int depLevel, AddressDataInfo addressDataInfo) {
        getDepLevel().setValue(depLevel);
        String address = "";

        if (!"".equals(depAddress.trim())) {
            // A local copy, so the field changes only through setDeparture below.
            String depAdCode = this.depAdCode;
            String[] addressStr = this.depAddress.split("-");

            if (depLevel == 2) {
                address = addressStr[0] + "-" + addressStr[1];
                depAdCode = this.depAdCode.substring(0, 4);
            } else if (depLevel == 3) {
                if (addressStr.length > 2) {
                    address = addressStr[0] + "-" + addressStr[1] + "-" + addressStr[2];
                } else {
                    address = addressStr[0] + "-" + addressStr[1] + "- " + addressDataInfo.getAreaFicStr();
                    depAdCode = addressDataInfo.getAreaFicCode();
                }
            }

            LogUtils.d("setDepLevel: " + address + " -- " + depAdCode);
            setDeparture(address, depAdCode);
        }
    }

    /**
     * Same derivation as setDepLevel, applied to the destination address and ad code.
     */
    public void setDesLevel(int desLevel, AddressDataInfo addressDataInfo) {
        getDesLevel().setValue(desLevel);
        String address = "";

        if (!"".equals(desAddress.trim())) {
            String destAdCode = this.destAdCode;
            String[] addressStr = this.desAddress.split("-");
            LogUtils.d("setDesLevel: " + this.desAddress);

            if (desLevel == 2) {
                address = addressStr[0] + "-" + addressStr[1];
                destAdCode = this.destAdCode.substring(0, 4);
            } else if (desLevel == 3) {
                if (addressStr.length > 2) {
                    address = addressStr[0] + "-" + addressStr[1] + "-" + addressStr[2];
                } else {
                    address = addressStr[0] + "-" + addressStr[1] + "- " + addressDataInfo.getAreaFicStr();
                    destAdCode = addressDataInfo.getAreaFicCode();
                }
            }

            LogUtils.d("setDesLevel: " + address + " -- " + destAdCode);
            setDestination(address, destAdCode);
        }
    }

    public void setItineraryConflict(String itineraryConflict) {
        getItineraryConflict().setValue(itineraryConflict);
    }

    public void setButtonColor(int color) {
        getButtonColor().setValue(color);
    }

    public void setButtonIsClickable(boolean isClickable) {
        getButtonIsClickable().setValue(isClickable);
    }

    /**
     * Stores the id before querying, because queryPreferredItinerary reads preferredItineraryId
     * and later publish and delete calls send it.
     */
    public void setEditItinerary(boolean isEdit, String id) {
        getIsEditItinerary().setValue(isEdit);
        preferredItineraryId = id;
        LogUtils.d("setEditItinerary: " + preferredItineraryId);
        queryPreferredItinerary();
    }

    public void setConfirmDelete(int code) {
        getConfirmDelete().setValue(code);
    }

    public void setSelectFinish(boolean isSelect) {
        getSelectFinish().setValue(isSelect);
    }

    /**
     * 配置OrderId,groupId及出发时间
     */
    public void setOrderId(long time, String groupId, String orderId) {
        LogUtils.d("PublishItineraryViewModel setOrderId depTimeStamp : " + time + " groupId：" + groupId + " orderId: " + orderId);
        this.groupId = groupId;
        this.itineraryOrderId = orderId;
        this.depTimeStamp = time;

        String date = DateUtils.getDateToString(time, "yyyy-MM-dd");
        String hour = DateUtils.getDateToString(time, "HH");
        LogUtils.d("PublishItineraryViewModel: " + DateUtils.handleDate(time));
        LogUtils.d("PublishItineraryViewModel: " + date);
        LogUtils.d("PublishItineraryViewModel: " + hour);

        // The value from DateUtils.handleDate is cast to int and used as setDepartTime's 0/1/other
        // day selector; the minutes always show as :00.
        setDepartTime((int) DateUtils.handleDate(time), date, hour + ":00");
    }

    /**
     * 默认出发时间为一小时后的整点
     */
    public void getDefaultTime() {
        // 3600000 ms is one hour and only its hour is kept, so at 14:35 the default becomes 15:00
        // on whichever day that hour falls.
        long oneHourLater = System.currentTimeMillis() + 3600000;
        String dateToString = DateUtils.getDateToString(oneHourLater, "yyyy-MM-dd");
        setDepartTime((int) DateUtils.handleDate(oneHourLater), dateToString, DateUtils.getDateToString(oneHourLater, "HH") + ":00");
    }

    /**
     * 判断color和isClickable是否要改变颜色
     */
    private void judgeButtonStatus() {
        // The button becomes clickable with baseColor once any time has been set; nothing here
        // sets isTimeSelected back to false.
        if (isTimeSelected) {
            setButtonColor(R.color.baseColor);
            setButtonIsClickable(true);
        } else {
            setButtonColor(R.color.grey_700);
            setButtonIsClickable(false);
        }

        // selectFinish is raised here once both ends have been picked and is never cleared.
        if (isDesSelected && isDepSelected) {
            setSelectFinish(true);
        }
    }

    /**
     * 查询首选行程
     */
    public void queryPreferredItinerary() {
        // Failures are ignored, and a null success leaves the form unchanged.
        PublishItineraryModel.queryPreferredItinerary(preferredItineraryId, new IResultListener() {
            @Override
            public void success(Object o) {
                QueryPreferredItineraryVO data = (QueryPreferredItineraryVO) o;
                LogUtils.d("QueryPreferredItineraryVO q: " + data);

                if (data != null) {
                    setQueryPreferredItinerary(data);
                }
            }

            @Override
            public void error(Object o) {

            }
        });
    }

    /**
     * 删除首选行程
     */
    public void deletePreferredItinerary(int type) {
        setIsLoading(true);
        // type is passed on together with two empty strings. The success value is cast to Integer
        // and posted to confirmDelete for the view to react to.
        PublishItineraryModel.deletePreferredItinerary(preferredItineraryId, type, "", "", new IResultListener() {
            @Override
            public void success(Object data) {
                setConfirmDelete((Integer) data);
                setIsLoading(false);
            }

            @Override
            public void error(Object o) {
                setIsLoading(false);
            }
        });
    }


    /**
     * 根据查询到的首选行程回填出发时间
     */
    public void setQueryPreferredItinerary(QueryPreferredItineraryVO requestResult) {
        // Keeps the server's id so a later publish sends that itinerary's id.
        preferredItineraryId = requestResult.getPreferredItineraryId();

        // depTime is expected as hours and minutes, so "08:30" becomes "... 08:30:00"; keeping
        // only the hour then shows it as "08:00".
        String date = requestResult.getDepDate() + " " + requestResult.getDepTime() + ":00";
        LogUtils.d("setQueryPreferredItinerary: " + date);
        long depTimeStamp = DateUtils.getSysDateTime(date, simpleDateFormat);
        String dateToString = DateUtils.getDateToString(depTimeStamp, "yyyy-MM-dd");
        String hour = DateUtils.getDateToString(depTimeStamp, "HH");
        setDepartTime((int) DateUtils.handleDate(depTimeStamp), dateToString, hour + ":00");

        // Posted after the time, so observers see the refilled time already in place.
        getQueryPreferredItinerary().setValue(requestResult);
    }

    /**
     * 发布行程
     */
    public void publishItinerary() {
        setIsLoading(true);
        // Sends preferredItineraryId, which is empty for a new itinerary and set when editing;
        // fields not yet picked are sent as empty strings.
        PublishItineraryModel.publishItinerary(getItineraryName().getValue(),
                depDate, depTimeStart,
                depProvince, depCity, depCounty, depAdCode,
                destProvince, destCity, destCounty, destAdCode,
                preferredItineraryId, new IResultListener() {
                    @Override
                    public void success(Object data) {
                        ToastUtils.showShort("发布行程成功");
                        setResult(true);
                        setIsLoading(false);
                    }

                    @Override
                    public void error(Object o) {
                        // The error object is cast to String and shown as the conflict message.
                        setItineraryConflict((String) o);
                        setIsLoading(false);
                    }
                });
    }

    /**
     * 发布行程关联订单
     */
    public void publishRelatingToItinerary() {
        String itineraryName = getItineraryName().getValue();
        setIsLoading(true);
        // Sends groupId and itineraryOrderId from setOrderId, so that call must come first; on
        // success it reports 20002 through setRequestResult.
        PublishItineraryModel.publishRelatingToItinerary(itineraryName,

                depDate, depTimeStart,
                depProvince, depCity, depCounty, depAdCode,
                destProvince, destCity, destCounty, destAdCode,

                groupId, itineraryOrderId, new IResultListener() {
                    @Override
                    public void success(Object data) {
                        setIsLoading(false);
                        ToastUtils.showShort("发布行程并抢单成功");
                        setRequestResult(20002);
                    }

                    @Override
                    public void error(Object o) {
                        setIsLoading(false);
                        setItineraryConflict((String) o);
                    }
                });
    }

}
