/*
 * Runs SMS-code login: the driver types a phone number, requests a code, then enters it on a
 * second panel that replaces the phone panel. The activity mostly mirrors LiveData from
 * LoginViewModel into the views through observe, while the view model formats and validates the
 * number, keeps the agreement and countdown state, and sends the requests. A CountDownTimer drives
 * the resend countdown, and the view model's getTime lets initData resume one that is still
 * running. A successful login opens Main2Activity and finishes this screen; failures open
 * LoginErrorActivity or show an inline code error.
 */
package com.melvolin.driver.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityLoginBinding;
import com.melvolin.driver.event.OneKeyLogin;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.login.viewmodel.LoginViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.DeviceUtils;
import com.melvolin.driver.views.PhoneCode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短信验证码登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;
    /**
     * Only one timer runs at a time: startCountdown cancels the old one, and onDestroy cancels the
     * current one so that ticks stop once the screen is gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setOnClick(this);
        // Starts on the phone panel; the code panel appears only once getChangeLayout emits true.
        binding.codeLayout.setVisibility(View.GONE);
        binding.btnGetCode.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // Observers are attached before setPhone so that the saved number reaches the input field
        // through getPhone.
        observe();
        // 上次登录的手机号
        viewModel.setPhone(DriverApplication.phone);
        // 将手机号格式化（123 4567 8901）
        binding.edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The view model inserts the spaces; observe writes its getPhone and getIndex
                // updates back to the field and the cursor.
                viewModel.addSpace(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are stripped before counting, so "123 4567 8901" counts as 11 digits and
                // triggers validation; shorter or longer input is not checked here.
                if (s.toString().replaceAll(" ", "").length() == 11) {
                    viewModel.checkPhone(s.toString());
                }
            }
        });
        // The agreement LiveData must already hold a value, because getValue is unboxed for
        // setChecked.
        binding.chxAgree.setChecked(viewModel.getIsAgreeUserAgreement().getValue());
        binding.chxAgree.setOnCheckedChangeListener((compoundButton, b) ->
                viewModel.setIsAgreeUserAgreement(b, binding.edtAccount.getText().toString(), true));
        binding.pcInputCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                // Called once the code view reports a complete code, and login starts at once.
                login(code);
            }

            @Override
            public void onInput() {
                // Any new input hides the earlier wrong-code message.
                viewModel.setIsShowCodeError(false);
            }
        });
        // 上次发送验证码的倒计时未结束则继续
        int time = viewModel.getTime();
        // A positive saved time means an earlier countdown has not ended, so it resumes with the
        // seconds left instead of starting at 120.
        if (time > 0) {
            startCountdown(time);
        }
    }

    private void observe() {
        viewModel.getPhone().observe(this, s -> {
            // Only set when the text differs, because setText fires the TextWatcher, which would
            // format the text again and loop.
            if (!s.equals(binding.edtAccount.getText().toString())) {
                binding.edtAccount.setText(s);
            }
        });
        viewModel.getIndex().observe(this, index -> {
            // Keeps setSelection within the text length; an index past the end would throw.
            if (index <= binding.edtAccount.getText().length()) {
                binding.edtAccount.setSelection(index);
            }
        });
        viewModel.getTextSize().observe(this, size -> binding.edtAccount.setTextSize(size));
        viewModel.getTypeface().observe(this, style -> binding.edtAccount.setTypeface(null, style));
        viewModel.getCheckResult().observe(this, s -> binding.txtErrorPrompt.setText(s));
        viewModel.getIsShowCheckResult().observe(this, v -> binding.txtErrorPrompt.setVisibility(v));
        viewModel.getButtonColor().observe(this, color -> binding.btnGetCode.setBackground(
                shapeUtils.corner(28).fill(getResources().getColor(color, null)).build()));
        // Enabled only when the number is acceptable and no countdown is running; both values are
        // read, so neither alone can enable the button.
        viewModel.getClickable().observe(this, clickable -> binding.btnGetCode.setEnabled(clickable
                && viewModel.getIsCountdownComplete().getValue()));
        // The same countdown text goes to the button and to the timer label on the code panel.
        viewModel.getCountdownTime().observe(this, s -> {
            binding.btnGetCode.setText(s);
            binding.txtTime.setText(s);
        });
        viewModel.getIsShowTime().observe(this, v -> binding.txtTime.setVisibility(v));
        viewModel.getIsShowReStart().observe(this, v -> binding.txtReStart.setVisibility(v));
        viewModel.getIsShowCodeError().observe(this, v -> binding.txtCodeError.setVisibility(v));
        viewModel.getIsLoading().observe(this, v -> binding.loading.setVisibility(v));
        // true shows the code panel and hides the phone panel; false does the reverse.
        viewModel.getChangeLayout().observe(this, isCode -> {
            binding.phoneLayout.setVisibility(isCode ? View.GONE : View.VISIBLE);
            binding.codeLayout.setVisibility(isCode ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Spaces are removed so the request and the saved number hold digits only, for example
        // "123 4567 8901" becomes "12345678901".
        String phone = binding.edtAccount.getText().toString().replaceAll(" ", "");
        if (!viewModel.checkPhone(phone)) {
            return;
        }
        // Stored in the application field and in preferences before the request; login later reads
        // DriverApplication.phone, so the code is checked against this number.
        DriverApplication.phone = phone;
        spUtils.put("phone", phone, true);
        // Clears any earlier code and error so the new code starts empty.
        binding.pcInputCode.clearEtCode();
        viewModel.setIsShowCodeError(false);
        viewModel.getCode(phone, new IResultListener() {
            @Override
            public void success(Object result) {
                viewModel.setIsLoading(false);
                viewModel.setChangeLayout(true);
                // The 120-second countdown starts only after the server accepts the request.
                startCountdown(120);
            }

            @Override
            public void error(Object reason) {
                viewModel.setIsLoading(false);
                viewModel.setButtonColor(R.color.add_Remarks);
                Intent intent = new Intent(LoginActivity.this, LoginErrorActivity.class);
                intent.putExtra("code", 80002);
                intent.putExtra("msg", "由于您不断进行登录操作，当前账号暂时封禁，明天再来试试吧！");
                startActivity(intent);
            }
        });
    }

    /**
     * 验证码倒计时
     */
    private void startCountdown(int seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Saved first so that a recreated activity can resume the countdown through getTime.
        viewModel.saveCountdownTime(seconds);
        viewModel.setCountdownTime(false, seconds);
        // Disabled directly so the button cannot be pressed before the first tick arrives.
        binding.btnGetCode.setEnabled(false);
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down: 119,600 ms shows as 119.
                viewModel.setCountdownTime(false, millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                viewModel.setCountdownTime(true, 0);
                // Re-enabled only if the phone number is still acceptable; the getClickable value
                // is unboxed, so it must be set.
                binding.btnGetCode.setEnabled(viewModel.getClickable().getValue());
            }
        }.start();
    }

    /**
     * 验证码登录，成功后进入首页
     */
    private void login(String code) {
        // Uses the number saved in getCode, not whatever the field holds now, along with the
        // device name.
        viewModel.login(DriverApplication.phone, code, DeviceUtils.getDeviceName(), new LoginViewModel.ILogin() {
            @Override
            public void error(String error, int code) {
                // An error with a code opens the error screen with that code and message; the
                // error without arguments only shows the inline wrong-code hint.
                Intent intent = new Intent(LoginActivity.this, LoginErrorActivity.class);
                intent.putExtra("code", code);
                intent.putExtra("msg", error);
                startActivity(intent);
            }

            @Override
            public void success() {
                // finish removes this screen, so pressing back from the home page does not return
                // to login.
                startActivity(Main2Activity.class);
                finish();
            }

            @Override
            public void error() {
                viewModel.setIsShowCodeError(true);
            }
        });
    }

    private void startUserAgreement(int textType, String title) {
        Bundle bundle = new Bundle();
        // textType is sent as a string, so 4 becomes "4".
        bundle.putString("textType", textType + "");
        bundle.putString("title", title);
        startActivity(TextProtocolActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back in the code panel returns to phone entry and does not leave the screen.
            case R.id.img_back:
                // 返回输入手机号
                viewModel.setChangeLayout(false);
                break;
            case R.id.btnGetCode:
            // Resend on the code panel repeats the same request as the first send.
            case R.id.txtReStart:
                getCode();
                break;
            case R.id.txt_userAgreement:
                startUserAgreement(4, "用户服务协议");
                break;
        }
    }

    /**
     * 登录提示页选择切换登录方式：回到短信登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOneKeyLogin(OneKeyLogin event) {
        viewModel.setChangeLayout(false);
    }

    @Override
    public void onBackPressed() {
        // On the code panel, back returns to the phone panel, and only on the phone panel does it
        // leave; getValue is unboxed, so the value must be set.
        if (viewModel.getChangeLayout().getValue()) {
            viewModel.setChangeLayout(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer ticks after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
