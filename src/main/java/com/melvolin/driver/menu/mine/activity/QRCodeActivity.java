/*
 * Displays a payment QR code for the price and remark passed in the launching intent, with a
 * 60-second countdown. start asks QrCodeViewModel to build the bitmap and starts Timer. Each tick
 * pushes the remaining time to QRCodeViewModel, and the finish hides the code and shows the
 * refresh link. Tapping refresh runs start again.
 */
package com.melvolin.driver.menu.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityQrCodeBinding;
import com.melvolin.driver.menu.mine.viewmodel.QRCodeViewModel;
import com.melvolin.driver.mine.viewmodel.QrCodeViewModel;

/**
 * 我的-收款码收款
 */
public class QRCodeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityQrCodeBinding binding;

    private QRCodeViewModel viewModel;

    private QrCodeViewModel qrCodeViewModel;   // 收款码(scanCodePaymentOrder)

    private Bundle bundle;

    private String price;   // 价格

    private String remark;  // 备注



    @Override
    protected void initData() {
        // Expects extras carrying price and remark, as QRCodeCollectionActivity sends them. A
        // missing key falls back to an empty string.
        bundle = getIntent().getExtras();
        price = bundle.getString("price", "");
        remark = bundle.getString("remark", "");
        binding.txtPrice.setText("￥ " + price);
        binding.txtRemark.setText(remark);
        viewModel = new ViewModelProvider(this).get(QRCodeViewModel.class);
        viewModel.getQrCodeIsVisible().observe(this, s -> binding.imgQr.setVisibility(s));
        viewModel.getQrCodeExpiredIsVisible().observe(this, s -> binding.txtRefresh.setVisibility(s));
        viewModel.getCountdownTime().observe(this, s -> binding.txtCountdown.setText(s));
        qrCodeViewModel = new ViewModelProvider(this).get(QrCodeViewModel.class);
        qrCodeViewModel.getQrBitmap().observe(this, bitmap -> binding.imgQr.setImageBitmap(bitmap));

        start();
    }

    /**
     * 开始
     */
    private void start() {
        qrCodeViewModel.getQRImg(this, price, remark, null);    // 二维码图片
        // 计时器
        timer = new Timer(60000, 1000);
        // 60000 ms with a 1000 ms interval gives roughly one tick per second for one minute.
        timer.start();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code);

        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.txt_refresh:  // 刷新
                start();
                break;
        }
    }

    private Timer timer;

    class Timer extends CountDownTimer {
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { // 倒计时结束
            // When the countdown ends the code is hidden and the refresh link shown, so an expired
            // code does not stay on screen.
            viewModel.setQrCodeIsVisible(View.GONE);
            viewModel.setQrCodeExpiredIsVisible(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            viewModel.setCountdownTime(millisUntilFinished);   // 设置倒计时
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its callbacks do not run after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
