/*
 * Splash screen that fades in its layout, then asks for the location and the storage permission
 * groups one after the other. Once both callbacks have run, it waits 2 seconds and routes the
 * user. First launch goes to the privacy page. A stored non-empty token goes to Main2Activity,
 * which also receives page and extraParameter when the launch intent had extras. Anything else
 * goes to login. initData loads the token and phone into DriverApplication's static fields, which
 * the delayed task reads.
 */
package com.melvolin.driver.login.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityWelcomeLayoutBinding;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ThreadPoolUtils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Welcome2Activity extends BaseActivity {

    private ActivityWelcomeLayoutBinding binding;
    private ScheduledFuture<?> scheduledFuture;
    private boolean isFirstTime = true;
    private int openAppCount = 0;

    private void delay() {
        // The task runs on the shared scheduled executor rather than the main thread.
        // startActivity and finish are both called from that thread.
        scheduledFuture = ThreadPoolUtils.getInstance().scheduledExecutor().schedule(() -> {
            if (isFirstTime) {
                //第一次启动app跳转到隐私协议页面
                startActivity(PrivacyPolicyActivity.class);
                // Stores the current epoch milliseconds as the time the privacy page was first
                // shown.
                spUtils.put("openAppTime", System.currentTimeMillis());
            } else {
                //不是第一次进入app
                if (DriverApplication.token.length() > 0) {
                    //已经登录
                    if (getIntent().getExtras() != null) {
                        //已登录且存在Bundle
                        Bundle bundle = new Bundle();
                        // -1 is passed on when the launch intent carried no page extra.
                        bundle.putInt("page", getIntent().getIntExtra("page", -1));
                        bundle.putString("extraParameter", getIntent().getStringExtra("extraParameter"));
                        startActivity(Main2Activity.class, bundle);
                    } else {
                        //已登录
                        startActivity(Main2Activity.class);
                    }
                } else {
                    //未登录，跳转登录页面
                    startActivity(LoginActivity.class);
                }
            }
            // Finishing on every path keeps the splash screen out of the back stack.
            finish();
        }, 2, TimeUnit.SECONDS);
    }

    private void startAnim() {
        ObjectAnimator
                .ofFloat(binding.clayout, "Alpha", 0, 1)
                .setDuration(1000)
                .start();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_layout);
        startAnim();
    }

    @Override
    protected void initData() {
        spUtils = SPUtils.getInstance("driver_info");
        isFirstTime = spUtils.getBoolean("isFirstTime", true);
        DriverApplication.token = spUtils.getString("token");
        DriverApplication.phone = spUtils.getString("phone");
        // The counter starts at -1 when it is missing, so the first launch stores 0, the second 1,
        // and so on.
        openAppCount = SPUtils.getInstance("city").getInt("openAppCount", -1);
        openAppCount += 1;
        SPUtils.getInstance("city").put("openAppCount", openAppCount, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) drops a routing task that has not run yet, and interrupts one that is
        // running.
        if (scheduledFuture!=null)scheduledFuture.cancel(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground. The permission chain then runs again,
        // and any new delay replaces the scheduledFuture reference.
        requestPermission(this, "android.permission-group.LOCATION", () -> requestPermission(this, "android.permission-group.STORAGE", this::delay));
    }
}
