/*
 * ViewModel base holding shared login and UI state as lazily created LiveData. Each getter builds
 * its LiveData on first call with a default value. The driver id and token getters seed from
 * static fields on DriverApplication and fall back to the "driver_info" preferences when those are
 * empty. Setters write through the getters, so the LiveData exists before setValue. The id and
 * token setters also update the static field and write to preferences, so ViewModels created later
 * start from the new value.
 */
package com.melvolin.driver.base;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.SPUtils;

/**
 * description：ViewModel基类
 */
public class BaseViewModel extends androidx.lifecycle.ViewModel {

    // 当前请求成功
    public static final int REQUEST_SUCCESS = 20000;
    // 当前请求失败
    public static final int REQUEST_FAILED = 40000;
    /**
     * Static and replaced by the constructor of each new ViewModel, so all instances share
     * whichever Retrofit was created last.
     */
    public static Retrofit retrofit;
    // 驾驶员iD
    private MutableLiveData<String> driverId;
    // SharePreference的工具类
    public SPUtils spUtils;
    // TOKEN
    public MutableLiveData<String> token;
    // 未读信息数量
    private MutableLiveData<Integer> unReadNum;
    // 是否正在刷新
    public MutableLiveData<Boolean> isRefresh;
    // 是否正在加载更多
    public MutableLiveData<Integer> isLoading;
    // 请求结果
    public MutableLiveData<Integer> requestResult;
    // 请求成功或者失败
    public MutableLiveData<Boolean> result;
    // 新消息数量
    private MutableLiveData<Integer> newMessageNum;

    public BaseViewModel() {
        retrofit = new Retrofit();
        // The preferences file name used by every key lookup below; renaming it leaves previously
        // stored id and token unreadable here.
        spUtils = SPUtils.getInstance("driver_info");
    }

    /**
     * description: 获得当前登陆的驾驶员的iD
     *
     * @method getDriverId
     */
    public MutableLiveData<String> getDriverId() {
        if (driverId == null) {
            driverId = new MutableLiveData<>();
            // The static value wins once set; the preference is read only while it is empty, and
            // an empty stored value leaves both empty.
            if (DriverApplication.deviceId.isEmpty()) {
                DriverApplication.deviceId = spUtils.getString("driverId", "");
            }
            // LiveData.setValue must run on the main thread, so the first call to any of these
            // getters, and every setter, has to come from there.
            driverId.setValue(DriverApplication.deviceId);
        }
        return driverId;
    }

    /**
     * description: 获取是否正在加载的标志
     *
     * @method getIsLoading
     */
    public MutableLiveData<Integer> getIsLoading() {
        if (isLoading == null) {
            isLoading = new MutableLiveData<>();
            // Holds a View visibility constant rather than a boolean so it can be applied straight
            // to a view; hidden by default.
            isLoading.setValue(View.GONE);
        }
        return isLoading;
    }

    /**
     * description: 获取是否正在刷新的标志
     *
     * @method getIsRefresh
     */
    public MutableLiveData<Boolean> getIsRefresh() {
        if (isRefresh == null) {
            isRefresh = new MutableLiveData<>();
            isRefresh.setValue(false);
        }
        return isRefresh;
    }

    /**
     * description:获取请求结果
     *
     * @method getRequestResult
     */
    public MutableLiveData<Integer> getRequestResult(){
        if (requestResult == null){
            requestResult = new MutableLiveData<>();
            // -1 marks that no result has been set yet and differs from both REQUEST_SUCCESS and
            // REQUEST_FAILED.
            requestResult.setValue(-1);
        }
        return requestResult;
    }

    /**
     * description:获取请求结果,为true表示请求成功，为false请求失败
     *
     * @method getResult
     */
    public MutableLiveData<Boolean> getResult(){
        if (result == null){
            result = new MutableLiveData<>();
            result.setValue(false);
        }
        return result;
    }

    /**
     * description: 获得TOKEN
     *
     * @method getToken
     */
    public MutableLiveData<String> getToken() {
        if (token == null) {
            token = new MutableLiveData<>();
            if (DriverApplication.token.isEmpty()) {
                DriverApplication.token = spUtils.getString("token", "");
            }
            token.setValue(DriverApplication.token);
        }
        return token;
    }

    /**
     * description: 获取未读消息数量
     *
     * @method getUnReadNum
     */
    public MutableLiveData<Integer> getUnReadNum() {
        if (unReadNum == null) {
            unReadNum = new MutableLiveData<>();
            unReadNum.setValue(0);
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
        // Static field first, then preferences, then LiveData, so code reading DriverApplication
        // sees the new id at once.
        spUtils.put("driverId", DriverApplication.deviceId, true);
        getDriverId().setValue(id);
    }

    /**
     * description: 设置是否正在加载
     *
     * @param flag
     * @method setIsLoading
     */
    public void setIsLoading(boolean flag) {
        if (flag) {
            // true maps to VISIBLE and false to GONE, matching the visibility value held in
            // isLoading.
            getIsLoading().setValue(View.VISIBLE);
        } else {
            getIsLoading().setValue(View.GONE);
        }
    }

    /**
     * description: 设置是否正在刷新
     *
     * @param flag
     * @method setIsRefresh
     */
    public void setIsRefresh(boolean flag) {
        getIsRefresh().setValue(flag);
    }

    /**
     * description:设置请求结果
     * @method setRequestResult
     * @param result
     */
    public void setRequestResult(int result){
        getRequestResult().setValue(result);
    }

    /**
     * description:设置请求结果,参数为true表示请求成功，为false表示请求失败
     * @method setResult
     * @param result
     */
    public void setResult(boolean result){
        getResult().setValue(result);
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
        // Goes through getToken, so a LiveData created here for the first time already starts from
        // the updated static value.
        getToken().setValue(DriverApplication.token);
    }

    /**
     * description: 设置未读消息数量
     *
     * @param num
     * @method setUnReadNum
     */
    public void setUnReadNum(int num) {
        getUnReadNum().setValue(num);
    }

}
