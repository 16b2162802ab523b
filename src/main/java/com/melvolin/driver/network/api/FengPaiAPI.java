/*
 * Builds one process-wide Retrofit stack in a static initializer. It combines an OkHttpClient with
 * 30-second timeouts, a header interceptor that stamps a device User-Agent and the login token,
 * optional body logging, the encrypting converter factory and the RxJava2 call adapter. The named
 * accessors all go through service(), which lazily creates one Retrofit proxy per ApiService
 * interface and caches it, so repeated calls return the same instance. Class loading reads
 * DriverApplication.BASE_URL and LOG_SWITCH and device data from SystemUtils, so these must be
 * available before any accessor is first used.
 */
package com.melvolin.driver.network.api;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.api.service.HomePageService;
import com.melvolin.driver.network.api.service.ItineraryPlanService;
import com.melvolin.driver.network.api.service.LocationService;
import com.melvolin.driver.network.api.service.MyService;
import com.melvolin.driver.network.api.service.OrderHallService;
import com.melvolin.driver.network.api.service.OrderReceiveRecordService;
import com.melvolin.driver.network.api.service.PersonalInfoService;
import com.melvolin.driver.network.api.service.PreferredService;
import com.melvolin.driver.network.api.service.RankListService;
import com.melvolin.driver.network.api.service.SettingService;
import com.melvolin.driver.network.api.service.SmsCodeService;
import com.melvolin.driver.tools.SystemUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 通过Retrofit封装的API，统一管理以及封装的API
 */
@SuppressWarnings("unchecked")
public class FengPaiAPI {
    /**
     * Token Header
     */
    public static final String HEADER_TOKEN = "Fengpai-Token";

    /**
     * Computed once in the static block and reused by every request.
     */
    private static final String USER_AGENT;
    /**
     * The connect, read and write timeouts are all given in seconds.
     */
    private static final int DEFAULT_TIME_OUT = 30;
    private static final int DEFAULT_READ_TIME_OUT = 30;
    private static final int DEFAULT_WRITE_TIME_OUT = 30;
    /**
     * Retrofit对象
     */
    private static final Retrofit RETROFIT;
    /**
     * OkHttpClient客户端
     */
    private static final OkHttpClient HTTP_CLIENT;

    /**
     * Gson解析
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping().create();
    /**
     * 存储所有API的服务
     */
    private static final Map<Class<? extends ApiService>, ApiService> SERVICES;

    /**
     * 我的
     */
    public static MyService MyService(){
        return service(MyService.class);
    }

    /**
     * 首页
     */
    public static HomePageService homePageService(){
        return service(HomePageService.class);
    }

    /**
     * 行程计划【详情】
     */
    public static ItineraryPlanService itineraryPlanService(){
        return service(ItineraryPlanService.class);
    }

    /**
     * 接单记录
     */
    public static OrderReceiveRecordService orderReceiveRecordService(){
        return service(OrderReceiveRecordService.class);
    }

    /**
     * 订单大厅
     */
    public static OrderHallService orderHallService(){
        return service(OrderHallService.class);
    }

    /**
     * 首选
     */
    public static PreferredService preferred(){
        return service(PreferredService.class);
    }

    /**
     * 设置
     */
    public static SettingService setting(){
        return service(SettingService.class);
    }

    /**
     * 个人信息
     */
    public static PersonalInfoService personalInfo(){
        return service(PersonalInfoService.class);
    }

    public static RankListService rankList(){
        return service(RankListService.class);
    }

    /**
    * 短信验证
    */
    public static SmsCodeService smsCode(){
        return service(SmsCodeService.class);
    }

    public static LocationService location(){
        return service(LocationService.class);
    }

    static {
        // 获取User Agent
        USER_AGENT = getUserAgent();

        // 抽象OkHttpClient构造器
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // 用户登录令牌拦截器
        okHttpBuilder.addInterceptor(chain -> {
            // This interceptor runs for every call, so a token change in DriverApplication applies
            // to the next request without rebuilding the client.
            okhttp3.Request request = chain.request();
            // Any User-Agent already on the request is removed first, so the request carries
            // exactly one value, the device string.
            okhttp3.Request.Builder builder = request.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", USER_AGENT);

            // The token header is added only when the token is non-null and non-empty, so requests
            // made before login go out without it.
            if(DriverApplication.token != null && !"".equals(DriverApplication.token)){
                builder.addHeader(HEADER_TOKEN, DriverApplication.token);
            }

            return chain.proceed(builder.build());
        });

        // The logger is registered after the header interceptor, so it sees the request with the
        // User-Agent and token headers already added. BODY level prints full request and response
        // bodies.
        if(DriverApplication.LOG_SWITCH){
            /**
             * 【Rxjava + Retrofit】 日志拦截器
             */
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpBuilder.addInterceptor(httpLoggingInterceptor);
        }

        HTTP_CLIENT = okHttpBuilder.build();

        // GSON is assigned by its field initializer, which comes before this static block in
        // textual order, so it is already set when the converter factory is built here. This is
        // the only converter factory registered, so it handles every body, encrypted or plain.
        RETROFIT = new Retrofit.Builder()
                .baseUrl(DriverApplication.BASE_URL)
                .client(HTTP_CLIENT)
                .addConverterFactory(EncryptRequestConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // service() relies on this map being non-null, which holds once class initialization has
        // finished.
        SERVICES = new ConcurrentHashMap<>();
    }


    /**
     * 获取请求的User Agent
     * 【品牌/机型 + 系统版本 + App版本号】
     */
    private static String getUserAgent(){
        StringBuffer userAgentBuffer = new StringBuffer();
        String version = "Default";
        // The brand falls back to Default when SystemUtils reports none. For example, a null
        // brand, model M, system 10 and version name 1.2 give "Default/M; Android/10;
        // fengpai-driver/1.2".
        if(SystemUtils.getDeviceBrand() != null){
            version = SystemUtils.getDeviceBrand();
        }

        userAgentBuffer.append(version + "/" + SystemUtils.getSystemModel() + "; ");
        userAgentBuffer.append("Android/" + SystemUtils.getSystemVersion() + "; ");
        userAgentBuffer.append("fengpai-driver/" + SystemUtils.getVersionName());
        return userAgentBuffer.toString();
    }

    /**
     * 获取服务
     * @param service 服务类
     * @param <T> 泛型
     * @return 服务
     */
    public static <T extends ApiService> T service(final Class<T> service){
        // The first call for an interface builds the proxy with Retrofit.create and stores it;
        // later calls return the stored instance. Retrofit.create rejects classes that are not
        // interfaces.
        if(SERVICES.containsKey(service)){
            return (T) SERVICES.get(service);
        }

        T t = RETROFIT.create(service);
        SERVICES.put(service, t);
        return t;
    }
}
