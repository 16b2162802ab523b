/*
 * Holds the home screen's state as lazily created LiveData and fills it through a chain of
 * MainModel network requests. The first driver location passed to setDriverLatLng loads the
 * driver's profile and revenue. The certification status it returns sets five layout visibilities
 * and, for statuses 0 to 3, starts the chain: departure-area order counts, then destination-area
 * order counts, then banners, then the itinerary notice, then an occasional
 * administrative-division refresh. itineraryRoute enters this chain at the departure step and
 * getListOrdersNum enters at the banner step. The requests read shared state set earlier: the
 * token, the driver position, the area codes and the location code. Most error branches still
 * advance to the next step, but a failed profile or departure request ends the chain there.
 */
package com.melvolin.driver.home.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.bean.PreferenceCityBeanInfo;
import com.melvolin.driver.home.bean.BannerBeanData;
import com.melvolin.driver.home.bean.IndexItineraryBeanData;
import com.melvolin.driver.home.bean.ItineraryRouteBeanData;
import com.melvolin.driver.home.bean.ListOrdersNumBeanData;
import com.melvolin.driver.home.bean.ListOrdersNumByAdCodeBeanData;
import com.melvolin.driver.home.bean.MainBeanData;
import com.melvolin.driver.home.model.MainModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.addresspicker.model.AddressPickerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Home-screen view model. Each getter creates its LiveData on first use with a default value, so
 * every setter and observer shares one instance per field.
 */
@Deprecated
public class MainViewModel extends BaseViewModel {


    private List<String> menuDrawerList;
    private MutableLiveData<Boolean> startLocate;
    private MutableLiveData<LatLng> driverLatLng;
    private MutableLiveData<String> hello;
    private MutableLiveData<String> driverName;
    private MutableLiveData<String> orderNumber;
    private MutableLiveData<String> avatar;
    private MutableLiveData<String> dailyRevenue;
    //行程通知ID
    private MutableLiveData<String> noticeItineraryId;
    //行程通知文字
    private MutableLiveData<String> noticeText;

    /**
     * Full area code chosen for departure; only its first four characters are sent to the server,
     * for example "110105" is sent as "1101".
     */
    private MutableLiveData<String> departureCode;//出发地区域
    private MutableLiveData<String> destinationCode;//目的地区域
    // 订单列表
    private MutableLiveData<List<ListOrdersNumByAdCodeBeanData.DataBean>> departureList;
    private MutableLiveData<List<ListOrdersNumByAdCodeBeanData.DataBean>> destinationList;

    private MutableLiveData<List<ItineraryRouteBeanData.DataBean>> itineraryRouteList;

    //显示体验期弹窗
    private MutableLiveData<Boolean> showExperiencePeriodDialog;
    /**
     * Tri-state flags: -1 until the matching list is first set, then 0 for null or empty and 1
     * otherwise.
     */
    private MutableLiveData<Integer> isDepartureListNull;
    private MutableLiveData<Integer> isDestinationListNull;
    private MutableLiveData<Integer> isItineraryRouteListNull;
    /**
     * Holds a scheduled task handle for the screen to read back; nothing in this class schedules
     * or cancels it.
     */
    private MutableLiveData<ScheduledFuture<?>> mScheduledService;
    private MutableLiveData<List<PreferenceCityBeanInfo>> preferredCityMatchingOrderNum;
    private MutableLiveData<Integer> isPreferredCityListNull;
    private MutableLiveData<List<ListOrdersNumBeanData.NearbyordersNumListBean>> nearbyOrdersList;
    private MutableLiveData<List<ListOrdersNumBeanData.IntercityOrdersNumListBean>> intercityOrdersList;
    /**
     * Visibility values (View.VISIBLE or View.GONE) for five sections, all derived from the
     * certification status in setLayout1 to setLayout5.
     */
    private MutableLiveData<Integer> layout1;
    private MutableLiveData<Integer> layout2;
    private MutableLiveData<Integer> layout3;
    private MutableLiveData<Integer> layout4;
    private MutableLiveData<Integer> layout5;
    /**
     * Preference-city lists with their own 0/1 flags; unlike the area-count lists, their setters
     * call size() and so need a non-null list.
     */
    private MutableLiveData<List<PreferenceCityBeanInfo>>newDepartureList;
    private MutableLiveData<List<PreferenceCityBeanInfo>>destinationListNew;
    private MutableLiveData<Integer>isNewDepartureListNull;//是否为空
    private MutableLiveData<Integer>isDestinationListNullNew;//是否为空
    /**
     * Makes only the first location update load the driver profile; later updates only refresh
     * driverLatLng.
     */
    private boolean isFirstLocate = true;
    private MutableLiveData<Boolean>isDepSelected;
    private MutableLiveData<Boolean>isDesSelected;
    private MutableLiveData<List<String>> bannerList;//轮播
    private MutableLiveData<String> destination;
    private MutableLiveData<String> departure;
    private MutableLiveData<String> experienceDeadline;
    /**
     * Sent along with both area-count queries; it stays null until setLocationCode is called.
     */
    private MutableLiveData<String> locationCode;//行政编码

    /**
     * Despite the name, this holds a visibility value and not a count; setNewMessageNum maps 0 to
     * GONE and anything else to VISIBLE.
     */
    private MutableLiveData<Integer> newMessageNum;//消息数量
    /**
     * -1 until the profile request returns; values 0 to 3 drive the layouts and start the
     * order-count chain.
     */
    private MutableLiveData<Integer> certificateStatus;//认证状态
    private MutableLiveData<Integer> driverType;//司机类型


    /**
     * 司机运营信息
     */
    public void getOrderRevenueInfo() {
        // The loading flag is raised only when this is not a refresh. It is lowered by this
        // request's error branch or later in the chain, by bannerList or indexItineraryNotice.
        if (!getIsRefresh().getValue()) {
            setIsLoading(true);
        }

        // The model passes a parsed MainBeanData to success, so the cast below relies on that
        // contract.
        MainModel.getOrderRevenueInfo(retrofit,getToken().getValue(),new IResultListener() {
            @Override
            public void success(Object data) {

                MainBeanData mainBeanData = (MainBeanData) data;
                // Concatenating with "" turns a null photo or name into the text "null" instead of
                // null.
                setAvatar(mainBeanData.getPhoto()+"");//司机头像
                setDriverName(mainBeanData.getName()+"");//司机名字
                spUtils.put("driverName", getDriverName().getValue());
                // The driver type goes to three places: the static field on DriverApplication, the
                // preferences and the driverType LiveData.
                DriverApplication.driverType = mainBeanData.getDriverType();
                spUtils.put("driverType", mainBeanData.getDriverType());
                spUtils.put("matchingPushSwitch", mainBeanData.getMatchingPushSwitch());
                spUtils.put("driverLeaderboardMode", mainBeanData.getDriverLeaderboardMode());
                setDailyRevenue(mainBeanData.getDailyRevenue());//今日营收
                // Shown as completed over received, for example 3 completed of 5 received gives
                // "3/5".
                setOrderNumber(mainBeanData.getDailyCompleteOrder() + "/" + mainBeanData.getDailyReceiveOrder());//完成/接单
                setDriverType(mainBeanData.getDriverType());
                int status = mainBeanData.getCertificateStatus();
                // For statuses 0 to 3 this already starts the departure request, before the
                // experience deadline below is stored.
                setCertificateStatus(status);
                // The unboxed read sees the value just set, because setValue updates synchronously
                // on the calling thread.
                if(getCertificateStatus().getValue()==1){
                    //体验期
                    String experienceDeadline1 = mainBeanData.getExperienceDeadline();
                    setExperienceDeadline(experienceDeadline1);
                    spUtils.put("experienceDeadline",experienceDeadline1,true);
                    setShowExperiencePeriodDialog(true);
                }
            }

            @Override
            public void error(Object data) {

                // No chain is started on failure, so the order lists keep whatever values they
                // had.
                setResult(false);
                setIsLoading(false);
            }
        });

    }

    /**
     * 首页行程提示
     */
    public void indexItineraryNotice() {

        MainModel.indexItineraryNotice(retrofit,getToken().getValue() ,new IResultListener() {
            @Override
            public void success(Object data) {

                // The notice is the last network step in the chain that clears the loading flag on
                // success.
                setIsLoading(false);
                IndexItineraryBeanData indexItineraryBeanData = (IndexItineraryBeanData) data;

                String itineraryId = indexItineraryBeanData.getItineraryId();
                String text = "";
                // An empty id means no itinerary: the text becomes "" while noticeItineraryId
                // keeps its previous value. Status 1 shows the departure time and status 2 shows
                // "in progress"; any other status with a non-empty id gives "" text but still
                // updates the id.
                if (!itineraryId.isEmpty()) {
                    if (indexItineraryBeanData.getItineraryStatus() == 1) {
                        text = "您有一个" + indexItineraryBeanData.getDepTime() + "的行程";
                    } else if (indexItineraryBeanData.getItineraryStatus() == 2) {
                        text = "行程正在进行中";
                    }
                    setNoticeItineraryId(itineraryId);
                }
                setNoticeText(text);

                // getSystemMessage has an empty body, so in practice only getAddress runs after
                // this.
                getSystemMessage();
                getAddress();
            }

            @Override
            public void error(Object data) {

                setResult(false);
                setIsLoading(false);
                // Even on failure the administrative-division refresh check still runs.
                getAddress();
            }
        });
    }

    /**
     * 系统消息Banner
     */
    public void getSystemMessage() {

    }

    /**
     * Loads the driver's itinerary routes; whether it succeeds or not, setItineraryRouteList
     * re-enters the order-count chain only on success.
     */
    public void itineraryRoute() {

        MainModel.itineraryRoute(retrofit,getToken().getValue() ,new IResultListener() {
            @Override
            public void success(Object data) {

                List<ItineraryRouteBeanData.DataBean> listRoute = null;
                // This model hands back raw JSON text; an empty string leaves listRoute null,
                // which marks the route list as empty.
                String jsonData = data.toString();
                if (!jsonData.isEmpty()) {
                    ItineraryRouteBeanData resultData = JSON.parseObject(jsonData, ItineraryRouteBeanData.class);
                    listRoute = resultData.getData();
                }
                setItineraryRouteList(listRoute);
            }

            @Override
            public void error(Object data) {

                setResult(false);
                setIsLoading(false);
            }
        });
    }

    /**
     * Departure and destination selection both start as false; nothing in this class reads them.
     */
    public MutableLiveData<Boolean> getIsDepSelected() {
        if (isDepSelected == null) {
            isDepSelected = new MutableLiveData<>();
            isDepSelected.setValue(false);
        }
        return isDepSelected;
    }

    public void setIsDepSelected(boolean isDepSelected1) {
        getIsDepSelected().setValue(isDepSelected1);
    }
    public MutableLiveData<Boolean> getIsDesSelected() {
        if (isDesSelected == null) {
            isDesSelected = new MutableLiveData<>();
            isDesSelected.setValue(false);
        }
        return isDesSelected;
    }

    public void setIsDesSelected(boolean isDesSelected1) {
        getIsDesSelected().setValue(isDesSelected1);
    }
    public MutableLiveData<LatLng> getDriverLatLng() {
        if (driverLatLng == null) {
            driverLatLng = new MutableLiveData<>();
            driverLatLng.setValue(null);
        }
        return driverLatLng;
    }

    public void setDriverLatLng(LatLng latLng) {
        getDriverLatLng().setValue(latLng);

        // The profile request runs only after a position is known, because its status handling
        // goes straight on to area queries that need driverLatLng.
        if (isFirstLocate) {
            getOrderRevenueInfo();//获取司机基础数据信息
            isFirstLocate = false;
        }
    }

    public MutableLiveData<Boolean> getStartLocate() {
        if (startLocate == null) {
            startLocate = new MutableLiveData<>();
            startLocate.setValue(true);
        }
        return startLocate;
    }

    public void setStartLocate(boolean isLocate) {
        getStartLocate().setValue(isLocate);
    }


    /**
     * The greeting is computed once on first access from DateUtils.isAMorPM(). Codes 0 and 1 both
     * give the morning text, and any unlisted code leaves only the suffix, "，蜂派车主". It is not
     * recomputed later in the same view model.
     */
    public MutableLiveData<String> getHello() {
        if (hello == null) {
            hello = new MutableLiveData<>();
            String timeText;
            switch (DateUtils.isAMorPM()) {
                case 0:
                case 1:
                    timeText = "早上好";
                    break;
                case 2:
                    timeText = "中午好";
                    break;
                case 3:
                    timeText = "下午好";
                    break;
                case 4:
                    timeText = "晚上好";
                    break;
                default:
                    timeText = "";
                    break;
            }
            timeText += "，蜂派车主";

            hello.setValue(timeText);
        }
        return hello;
    }

    public MutableLiveData<String> getDriverName() {
        if (driverName == null) {
            driverName = new MutableLiveData<>();
            // Placeholder name shown until the profile request replaces it.
            driverName.setValue("蜂派车主");
        }
        return driverName;
    }

    public MutableLiveData<String> getOrderNumber() {
        if (orderNumber == null) {
            orderNumber = new MutableLiveData<>();
            orderNumber.setValue("0/0");
        }
        return orderNumber;
    }

    public MutableLiveData<String> getAvatar() {
        if (avatar == null) {
            avatar = new MutableLiveData<>();
            avatar.setValue("");
        }
        return avatar;
    }

    public MutableLiveData<String> getDailyRevenue() {
        if (dailyRevenue == null) {
            dailyRevenue = new MutableLiveData<>();
            dailyRevenue.setValue("\u00a50.00");
        }
        return dailyRevenue;
    }

    public MutableLiveData<String> getNoticeItineraryId() {
        if (noticeItineraryId == null) {
            noticeItineraryId = new MutableLiveData<>();
            noticeItineraryId.setValue("");
        }
        return noticeItineraryId;
    }

    public MutableLiveData<String> getNoticeText() {
        if (noticeText == null) {
            noticeText = new MutableLiveData<>();
            noticeText.setValue("");
        }
        return noticeText;
    }

    public MutableLiveData<Boolean> getShowExperiencePeriodDialog() {
        if (showExperiencePeriodDialog == null) {
            showExperiencePeriodDialog = new MutableLiveData<>();
            showExperiencePeriodDialog.setValue(false);
        }
        return showExperiencePeriodDialog;
    }

    public MutableLiveData<String> getExperienceDeadline() {
        if (experienceDeadline == null) {
            experienceDeadline = new MutableLiveData<>();
            experienceDeadline.setValue("");
        }
        return experienceDeadline;
    }

    public void setAvatar(String avatar) {
        getAvatar().setValue(avatar);
        // The avatar is also persisted to preferences on every update, not only kept in LiveData.
        spUtils.put("avatar", avatar, true);
    }

    public void setDriverName(String driverName) {
        getDriverName().setValue(driverName);
    }

    public void setOrderNumber(String orderNumber) {
        getOrderNumber().setValue(orderNumber);
    }

    public void setDailyRevenue(double dailyRevenue) {
        // Zero is formatted explicitly because Double's own text would give "0.0". Other values
        // keep Java's default formatting, for example 12.5 gives "¥12.5" and 12.0 gives "¥12.0".
        String dailyRevenueText = dailyRevenue == 0 ? "0.00" : dailyRevenue + "";
        getDailyRevenue().setValue("\u00a5" + dailyRevenueText);
    }

    public void setNoticeItineraryId(String noticeItineraryId) {
        getNoticeItineraryId().setValue(noticeItineraryId);
    }

    public void setNoticeText(String noticeText) {
        getNoticeText().setValue(noticeText);
    }

    public void setShowExperiencePeriodDialog(boolean showExperiencePeriodDialog) {
        getShowExperiencePeriodDialog().setValue(showExperiencePeriodDialog);
    }

    public void setExperienceDeadline(String experienceDeadline) {
        getExperienceDeadline().setValue(experienceDeadline);
    }

    /**
     * Built once from the first Context's resources with seven entries in fixed order. Later calls
     * return the cached list and ignore their context.
     */
    public List<String> getMenuDrawerList(Context context) {
        if (menuDrawerList == null) {
            menuDrawerList = new ArrayList<>();
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_mine));//我的
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_travel_plan));//路线
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_order_record));//记录
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_passenger_evaluation));//评价
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_leaderboard));//排行榜
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_invite_passengers));//分享
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_setting));//设置
        }
        return menuDrawerList;
    }

    /**
     * 出发地区域
     */
    public MutableLiveData<String> getDepartureCode() {
        if (departureCode == null) {
            departureCode = new MutableLiveData<>();
            departureCode.setValue(null);
        }
        return departureCode;
    }

    /**
     * 出发地区域
     */
    public void setDepartureCode(String departureCode) {
        getDepartureCode().setValue(departureCode);
    }

    /**
     * 目的地区域
     */
    public MutableLiveData<String> getDestinationCode() {
        if (destinationCode == null) {
            destinationCode = new MutableLiveData<>();
            destinationCode.setValue(null);
        }
        return destinationCode;
    }

    /**
     * 目的地区域
     */
    public void setDestinationCode(String destinationCode) {
        getDestinationCode().setValue(destinationCode);
    }

    /**
     * 出发地列表
     */
    public MutableLiveData<List<ListOrdersNumByAdCodeBeanData.DataBean>> getDepartureList() {
        if (departureList == null) {
            departureList = new MutableLiveData<>();
            departureList.setValue(null);
        }
        return departureList;
    }

    /**
     * 设置列表值
     */
    public void setDepartureList(List<ListOrdersNumByAdCodeBeanData.DataBean> departureList) {
        // postValue hands delivery to the main thread later, so getDepartureList().getValue()
        // right after this may still return the old list.
        getDepartureList().postValue( departureList);

        // Null and empty both give 0, so the flag never tells them apart.
        setIsDepartureListNull(departureList != null && departureList.size() > 0 ? 1 : 0);
    }


    public MutableLiveData<Integer> getIsDepartureListNull() {
        if (isDepartureListNull == null) {
            isDepartureListNull = new MutableLiveData<>();
            // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isDepartureListNull.setValue(-1);
        }
        return isDepartureListNull;
    }

    public void setIsDepartureListNull(int isDepartureListNull) {
        // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsDepartureListNull().postValue(isDepartureListNull);
    }

    /**
     * 目的地列表
     */
    public MutableLiveData<List<ListOrdersNumByAdCodeBeanData.DataBean>> getDestinationList() {
        if (destinationList == null) {
            destinationList = new MutableLiveData<>();
            destinationList.setValue(null);
        }
        return destinationList;
    }

    public MutableLiveData<List<PreferenceCityBeanInfo>> getDestinationListNew() {
        if (destinationListNew == null) {
            destinationListNew = new MutableLiveData<>();
            destinationListNew.setValue(null);
        }
        return destinationListNew;
    }

    /**
     * 设置目的地列表值
     */
    public void setDestinationList(List<ListOrdersNumByAdCodeBeanData.DataBean> destinationList) {
        // setValue, unlike the departure setter's postValue, has to run on the main thread.
        getDestinationList().setValue(destinationList);

        setIsDestinationListNull(destinationList != null && destinationList.size() > 0 ? 1 : 0);
    }
    /**
     * 设置目的地列表值
     */
    public void setDestinationListNew(List<PreferenceCityBeanInfo> destinationListNew1) {
        getDestinationListNew().setValue(destinationListNew1);

        // size() is called directly, so this setter needs a non-null list.
        setIsDestinationListNullNew(destinationListNew1.size() > 0 ? 1 : 0);
    }

    public MutableLiveData<Integer> getIsDestinationListNull() {
        if (isDestinationListNull == null) {
            isDestinationListNull = new MutableLiveData<>();
            // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isDestinationListNull.setValue(-1);
        }
        return isDestinationListNull;
    }

    public void setIsDestinationListNull(int isDestinationListNull) {
        // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsDestinationListNull().setValue(isDestinationListNull);
    }
    public MutableLiveData<Integer> getIsDestinationListNullNew() {
        if (isDestinationListNullNew == null) {
            isDestinationListNullNew = new MutableLiveData<>();
            // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isDestinationListNullNew.setValue(-1);
        }
        return isDestinationListNullNew;
    }

    public void setIsDestinationListNullNew(int isDestinationListNullNew) {
        // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsDestinationListNullNew().setValue(isDestinationListNullNew);
    }


    /**
     * First step of the area chain: departure counts, then destination counts, then banners, then
     * the notice. It can be started from setCertificateStatus or from setItineraryRouteList.
     */
    public void getDepartureListNumByAdCode() {

        // Without a position the chain stops here: it shows a "location failed" toast and clears
        // loading.
        LatLng driverLatLng1 = getDriverLatLng().getValue();
        if (driverLatLng1 == null) {
            ToastUtils.showShort("定位失败");
            setIsLoading(false);
            setResult(false);
            return;
        }

        // 查询类型
        final int type = 1;

        String departureCode1 = getDepartureCode().getValue();

        //  出发地区域编码只取前四位
        String rowStr = departureCode1;

        // A null code or one of four characters or fewer is sent unchanged.
        if (rowStr != null && rowStr.length() > 4) {
            rowStr = rowStr.substring(0, 4);
        }

        // Type 1 tells the shared model method that this is the departure query; the destination
        // query uses 2 with the same other arguments.
        MainModel.getListOrdersNumByAdCode(retrofit,getToken().getValue() ,rowStr,
                type, driverLatLng1,getLocationCode().getValue() ,new IResultListener() {
            @Override
            public void success(Object data) {

                String jsonData = data.toString();
                // With an empty response setDepartureList is skipped, so both the list and its
                // flag keep their earlier values, yet the chain still goes on.
                if (!jsonData.isEmpty()) {
                    //出发地的区域编码
                    ListOrdersNumByAdCodeBeanData resultData = JSON.parseObject(jsonData, ListOrdersNumByAdCodeBeanData.class);
                    List<ListOrdersNumByAdCodeBeanData.DataBean> listTemp = resultData.getData();
                    setDepartureList(listTemp);
                }

                // The destination query always follows a successful departure query, whatever the
                // departure data held.
                getDestinationListNumByAdCode();
            }

            @Override
            public void error(Object data) {

                // Unlike the later steps, a departure failure ends the chain, so banners and the
                // notice are not loaded from here.
                setResult(false);
                setIsLoading(false);
                ToastUtils.showShort("数据异常");
            }
        });

    }
    /**
     * Loads nearby and intercity order counts for the current position, then joins the chain at
     * the banner step whether it succeeds or fails.
     */
    public void getListOrdersNum() {

        LatLng driverLatLng1 = getDriverLatLng().getValue();
        if (driverLatLng1 == null) {
            ToastUtils.showShort("定位失败");
            setIsLoading(false);
            setResult(false);
            return;
        }

        MainModel.getListOrdersNum(retrofit,getToken().getValue() ,driverLatLng1,new IResultListener() {
            @Override
            public void success(Object data) {

                // This model delivers an already parsed bean, unlike the area queries that deliver
                // JSON text.
                ListOrdersNumBeanData resultData = (ListOrdersNumBeanData) data;
                setNearbyOrdersList(resultData.getNearbyordersNumList());
                setIntercityOrdersList(resultData.getIntercityOrdersNumList());
                bannerList();
            }

            @Override
            public void error(Object data) {

                bannerList();
                setResult(false);
                setIsLoading(false);

            }
        });
    }

    /**
     * Loads the banner images and always goes on to indexItineraryNotice, whatever the outcome. It
     * needs no token.
     */
    public void bannerList() {

        MainModel.doBannerList(retrofit,new IResultListener() {
            @Override
            public void success(Object data) {

                // Result and loading are set before parsing, so the screen leaves its loading
                // state even if the list is then processed.
                setResult(true);
                setIsLoading(false);
                // Unchecked cast: the model's success value for banners is the list of beans
                // itself.
                List<BannerBeanData.DataBean> dataBeanList = (List<BannerBeanData.DataBean>) data;
                List<String> banners=new ArrayList<>();
                // Only each picture URL is kept; the other banner fields are dropped.
                for(BannerBeanData.DataBean dataBean :dataBeanList){
                    banners.add(dataBean.getPicture());
                }
                setBannerList(banners);

                indexItineraryNotice();

            }

            @Override
            public void error(Object data) {
                indexItineraryNotice();
                setResult(false);
                setIsLoading(false);
            }
        });
    }
    /**
     * Second step of the area chain; it can also be called directly and then still goes on to
     * banners and the notice.
     */
    public void getDestinationListNumByAdCode() {

        LatLng driverLatLng1 = getDriverLatLng().getValue();
        if (driverLatLng1 == null) {
            ToastUtils.showShort("定位失败");
            setIsLoading(false);
            setResult(false);
            return;
        }

        // 查询类型
        final int type = 2;

        String destinationCode1 = getDestinationCode().getValue();

        //  目的地区域编码只取前四位
        String rowStr = destinationCode1;

        if (rowStr != null && rowStr.length() > 4) {
            rowStr = rowStr.substring(0, 4);
        }
        MainModel.getListOrdersNumByAdCode(retrofit,getToken().getValue() ,rowStr,
                type, driverLatLng1,getLocationCode().getValue() ,new IResultListener() {
            @Override
            public void success(Object data) {

                // Starts as null so that an empty response clears the destination list and sets
                // its flag to 0, unlike the departure step which leaves its state untouched.
                List<ListOrdersNumByAdCodeBeanData.DataBean> listTemp = null;
                String jsonData = data.toString();
                if (!jsonData.isEmpty()) {
                    //目的地的区域编码
                    ListOrdersNumByAdCodeBeanData resultData = JSON.parseObject(jsonData, ListOrdersNumByAdCodeBeanData.class);
                    listTemp = resultData.getData();
                }

                setDestinationList(listTemp);

                bannerList();

            }

            @Override
            public void error(Object data) {

                // Banners are still requested after a destination failure, so the chain keeps
                // going.
                bannerList();
                setResult(false);
                setIsLoading(false);

            }
        });

    }
   public MutableLiveData<List<String>> getBannerList() {
        if (bannerList == null) {
            bannerList = new MutableLiveData<>();
            bannerList.setValue(null);
        }
        return bannerList;
    }
    public void setBannerList(List<String> bannerList1) {
        getBannerList().setValue(bannerList1);
    }public MutableLiveData<String> getDestination() {
        if (destination == null) {
            destination = new MutableLiveData<>();
            // Placeholder captions containing "xxx", used until setDestination or setDeparture
            // replaces them.
            destination.setValue("前往 xxx 的订单");
        }
        return destination;
    }

    public void setDestination(String destination1) {
        getDestination().setValue(destination1);
    }

    public MutableLiveData<String> getDeparture() {
        if (departure == null) {
            departure = new MutableLiveData<>();
            departure.setValue("从 xxx 出发的订单");
        }
        return departure;
    }

    public void setDeparture(String departure1) {
        getDeparture().setValue(departure1);
    }

    public MutableLiveData<ScheduledFuture<?>> getScheduledService() {
        if (mScheduledService == null) {
            mScheduledService = new MutableLiveData<>();
            mScheduledService.setValue(null);
        }
        return mScheduledService;
    }

    public void setScheduledService(ScheduledFuture<?> scheduledFuture) {
        getScheduledService().setValue(scheduledFuture);
    }


    /**
     * 查询行程路线
     */

    public MutableLiveData<List<ItineraryRouteBeanData.DataBean>> getItineraryRouteList() {
        if (itineraryRouteList == null) {

            itineraryRouteList = new MutableLiveData<>();
            itineraryRouteList.setValue(null);
        }
        return itineraryRouteList;
    }



    public void setItineraryRouteList(List<ItineraryRouteBeanData.DataBean> itineraryRouteList1) {
        getItineraryRouteList().setValue(itineraryRouteList1);

        // Any non-null list gives 1, even an empty one, unlike the departure and destination flags
        // which also need size() > 0.
        setIsItineraryRouteListNull(itineraryRouteList1 != null ? 1 : 0);
        // Every route update re-enters the area chain, so calling itineraryRoute also refreshes
        // order counts, banners and the notice.
        getDepartureListNumByAdCode();
    }

    public MutableLiveData<Integer> getIsItineraryRouteListNull() {
        if (isItineraryRouteListNull == null) {
            isItineraryRouteListNull = new MutableLiveData<>();
            // 行程路线列表是否为空：-1:默认未开始；0:为空；1:不为空。
            isItineraryRouteListNull.setValue(-1);
        }
        return isItineraryRouteListNull;
    }

    public void setIsItineraryRouteListNull(int isItineraryRouteListNull) {
        // 行程路线列表是否为空：-1:默认未开始；0:为空；1:不为空。
        getIsItineraryRouteListNull().setValue(isItineraryRouteListNull);
    }

    /**
     * 常驻城市模块
     */

    public MutableLiveData<List<PreferenceCityBeanInfo>> getPreferredCityList() {
        if (preferredCityMatchingOrderNum == null) {

            preferredCityMatchingOrderNum = new MutableLiveData<>();
            preferredCityMatchingOrderNum.setValue(null);
        }
        return preferredCityMatchingOrderNum;
    }
    public MutableLiveData<List<PreferenceCityBeanInfo>> getNewDepartureList() {
        if (newDepartureList == null) {

            newDepartureList = new MutableLiveData<>();
            newDepartureList.setValue(null);
        }
        return newDepartureList;
    }

    public void setNewDepartureList(List<PreferenceCityBeanInfo> newDepartureList1) {
        // postValue defers delivery to the main thread, while the flag below is also posted;
        // size() needs a non-null list.
        getNewDepartureList().postValue(newDepartureList1);
        setIsNewDepartureListNull(newDepartureList1.size() > 0 ? 1 : 0);
    }

    public MutableLiveData<Integer> getIsNewDepartureListNull() {
        if (isNewDepartureListNull == null) {
            isNewDepartureListNull = new MutableLiveData<>();
            // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isNewDepartureListNull.setValue(-1);
        }
        return isNewDepartureListNull;
    }

    public void setIsNewDepartureListNull(int isNewDepartureListNull) {
        // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsNewDepartureListNull().postValue(isNewDepartureListNull);
    }

    public void setPreferredCityList(List<PreferenceCityBeanInfo> preferredCityList1) {
        getPreferredCityList().setValue(preferredCityList1);
        // Null gives 0 and any non-null list, including an empty one, gives 1.
        setPreferredCityListNull(preferredCityList1 != null ? 1 : 0);
    }

    public void setPreferredCityListNull(int isPreferredCityListNull) {
        // 常驻城市列表是否为空：-1:默认未开始；0:为空；1:不为空。
        getPreferredCityListNulll().setValue(isPreferredCityListNull);
    }

    /**
     * Returns the preferred-city flag created on first access with -1.
     */
    public MutableLiveData<Integer> getPreferredCityListNulll() {
        if (isPreferredCityListNull == null) {
            isPreferredCityListNull = new MutableLiveData<>();
            // 常驻城市列表是否为空：-1:默认未开始；0:为空；1:不为空。
            isPreferredCityListNull.setValue(-1);
        }
        return isPreferredCityListNull;
    }

    public MutableLiveData<List<ListOrdersNumBeanData.NearbyordersNumListBean>> getNearbyOrdersList() {
        if (nearbyOrdersList == null) {

            nearbyOrdersList = new MutableLiveData<>();
            nearbyOrdersList.setValue(null);
        }
        return nearbyOrdersList;
    }



    public void setNearbyOrdersList(
            List<ListOrdersNumBeanData.NearbyordersNumListBean> nearbyOrdersList1) {
        getNearbyOrdersList().setValue(nearbyOrdersList1);
    }

    public MutableLiveData<List<ListOrdersNumBeanData.IntercityOrdersNumListBean>> getIntercityOrdersList() {
        if (intercityOrdersList == null) {

            intercityOrdersList = new MutableLiveData<>();
            intercityOrdersList.setValue(null);
        }
        return intercityOrdersList;
    }

    public void setIntercityOrdersList(
            List<ListOrdersNumBeanData.IntercityOrdersNumListBean> intercityOrdersList1) {
        getIntercityOrdersList().setValue(intercityOrdersList1);
    }

    /**
     * All five sections start hidden until setCertificateStatus runs.
     */
    public MutableLiveData<Integer> getLayout1() {
        if (layout1 == null) {
            layout1 = new MutableLiveData<>();
            layout1.setValue(View.GONE);
        }
        return layout1;
    }

    public MutableLiveData<Integer> getLayout2() {
        if (layout2 == null) {
            layout2 = new MutableLiveData<>();
            layout2.setValue(View.GONE);
        }
        return layout2;
    }

    public MutableLiveData<Integer> getLayout3() {
        if (layout3 == null) {
            layout3 = new MutableLiveData<>();
            layout3.setValue(View.GONE);
        }
        return layout3;
    }

    public MutableLiveData<Integer> getLayout4() {
        if (layout4 == null) {
            layout4 = new MutableLiveData<>();
            layout4.setValue(View.GONE);
        }
        return layout4;
    }

    public MutableLiveData<Integer> getLayout5() {
        if (layout5 == null) {
            layout5 = new MutableLiveData<>();
            layout5.setValue(View.GONE);
        }
        return layout5;
    }

    /**
     * Status 0 shows this section; for example status 3 hides it.
     */
    public void setLayout1(int certificateStatus) {
        getLayout1().setValue( certificateStatus == 0
                ? View.VISIBLE : View.GONE);
    }
    /**
     * The status is ignored, so this section always stays hidden.
     */
    public void setLayout2(int certificateStatus) {
        getLayout2().setValue( View.GONE);
    }

    public void setLayout3(int certificateStatus) {
        // Only status 1 shows this section, the same status that opens the experience-period
        // dialog.
        getLayout3().setValue( certificateStatus == 1
                ? View.VISIBLE : View.GONE);
    }

    public void setLayout4(int certificateStatus) {
        // Only status 3 shows this section.
        getLayout4().setValue( certificateStatus == 3
                ? View.VISIBLE : View.GONE);
    }
    public void setLayout5(int certificateStatus) {
        // The status is ignored, so this section always becomes visible.
        getLayout5().setValue(  View.VISIBLE );
    }
    /**
     * Refreshes the stored administrative-division data only when the "openAppCount" counter in
     * the "city" preferences is a multiple of 100. A missing counter reads as 0 and does run,
     * while 37 or 101 returns at once.
     */
    public void getAddress() {
        int openAppCount = SPUtils.getInstance("city").getInt("openAppCount", 0);
        if(openAppCount%100!=0){
            return;
        }
        String token = getToken().getValue();
        // On success only a "data updated" toast is shown; failures are ignored, and loading and
        // result flags are not touched.
        AddressPickerModel.getAdministrativeDivisionData( retrofit,token, 2, 4,new IResultListener() {
            @Override
            public void success(Object data) {
                ToastUtils.showShort("数据更新成功");
            }

            @Override
            public void error(Object data) {
            }
        });
    }
    public MutableLiveData<String> getLocationCode() {
        if (locationCode == null) {
            locationCode = new MutableLiveData<>();
            locationCode.setValue(null);
        }
        return locationCode;
    }
    public void setLocationCode(String locationCode) {
        getLocationCode().setValue(locationCode);
    }
    public MutableLiveData<Integer> getNewMessageNum() {
        if (newMessageNum == null) {
            newMessageNum = new MutableLiveData<>();
            //消息数量
            newMessageNum.setValue(View.GONE);
        }
        return newMessageNum;
    }
    public void setNewMessageNum(int num) {
        // Any non-zero count, negatives included, shows the badge; 0 hides it.
        getNewMessageNum().setValue(num==0?View.GONE:View.VISIBLE);
    }
    public MutableLiveData<Integer> getCertificateStatus() {
        if (certificateStatus == null) {
            certificateStatus = new MutableLiveData<>();
            //认证状态
            certificateStatus.setValue(-1);
        }
        return certificateStatus;
    }
    public void setCertificateStatus(int num) {

        // The status is persisted before the LiveData and the layouts are updated, so other
        // screens can read it from preferences.
        spUtils.put("certificateStatus", num,true);
        getCertificateStatus().setValue(num);
        setLayout1(num);
        setLayout2(num);
        setLayout3(num);
        setLayout4(num);
        setLayout5(num);
        // Statuses 0 to 3 start the departure→destination→banner→notice chain. Any other value,
        // such as the -1 default, updates only the layouts and starts no requests.
        if(num==0
        ||num==3
        ||num==1
        ||num==2
        ){
            getDepartureListNumByAdCode();
        }
    }

    public MutableLiveData<Integer> getDriverType() {
        if (driverType == null) {
            driverType = new MutableLiveData<>();
            //司机类型
            driverType.setValue(0);
        }
        return driverType;
    }
    /**
     * Only the LiveData is set here; the profile callback stores the same type in preferences and
     * DriverApplication itself.
     */
    public void setDriverType(int num) {

        getDriverType().setValue(num);
    }
}
