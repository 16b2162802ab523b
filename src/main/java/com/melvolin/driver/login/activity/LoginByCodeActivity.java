/*
 * Runs a login screen that uses a phone number and an SMS code. Digits typed into the account
 * field are regrouped as "123 4567 8901". Hiding the keyboard validates the number and gives the
 * get-code button its listener only when the number is valid, the agreement is accepted and no
 * countdown is running. Tapping the button saves the number, requests a code, switches to the
 * code-entry panel and starts a 120-second resend countdown; its end time is kept in the
 * "driver_info" preferences, so reopening the screen resumes it. A complete code triggers login,
 * which opens the main screen or vibrates and shows an error. The fields phone, time, isTimeOut,
 * timer and task are shared between these steps.
 */
package com.melvolin.driver.login.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityLoginByCodeLayoutBinding;
import com.melvolin.driver.home.activity.MainActivity;
import com.melvolin.driver.login.viewmodel.LoginViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.DeviceUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.SoftKeyBoardListener;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.PhoneCode;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 验证码登录
 */
@Deprecated
public class LoginByCodeActivity extends BaseActivity implements View.OnClickListener {

    ActivityLoginByCodeLayoutBinding binding;

    /**
     * Seconds left in the resend countdown; reset to 120 each time a code is requested or the
     * countdown ends.
     */
    int time = 120;
    private Timer timer = new Timer();
    private LoginViewModel viewModel;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // getTime touches binding, so it relies on initView having already run.
        getTime();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_by_code_layout);
        binding.setOnClick(this);
        // The button starts grey with no listener; only checkPhone attaches one.
        binding.btnGetCode.setOnClickListener(null);
        binding.btnGetCode.setBackground(new ShapeUtils().corner(28).fill(getResources().getColor(R.color.grey_68,null)).build());
        binding.chxAgree.setOnCheckedChangeListener((compoundButton, b) -> isAgreeUserAgreement = b);
        binding.chxAgree.setChecked(isAgreeUserAgreement);
        binding.txtUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.txtUserAgreement.getPaint().setAntiAlias(true);
        Drawable loginIcon = getResources().getDrawable(R.drawable.login_icon,null);
        loginIcon.setBounds(0,0, 46,58);
        binding.txtFpDriver.setCompoundDrawables(loginIcon, null, null, null);
        // 将手机号格式化
        binding.edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit disables the button again, so a changed number must pass checkPhone,
                // which runs when the keyboard hides, before a code can be requested.
                binding.txtErrorPrompt.setVisibility(View.INVISIBLE);
                binding.edtAccount.setTextSize(21.0f);
                binding.btnGetCode.setOnClickListener(null);
                binding.btnGetCode.setBackground(new ShapeUtils().corner(28).fill(getResources().getColor(R.color.grey_68,null)).build());
                addSpace(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        SoftKeyBoardListener.setListener(LoginByCodeActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                phoneIsRight = checkPhone();
            }
        });
    }

    /**
     * 加空格（123 4567）
     */
    private void addSpace(CharSequence s, int start, int before, int count) {
        // Empty input is left alone, which also keeps the sb.charAt(start) lookup below from
        // running on an empty builder.
        if (s == null || s.length() == 0) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Spaces are dropped except at indexes 3 and 8, the two gap positions of the 3-4-4
            // grouping.
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                // 添加空格
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    // When the builder reaches 4 or 9 characters and the newest one is a digit, a
                    // space goes in before that digit. Example: typing "1234" rebuilds as "123 4".
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // setText below fires onTextChanged again, but the second pass rebuilds identical text, so
        // this check stops the recursion.
        if (!sb.toString().equals(s.toString())) {
            // The cursor starts just after the edited character. Example: typing the fourth digit
            // gives start 3 and before 0, and sb.charAt(3) is the new space, so index becomes 5,
            // the end of "123 4". On a deletion the cursor moves back instead.
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            binding.edtAccount.setText(sb.toString());
            binding.edtAccount.setSelection(index);
        }

    }

    /**
     * 同意用户协议
     */
    private boolean isAgreeUserAgreement = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                // Cancelling first stops countdown ticks from touching views after finish.
                if (timer != null)
                    timer.cancel();
                finish();
                break;
            case R.id.llCheckBox:
                isAgreeUserAgreement = !isAgreeUserAgreement;
                binding.chxAgree.setChecked(isAgreeUserAgreement);
                break;
            case R.id.txt_userAgreement:
                startActivity(TextProtocolActivity.class);
                break;
            case R.id.btnGetCode:
            case R.id.txtReStart:
                // A code is requested only once a device id has been stored in DriverApplication;
                // otherwise the toast asks the user to tap again.
                if (!DriverApplication.deviceId.equals("")) {
                    // phone was filled by the last checkPhone call. It is kept both in memory and
                    // in preferences for the login call in onStart.
                    DriverApplication.phone = phone;
                    SPUtils.getInstance("driver_info").put("phone", phone, true);
                    binding.constraintLayout1.setVisibility(View.GONE);
                    binding.constraintLayout2.setVisibility(View.VISIBLE);
                    binding.txtTime.setVisibility(View.VISIBLE);
                    binding.txtReStart.setVisibility(View.GONE);
                    binding.txtCodeError.setVisibility(View.GONE);
                    binding.pcInputCode.clearEtCode();
                    viewModel.getCode(DriverApplication.phone, new IResultListener() {
                        @Override
                        public void success(Object result) {
                            binding.constraintLayout1.setVisibility(View.GONE);
                            binding.constraintLayout2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void error(Object reason) {
                            // Any failure is shown as the temporary-ban case; code 80002 makes
                            // LoginErrorActivity offer customer service.
                            Intent intent = new Intent(LoginByCodeActivity.this, LoginErrorActivity.class);
                            intent.putExtra("code", 80002);
                            intent.putExtra("msg", "由于您不断进行登录操作，当前账号暂时封禁，明天再来试试吧！");
                            startActivity(intent);
                        }
                    });
                    if (timer != null)
                        timer = null;
                    if (task != null) task = null;
                    // A fresh Timer is required because the countdown cancels its Timer when it
                    // ends, and a cancelled Timer cannot schedule new tasks.
                    timer = new Timer();
                    time = 120;
                    setTime();
                } else {
                    ToastUtils.showShort("系统初始化缓慢，请尝试多点几次！");
                }
                break;
        }
    }

    /**
     * The digits of the account field without spaces, set only by checkPhone.
     */
    private String phone;

    private boolean checkPhone() {
        // Matches 11 digits: a 1, then one of 3, 5, 6, 7, 8 or 9, then nine more.
        String phone_format = "[1][356789]\\d{9}";
        phone = binding.edtAccount.getText().toString().replaceAll(" ", "");
        if (phone.matches(phone_format) && phone.length() == 11) {
            if (phone.equals("")) {
                binding.edtAccount.setTextSize(14.0f);
                binding.txtErrorPrompt.setText(getString(R.string.txt_account));
                binding.txtErrorPrompt.setVisibility(View.VISIBLE);
                return false;
            } else if (isAgreeUserAgreement == false) {
                ToastUtils.showShort("请确定阅读《用户使用协议》");
                return false;
            } else if (!isTimeOut) {
                // While a countdown runs, a valid number is still rejected, so the button gets no
                // listener.
                return false;
            } else {
                binding.txtErrorPrompt.setVisibility(View.INVISIBLE);
                binding.btnGetCode.setOnClickListener(this);
                binding.btnGetCode.setBackground(new ShapeUtils().corner(28).fill(getResources().getColor(R.color.add_Remarks,null)).build());
                return true;
            }
        } else {
            binding.txtErrorPrompt.setVisibility(View.VISIBLE);
            binding.txtErrorPrompt.setText(getString(R.string.txt_phone_error_prompt));

            return false;
        }
    }

    private boolean phoneIsRight = false;
    /**
     * True while no countdown is running; each tick sets it false, and it becomes true again when
     * the countdown ends.
     */
    private boolean isTimeOut = true;

    TimerTask task = null;


    private void getTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // The stored value is the time the countdown ends; the default of now makes a missing
        // entry mean no countdown.
        long codeRemainingTime = SPUtils.getInstance("driver_info").getLong("code_remainingTime", currentTimeMillis);
        int i = (int) (currentTimeMillis - codeRemainingTime);
        // A deadline still ahead gives a negative difference. Example: 45,000 ms ahead gives i =
        // -45000, so time becomes 45 and the back button stays disabled.
        if ((i / 1000) < 0) {
            time = Math.abs(i / 1000);
            binding.imgBack.setClickable(false);
        } else {
            time = 0;
            binding.imgBack.setClickable(true);
        }
        setTime();
    }


    private void setTime() {

        // The end time is rewritten on every call, so a reopened screen resumes from now plus the
        // remaining seconds, e.g. 45 s gives now + 45000 ms.
        SPUtils.getInstance("driver_info").put("code_remainingTime", System.currentTimeMillis() + (time * 1000), true);

        if (time > 0) {
            if (binding.txtTime.isClickable() == true) {
                binding.txtTime.setClickable(false);
            }
            task = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks run on the UI thread because they change views. Each one
                            // counts down a second and keeps the button grey and unclickable.
                            --time;
                            isTimeOut = false;
                            binding.txtTime.setText(time + getString(R.string.txt_timeCodeAgain));
                            binding.btnGetCode.setText(time + getString(R.string.txt_timeCodeAgain));
                            binding.btnGetCode.setBackground(new ShapeUtils().corner(28).fill(getResources().getColor(R.color.grey_68,null)).build());
                            binding.btnGetCode.setClickable(false);
                            binding.imgBack.setClickable(false);
                            // At zero the countdown resets to 120, cancels both the task and the
                            // Timer, and rechecks the number, re-enabling the button only if it
                            // still passes.
                            if (time <= 0) {
                                time = 120;
                                isTimeOut = true;
                                task.cancel();
                                phoneIsRight = checkPhone();
                                if (phoneIsRight) {
                                    binding.btnGetCode.setBackground(new ShapeUtils().corner(28).fill(getResources().getColor(R.color.add_Remarks,null)).build());
                                    binding.btnGetCode.setClickable(true);
                                }
                                binding.btnGetCode.setText(getString(R.string.txt_start));
                                timer.cancel();
                                binding.txtReStart.setClickable(true);
                                binding.txtReStart.setVisibility(View.VISIBLE);
                                binding.txtTime.setVisibility(View.INVISIBLE);
                                binding.imgBack.setClickable(true);
                            }
                        }
                    });

                }
            };
            timer.schedule(task, time, 1000);
        } else {
            // With no time left, the restart link is shown at once and no task is scheduled.
            if (binding.txtReStart.isClickable() == false) {
                binding.txtReStart.setClickable(true);
            }
            binding.txtReStart.setVisibility(View.VISIBLE);
            binding.txtTime.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick runs against a destroyed activity.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // The input listener is set again on each start. A full code triggers login with the saved
        // phone number and the device name.
        binding.pcInputCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                viewModel.login(DriverApplication.phone, code,
                        DeviceUtils.getDeviceName(), new LoginViewModel.ILogin() {

                            @Override
                            public void success() {
                                startActivity(MainActivity.class);
                            }

                            @Override
                            public void error() {
                                toVibrator();
                                // On a wrong code, the countdown text stays visible and the
                                // code-error message appears.
                                binding.txtTime.setVisibility(View.VISIBLE);
                                binding.txtReStart.setVisibility(View.GONE);
                                binding.txtCodeError.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void error(String errCode, int inMaintainMessage) {
                            }
                        });
            }

            @Override
            public void onInput() {
                binding.txtCodeError.setVisibility(View.GONE);
                binding.txtTime.setVisibility(View.VISIBLE);
                // If the countdown has already ended, the restart link stays in place of the
                // countdown text.
                if (binding.txtReStart.getVisibility() == View.VISIBLE) {
                    binding.txtTime.setVisibility(View.GONE);
                    binding.txtReStart.setVisibility(View.VISIBLE);
                }
            }
        });
        super.onStart();
    }

    private void toVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Timings in milliseconds: wait 1000, vibrate 1000, pause 2000, vibrate 50.
        long[] patter = {1000, 1000, 2000, 50};
        //-1：不重复，非-1为从数组哪个位置开始重复
        vibrator.vibrate(patter, -1);
    }

}
