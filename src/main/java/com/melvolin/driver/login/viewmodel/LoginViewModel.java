package com.melvolin.driver.login.viewmodel;

import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.q;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.login.model.LoginNewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.NewIResultListener;
import com.melvolin.driver.network.api.response.DriverLoginVO;
import com.melvolin.driver.tools.LogUtils;

/**
 * 封派司机端
 *
 * @Description: 登录
 */
public class LoginViewModel extends BaseViewModel {

    public interface ILogin {
        /**
         * 错误回调
         *
         * @param error error
         * @param code  错误码
         */
        void error(String error, int code);

        /**
         * 成功回调
         *
         */
        void success();

        void error();
    }

    /**
     * 手机号
     */
    private q<String> phone;
    public void addSpace(CharSequence s, int index1, int sum, int index2) {
        int length = s.length();
        if (length == 0) {
            setTextSize(16);
            setTypeface(Typeface.NORMAL);
        } else {
            setTextSize(24);
            setTypeface(Typeface.BOLD);
        }
        if (getIsShowErrorPrompt().a() != null){
            setIsShowErrorPrompt(View.GONE);
        }
        if (s.length() == 0) return;
        // 按 3-4-4 格式在手机号中插入空格
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i == 3 || i == 8) {
                sb.append(s.charAt(i));
                if (sb.length() == 4 || sb.length() == 9) {
                    if (sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            } else {
                if (s.charAt(i) != ' ') {
                    sb.append(s.charAt(i));
                    if (sb.length() == 4 || sb.length() == 9) {
                        if (sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
            }
        }
        if (!sb.toString().equals(s.toString())) {
            int index = index1 + 1;
            if (sb.charAt(index1) == ' ') {
                if (sum == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (sum == 1) {
                    index--;
                }
            }
            setPhone(sb.toString());
            setIndex(index);
        }
        setButtonColor(R.color.grey_68);
    }
    public boolean checkPhone(String phone) {
        String newPhone = phone.replaceAll(" ", "");
        if ("".equals(newPhone)) {
            setCheckResult(-1);
            return false;
        }
        String telRegex = "^((13[0-9])|(14[57])|(15[0-35-9])|(16[6])|(17[0135-8])|(18[0-9])|(19[189]))\\d{8}$";
        if (!(newPhone.matches(telRegex) && newPhone.length() == 11)) {
            setCheckResult(0);
            return false;
        } else {
            if (getIsAgreeUserAgreement().a()) {
                setCheckResult(1);
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * 倒计时
     */
    private q<String> countdownTime;
    /**
     * 获取是否显示验证码错误
     */
    private q<Integer> isShowCodeError;
    /**
     * 验证码登录按钮颜色
     */
    private q<Integer> buttonColor;
    /**
     * 是否倒计时结束
     */
    private q<Boolean> isCountdownComplete;
    // 登录Token
    private q<String> token;

    private q<Integer> driverType;
    /**
     * 协议
     */
    private q<Boolean> isAgreeUserAgreement;
    private q<Boolean> clickable;
    private q<Boolean> changeLayout;
    private q<String> checkResult;
    private q<Integer> index;
    private q<Float> textSize;
    private q<Integer> typeface;
    private q<Integer> isShowTime;
    private q<Integer> isShowReStart;
    private q<Integer> isShowCheckResult;
    public q<Integer> getIsShowErrorPrompt() {
        if (isShowErrorPrompt == null) {
            isShowErrorPrompt = new q<>();
            isShowErrorPrompt.b(View.GONE);
        }
        return isShowErrorPrompt;
    }

    public void setIsShowErrorPrompt(int isShowErrorPrompt) {
        getIsShowErrorPrompt().b(isShowErrorPrompt);
    }

    private q<Integer> isShowErrorPrompt;
    public q<Float> getTextSize() {
        if (textSize == null) {
            textSize = new q<>();
            textSize.b(16.f);
        }
        return textSize;
    }

    public q<Integer> getTypeface() {
        if (typeface == null) {
            typeface = new q<>();
            typeface.b(Typeface.NORMAL);
        }
        return typeface;
    }

    public void setTextSize(float textSize) {
        getTextSize().b(textSize);
    }

    public void setTypeface(int textSize) {
        getTypeface().b(textSize);
    }
    public q<Integer> getIndex() {
        if (index == null) {
            index = new q<>();
            index.b(0);
        }
        return index;
    }
    public void setIndex(int index) {
        getIndex().b(index);
    }
    public q<Boolean> getIsAgreeUserAgreement() {
        if (isAgreeUserAgreement == null) {
            isAgreeUserAgreement = new q<>();
            isAgreeUserAgreement.b(true);
        }
        return isAgreeUserAgreement;
    }

    public void setIsAgreeUserAgreement(boolean isAgree, String phone, boolean isShowErrorPrompt) {
        getIsAgreeUserAgreement().b(isAgree);
        int color;
        if (isAgree && checkPhone(phone)&&isShowErrorPrompt) {
            color = R.color.add_Remarks;
        } else {
            color = R.color.grey_68;
        }
        setButtonColor(color);
        setClickable(isAgree);
    }

    public q<Boolean> getChangeLayout() {
        if (changeLayout == null) {
            changeLayout = new q<>();
            changeLayout.b(false);
        }
        return changeLayout;
    }

    public void setChangeLayout(boolean changeLayout) {
        getChangeLayout().b(changeLayout);
    }

    public q<Boolean> getClickable() {
        if (clickable == null) {
            clickable = new q<>();
            clickable.b(false);
        }
        return clickable;
    }

    public void setClickable(boolean clickable) {
        getClickable().b(clickable);
    }

    public q<String> getCheckResult() {
        if (checkResult == null) {
            checkResult = new q<>();
            checkResult.b("");
        }
        return checkResult;
    }

    public void setCheckResult(int checkResult) {
        int color;
        String log;
        int visibility;
        boolean clickable;
        switch (checkResult) {
            case 1:
                clickable = true;
                color = R.color.add_Remarks;
                log = "";
                visibility = View.INVISIBLE;
                break;
            case 0:
                clickable = false;
                color = R.color.grey_68;
                log = "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef";
                visibility = View.VISIBLE;
                break;
            default:
                clickable = false;
                color = R.color.grey_68;
                log = "";
                visibility = View.INVISIBLE;
                break;
        }

        getCheckResult().b(log);
        setIsShowCheckResult(visibility);
        setButtonColor(color);
        setClickable(clickable);
    }

    public q<Integer> getIsShowCheckResult() {
        if (isShowCheckResult == null) {
            isShowCheckResult = new q<>();
            isShowCheckResult.b(View.INVISIBLE);
        }

        return isShowCheckResult;
    }

    public void setIsShowCheckResult(int isShowCheckResult) {
        getIsShowCheckResult().b(isShowCheckResult);
    }

    public q<String> getCountdownTime() {
        if (countdownTime == null) {
            countdownTime = new q<>();
            countdownTime.b("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        return countdownTime;
    }

    public q<Integer> getIsShowTime() {
        if (isShowTime == null) {
            isShowTime = new q<>();
            isShowTime.b(View.INVISIBLE);
        }
        return isShowTime;
    }

    public q<Integer> getIsShowReStart() {
        if (isShowReStart == null) {
            isShowReStart = new q<>();
            isShowReStart.b(View.GONE);
        }
        return isShowReStart;
    }

    public void setIsShowReStart(int isShowReStart) {
        getIsShowReStart().b(isShowReStart);
    }

    public void setIsShowTime(boolean isShowTime) {
        int isShowReStart;
        if (isShowTime) {
            isShowReStart = View.VISIBLE;
            getIsShowTime().b(View.INVISIBLE);
        } else {
            isShowReStart = View.GONE;
            getIsShowTime().b(View.VISIBLE);
        }
        setIsShowReStart(isShowReStart);
        setIsCountdownComplete(isShowTime);
    }

    public void setCountdownTime(boolean isCountdownComplete, long millisUntilFinished) {
        if (isCountdownComplete) {
            getCountdownTime().b("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else {
            getCountdownTime().b(millisUntilFinished + "s\u540e\u91cd\u65b0\u53d1\u9001");
        }
        setIsShowTime(isCountdownComplete);
    }

    /**
     * 验证码错误提示是否可见
     *
     * @return q<Integer>
     */
    public q<Integer> getIsShowCodeError() {
        if (isShowCodeError == null) {
            isShowCodeError = new q<>();
            isShowCodeError.b(View.GONE);
        }
        return isShowCodeError;
    }

    public void setIsShowCodeError(boolean visualWay) {
        getIsShowCodeError().b(visualWay ?
                View.VISIBLE
                : View.GONE);
    }

    public q<Integer> getButtonColor() {
        if (buttonColor == null) {
            buttonColor = new q<>();
            buttonColor.b(R.color.grey_68);
        }
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        getButtonColor().b(buttonColor);
    }

    /**
     * 读取sp文件,如果存入的endTime时间小于当前时间,则返回0,否则返回剩余倒计时秒数(最多120)
     *
     **/
    public int getTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = spUtils.getLong("endTime",
                currentTimeMillis);
        int i1 = (int) ((currentTimeMillis - l) / 1000);
        LogUtils.d("LoginViewModel\uff1a " + i1);
        if (i1 < 0) {
            if (i1 >= -120)
                return Math.abs(i1);
            else
                return 120;
        } else {
            return 0;
        }

    }

    /**
     * 保存倒计时时间
     *
     * @param millisUntilFinished 剩余秒数
     */
    public void saveCountdownTime(int millisUntilFinished) {
        long endTime = System.currentTimeMillis() + millisUntilFinished * 1000;
        spUtils.put("endTime", endTime, true);
    }

    /**
     * 获取手机号
     *
     * @return q<String>
     */
    public q<String> getPhone() {
        if (phone == null) {
            phone = new q<>();
            phone.b("");
        }
        return phone;
    }

    /**
     * 设置手机号
     *
     * @param phone 手机号
     */
    public void setPhone(String phone) {
        getPhone().b(phone);
    }


    public void setIsCountdownComplete(boolean isCountdownComplete) {
        getIsCountdownComplete().b(isCountdownComplete);
    }

    /**
     * 是否倒计时结束
     *
     * @return q<Boolean>
     */
    public q<Boolean> getIsCountdownComplete() {
        if (isCountdownComplete == null) {
            isCountdownComplete = new q<>();
            isCountdownComplete.b(true);
        }
        return isCountdownComplete;
    }

    /**
     * 获取验证码
     *
     * @param phone               手机号
     * @param iResultListener     回调
     */
    public void getCode(String phone,
                        IResultListener iResultListener) {
        setIsLoading(true);
        setButtonColor(R.color.grey_68);
        LoginNewModel.getCode(phone, iResultListener);
    }


    /**
     * 正常登录
     *
     * @param phone      手机号
     * @param token      token
     * @param code       验证码
     * @param iLogin     回调
     */
    public void login(String phone, String token, String code, ILogin iLogin) {
        setIsLoading(true);
        LoginNewModel.login(phone, token, DriverApplication.driverId, code, new NewIResultListener() {
            @Override
            public void error(String error, int code) {
                iLogin.error(error, code);
                setIsLoading(false);
            }

            @Override
            public void success(Object message) {
                DriverLoginVO driverLoginVO = (DriverLoginVO) message;
                setToken(driverLoginVO.getToken());
                setDriverType(driverLoginVO.getDriverType());
                setDriverId(driverLoginVO.getDriverId());
                iLogin.success();
                setIsLoading(false);
            }
        });
    }

    /**
     * 一键登录
     *
     * @param phone      手机号
     * @param iLogin     回调
     */
    public void oneKeyLogin(String phone, ILogin iLogin) {
        LoginNewModel.oneKeyLogin(phone, DriverApplication.driverId, new NewIResultListener() {
            @Override
            public void error(String error, int code) {
                iLogin.error(error, code);
            }

            @Override
            public void success(Object message) {
                DriverLoginVO driverLoginVO = (DriverLoginVO) message;
                setToken(driverLoginVO.getToken());
                setDriverType(driverLoginVO.getDriverType());
                setDriverId(driverLoginVO.getDriverId());
                iLogin.success();
            }
        });
    }

    public q<Integer> getDriverType() {
        if (driverType == null) {
            driverType = new q<>();
            driverType.b(-1);
        }
        return driverType;
    }

    public void setDriverType(int type) {
        DriverApplication.driverType = type;
        spUtils.put("driverType", DriverApplication.driverType, true);
        getDriverType().b(type);
    }

}
