package com.melvolin.driver.home.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.q;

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

@Deprecated
public class MainViewModel extends BaseViewModel {


    private List<String> menuDrawerList;
    private q<Boolean> startLocate;
    private q<LatLng> driverLatLng;
    private q<String> hello;
    private q<String> driverName;
    private q<String> orderNumber;
    private q<String> avatar;
    private q<String> dailyRevenue;
    //行程通知ID
    private q<String> noticeItineraryId;
    //行程通知文字
    private q<String> noticeText;

    private q<String> departureCode;//出发地区域
    private q<String> destinationCode;//目的地区域
    // 订单列表
    private q<List<ListOrdersNumByAdCodeBeanData.DataBean>> departureList;
    private q<List<ListOrdersNumByAdCodeBeanData.DataBean>> destinationList;

    private q<List<ItineraryRouteBeanData.DataBean>> itineraryRouteList;

    //显示体验期弹窗
    private q<Boolean> showExperiencePeriodDialog;
    private q<Integer> isDepartureListNull;
    private q<Integer> isDestinationListNull;
    private q<Integer> isItineraryRouteListNull;
    private q<ScheduledFuture<?>> mScheduledService;
    private q<List<PreferenceCityBeanInfo>> preferredCityMatchingOrderNum;
    private q<Integer> isPreferredCityListNull;
    private q<List<ListOrdersNumBeanData.NearbyordersNumListBean>> nearbyOrdersList;
    private q<List<ListOrdersNumBeanData.IntercityOrdersNumListBean>> intercityOrdersList;
    private q<Integer> layout1;
    private q<Integer> layout2;
    private q<Integer> layout3;
    private q<Integer> layout4;
    private q<Integer> layout5;
    private q<List<PreferenceCityBeanInfo>>newDepartureList;
    private q<List<PreferenceCityBeanInfo>>destinationListNew;
    private q<Integer>isNewDepartureListNull;//是否为空
    private q<Integer>isDestinationListNullNew;//是否为空
    private boolean isFirstLocate = true;
    private q<Boolean>isDepSelected;
    private q<Boolean>isDesSelected;
    private q<List<String>> bannerList;//轮播
    private q<String> destination;
    private q<String> departure;
    private q<String> experienceDeadline;
    private q<String> locationCode;//行政编码

    private q<Integer> newMessageNum;//消息数量
    private q<Integer> certificateStatus;//认证状态
    private q<Integer> driverType;//司机类型


    /**
     * 司机运营信息
     */
    public void getOrderRevenueInfo() {
        if (!getIsRefresh().a()) {
            setIsLoading(true);
        }

        MainModel.getOrderRevenueInfo(retrofit,getToken().a(),new IResultListener() {
            @Override
            public void success(Object data) {

                MainBeanData mainBeanData = (MainBeanData) data;
                setAvatar(mainBeanData.getPhoto()+"");//司机头像
                setDriverName(mainBeanData.getName()+"");//司机名字
                spUtils.put("driverName", getDriverName().a());
                DriverApplication.driverType = mainBeanData.getDriverType();
                spUtils.put("driverType", mainBeanData.getDriverType());
                spUtils.put("matchingPushSwitch", mainBeanData.getMatchingPushSwitch());
                spUtils.put("driverLeaderboardMode", mainBeanData.getDriverLeaderboardMode());
                setDailyRevenue(mainBeanData.getDailyRevenue());//今日营收
                setOrderNumber(mainBeanData.getDailyCompleteOrder() + "/" + mainBeanData.getDailyReceiveOrder());//完成/接单
                setDriverType(mainBeanData.getDriverType());
                int status = mainBeanData.getCertificateStatus();
                setCertificateStatus(status);
                if(getCertificateStatus().a()==1){
                    //体验期
                    String experienceDeadline1 = mainBeanData.getExperienceDeadline();
                    setExperienceDeadline(experienceDeadline1);
                    spUtils.put("experienceDeadline",experienceDeadline1,true);
                    setShowExperiencePeriodDialog(true);
                }
            }

            @Override
            public void error(Object data) {

                setResult(false);
                setIsLoading(false);
            }
        });

    }

    /**
     * 首页行程提示
     */
    public void indexItineraryNotice() {

        MainModel.indexItineraryNotice(retrofit,getToken().a() ,new IResultListener() {
            @Override
            public void success(Object data) {

                setIsLoading(false);
                IndexItineraryBeanData indexItineraryBeanData = (IndexItineraryBeanData) data;

                String itineraryId = indexItineraryBeanData.getItineraryId();
                String text = "";
                if (!itineraryId.isEmpty()) {
                    if (indexItineraryBeanData.getItineraryStatus() == 1) {
                        text = "您有一个" + indexItineraryBeanData.getDepTime() + "的行程";
                    } else if (indexItineraryBeanData.getItineraryStatus() == 2) {
                        text = "行程正在进行中";
                    }
                    setNoticeItineraryId(itineraryId);
                }
                setNoticeText(text);

                getSystemMessage();
                getAddress();
            }

            @Override
            public void error(Object data) {

                setResult(false);
                setIsLoading(false);
                getAddress();
            }
        });
    }

    /**
     * 系统消息Banner
     */
    public void getSystemMessage() {

    }

    public void itineraryRoute() {

        MainModel.itineraryRoute(retrofit,getToken().a() ,new IResultListener() {
            @Override
            public void success(Object data) {

                List<ItineraryRouteBeanData.DataBean> listRoute = null;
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

    public q<Boolean> getIsDepSelected() {
        if (isDepSelected == null) {
            isDepSelected = new q<>();
            isDepSelected.b(false);
        }
        return isDepSelected;
    }

    public void setIsDepSelected(boolean isDepSelected1) {
        getIsDepSelected().b(isDepSelected1);
    }
    public q<Boolean> getIsDesSelected() {
        if (isDesSelected == null) {
            isDesSelected = new q<>();
            isDesSelected.b(false);
        }
        return isDesSelected;
    }

    public void setIsDesSelected(boolean isDesSelected1) {
        getIsDesSelected().b(isDesSelected1);
    }
    public q<LatLng> getDriverLatLng() {
        if (driverLatLng == null) {
            driverLatLng = new q<>();
            driverLatLng.b(null);
        }
        return driverLatLng;
    }

    public void setDriverLatLng(LatLng latLng) {
        getDriverLatLng().b(latLng);

        if (isFirstLocate) {
            getOrderRevenueInfo();//获取司机基础数据信息
            isFirstLocate = false;
        }
    }

    public q<Boolean> getStartLocate() {
        if (startLocate == null) {
            startLocate = new q<>();
            startLocate.b(true);
        }
        return startLocate;
    }

    public void setStartLocate(boolean isLocate) {
        getStartLocate().b(isLocate);
    }


    public q<String> getHello() {
        if (hello == null) {
            hello = new q<>();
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

            hello.b(timeText);
        }
        return hello;
    }

    public q<String> getDriverName() {
        if (driverName == null) {
            driverName = new q<>();
            driverName.b("蜂派车主");
        }
        return driverName;
    }

    public q<String> getOrderNumber() {
        if (orderNumber == null) {
            orderNumber = new q<>();
            orderNumber.b("0/0");
        }
        return orderNumber;
    }

    public q<String> getAvatar() {
        if (avatar == null) {
            avatar = new q<>();
            avatar.b("");
        }
        return avatar;
    }

    public q<String> getDailyRevenue() {
        if (dailyRevenue == null) {
            dailyRevenue = new q<>();
            dailyRevenue.b("\u00a50.00");
        }
        return dailyRevenue;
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
            noticeText.b("");
        }
        return noticeText;
    }

    public q<Boolean> getShowExperiencePeriodDialog() {
        if (showExperiencePeriodDialog == null) {
            showExperiencePeriodDialog = new q<>();
            showExperiencePeriodDialog.b(false);
        }
        return showExperiencePeriodDialog;
    }

    public q<String> getExperienceDeadline() {
        if (experienceDeadline == null) {
            experienceDeadline = new q<>();
            experienceDeadline.b("");
        }
        return experienceDeadline;
    }

    public void setAvatar(String avatar) {
        getAvatar().b(avatar);
        spUtils.put("avatar", avatar, true);
    }

    public void setDriverName(String driverName) {
        getDriverName().b(driverName);
    }

    public void setOrderNumber(String orderNumber) {
        getOrderNumber().b(orderNumber);
    }

    public void setDailyRevenue(double dailyRevenue) {
        String dailyRevenueText = dailyRevenue == 0 ? "0.00" : dailyRevenue + "";
        getDailyRevenue().b("\u00a5" + dailyRevenueText);
    }

    public void setNoticeItineraryId(String noticeItineraryId) {
        getNoticeItineraryId().b(noticeItineraryId);
    }

    public void setNoticeText(String noticeText) {
        getNoticeText().b(noticeText);
    }

    public void setShowExperiencePeriodDialog(boolean showExperiencePeriodDialog) {
        getShowExperiencePeriodDialog().b(showExperiencePeriodDialog);
    }

    public void setExperienceDeadline(String experienceDeadline) {
        getExperienceDeadline().b(experienceDeadline);
    }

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
    public q<String> getDepartureCode() {
        if (departureCode == null) {
            departureCode = new q<>();
            departureCode.b(null);
        }
        return departureCode;
    }

    /**
     * 出发地区域
     */
    public void setDepartureCode(String departureCode) {
        getDepartureCode().b(departureCode);
    }

    /**
     * 目的地区域
     */
    public q<String> getDestinationCode() {
        if (destinationCode == null) {
            destinationCode = new q<>();
            destinationCode.b(null);
        }
        return destinationCode;
    }

    /**
     * 目的地区域
     */
    public void setDestinationCode(String destinationCode) {
        getDestinationCode().b(destinationCode);
    }

    /**
     * 出发地列表
     */
    public q<List<ListOrdersNumByAdCodeBeanData.DataBean>> getDepartureList() {
        if (departureList == null) {
            departureList = new q<>();
            departureList.b(null);
        }
        return departureList;
    }

    /**
     * 设置列表值
     */
    public void setDepartureList(List<ListOrdersNumByAdCodeBeanData.DataBean> departureList) {
        getDepartureList().a( departureList);

        setIsDepartureListNull(departureList.size() > 0 ? 1 : 0);
    }


    public q<Integer> getIsDepartureListNull() {
        if (isDepartureListNull == null) {
            isDepartureListNull = new q<>();
            // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isDepartureListNull.b(-1);
        }
        return isDepartureListNull;
    }

    public void setIsDepartureListNull(int isDepartureListNull) {
        // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsDepartureListNull().a(isDepartureListNull);
    }

    /**
     * 目的地列表
     */
    public q<List<ListOrdersNumByAdCodeBeanData.DataBean>> getDestinationList() {
        if (destinationList == null) {
            destinationList = new q<>();
            destinationList.b(null);
        }
        return destinationList;
    }

    public q<List<PreferenceCityBeanInfo>> getDestinationListNew() {
        if (destinationListNew == null) {
            destinationListNew = new q<>();
            destinationListNew.b(null);
        }
        return destinationListNew;
    }

    /**
     * 设置目的地列表值
     */
    public void setDestinationList(List<ListOrdersNumByAdCodeBeanData.DataBean> destinationList) {
        getDestinationList().b(destinationList);

        setIsDestinationListNull(destinationList != null && destinationList.size() > 0 ? 1 : 0);
    }
    /**
     * 设置目的地列表值
     */
    public void setDestinationListNew(List<PreferenceCityBeanInfo> destinationListNew1) {
        getDestinationListNew().b(destinationListNew1);

        setIsDestinationListNullNew(destinationListNew1.size() > 0 ? 1 : 0);
    }

    public q<Integer> getIsDestinationListNull() {
        if (isDestinationListNull == null) {
            isDestinationListNull = new q<>();
            // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isDestinationListNull.b(-1);
        }
        return isDestinationListNull;
    }

    public void setIsDestinationListNull(int isDestinationListNull) {
        // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsDestinationListNull().b(isDestinationListNull);
    }
    public q<Integer> getIsDestinationListNullNew() {
        if (isDestinationListNullNew == null) {
            isDestinationListNullNew = new q<>();
            // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isDestinationListNullNew.b(-1);
        }
        return isDestinationListNullNew;
    }

    public void setIsDestinationListNullNew(int isDestinationListNullNew) {
        // 目的地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsDestinationListNullNew().b(isDestinationListNullNew);
    }


    public void getDepartureListNumByAdCode() {

        LatLng driverLatLng1 = getDriverLatLng().a();
        if (driverLatLng1 == null) {
            ToastUtils.showShort("定位失败");
            setIsLoading(false);
            setResult(false);
            return;
        }

        // 查询类型
        final int type = 1;

        String departureCode1 = getDepartureCode().a();

        //  出发地区域编码只取前四位
        String rowStr = departureCode1;

        if (rowStr != null && rowStr.length() > 4) {
            rowStr = rowStr.substring(0, 4);
        }

        MainModel.getListOrdersNumByAdCode(retrofit,getToken().a() ,rowStr,
                type, driverLatLng1,getLocationCode().a() ,new IResultListener() {
            @Override
            public void success(Object data) {

                String jsonData = data.toString();
                if (!jsonData.isEmpty()) {
                    //出发地的区域编码
                    ListOrdersNumByAdCodeBeanData resultData = JSON.parseObject(jsonData, ListOrdersNumByAdCodeBeanData.class);
                    List<ListOrdersNumByAdCodeBeanData.DataBean> listTemp = resultData.getData();
                    setDepartureList(listTemp);
                }

                getDestinationListNumByAdCode();
            }

            @Override
            public void error(Object data) {

                setResult(false);
                setIsLoading(false);
                ToastUtils.showShort("数据异常");
            }
        });

    }
    public void getListOrdersNum() {

        LatLng driverLatLng1 = getDriverLatLng().a();
        if (driverLatLng1 == null) {
            ToastUtils.showShort("定位失败");
            setIsLoading(false);
            setResult(false);
            return;
        }

        MainModel.getListOrdersNum(retrofit,getToken().a() ,driverLatLng1,new IResultListener() {
            @Override
            public void success(Object data) {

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

    public void bannerList() {

        MainModel.doBannerList(retrofit,new IResultListener() {
            @Override
            public void success(Object data) {

                setResult(true);
                setIsLoading(false);
                List<BannerBeanData.DataBean> dataBeanList = (List<BannerBeanData.DataBean>) data;
                List<String> banners=new ArrayList<>();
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
    public void getDestinationListNumByAdCode() {

        LatLng driverLatLng1 = getDriverLatLng().a();
        if (driverLatLng1 == null) {
            ToastUtils.showShort("定位失败");
            setIsLoading(false);
            setResult(false);
            return;
        }

        // 查询类型
        final int type = 2;

        String destinationCode1 = getDestinationCode().a();

        //  目的地区域编码只取前四位
        String rowStr = destinationCode1;

        if (rowStr != null && rowStr.length() > 4) {
            rowStr = rowStr.substring(0, 4);
        }
        MainModel.getListOrdersNumByAdCode(retrofit,getToken().a() ,rowStr,
                type, driverLatLng1,getLocationCode().a() ,new IResultListener() {
            @Override
            public void success(Object data) {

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

                bannerList();
                setResult(false);
                setIsLoading(false);

            }
        });

    }
   public q<List<String>> getBannerList() {
        if (bannerList == null) {
            bannerList = new q<>();
            bannerList.b(null);
        }
        return bannerList;
    }
    public void setBannerList(List<String> bannerList1) {
        getBannerList().b(bannerList1);
    }public q<String> getDestination() {
        if (destination == null) {
            destination = new q<>();
            destination.b("前往 xxx 的订单");
        }
        return destination;
    }

    public void setDestination(String destination1) {
        getDestination().b(destination1);
    }

    public q<String> getDeparture() {
        if (departure == null) {
            departure = new q<>();
            departure.b("从 xxx 出发的订单");
        }
        return departure;
    }

    public void setDeparture(String departure1) {
        getDeparture().b(departure1);
    }

    public q<ScheduledFuture<?>> getScheduledService() {
        if (mScheduledService == null) {
            mScheduledService = new q<>();
            mScheduledService.b(null);
        }
        return mScheduledService;
    }

    public void setScheduledService(ScheduledFuture<?> scheduledFuture) {
        getScheduledService().b(scheduledFuture);
    }


    /**
     * 查询行程路线
     */

    public q<List<ItineraryRouteBeanData.DataBean>> getItineraryRouteList() {
        if (itineraryRouteList == null) {

            itineraryRouteList = new q<>();
            itineraryRouteList.b(null);
        }
        return itineraryRouteList;
    }



    public void setItineraryRouteList(List<ItineraryRouteBeanData.DataBean> itineraryRouteList1) {
        getItineraryRouteList().b(itineraryRouteList1);

        setIsItineraryRouteListNull(itineraryRouteList1 != null ? 1 : 0);
        getDepartureListNumByAdCode();
    }

    public q<Integer> getIsItineraryRouteListNull() {
        if (isItineraryRouteListNull == null) {
            isItineraryRouteListNull = new q<>();
            // 行程路线列表是否为空：-1:默认未开始；0:为空；1:不为空。
            isItineraryRouteListNull.b(-1);
        }
        return isItineraryRouteListNull;
    }

    public void setIsItineraryRouteListNull(int isItineraryRouteListNull) {
        // 行程路线列表是否为空：-1:默认未开始；0:为空；1:不为空。
        getIsItineraryRouteListNull().b(isItineraryRouteListNull);
    }

    /**
     * 常驻城市模块
     */

    public q<List<PreferenceCityBeanInfo>> getPreferredCityList() {
        if (preferredCityMatchingOrderNum == null) {

            preferredCityMatchingOrderNum = new q<>();
            preferredCityMatchingOrderNum.b(null);
        }
        return preferredCityMatchingOrderNum;
    }
    public q<List<PreferenceCityBeanInfo>> getNewDepartureList() {
        if (newDepartureList == null) {

            newDepartureList = new q<>();
            newDepartureList.b(null);
        }
        return newDepartureList;
    }

    public void setNewDepartureList(List<PreferenceCityBeanInfo> newDepartureList1) {
        getNewDepartureList().a(newDepartureList1);
        setIsNewDepartureListNull(newDepartureList1.size() > 0 ? 1 : 0);
    }

    public q<Integer> getIsNewDepartureListNull() {
        if (isNewDepartureListNull == null) {
            isNewDepartureListNull = new q<>();
            // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
            isNewDepartureListNull.b(-1);
        }
        return isNewDepartureListNull;
    }

    public void setIsNewDepartureListNull(int isNewDepartureListNull) {
        // 出发地城市列表是否为空：-1:默认未开始；0:为空；1:不为空
        getIsNewDepartureListNull().a(isNewDepartureListNull);
    }

    public void setPreferredCityList(List<PreferenceCityBeanInfo> preferredCityList1) {
        getPreferredCityList().b(preferredCityList1);
        setPreferredCityListNull(preferredCityList1 != null ? 1 : 0);
    }

    public void setPreferredCityListNull(int isPreferredCityListNull) {
        // 常驻城市列表是否为空：-1:默认未开始；0:为空；1:不为空。
        getPreferredCityListNulll().b(isPreferredCityListNull);
    }

    public q<Integer> getPreferredCityListNulll() {
        if (isPreferredCityListNull == null) {
            isPreferredCityListNull = new q<>();
            // 常驻城市列表是否为空：-1:默认未开始；0:为空；1:不为空。
            isPreferredCityListNull.b(-1);
        }
        return isPreferredCityListNull;
    }

    public q<List<ListOrdersNumBeanData.NearbyordersNumListBean>> getNearbyOrdersList() {
        if (nearbyOrdersList == null) {

            nearbyOrdersList = new q<>();
            nearbyOrdersList.b(null);
        }
        return nearbyOrdersList;
    }



    public void setNearbyOrdersList(
            List<ListOrdersNumBeanData.NearbyordersNumListBean> nearbyOrdersList1) {
        getNearbyOrdersList().b(nearbyOrdersList1);
    }

    public q<List<ListOrdersNumBeanData.IntercityOrdersNumListBean>> getIntercityOrdersList() {
        if (intercityOrdersList == null) {

            intercityOrdersList = new q<>();
            intercityOrdersList.b(null);
        }
        return intercityOrdersList;
    }

    public void setIntercityOrdersList(
            List<ListOrdersNumBeanData.IntercityOrdersNumListBean> intercityOrdersList1) {
        getIntercityOrdersList().b(intercityOrdersList1);
    }

    public q<Integer> getLayout1() {
        if (layout1 == null) {
            layout1 = new q<>();
            layout1.b(View.GONE);
        }
        return layout1;
    }

    public q<Integer> getLayout2() {
        if (layout2 == null) {
            layout2 = new q<>();
            layout2.b(View.GONE);
        }
        return layout2;
    }

    public q<Integer> getLayout3() {
        if (layout3 == null) {
            layout3 = new q<>();
            layout3.b(View.GONE);
        }
        return layout3;
    }

    public q<Integer> getLayout4() {
        if (layout4 == null) {
            layout4 = new q<>();
            layout4.b(View.GONE);
        }
        return layout4;
    }

    public q<Integer> getLayout5() {
        if (layout5 == null) {
            layout5 = new q<>();
            layout5.b(View.GONE);
        }
        return layout5;
    }

    public void setLayout1(int certificateStatus) {
        getLayout1().b( certificateStatus == 0
                ? View.VISIBLE : View.GONE);
    }
    public void setLayout2(int certificateStatus) {
        getLayout2().b( View.GONE);
    }

    public void setLayout3(int certificateStatus) {
        getLayout3().b( certificateStatus == 1
                ? View.VISIBLE : View.GONE);
    }

    public void setLayout4(int certificateStatus) {
        getLayout4().b( certificateStatus == 3
                ? View.VISIBLE : View.GONE);
    }
    public void setLayout5(int certificateStatus) {
        getLayout5().b(  View.VISIBLE );
    }
    public void getAddress() {
        int openAppCount = SPUtils.getInstance("city").getInt("openAppCount", 0);
        if(openAppCount%100!=0){
            return;
        }
        String token = getToken().a();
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
    public q<String> getLocationCode() {
        if (locationCode == null) {
            locationCode = new q<>();
            locationCode.b(null);
        }
        return locationCode;
    }
    public void setLocationCode(String locationCode) {
        getLocationCode().b(locationCode);
    }
    public q<Integer> getNewMessageNum() {
        if (newMessageNum == null) {
            newMessageNum = new q<>();
            //消息数量
            newMessageNum.b(View.GONE);
        }
        return newMessageNum;
    }
    public void setNewMessageNum(int num) {
        getNewMessageNum().b(num==0?View.GONE:View.VISIBLE);
    }
    public q<Integer> getCertificateStatus() {
        if (certificateStatus == null) {
            certificateStatus = new q<>();
            //认证状态
            certificateStatus.b(-1);
        }
        return certificateStatus;
    }
    public void setCertificateStatus(int num) {

        spUtils.put("certificateStatus", num,true);
        getCertificateStatus().b(num);
        setLayout1(num);
        setLayout2(num);
        setLayout3(num);
        setLayout4(num);
        setLayout5(num);
        if(num==0
        ||num==3
        ||num==1
        ||num==2
        ){
            getDepartureListNumByAdCode();
        }
    }

    public q<Integer> getDriverType() {
        if (driverType == null) {
            driverType = new q<>();
            //司机类型
            driverType.b(0);
        }
        return driverType;
    }
    public void setDriverType(int num) {

        getDriverType().b(num);
    }
}
