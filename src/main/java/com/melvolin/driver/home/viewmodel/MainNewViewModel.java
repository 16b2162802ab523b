/*
 * Backs a driver's home screen with lazily created LiveData for profile, daily earnings,
 * certification-driven layout visibility, preferred-city order counts, an itinerary notice and an
 * unread-message badge. The first location fix passed to setDriverLatLng seeds the departure and
 * destination codes and labels. It also starts a repeating location upload and triggers the two
 * loads. Profile loading chains a banner request, and a successful banner request chains the
 * itinerary notice and the system-message sync, so those calls run in that order. Several setters
 * also persist values through spUtils. The repeating upload runs until cancelScheduledTask is
 * called.
 */
package com.melvolin.driver.home.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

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

/**
 * Every getter creates its LiveData on first use with a default value, and every setter goes
 * through the getter. A setter called before any observer subscribes therefore still writes to the
 * same instance the screen later observes.
 */
public class MainNewViewModel extends BaseViewModel {

    /**
     * Certification states as returned by the server; setLayout1, setLayout2 and setLayout3 each
     * show one block for one of these values, and the medal check treats any value above
     * NOT_CERTIFIED as certified enough.
     */
    public static final int NOT_CERTIFIED = 0;//未认证
    public static final int EXPERIENCE_STAGE = 1;//体验期
    public static final int CERTIFIED = 2;//已认证
    public static final int EXPERIENCE_STAGE_END = 3;//体验期到期

    /**
     * Driver types; the medal logo is shown only for type 1, which the success handler compares as
     * a literal.
     */
    public static final int SELF_DRIVER = 1;//自营
    public static final int SETTLEMENT = 2;//入驻

    private MutableLiveData<String> orderNumber;  //当日成功完成订单数 / 当日成功接单数
    private MutableLiveData<List<PreferenceCityBeanInfo>> departureList;
    private MutableLiveData<List<PreferenceCityBeanInfo>> destinationList;
    private MutableLiveData<List<PreferenceCityBeanInfo>> preferredCityMatchingOrderList;
    private MutableLiveData<String> dailyRevenue;     //司机每日收益
    private MutableLiveData<String> avatar;//头像
    private MutableLiveData<String> driverName; //姓名
    private MutableLiveData<LatLng> driverLatLng; //司机位置
    private MutableLiveData<String> destinationCode; //现在位置
    private MutableLiveData<String> destinationStr; //目的地
    private MutableLiveData<String> departureCode; //现在位置
    private MutableLiveData<String> departureStr; //出发地
    private MutableLiveData<String> localAdCode;
    private MutableLiveData<Integer> certificateStatus; //认证状态
    private MutableLiveData<Integer> driverType; //司机类型

    /**
     * Tri-state flags: -1 before any load, then 1 when the matching list has entries and 0 when it
     * is empty.
     */
    private MutableLiveData<Integer> isDepartureListNull;
    private MutableLiveData<Integer> isDestinationListNull;
    private MutableLiveData<Integer> isPreferredCityListNull;

    private MutableLiveData<Boolean> isShowMedalLogo;

    private MutableLiveData<String> greetings; //问候语
    private MutableLiveData<Boolean> showExperiencePeriodDialog; //显示体验期弹框
    private MutableLiveData<String> experienceDeadline; //体验期结束时间

    private MutableLiveData<String> noticeText;
    private MutableLiveData<String> noticeItineraryId;

    private MutableLiveData<Integer> itineraryStatus;

    private MutableLiveData<Integer> newMessageNum;
    private MutableLiveData<Integer> layout1;
    private MutableLiveData<Integer> layout3;
    private MutableLiveData<Integer> layout4;

    private MutableLiveData<Integer> leaderBoardStatus;

    private MutableLiveData<List<String>> bannerList;

    private List<String> menuDrawerList;

    private AddressDataInfo depDataInfo = null;

    private MutableLiveData<AddressDataInfo> depAddressDataInfo;


    /**
     * Guards the one-time setup in setDriverLatLng; it is never set back to true, so the setup and
     * the repeating upload happen at most once per view model.
     */
    private boolean isFirstLocate = true;

    /**
     * Stays null until the first location fix schedules the upload task.
     */
    private ScheduledFuture<?> scheduledFuture;


    /**
     * Does nothing before the first fix; cancel(true) also interrupts an upload that is running at
     * that moment. Because isFirstLocate stays false, later fixes will not reschedule the task.
     */
    public void cancelScheduledTask() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
        }
    }

    public MutableLiveData<String> getAvatar() {
        if (avatar == null) {
            avatar = new MutableLiveData<>();
            avatar.setValue("");
        }
        return avatar;
    }


    /**
     * Holds image paths for the banner view, null until getBannersList succeeds.
     */
    public MutableLiveData<List<String>> getBannerList() {
        if (bannerList == null) {
            bannerList = new MutableLiveData<>();
            bannerList.setValue(null);
        }
        return bannerList;
    }

    /**
     * On success, this stops the loading state that getOrderRevenueInfo may have started, then
     * starts the itinerary notice and message sync. On failure, neither of those follow-up
     * requests is made.
     */
    public void getBannersList() {
        MainModel.doBannerList(retrofit, new IResultListener() {
            @Override
            public void success(Object object) {
                setResult(true);
                setIsLoading(false);
                // Builds the path list in server order; an empty banner list yields an empty path
                // list, and the two follow-up requests still run.
                List<BannerBeanData.DataBean> data = (List<BannerBeanData.DataBean>) object;
                List<String> imagePath = new ArrayList<>();
                for (BannerBeanData.DataBean dataBean : data) {
                    imagePath.add(dataBean.getPicture());
                }
                // The banners are published before the follow-up requests are started, so the
                // screen can render them without waiting.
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

    /**
     * -1 matches none of the certification constants, so all three status layouts stay hidden
     * until real data arrives.
     */
    public MutableLiveData<Integer> getCertificateStatus() {
        if (certificateStatus == null) {
            certificateStatus = new MutableLiveData<>();
            certificateStatus.setValue(-1);
        }
        return certificateStatus;
    }

    /**
     * The default uses the same formatting setDailyRevenue produces for zero.
     */
    public MutableLiveData<String> getDailyRevenue() {
        if (dailyRevenue == null) {
            dailyRevenue = new MutableLiveData<>();
            dailyRevenue.setValue("¥0.00");
        }
        return dailyRevenue;
    }

    public MutableLiveData<AddressDataInfo> getDepAddressDataInfo() {
        if (depAddressDataInfo == null) {
            depAddressDataInfo = new MutableLiveData<>();
            depAddressDataInfo.setValue(null);
        }
        return depAddressDataInfo;
    }

    public MutableLiveData<String> getDepartureCode() {
        if (departureCode == null) {
            departureCode = new MutableLiveData<>();
            departureCode.setValue(null);
        }
        return departureCode;
    }

    /**
     * Null until getPreferenceCityData succeeds.
     */
    public MutableLiveData<List<PreferenceCityBeanInfo>> getDepartureList() {
        if (departureList == null) {
            departureList = new MutableLiveData<>();
            departureList.setValue(null);
        }
        return departureList;
    }

    /**
     * Placeholder label; the first location fix replaces the city in it and in the destination
     * label with the city from the fix.
     */
    public MutableLiveData<String> getDepartureStr() {
        if (departureStr == null) {
            departureStr = new MutableLiveData<>();
            departureStr.setValue("从 梅州市 出发的订单");
        }
        return departureStr;
    }

    public MutableLiveData<String> getDestinationCode() {
        if (destinationCode == null) {
            destinationCode = new MutableLiveData<>();
            destinationCode.setValue(null);
        }
        return destinationCode;
    }

    public MutableLiveData<List<PreferenceCityBeanInfo>> getDestinationList() {
        if (destinationList == null) {
            destinationList = new MutableLiveData<>();
            destinationList.setValue(null);
        }
        return destinationList;
    }

    public MutableLiveData<String> getDestinationStr() {
        if (destinationStr == null) {
            destinationStr = new MutableLiveData<>();
            destinationStr.setValue("前往 梅州市 的订单");
        }
        return destinationStr;
    }

    public MutableLiveData<LatLng> getDriverLatLng() {
        if (driverLatLng == null) {
            driverLatLng = new MutableLiveData<>();
            driverLatLng.setValue(null);
        }
        return driverLatLng;
    }

    public MutableLiveData<String> getDriverName() {
        if (driverName == null) {
            driverName = new MutableLiveData<>();
            driverName.setValue("蜂派车主");
        }
        return driverName;
    }

    public MutableLiveData<Integer> getDriverType() {
        if (driverType == null) {
            driverType = new MutableLiveData<>();
            driverType.setValue(0);
        }
        return driverType;
    }

    public MutableLiveData<String> getExperienceDeadline() {
        if (experienceDeadline == null) {
            experienceDeadline = new MutableLiveData<>();
            experienceDeadline.setValue("");
        }
        return experienceDeadline;
    }

    /**
     * The greeting is computed once, when the LiveData is first created, and is not refreshed as
     * the time of day changes.
     */
    public MutableLiveData<String> getGreetings() {
        if (greetings == null) {
            greetings = new MutableLiveData<>();
            // Cases 0 and 1 share the morning text; any value outside 0 to 4 leaves the prefix
            // empty, so the greeting becomes only the suffix appended below.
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
            // The suffix is appended for every case, so the greeting is always the time phrase
            // followed by this fixed suffix.
            time += "，蜂派车主";
            greetings.setValue(time);
        }
        return greetings;
    }

    /**
     * See the tri-state rule on the field declarations; setDepartureList keeps this flag in step
     * with the list.
     */
    public MutableLiveData<Integer> getIsDepartureListNull() {
        if (isDepartureListNull == null) {
            isDepartureListNull = new MutableLiveData<>();
            isDepartureListNull.setValue(-1);
        }
        return isDepartureListNull;
    }

    public MutableLiveData<Integer> getIsDestinationListNull() {
        if (isDestinationListNull == null) {
            isDestinationListNull = new MutableLiveData<>();
            isDestinationListNull.setValue(-1);
        }
        return isDestinationListNull;
    }

    public MutableLiveData<Boolean> getIsShowMedalLogo() {
        if (isShowMedalLogo == null) {
            isShowMedalLogo = new MutableLiveData<>();
            isShowMedalLogo.setValue(false);
        }
        return isShowMedalLogo;
    }

    public MutableLiveData<Integer> getItineraryStatus() {
        if (itineraryStatus == null) {
            itineraryStatus = new MutableLiveData<>();
            itineraryStatus.setValue(-1);
        }
        return itineraryStatus;
    }

    /**
     * Visibility of the block for uncertified drivers, hidden until a status is set.
     */
    public MutableLiveData<Integer> getLayout1() {
        if (layout1 == null) {
            layout1 = new MutableLiveData<>();
            layout1.setValue(View.GONE);
        }
        return layout1;
    }

    /**
     * Backed by the field layout3; visible only in the experience stage.
     */
    public MutableLiveData<Integer> getLayout2() {
        if (layout3 == null) {
            layout3 = new MutableLiveData<>();
            layout3.setValue(View.GONE);
        }
        return layout3;
    }

    /**
     * Backed by the field layout4; visible only when the experience stage has ended.
     */
    public MutableLiveData<Integer> getLayout3() {
        if (layout4 == null) {
            layout4 = new MutableLiveData<>();
            layout4.setValue(View.GONE);
        }
        return layout4;
    }

    /**
     * 1 is the value for which getMenuDrawerList adds the leaderboard entry.
     */
    public MutableLiveData<Integer> getLeaderBoardStatus() {
        if (leaderBoardStatus == null) {
            leaderBoardStatus = new MutableLiveData<>();
            leaderBoardStatus.setValue(1);
        }
        return leaderBoardStatus;
    }

    public MutableLiveData<String> getLocalAdCode() {
        if (localAdCode == null) {
            localAdCode = new MutableLiveData<>();
            localAdCode.setValue(null);
        }
        return localAdCode;
    }

    /**
     * Builds a fresh list of menu labels from string resources. It has six entries, or seven when
     * leaderBoardStatus is 1, with the leaderboard entry placed after passenger evaluation.
     */
    public List<String> getMenuDrawerList(Context context, int leaderBoardStatus) {
        // Clearing the previous list empties any copy already handed to a caller before the new
        // list replaces it.
        if (menuDrawerList != null) {
            menuDrawerList.clear();
        }
        menuDrawerList = new ArrayList<>();
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_mine));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_travel_plan));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_order_record));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_passenger_evaluation));
        if (leaderBoardStatus == 1) {
            menuDrawerList.add(context.getResources().getString(R.string.txt_menu_leaderboard));
        }
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_invite_passengers));
        menuDrawerList.add(context.getResources().getString(R.string.txt_menu_setting));
        return menuDrawerList;
    }

    /**
     * Holds a View visibility constant, not a count; setNewMessageNum maps counts to visibility.
     */
    public MutableLiveData<Integer> getNewMessageNum() {
        if (newMessageNum == null) {
            newMessageNum = new MutableLiveData<>();
            newMessageNum.setValue(View.GONE);
        }
        return newMessageNum;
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
            noticeText.setValue("一路顺风，蜂派保障您与乘客的安全");
        }
        return noticeText;
    }

    public MutableLiveData<String> getOrderNumber() {
        if (orderNumber == null) {
            orderNumber = new MutableLiveData<>();
            orderNumber.setValue("0/0");
        }
        return orderNumber;
    }

    /**
     * 获得司机信息
     */
    public void getOrderRevenueInfo() {
        // The loading state is shown only when the refresh flag is explicitly false; a null flag
        // skips it as well as true does. It is cleared on error here, or on success further along
        // the chain.
        if (getIsRefresh().getValue() != null && !getIsRefresh().getValue()) {
            setIsLoading(true);
        }
        // The token from the base class identifies the driver for this request.
        MainModel.getOrderRevenueInfo(retrofit, getToken().getValue(), new IResultListener() {
            @Override
            public void success(Object object) {
                MainBeanData mainBeanData = (MainBeanData) object;
                // The type is also stored on the application object, where other code can read it
                // without this view model.
                DriverApplication.driverType = mainBeanData.getDriverType();
                //头像
                setAvatar(mainBeanData.getPhoto() + "");
                //姓名
                setDriverName(mainBeanData.getName() + "");
                //司机每日收益
                setDailyRevenue(mainBeanData.getDailyRevenue());
                //当日成功完成订单数/当日成功接单数
                setOrderNumber(mainBeanData.getDailyCompleteOrder() + "/" + mainBeanData.getDailyReceiveOrder());

                // The type is published before the certification status, and both are published
                // before the medal check below reads them.
                setDriverType(mainBeanData.getDriverType());
                setCertificateStatus(mainBeanData.getCertificateStatus());

                // The logo is reset to hidden first so that a previous true value does not survive
                // when the new data no longer qualifies.
                setShowMedalLogo(false);

                // Example: type 1 with status 2 shows the logo; type 2 with status 2, or type 1
                // with status 0, leaves it hidden.
                if (mainBeanData.getDriverType() == 1) {
                    if (mainBeanData.getCertificateStatus() > 0) {
                        setShowMedalLogo(true);
                    }
                }
                setLeaderBoardStatus(mainBeanData.getLeaderboardStatus());
                LogUtils.d("getLeaderboardStatus " + mainBeanData.getLeaderboardStatus());
                // Only drivers in the experience stage get a deadline stored and the experience
                // dialog requested; other states leave the previous deadline in place.
                if (mainBeanData.getCertificateStatus() == EXPERIENCE_STAGE) {
                    LogUtils.d("getOrderRevenueInfo " + mainBeanData.getExperienceDeadline());
                    String endTime = mainBeanData.getExperienceDeadline();
                    setExperienceDeadline(endTime);
                    spUtils.put("experienceDeadline", endTime, true);
                    setShowExperiencePeriodDialog(true);
                }
                // The name is read back from the LiveData set above, so the stored value matches
                // what the screen shows.
                spUtils.put("driverName", getDriverName().getValue());
                spUtils.put("driverType", mainBeanData.getDriverType());
                spUtils.put("matchingPushSwitch", mainBeanData.getMatchingPushSwitch());
                spUtils.put("driverLeaderBoardMode", mainBeanData.getDriverLeaderboardMode());
                // The banner request starts only after all profile values are stored, which also
                // starts the itinerary notice and message sync after it.
                getBannersList();

            }

            @Override
            public void error(Object err) {
                setResult(false);
                setIsLoading(false);
            }
        });
    }


    /**
     * The departure and destination codes are cut to their first four characters, and the local
     * code is sent unchanged. Callers must set the codes first, as setDriverLatLng does.
     */
    public void getPreferenceCityData() {
        Log.e("setDriverLatLng", "getPreferenceCityData");

        String depCode = getDepartureCode().getValue();
        String destCode = getDestinationCode().getValue();
        String localAdCode = getLocalAdCode().getValue();

        // Example: a code of "123456" is sent as "1234"; codes of four characters or fewer, and
        // null codes, are sent as they are.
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
                // Each list setter calls size() on its list, so the response must carry non-null
                // lists for all three.
                setPreferredCityList(data.getPreferredCityMatchingOrderNum());
                setDepartureList(data.getDepMatchingOrderNum());
                setDestinationList(data.getDestMatchingOrderNum());

            }

            // Failures are ignored; all three lists and their flags keep whatever values they had
            // before.
            @Override
            public void error(Object err) {
            }
        });

    }

    public MutableLiveData<List<PreferenceCityBeanInfo>> getPreferredCityList() {
        if (preferredCityMatchingOrderList == null) {
            preferredCityMatchingOrderList = new MutableLiveData<>();
            preferredCityMatchingOrderList.setValue(null);
        }
        return preferredCityMatchingOrderList;
    }

    public MutableLiveData<Integer> getPreferredCityListNull() {
        if (isPreferredCityListNull == null) {
            isPreferredCityListNull = new MutableLiveData<>();
            isPreferredCityListNull.setValue(-1);
        }
        return isPreferredCityListNull;
    }

    public MutableLiveData<Boolean> getShowExperiencePeriodDialog() {
        if (showExperiencePeriodDialog == null) {
            showExperiencePeriodDialog = new MutableLiveData<>();
            showExperiencePeriodDialog.setValue(false);
        }
        return showExperiencePeriodDialog;
    }

    /**
     * 获取系统消息
     */
    public void getSystemMessage() {
        // The last stored open time, defaulting to 0 when none is saved, is formatted as the lower
        // bound for the query. The first call therefore asks for messages from the start of the
        // epoch.
        String time = DateUtils.getDateToString(SPUtils.getInstance("driver_info")
                .getLong("openAppTime", 0L), "yyyy-MM-dd HH:mm:ss");
        String driverID = getToken().getValue();
        MainModel.getSystemMessage(driverID, time,
                new IResultListener() {
                    @Override
                    public void success(Object object) {
                        // The new time is stored before the results are processed, so the next
                        // call asks only for messages after this successful fetch.
                        SPUtils.getInstance("driver_info").put("openAppTime", System.currentTimeMillis());
                        List<SystemNewsVO> systemNewsVOList = (List<SystemNewsVO>) object;
                        // Messages without an id are skipped, and ids already in the local
                        // database are not saved again. Repeated fetches over the same window
                        // therefore add no duplicates.
                        for (SystemNewsVO systemNewsVO : systemNewsVOList) {
                            if (systemNewsVO.getMessageId() == null) {
                                continue;
                            }
                            // The boxed category, page and read-flag values are unboxed here, so a
                            // message with any of them null would throw.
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
                        // The badge is derived from the local database rather than the response,
                        // so already-stored unread messages keep it visible.
                        setNewMessageNum(MessageDBUtils.queryNotRead() ? 1 : 0);
                        setUnReadNum(MessageDBUtils.queryNotReadNum());
                    }

                    @Override
                    public void error(Object err) {
                        // On failure, the badge and unread count are still refreshed from messages
                        // already stored locally.
                        setNewMessageNum(MessageDBUtils.queryNotRead() ? 1 : 0);
                        setUnReadNum(MessageDBUtils.queryNotReadNum());
                    }
                });
    }

    /**
     * 行程安排首页提示接口
     */
    public void indexItineraryNotice() {
        // Sets the notice text and itinerary status from the driver's current itinerary; this
        // request is also where the loading state started by getOrderRevenueInfo ends on success.
        MainModel.indexItineraryNotice(retrofit, getToken().getValue(), new IResultListener() {
            @Override
            public void success(Object object) {
                setIsLoading(false);
                IndexItineraryBeanData data = (IndexItineraryBeanData) object;
                String temp = "一路顺风，蜂派保障您与乘客的安全";
                String itineraryId = data.getItineraryId();
                // An empty id means no itinerary: the status becomes -1 and the default text is
                // used. The previously stored itinerary id is left unchanged.
                if (itineraryId.isEmpty()) {
                    setItineraryStatus(-1);
                } else {
                    // Status 1 selects the upcoming-departure text, and status 2 selects the
                    // in-progress text, both built around the departure time. Any other status
                    // keeps the default text but still stores the id and status.
                    int status = data.getItineraryStatus();
                    setNoticeItineraryId(itineraryId);
                    setItineraryStatus(status);
                    if (status == 1) {
                        temp = "您有一个" + data.getDepTime() + "的行程即将到达出发时间>";
                    } else if (status == 2) {
                        temp = "您有一个" + data.getDepTime() + "的行程正在进行中>";
                    }
                }
                // The text is published in every success case, so an earlier itinerary message is
                // replaced by the default when nothing matches.
                setNoticeText(temp);
            }

            @Override
            public void error(Object err) {
                setResult(false);
                setIsLoading(false);
            }
        });
    }

    /**
     * The avatar is also persisted, so later sessions can read it from preferences.
     */
    public void setAvatar(String avatar) {
        getAvatar().setValue(avatar);
        spUtils.put("avatar", avatar, true);
    }

    public void setBannerList(List<String> bannerList) {
        getBannerList().setValue(bannerList);
    }

    /**
     * Persists the status, publishes it, then recomputes all three layout visibilities. Status 0,
     * 1 or 3 shows exactly one block, while 2 or any other value hides all three. Example: status
     * 3 makes only the block from getLayout3 visible.
     */
    public void setCertificateStatus(int status) {
        spUtils.put("certificateStatus", status, true);
        getCertificateStatus().setValue(status);
        setLayout1(status);
        setLayout2(status);
        setLayout3(status);
    }

    /**
     * Zero is formatted explicitly with two decimals; other values use Java's default double text.
     * For example, 0 becomes "¥0.00" and 12.5 becomes "¥12.5".
     */
    public void setDailyRevenue(double revenue) {
        String revenueStr;
        if (revenue == 0) {
            revenueStr = "0.00";
        } else {
            revenueStr = revenue + "";
        }
        getDailyRevenue().setValue("¥" + revenueStr);
    }

    public void setDepAddressDataInfo(AddressDataInfo addressDataInfo) {
        getDepAddressDataInfo().setValue(addressDataInfo);
    }

    public void setDepartureCode(String depCode) {
        getDepartureCode().setValue(depCode);
    }

    /**
     * The list must be non-null because its size decides the tri-state flag.
     */
    public void setDepartureList(List<PreferenceCityBeanInfo> departureList) {
        getDepartureList().setValue(departureList);
        // This flag is posted rather than set, so it reaches observers on a later main-thread pass
        // than the list itself.
        setIsDepartureListNull(departureList.size() > 0 ? 1 : 0);
    }

    public void setDepartureStr(String departureStr) {
        getDepartureStr().setValue(departureStr);
    }

    public void setDestinationCode(String destinationCode) {
        getDestinationCode().setValue(destinationCode);
    }

    public void setDestinationList(List<PreferenceCityBeanInfo> destinationList) {
        getDestinationList().setValue(destinationList);
        setIsDestinationListNull(destinationList.size() > 0 ? 1 : 0);
    }

    public void setDestinationStr(String destinationStr) {
        getDestinationStr().setValue(destinationStr);
    }

    /**
     * The position is published on every call; the block below runs only for the first fix.
     */
    public void setDriverLatLng(LatLng latLng, BDLocation location) {
        getDriverLatLng().setValue(latLng);
        // The label texts and all three region codes are seeded from the first fix before
        // getPreferenceCityData reads them. If this order changes, that request would go out with
        // null codes.
        if (isFirstLocate) {
            setDepartureStr("从 " + location.getCity() + " 出发的订单");
            setDestinationStr("前往 " + location.getCity() + " 的订单");
            setDepartureCode(location.getAdCode());
            setDestinationCode(location.getAdCode());
            setLocalAdCode(location.getAdCode());

            // The upload starts 5 seconds after the first fix and repeats every 3 seconds. Each
            // run reads the position and angle from the application object at that moment, not the
            // location passed to this method.
            scheduledFuture = ThreadPoolUtils.getInstance().scheduledExecutor().
                    scheduleAtFixedRate(() ->
                                    LocationModel.locationUpdate(DriverApplication.mLatLng.latitude, DriverApplication.mLatLng.longitude, DriverApplication.angle),
                            5, 3, TimeUnit.SECONDS);

            // Both loads start here in parallel; the profile load carries on through banners, the
            // itinerary notice and the message sync.
            getOrderRevenueInfo();
            getPreferenceCityData();
            // The flag is cleared only after the setup, so only one upload task is ever scheduled.
            isFirstLocate = false;
        }
    }

    public void setDriverName(String driverName) {
        getDriverName().setValue(driverName);
    }

    public void setDriverType(int driverType) {
        getDriverType().setValue(driverType);
    }

    /**
     * Posted rather than set, so it can be called from any thread; observers receive it on the
     * main thread.
     */
    public void setExperienceDeadline(String experienceDeadline) {
        getExperienceDeadline().postValue(experienceDeadline);
    }

    /**
     * Posts to the main thread, unlike the destination and preferred-city flags, which are set
     * synchronously.
     */
    public void setIsDepartureListNull(int value) {
        getIsDepartureListNull().postValue(value);
    }

    public void setIsDestinationListNull(int value) {
        getIsDestinationListNull().setValue(value);
    }

    public void setItineraryStatus(int status) {
        getItineraryStatus().setValue(status);
    }

    /**
     * Only NOT_CERTIFIED shows this block.
     */
    public void setLayout1(int status) {
        // 0=未认证，1=体验期，2=已认证，3=体验期到期
        getLayout1().setValue(status == NOT_CERTIFIED ? View.VISIBLE : View.GONE);
    }

    public void setLayout2(int status) {
        // 0=未认证，1=体验期，2=已认证，3=体验期到期
        getLayout2().setValue(status == EXPERIENCE_STAGE ? View.VISIBLE : View.GONE);
    }

    public void setLayout3(int status) {
        // 0=未认证，1=体验期，2=已认证，3=体验期到期
        getLayout3().setValue(status == EXPERIENCE_STAGE_END ? View.VISIBLE : View.GONE);
    }

    public void setLeaderBoardStatus(int status) {
        getLeaderBoardStatus().setValue(status);
    }

    public void setLocalAdCode(String localAdCode) {
        getLocalAdCode().setValue(localAdCode);
    }

    /**
     * Any non-zero count makes the badge visible; zero hides it.
     */
    public void setNewMessageNum(int newMessageNum) {
        getNewMessageNum().setValue(newMessageNum == 0 ? View.GONE : View.VISIBLE);
    }

    public void setNoticeItineraryId(String itineraryId) {
        getNoticeItineraryId().setValue(itineraryId);
    }

    public void setNoticeText(String noticeText) {
        getNoticeText().setValue(noticeText);
    }

    public void setOrderNumber(String orderNumber) {
        getOrderNumber().setValue(orderNumber);
    }

    /**
     * The list must be non-null; an empty list sets the flag to 0 and a list with entries sets it
     * to 1.
     */
    public void setPreferredCityList(List<PreferenceCityBeanInfo> preferredCityList) {
        getPreferredCityList().setValue(preferredCityList);
        setPreferredCityListNull(preferredCityList.size() > 0 ? 1 : 0);
    }

    public void setPreferredCityListNull(int value) {
        getPreferredCityListNull().setValue(value);
    }

    /**
     * Posted, so a value requested from a network callback reaches the dialog observer on the main
     * thread.
     */
    public void setShowExperiencePeriodDialog(boolean isExperiencePeriodDialog) {
        getShowExperiencePeriodDialog().postValue(isExperiencePeriodDialog);
    }

    public void setShowMedalLogo(boolean isShowMedalLogo) {
        getIsShowMedalLogo().setValue(isShowMedalLogo);
    }

}
