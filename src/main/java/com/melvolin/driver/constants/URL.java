package com.melvolin.driver.constants;

import com.melvolin.driver.app.DriverApplication;

/**
 * 接口地址类
 */
public class URL {

    /**
     * 秘钥
     */
    public  static final String SUPER_KEY = "YOUR_SUPER_KEY";

    /**
     * 国内
     * 本地服务器地址
     */
    public static final String LOCAL_BASE_URL = "http://192.168.10.18:8080";

    /**
     * 开发服务器基础地址(国内)
     */
    public static final String DEVELOP_BASE_URL = "http://dev-api.rideapp-dev.example";

    /**
     * 测试服务器基础地址(国内)
     */
    public static final String TEST_BASE_URL = "https://test-api.rideapp-cn.example";

    /**
     * 测试服务器基础地址(国内)
     */
    public static final String CE_TEST_BASE_URL = "https://test.rideapp.example";

    /**
     * 正式服务器基础地址(国内)
     */
    public static final String PRODUCE_BASE_URL = "https://driver-api-pro.rideapp.example";


    /**
     * 正式审核服务器基础地址(国内)
     */
    public static final String TEST_CERTIFICATION_BASE_URL = "https://newtest.rideapp-cn.example";

    /**
     * socket 测试链接(国内)
     */
    public static final String TEST_WEB_SOCKET_URL = "wss://test-ws.rideapp-cn.example/websocket/driver/";

    /**
     * socket 正式域名链接(国内)
     */
    public static final String PRODUCE_WEB_SOCKET_URL = "wss://ws.rideapp.example/websocket/driver/";

    /**
     * socket 正式 IP 链接(国内)
     */
    public static final String PRODUCE_WEB_SOCKET_URL_ID = "ws://203.0.113.86:8090//websocket/driver/";
    /**
     * socket ip地址(国内)
     */
    public static final String LOCAL_WEB_SOCKET_URL = "ws://192.168.10.17:8080/websocket/driver/";

    /**
     * 开发服务器socket地址(国内)
     */
    public static final String DEVELOP_WEB_SOCKET_URL = "wss://dev-ws.rideapp-cn.example/websocket/driver/";

    /**
     * h5支付地址(国内)
     */
    public static final String H5_URL = "https://h5.rideapp.example/";

    /**
     * YFB 服务器基础地址(国内)
     */
    public static final String YFB_BASE_URL = "https://yfb.rideapp.example";

    /**
     * 支付网页地址(国内)
     */
    public static final String H5_TEST_URL = " https://test-h5.rideapp-cn.example/";

    /**
     * 支付网页地址(国内)
     */
    public static final String YFB_H5_URL = "https://yfb-h5.rideapp.example/";


    /**
     * 开屏,轮播图(国内)
     */
    public static final String BANNER_LIST = "/api/v3/common/bannerList";

    /**
     * 个人信息(国内)
     */
    public static final String INFO_URL = "/api/driver/info";

    /**
     * 司机协议(国内)
     */
    public static final String USER_AGREEMENT_URL = "/api/driver/Agreement";

    /**
     * 银行卡信息接口(国内)
     */
    public static final String BANK_URL = "/api/driver/bank";

    /**
     * 身份证信息接口(国内)
     */
    public static final String ID_CARD_URL = "/api/driver/idCard";

    /**
     * 身份证验证一
     */
    public static final String ID_CARD_INFO_SUBMIT_URL = "/api/v3/driver/idCardInfoSubmit";

    /**
     * 基本信息验证一
     */
    public static final String BASE_INFO_URL = "/api/v3/driver/baseInfo";

    /**
     * 基本信息验证二
     */
    public static final String BASE_INFO_SUBMIT_URL = "/api/v3/driver/baseInfoSubmit";

    /**
     * 认证信息
     */
    public static final String CERTIFICATION_INFO_URL = "/api/v3/driver/certificationInfo";

    /**
     * 行驶证信息接口(国内)
     */
    public static final String DRIVER_LICENSE_URL = "/api/driver/driverLicense";

    /**
     * 行驶证 第二步 接口
     */
    public static final String DRIVING_LICENSE_INFO_SUBMIT_URL = "/api/v3/driver/drivingLicenseInfoSubmit";

    /**
     * 车辆信息接口(国内)
     */
    public static final String BIND_CAR_URL = "/api/driver/bindCar";

    /**
     * 车辆信息接口 二
     */
    public static final String VEHICLE_INFO_SUBMIT_URL = "/api/v3/driver/vehicleInfoSubmit";

    /**
     * *   获取验证码【v3】(国内)
     */
    public static final String SMS_VERIFICATION_CODE_URL = "/api/v3/common/smsVerificationCode";

    /**
     * 登出接口(国内)
     */
    public static final String LOGIN_OUT_URL = "/api/driver/logout";

    /**
     * 统计司机获取的订单数，派单时间，仅统计完成(服务中)订单金额(国内)
     */
    public static final String ORDER_ASSESSMENT_STATISTICS_URL = "/api/driver/ordersAssessmentStatistics";

    /**
     * 统计当前司机，服务时间、逆行次数、拨号次数 (国内)
     */
    public static final String SERVING_ASSESSMENT_STATISTICS_URL = "/api/driver/servingAssessmentStatistics";

    /**
     * 司机出勤天数，修改状态次数，超时次数，出勤率 (国内)
     */
    public static final String ATTENDANCE_ASSESSMENT_STATISTICS_URL = "/api/driver/attendanceAssessmentStatistics";

    /**
     * 获取司机排班信息 排班宣言/订单成功率/出车时间(国内)
     */
    public static final String DRIVER_SCHEDULING_URL = "/api/v2/driver/driverSchedulingAndOrderNum";

    /**
     * 设置司机行驶状态（国内）
     */
    public static final String DRIVING_STATUS_CHANGE_URL = "/api/v2/driver/drivingStatusChange";

    /**
     * 统计当前所有收到的单据 通时间(个人维度) （计费时间、总时间、到达时间）(国内)
     */
    public static final String EVALUATION_URL = "/api/driver/evaluation";

    /**
     * 评价详情
     */
    public static final String EVALUATION_DETAILS = "/api/v3/driver/evaluationDetails";

    /**
     * 评价统计
     */
    public static final String EVALUATION_STATISTICS = "/api/v3/driver/evaluationStatistics";

    /**
     * 司机反馈信息接口(国内)
     */
    public static final String FEED_BACK_URL = "/api/driver/feedBack";

    /**
     * 司机账单流水明细接口(国内)
     */
    public static final String BILL_FLOW_URL = "/api/driver/billFlow";

    /**
     * 司机查询历史规划（国内）
     */
    public static final String SEARCH_DRIVER_ORDER_URL = "/api/v2/driver/searchDriverV2Order";

    /**
     * 查询司机行程订单
     */
    public static final String SEARCH_DRIVER_TRAVEL_ORDER = "/api/v2/driver/searchDriverTravelOrder";

    /**
     * 更换订单状态 新接口（国内）
     */
    public static final String ORDER_STATUS_CHANGE_NEW_URL = "/api/v2/driver/orderStatusChangenNew";

    /**
     * 司机到达约定地址（国内）
     */
    public static final String ARRIVED_AGREED_ADDRESS_NEW_URL = "/api/v2/driver/arrivedAgreedAddressNew";

    /**
     * 专线城市列表
     */
    public static final String SPECIAL_LINE_LIST = "/api/v2/driver/specialLineList";

    /**
     * 司机轨迹接口
     */
    public static final String ROUTE_PLANNING_NEW_URL = "/api/v2/driver/routePlanningNew";

    /**
     * 发起拼车
     */
    public static final String LAUNCH_CARPOOL = "/api/v2/driver/launchCarpool";

    /**
     * 发起拼车首页
     */
    public static final String LAUNCH_CARPOOL_HOME_PAGE = "/api/v2/driver/launchCarpoolHomepage";

    /**
     * 发起拼车记录
     */
    public static final String LAUNCH_CARPOOL_RECORD_URL = "/api/v2/driver/launchCarpoolRecord";

    /**
     * 推广二维码链接
     */
    public static final String GET_QR_CODE_LINK = "/api/v2/driver/getQRCodeLink";

    /**
     * 协议文本
     */
    public static final String PROTOCOL_TEXT = "/api/v2/driver/protocolText";

    /**
     * 扫码支付订单
     */
    public static final String SCAN_CODE_PAY_MENT_ORDER = "/api/v2/driver/scanCodePaymentOrder";

    /**
     * 继续接单状态
     */
    public static final String WAITING_TIMEOUT_CHANGE_ORDER_URL = "/api/v2/driver/waitingTimeoutChangeOrder";

    /**
     * 预定订单统计
     */
    public static final String SHIFT_DETAILS_NEW_URL = "/api/v2/driver/shiftDetailsNew";

    /**
     * 获取城市数据
     */
    public static final String GET_CITY_DATA_URL = "/api/v3/common/getCityData";

    /**
     * 获取城市数据接口(国内)
     */
    public static final String GET_ADMINISTRATIVE_DIVISION_DATA = "/api/v3/common/getAdministrativeDivisionData";

    /**
     * 图片文件上传（国内）
     */
    public static final String IMAGE_UPLOAD = "/api/v3/common/imagesUpload";

    /**
     * 获取车辆品牌
     */
    public static final String GET_VEHICLE_BRAND_URL = "/api/v3/common/getVehicleBrand";

    /**
     * 获取车辆型号
     */
    public static final String GET_VEHICLE_MODEL_URL = "/api/v3/common/getVehicleModel";

    /**
     * 注册
     */
    public static final String LOGIN_URL = "/api/v3/driver/login";

    /**
     * 退出登录
     */
    public static final String LOGOUT_URL = "/api/v3/driver/logout";

    /**
     * 推广师推广二维码生成
     */
    public static final String GET_QRCODE_LINK_V3 = "/api/v3/driver/getQRCodeLinkV3";

    /**
     * 补充文件(网约车许可证信息维护)
     */
    public static final String NETWORK_LICENSE_INFO_SUBMIT_URL = "/api/v3/driver/networkLicenseInfoSubmit";

    /**
     * 证件照上传
     * ORC 身份证识别
     */
    public static final String ORC_ID_CARD_URL = "/api/v3/common/ocrIdCard";

    /**
     * ORC 驾驶证识别
     */
    public static final String ORC_DRIVING_LICENSE_URL = "/api/v3/common/ocrDrivingLicense";

    /**
     * ORC 行驶证识别
     */
    public static final String ORC_VEHICLE_LICENSE_URL = "/api/v3/common/ocrVehicleLicense";

    /**
     * 查看协议
     */
    public static final String TEXT_PROTOCOL_URL = "/api/v3/common/textProtocol";

    /**
     * 驾驶员查看当前订单系统配置取消总数接口
     */
    public static final String CANCEL_ORDER_COUNT = "/api/v3/driver/cancelOrderCount";

    /**
     * 系统消息
     */
    public static final String SYSTEM_INFORMATION = "/api/v3/driver/systemInformation";

    /**
     * 更新系统消息
     */
    public static final String UPDATE_SYSTEM_INFORMATION = "/api/v3/driver/updateSystemInformation";

    /**
     * 删除系统信息
     */
    public static final String DELETE_DRIVER_SYSTEM_INFORMATION_URL = "/api/driver/deleteDriverSystemInformation";

    /**
     * 排行榜
     */
    public static final String LEADER_BOARD = "/api/v3/driver/leaderboard";

    /**
     * 保存路线
     */
    public static final String SAVE_ROUTE = "/api/v3/driver/saveRoute";

    /**
     * 获取发布间隔
     */
    public static final String GET_RELEASEINTERVAL = "/api/v3/driver/getReleaseInterval";


    /**
     * 行程规划页面保存行程信息接口
     */
    public static final String ITINERARY_PLANNING = "/api/v3/driver/itineraryPlanning";

    /**
     * 修改行程规划页面保存行程信息接口
     */
    public static final String UPDATE_ITINERARY_PLANNING = "/api/v3/driver/updateItineraryPlanning";


    /**
     * 设置规划路线
     */
    public static final String ITINERARY_ROUTE = "/api/v3/driver/itineraryRoute";

    /**
     * 修改设置规划路线
     */
    public static final String UPDATE_ITINERARY_ROUTE = "/api/v3/driver/updateItineraryRoute";

    /**
     * 查询行程规划是否存在 或 行程详情【我的行程中获取】(修改、新增、删除的弹窗提醒时调用)
     */
    public static final String QUERY_ITINERARY_ROUTE_BE_FOR_EUPDATE = "/api/v3/driver/queryItineraryRouteBeforeUpdate";

    /**
     * 我的行程列表
     */
    public static final String ITINERARY_ROUTE_LIST = "/api/v3/driver/itineraryRouteList";

    /**
     * 行程规划查询指定条件订单
     */
    public static final String ITINERARY_ROUTE_ORDERS_QUERY = "/api/v3/driver/itineraryRouteOrdersQuery";

    /**
     * 查询行程规划相关推广公告
     */
    public static final String INDEX_ITINERARY_NOTICE = "/api/v3/driver/indexItineraryNotice";

    /**
     * 我的行程 - 删除
     */
    public static final String DELETE_ITINERARY = "/api/v3/driver/deleteItinerary";

    /**
     * 确认删除行程
     */
    public static final String DELETE_ITINERARY_CONFIRM = "/api/v3/driver/deleteItineraryConfirm";

    /**
     * 查询订单详情
     */
    public static final String QUERY_ORDER_DETAIL = "/api/v3/driver/queryOrdersDetail";


    /**
     * 变更登录互斥测试(真)
     */
    public static final String DRIVER_SETTING = "/api/v3/driver/driverSetting";



    /**
     *  APP建筑物-首页数据提供
     */
    public static final String LIST_ORDER_NUM = "/api/v3/driver/listOrdersNum";

    /**
     *  APP建筑物-首页数据-根据编码查询
     */
    public static final String LIST_ORDER_NUM_BY_AD_CODE = "/api/v3/driver/listOrdersNumByAdCode";

    /**
     *  APP建筑物-同城/专线订单查询-所有订单
     */
    public static final String NEARBY_OR_INTERCITY_ORDERS_QUERY = "/api/v3/driver/nearbyOrIntercityOrdersQuery";

    /**
     *  APP建筑物-首页数据-APP建筑物-出发地/目的地订单查询
     */
    public static final String DEP_OR_DEST_ORDERS_QUERY = "/api/v3/driver/depOrDestOrdersQuery";

    /**
     *  APP建筑物-首页数据-查询行程规划（包含完整订单）
     */
    public static final String ITINERARY_IN_PROGRESS = "/api/v3/driver/itineraryInProgress";


    /**
     *  APP建筑物-首页数据-地图订单查询
     */
    public static final String  MAP_ORDER_QUERY= "/api/v3/driver/mapOrdersQuery";

    /**
     *  APP建筑物-首页数据-打开订单查询判断行程存在并返回行程概要
     */
    public static final String  QUERY_SIMILAR_ITINERARY = "/api/v3/driver/querySimilarItinerary";


    /**
     *  APP建筑物-首页数据-司机取消订单
     */
    public static final String  DRIVER_CANCEL_ORDER= "/api/v3/driver/driverCancelOrder";


    /**
     *  APP建筑物-首页数据-订单抢单
     */
    public static final String  ORDER_RECEIVING_RECORD= "/api/v3/driver/orderReceivingRecord";

    /**
     *  APP建筑物-首页数据-发布行程前查询订单信息
     */
    public static final String  QUERY_ORDER_INFO_BEFORE_RELEASE= "/api/v3/driver/queryOrderInfoBeforeRelease";

    /**
     *  APP建筑物-首页数据-按订单发布行程
     */
    public static final String  RELEASE_ITINERARY_BY_ORDER= "/api/v3/driver/releaseItineraryByOrder";


    /**
     *  APP建筑物-首页数据-发布行程
     */
    public static final String  RELEASE_ITINERARY= "/api/v3/driver/releaseItinerary";

    /**
     *  APP建筑物-首页数据-查询行程详情
     */
    public static final String  ITINERARY_DETAIL= "/api/v3/driver/itineraryDetail";


    /**
     *  查询银行卡信息
     */
    public static final String  BANK_CARD_INFORMATION= "/api/v3/common/bankCardInformation";

    /**
     * 司机银行卡账户信息查询
     */

    public static final String  DRIVER_BANK_CAR_ACCOUNT = "/api/v3/driver/driverBankCardAccount";


    /**
     * 添加司机银行卡账户
     */
    public static final String  ADD_DRIVER_BANK_CARD_ACCOUNT = "/api/v3/driver/addDriverBankCardAccount";

    /**
     * 行程相关订单详细信息查询
     */
    public static final String  ORDER_RELATED_ITINERARY = "/api/v3/driver/orderRelatedItinerary";

    /**
     * 订单入账
     */
    public static final String  ADD_RECEIVE_RECORDS = "/api/v3/driver/addReceiveRecords";
    /**
     * 款项收讫记录(国内)
     */
    public static final String  RECEIVE_RECORDS = "/api/v3/driver/receiveRecords";


    /**
     * 获取司机收益明细
     */

    public static final String  DRIVER_INCOME_BREAK_DOWN= "/api/v3/driver/driverIncomeBreakdown";

    /**
     * 司机主页--司机推广
     */

    public static final String  DRIVER_PROMOTION_HOME_PAGE= "/api/v3/driver/driverPromotionHomepageV3";

    /**
     * 司机信息维护（获取司机设置）
     */
    public static final String  GET_DRIVER_SETTING= "/api/v3/driver/getDriverSetting";

    /**
     * 订单概要信息查询
     */
    public static final String  ORDER_REVENUE_INFO= "/api/v3/driver/orderRevenueInfo";

    /**
     * 账户收益明细查询
     */
    public static final String  REVENUE_BREAK_DOWN= "/api/v3/driver/revenueBreakdownV3";

    /**
     * 账户收益上方统计信息查询
     */
    public static final String  REVENUE_BREAK_DOWN_STATISTICS= "/api/v3/driver/revenueBreakdownStatistics";

    /**
     * 首页匹配订单数
     */
    public static final String PREFERRED_CITY = DriverApplication.BASE_URL + "/api/v4/driver/home-page/list-matching-order-num";

    /**
     * 订单匹配行程
     */
    public static final String ORDER_MATCHING = DriverApplication.BASE_URL + "/api/v4/driver/order-hall/order-matching-query";

    /**
     * 订单详情
     */
    public static final String ORDER_DETAILS = DriverApplication.BASE_URL + "/api/v4/driver/order-hall/order-details";

    /**
     * 可关联行程列表
     */
    public static final String ASSOCIATION_LIST = DriverApplication.BASE_URL + "/api/v4/driver/order-hall/relatable-itinerary";

    /**
     * 司机订单关联行程
     */
    public static final String ASSOCIATED_ORDER = DriverApplication.BASE_URL + "/api/v4/driver/order-hall/relating-to-itinerary";

    /**
     * 团单详情
     */
    public static final String GROUP_ORDER = DriverApplication.BASE_URL + "/api/v4/driver/order-hall/order-group-info";

    /**
     * 上传位置坐标
     */
    public static final String  UPLOAD_COORDINATES = DriverApplication.BASE_URL + "/api/v4/driver/location/update";

}
