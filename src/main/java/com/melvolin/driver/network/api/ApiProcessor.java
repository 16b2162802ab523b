/*
 * Base RxJava observer for ApiResults streams. onNext unwraps a successful envelope and passes its
 * data to onResponse, which subclasses implement. Any other code becomes an Exception carrying the
 * server message, which is passed to onError. The remaining callbacks only log the current thread
 * name.
 */
package com.melvolin.driver.network.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.melvolin.driver.tools.LogUtils;

/**
 * Rxjava Observer 封装 的网路请求，可以由此对响应做统一处理
 * 本次项目采用 Rxjava + Retrofit 。
 */
@SuppressWarnings({"unused", "AliDeprecation"})
public abstract class ApiProcessor<T> implements Observer<ApiResults<T>> {

    @Override
    public void onComplete() {
        LogUtils.dTag("hessian","onComplete = "+Thread.currentThread().getName());
    }

    /**
     * 统一做 网络请求失败 的处理
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.dTag("hessian","onError = "+Thread.currentThread().getName() + "Msg = "+e.getMessage());
    }

    /**
     * 统一做 网络请求成功 的处理
     */
    @Override
    public void onNext(ApiResults<T> apiResults) {
        LogUtils.dTag("hessian","onNext = "+Thread.currentThread().getName());
        // Only code 20000 counts as success. Every other code, including the unauthorized 40001,
        // goes to onError, so an onError override sees both transport failures and business
        // failures.
        if(apiResults.getCode() == ResultEnum.SUCCESS.getCode()){
            onResponse(apiResults.getData());
        } else{
            onError(new Exception(apiResults.getMsg()));
        }
    }

    abstract public void onResponse(T data);

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.dTag("hessian","onSubscribe = "+Thread.currentThread().getName());
    }
}
