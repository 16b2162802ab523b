package com.melvolin.driver.home.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.q;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.bean.BaseBean;
import com.melvolin.driver.bean.PreferenceCityBean;
import com.melvolin.driver.bean.PreferenceCityBeanInfo;
import com.melvolin.driver.home.bean.BannerBeanData;
import com.melvolin.driver.home.bean.IndexItineraryBeanData;
import com.melvolin.driver.home.bean.MainBeanData;
import com.melvolin.driver.home.model.LocationModel;
import com.melvolin.driver.home.model.MainModel;
import com.melvolin.driver.message.db.MessageDBUtils;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.response.SystemNewsVO;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ThreadPoolUtils;
import com.melvolin.driver.views.itinerary.AddressDataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MainNewViewModel extends BaseViewModel {

    public static final int NOT_CERTIFIED = 0;//未认证
    public static final int EXPERIENCE_STAGE = 1;//体验期
    public static final int CERTIFIED = 2;//已认证
    public static final int EXPERIENCE_STAGE_END = 3;//体验期到期

    public static final int SELF_DRIVER = 1;//自营
    public static final int SETTLEMENT = 2;//入驻

    private q<String> orderNumber;  //当日成功完成订单数 / 当日成功接单数
    private q<List<PreferenceCityBeanInfo>> departureList;
    private q<List<PreferenceCityBeanInfo>> destinationList;
    private q<List<PreferenceCityBeanInfo>> preferredCityMatchingOrderList;
    private q<String> dailyRevenue;     //司机每日收益
    private q<String> avatar;//头像
    private q<String> driverName; //姓名
    private q<LatLng> driverLatLng; //司机位置
    private q<String> destinationCode; //现在位置
    private q<String> destinationStr; //目的地
    private q<String> departureCode; //现在位置
    private q<String> departureStr; //出发地
    private q<String> localAdCode;
    private q<Integer> certificateStatus; //认证状态
    private q<Integer> driverType; //司机类型

    private q<Integer> isDepartureListNull;
    private q<Integer> isDestinationListNull;
    private q<Integer> isPreferredCityListNull;

    private q<Boolean> isShowMedalLogo;

    private q<String> greetings; //问候语
    private q<Boolean> showExperiencePeriodDialog; //显示体验期弹框
    private q<String> experienceDeadline; //体验期结束时间

    private q<String> noticeText;
    private q<String> noticeItineraryId;

    private q<Integer> itineraryStatus;

    private q<Integer> newMessageNum;
    private q<Integer> layout1;
    private q<Integer> layout3;
    private q<Integer> layout4;

    private q<Integer> leaderBoardStatus;

    private q<List<String>> bannerList;

    private List<String> menuDrawerList;

    private AddressDataInfo depDataInfo = null;

    private q<AddressDataInfo> depAddressDataInfo;


    private boolean isFirstLocate = true;

    private ScheduledFuture<?> scheduledFuture;


    public void cancelScheduledTask() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
    }

    public q<String> getAvatar() {
        if (avatar == null) {
            avatar = new q<>();
            avatar.b("");
        }
        return avatar;
    }


    public q<List<String>> getBannerList() {
        if (bannerList == null) {
            bannerList = new q<>();
            bannerList.b(null);
        }
        return bannerList;
    }

    public void getBannersList() {
        MainModel.doBannerList(retrofit, new IResultListener() {
            @Override
            public void success(Object object) {
                setResult(true);
                setIsLoading(false);
                List<BannerBeanData.DataBean> data = (List<BannerBeanData.DataBean>) object;
                List<String> imagePath = new ArrayList<>();
                for (BannerBeanData.DataBean dataBean : data) {
                    imagePath.add(dataBean.getPicture());
                }
                setBannerList(imagePath);
                indexItineraryNotice();
                getSystemMessage();
            }

            @Override
            public void error(Object err) {
                setResult(false);
                setIsLoading(false);
            }
        });
    }

    public q<Integer> getCertificateStatus() {
        if (certificateStatus == null) {
            certificateStatus = new q<>();
            certificateStatus.b(-1);
        }
        return certificateStatus;
    }

    public q<String> getDailyRevenue() {
        if (dailyRevenue == null) {
            dailyRevenue = new q<>();
            dailyRevenue.b("¥0.00");
        }
        return dailyRevenue;
    }

    public q<AddressDataInfo> getDepAddressDataInfo() {
        if (depAddressDataInfo == null) {
            depAddressDataInfo = new q<>();
            depAddressDataInfo.b(null);
        }
        return depAddressDataInfo;
    }

    public q<String> getDepartureCode() {
        if (departureCode == null) {
            departureCode = new q<>();
            departureCode.b(null);
        }
        return departureCode;
    }

    public q<List<PreferenceCityBeanInfo>> getDepartureList() {
        if (departureList == null) {
            departureList = new q<>();
            departureList.b(null);
        }
        return departureList;
    }

    public q<String> getDepartureStr() {
        if (departureStr == null) {
            departureStr = new q<>();
            departureStr.b("从 梅州市 出发的订单");
        }
        return departureStr;
    }

    public q<String> getDestinationCode() {
        if (destinationCode == null) {
            destinationCode = new q<>();
            destinationCode.b(null);
        }
        return destinationCode;
    }

    public q<List<PreferenceCityBeanInfo>> getDestinationList() {
        if (destinationList == null) {
            destinationList = new q<>();
            destinationList.b(null);
        }
        return destinationList;
    }

    public q<String> getDestinationStr() {
        if (destinationStr == null) {
            destinationStr = new q<>();
            destinationStr.b("前往 梅州市 的订单");
        }
        return destinationStr;
    }

    public q<LatLng> getDriverLatLng() {
        if (driverLatLng == null) {
            driverLatLng = new q<>();
            driverLatLng.b(null);
        }
        return driverLatLng;
    }

    public q<String> getDriverName() {
        if (driverName == null) {
            driverName = new q<>();
            driverName.b("蜂派车主");
        }
        return driverName;
    }

    public q<Integer> getDriverType() {
        if (driverType == null) {
            driverType = new q<>();
            driverType.b(0);
        }
        return driverType;
    }

    public q<String> getExperienceDeadline() {
        if (experienceDeadline == null) {
            experienceDeadline = new q<>();
            experienceDeadline.b("");
        }
        return experienceDeadline;
    }

    public q<String> getGreetings() {
        if (greetings == null) {
            greetings = new q<>();
            int times = DateUtils.isAMorPM();
            String time = "";
            switch (times) {
                case 0://上午
                case 1:
                    time = "早上好";
                    break;
                case 2://中午
                    time = "中午好";
                    break;
                case 3://下午
                    time = "下午好";
                    break;
                case 4://晚上
                    time = "晚上好";
                    break;
            }
            time += "，蜂派车主";
            greetings.b(time);
        }
        return greetings;
    }

    public q<Integer> getIsDepartureListNull() {
        if (isDepartureListNull == null) {
            isDepartureListNull = new q<>();
            isDepartureListNull.b(-1);
        }
        return isDepartureListNull;
    }

    public q<Integer> getIsDestinationListNull() {
        if (isDestinationListNull == null) {
            isDestinationListNull = new q<>();
            isDestinationListNull.b(-1);
        }
        return isDestinationListNull;
    }

    public q<Boolean> getIsShowMedalLogo() {
        if (isShowMedalLogo == null) {
            isShowMedalLogo = new q<>();
            isShowMedalLogo.b(false);
        }
        return isShowMedalLogo;
    }

    public q<Integer> getItineraryStatus() {
        if (itineraryStatus == null) {
            itineraryStatus = new q<>();
            itineraryStatus.b(-1);
        }
        return itineraryStatus;
    }

    public q<Integer> getLayout1() {
        if (layout1 == null) {
            layout1 = new q<>();
            layout1.b(View.GONE);
        }
        return layout1;
    }

    public q<Integer> getLayout2() {
        if (layout3 == null) {
            layout3 = new q<>();
            layout3.b(View.GONE);
        }
        return layout3;
    }

    public q<Integer> getLayout3() {
        if (layout4 == null) {
            layout4 = new q<>();
            layout4.b(View.GONE);
        }
        return layout4;
    }

    public q<Integer> getLeaderBoardStatus() {
        if (leaderBoardStatus == null) {
            leaderBoardStatus = new q<>();
            leaderBoardStatus.b(1);
        }
        return leaderBoardStatus;
    }

    public q<String> getLocalAdCode() {
        if (localAdCode == null) {
            localAdCode = new q<>();
            localAdCode.b(null);
        }
        return localAdCode;
    }

    public List<String> getMenuDrawerList(Context context, int driverType) {
        if (menuDrawerList != null) {
            menuDrawerList.clear();
        }
        menuDrawerList = new ArrayList<>();
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_mine));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_travel_plan));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_order_record));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_passenger_evaluation));
        if (driverType == 1) {
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_leaderboard));
        }
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_invite_passengers));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_setting));
        return menuDrawerList;
    }

    public q<Integer> getNewMessageNum() {
        if (newMessageNum == null) {
            newMessageNum = new q<>();
            newMessageNum.b(View.GONE);
        }
        return newMessageNum;
    }

    public q<String> getNoticeItineraryId() {
        if (noticeItineraryId == null) {
            noticeItineraryId = new q<>();
            noticeItineraryId.b("");
        }
        return noticeItineraryId;
    }

    public q<String> getNoticeText() {
        if (noticeText == null) {
            noticeText = new q<>();
            noticeText.b("一路顺风，蜂派保障您与乘客的安全");
        }
        return noticeText;
    }

    public q<String> getOrderNumber() {
        if (orderNumber == null) {
            orderNumber = new q<>();
            orderNumber.b("0/0");
        }
        return orderNumber;
    }

    /**
     * 获得司机信息
     */
    public void getOrderRevenueInfo() {
        if (getIsRefresh().a() != null && !getIsRefresh().a()) {
            setIsLoading(true);
        }
        MainModel.getOrderRevenueInfo(retrofit, getToken().a(), new IResultListener() {
            @Override
            public void success(Object object) {
                MainBeanData mainBeanData = (MainBeanData) object;
                DriverApplication.driverType = mainBeanData.getDriverType();
                //头像
                setAvatar(mainBeanData.getPhoto() + "");
                //姓名
                setDriverName(mainBeanData.getName() + "");
                //司机每日收益
                setDailyRevenue(mainBeanData.getDailyRevenue());
                //当日成功完成订单数/当日成功接单数
                setOrderNumber(mainBeanData.getDailyCompleteOrder() + "/" + mainBeanData.getDailyReceiveOrder());

                setDriverType(mainBeanData.getDriverType());
                setCertificateStatus(mainBeanData.getCertificateStatus());

                setShowMedalLogo(false);

                if (mainBeanData.getDriverType() == 1) {
                    if (mainBeanData.getCertificateStatus() > 0) {
                        setShowMedalLogo(true);
                    }
                }
                setLeaderBoardStatus(mainBeanData.getLeaderboardStatus());
                LogUtils.d("getLeaderboardStatus " + mainBeanData.getLeaderboardStatus());
                if (mainBeanData.getCertificateStatus() == 1) {
                    LogUtils.d("getOrderRevenueInfo " + mainBeanData.getExperienceDeadline());
                    String endTime = mainBeanData.getExperienceDeadline();
                    setExperienceDeadline(endTime);
                    spUtils.put("experienceDeadline", endTime, true);
                    setShowExperiencePeriodDialog(true);
                }
                spUtils.put("driverName", getDriverName().a());
                spUtils.put("driverType", mainBeanData.getDriverType());
                spUtils.put("matchingPushSwitch", mainBeanData.getMatchingPushSwitch());
                spUtils.put("driverLeaderBoardMode", mainBeanData.getDriverLeaderboardMode());
                getBannersList();

            }

            @Override
            public void error(Object err) {
                setResult(false);
            }
        });
    }


    public void getPreferenceCityData() {
        Log.e("setDriverLatLng", "getPreferenceCityData");

        String depCode = getDepartureCode().a();
        String destCode = getDestinationCode().a();
        String localAdCode = getLocalAdCode().a();

        if (depCode != null && depCode.length() > 4) {
            depCode = depCode.substring(0, 4);
        }
        if (destCode != null && destCode.length() > 4) {
            destCode = destCode.substring(0, 4);
        }
        MainModel.getPreferenceCity(depCode, destCode, localAdCode, new IResultListener() {
            @Override
            public void success(Object object) {
                BaseBean baseBean = (BaseBean) object;
                PreferenceCityBean data = (PreferenceCityBean) baseBean.getData();
                setPreferredCityList(data.getPreferredCityMatchingOrderNum());
                setDepartureList(data.getDepMatchingOrderNum());
                setDestinationList(data.getDestMatchingOrderNum());

            }

            @Override
            public void error(Object err) {
            }
        });

    }

    public q<List<PreferenceCityBeanInfo>> getPreferredCityList() {
        if (preferredCityMatchingOrderList == null) {
            preferredCityMatchingOrderList = new q<>();
            preferredCityMatchingOrderList.b(null);
        }
        return preferredCityMatchingOrderList;
    }

    public q<Integer> getPreferredCityListNull() {
        if (isPreferredCityListNull == null) {
            isPreferredCityListNull = new q<>();
            isPreferredCityListNull.b(-1);
        }
        return isPreferredCityListNull;
    }

    public q<Boolean> getShowExperiencePeriodDialog() {
        if (showExperiencePeriodDialog == null) {
            showExperiencePeriodDialog = new q<>();
            showExperiencePeriodDialog.b(false);
        }
        return showExperiencePeriodDialog;
    }

    /**
     * 获取系统消息
     */
    public void getSystemMessage() {
        String time = DateUtils.getDateToString(SPUtils.getInstance("driver_info")
                .getLong("openAppTime", 0L), "yyyy-MM-dd HH:mm:ss");
        String driverID = getToken().a();
        MainModel.getSystemMessage(driverID, time,
                new IResultListener() {
                    @Override
                    public void success(Object object) {
                        SPUtils.getInstance("driver_info").put("openAppTime", System.currentTimeMillis());
                        List<SystemNewsVO> systemNewsVOList = (List<SystemNewsVO>) object;
                        for (SystemNewsVO systemNewsVO : systemNewsVOList) {
                            if (systemNewsVO.getMessageId() == null) {
                                return;
                            }
                            if (!MessageDBUtils.queryByMessageID(systemNewsVO.getMessageId())) {
                                MessageDBUtils.saveMessage(systemNewsVO.getCategory().intValue(), systemNewsVO.getTitle(),
                                        systemNewsVO.getContent(),
                                        systemNewsVO.getExtraParameter(),
                                        systemNewsVO.getMessageContent(),
                                        systemNewsVO.getMessageId(),
                                        systemNewsVO.getPushTime(),
                                        systemNewsVO.getPage().intValue(),
                                        systemNewsVO.getHaveReadFlag().intValue(),
                                        systemNewsVO.getPhoto());
                            }
                        }
                        setNewMessageNum(MessageDBUtils.queryNotRead() ? 1 : 0);
                        setUnReadNum(MessageDBUtils.queryNotReadNum());
                    }

                    @Override
                    public void error(Object err) {
                        setNewMessageNum(MessageDBUtils.queryNotRead() ? 1 : 0);
                        setUnReadNum(MessageDBUtils.queryNotReadNum());
                    }
                });
    }

    /**
     * 行程安排首页提示接口
     */
    public void indexItineraryNotice() {
        MainModel.indexItineraryNotice(retrofit, getToken().a(), new IResultListener() {
            @Override
            public void success(Object object) {
                setIsLoading(false);
                IndexItineraryBeanData data = (IndexItineraryBeanData) object;
                String temp = "一路顺风，蜂派保障您与乘客的安全";
                String itineraryId = data.getItineraryId();
                if (itineraryId.isEmpty()) {
                    setItineraryStatus(-1);
                } else {
                    int status = data.getItineraryStatus();
                    setItineraryStatus(status);
                    if (status == 1) {
                        temp = "您有一个" + data.getDepTime() + "的行程即将到达出发时间>";
                    } else if (status == 2) {
                        temp = "您有一个" + data.getDepTime() + "的行程正在进行中>";
                    }
                    setNoticeItineraryId(itineraryId);
                }
                setNoticeText(temp);
            }

            @Override
            public void error(Object err) {
                setResult(false);
                setIsLoading(false);
            }
        });
    }

    public void setAvatar(String avatar) {
        getAvatar().b(avatar);
        spUtils.put("avatar", avatar, true);
    }

    public void setBannerList(List<String> bannerList) {
        getBannerList().b(bannerList);
    }

    public void setCertificateStatus(int status) {
        spUtils.put("certificateStatus", status, true);
        getCertificateStatus().b(status);
        setLayout1(status);
        setLayout2(status);
        setLayout3(status);
    }

    public void setDailyRevenue(double revenue) {
        String revenueStr;
        if (revenue == 0) {
            revenueStr = "0.00";
        } else {
            revenueStr = revenue + "";
        }
        getDailyRevenue().b("¥" + revenueStr);
    }

    public void setDepAddressDataInfo(AddressDataInfo addressDataInfo) {
        getDepAddressDataInfo().b(addressDataInfo);
    }

    public void setDepartureCode(String depCode) {
        getDepartureCode().b(depCode);
    }

    public void setDepartureList(List<PreferenceCityBeanInfo> departureList) {
        getDepartureList().b(departureList);
        setIsDepartureListNull(departureList.size() > 0 ? 1 : 0);
    }

    public void setDepartureStr(String departureStr) {
        getDepartureStr().b(departureStr);
    }

    public void setDestinationCode(String destinationCode) {
        getDestinationCode().b(destinationCode);
    }

    public void setDestinationList(List<PreferenceCityBeanInfo> destinationList) {
        getDestinationList().b(destinationList);
        setIsDestinationListNull(destinationList.size() > 0 ? 1 : 0);
    }

    public void setDestinationStr(String destinationStr) {
        getDestinationStr().b(destinationStr);
    }

    public void setDriverLatLng(LatLng latLng, BDLocation location) {
        getDriverLatLng().b(latLng);
        if (isFirstLocate) {
            setDepartureStr("从 " + location.getCity() + " 出发的订单");
            setDestinationStr("前往 " + location.getCity() + " 的订单");
            setDepartureCode(location.getAdCode());
            setDestinationCode(location.getAdCode());
            setLocalAdCode(location.getAdCode());

            scheduledFuture = ThreadPoolUtils.getInstance().scheduledExecutor().
                    scheduleAtFixedRate(() ->
                                    LocationModel.locationUpdate(DriverApplication.mLatLng.latitude, DriverApplication.mLatLng.longitude, DriverApplication.angle),
                            5, 3, TimeUnit.SECONDS);

            getOrderRevenueInfo();
            getPreferenceCityData();
            isFirstLocate = false;
        }
    }

    public void setDriverName(String driverName) {
        getDriverName().b(driverName);
    }

    public void setDriverType(int driverType) {
        getDriverType().b(driverType);
    }

    public void setExperienceDeadline(String experienceDeadline) {
        getExperienceDeadline().a(experienceDeadline);
    }

    public void setIsDepartureListNull(int value) {
        getIsDepartureListNull().a(value);
    }

    public void setIsDestinationListNull(int value) {
        getIsDestinationListNull().b(value);
    }

    public void setItineraryStatus(int status) {
        getItineraryStatus().b(status);
    }

    public void setLayout1(int status) {
        // 0=未认证，1=体验期，2=已认证，3=体验期到期
        getLayout1().b(status == 0 ? View.VISIBLE : View.GONE);
    }

    public void setLayout2(int status) {
        // 0=未认证，1=体验期，2=已认证，3=体验期到期
        getLayout2().b(status == 1 ? View.VISIBLE : View.GONE);
    }

    public void setLayout3(int status) {
        // 0=未认证，1=体验期，2=已认证，3=体验期到期
        getLayout3().b(status == 3 ? View.VISIBLE : View.GONE);
    }

    public void setLeaderBoardStatus(int status) {
        getLeaderBoardStatus().b(status);
    }

    public void setLocalAdCode(String localAdCode) {
        getLocalAdCode().b(localAdCode);
    }

    public void setNewMessageNum(int newMessageNum) {
        getNewMessageNum().b(newMessageNum == 0 ? View.GONE : View.VISIBLE);
    }

    public void setNoticeItineraryId(String itineraryId) {
        getNoticeItineraryId().b(itineraryId);
    }

    public void setNoticeText(String noticeText) {
        getNoticeText().b(noticeText);
    }

    public void setOrderNumber(String orderNumber) {
        getOrderNumber().b(orderNumber);
    }

    public void setPreferredCityList(List<PreferenceCityBeanInfo> preferredCityList) {
        getPreferredCityList().b(preferredCityList);
        setPreferredCityListNull(preferredCityList.size() > 0 ? 1 : 0);
    }

    public void setPreferredCityListNull(int value) {
        getPreferredCityListNull().b(value);
    }

    public void setShowExperiencePeriodDialog(boolean isExperiencePeriodDialog) {
        getShowExperiencePeriodDialog().a(isExperiencePeriodDialog);
    }

    public void setShowMedalLogo(boolean isShowMedalLogo) {
        getIsShowMedalLogo().b(isShowMedalLogo);
    }

}
