package com.melvolin.driver.base;

import android.view.View;

import androidx.lifecycle.q;
import androidx.lifecycle.y;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.SPUtils;

/**
 * description：ViewModel基类
 */
public class BaseViewModel extends androidx.lifecycle.y {

    // 当前请求成功
    public static final int REQUEST_SUCCESS = 20000;
    // 当前请求失败
    public static final int REQUEST_FAILED = 40000;
    public static Retrofit retrofit;
    // 驾驶员iD
    private q<String> driverId;
    // SharePreference的工具类
    public SPUtils spUtils;
    // TOKEN
    public q<String> token;
    // 未读信息数量
    private q<Integer> unReadNum;
    // 是否正在刷新
    public q<Boolean> isRefresh;
    // 是否正在加载更多
    public q<Integer> isLoading;
    // 请求结果
    public q<Integer> requestResult;
    // 请求成功或者失败
    public q<Boolean> result;
    // 新消息数量
    private q<Integer> newMessageNum;

    public BaseViewModel() {
        retrofit = new Retrofit();
        spUtils = SPUtils.getInstance("driver_info");
    }

    /**
     * description: 获得当前登陆的驾驶员的iD
     *
     * @method getDriverId
     */
    public q<String> getDriverId() {
        if (driverId == null) {
            driverId = new q<>();
            if (DriverApplication.deviceId.isEmpty()) {
                DriverApplication.deviceId = spUtils.getString("driverId", "");
            }
            driverId.b(DriverApplication.deviceId);
        }
        return driverId;
    }

    /**
     * description: 获取是否正在加载的标志
     *
     * @method getIsLoading
     */
    public q<Integer> getIsLoading() {
        if (isLoading == null) {
            isLoading = new q<>();
            isLoading.b(View.GONE);
        }
        return isLoading;
    }

    /**
     * description: 获取是否正在刷新的标志
     *
     * @method getIsRefresh
     */
    public q<Boolean> getIsRefresh() {
        if (isRefresh == null) {
            isRefresh = new q<>();
            isRefresh.b(false);
        }
        return isRefresh;
    }

    /**
     * description:获取请求结果
     *
     * @method getRequestResult
     */
    public q<Integer> getRequestResult(){
        if (requestResult == null){
            requestResult = new q<>();
            requestResult.b(-1);
        }
        return requestResult;
    }

    /**
     * description:获取请求结果,为true表示请求成功，为false请求失败
     *
     * @method getResult
     */
    public q<Boolean> getResult(){
        if (result == null){
            result = new q<>();
            result.b(false);
        }
        return result;
    }

    /**
     * description: 获得TOKEN
     *
     * @method getToken
     */
    public q<String> getToken() {
        if (token == null) {
            token = new q<>();
            if (DriverApplication.token.isEmpty()) {
                DriverApplication.token = spUtils.getString("token", "");
            }
            token.b(DriverApplication.token);
        }
        return token;
    }

    /**
     * description: 获取未读消息数量
     *
     * @method getUnReadNum
     */
    public q<Integer> getUnReadNum() {
        if (unReadNum == null) {
            unReadNum = new q<>();
            unReadNum.b(0);
        }
        return unReadNum;
    }

    /**
     * description: 设置当前登录的驾驶员ID
     *
     * @param id
     * @method setDriverId
     */
    public void setDriverId(String id) {
        DriverApplication.deviceId = id;
        spUtils.put("driverId", DriverApplication.deviceId, true);
        getDriverId().b(id);
    }

    /**
     * description: 设置是否正在加载
     *
     * @param flag
     * @method setIsLoading
     */
    public void setIsLoading(boolean flag) {
        if (flag) {
            getIsLoading().b(View.VISIBLE);
        } else {
            getIsLoading().b(View.GONE);
        }
    }

    /**
     * description: 设置是否正在刷新
     *
     * @param flag
     * @method setIsRefresh
     */
    public void setIsRefresh(boolean flag) {
        getIsRefresh().b(flag);
    }

    /**
     * description:设置请求结果
     * @method setRequestResult
     * @param result
     */
    public void setRequestResult(int result){
        getRequestResult().b(result);
    }

    /**
     * description:设置请求结果,参数为true表示请求成功，为false表示请求失败
     * @method setResult
     * @param result
     */
    public void setResult(boolean result){
        getResult().b(result);
    }

    /**
     * description: 设置当前登录的驾驶员TOKEN
     *
     * @param token
     * @method setToken
     */
    public void setToken(String token) {
        DriverApplication.token = token;
        spUtils.put("token", DriverApplication.token, true);
        getToken().b(DriverApplication.token);
    }

    /**
     * description: 设置未读消息数量
     *
     * @param num
     * @method setUnReadNum
     */
    public void setUnReadNum(int num) {
        getUnReadNum().b(num);
    }

}
