/*
 * Backs the phone-number login screen with LiveData fields that their getters create lazily and
 * seed with a default. Each edit of the phone field goes through addSpace, which regroups the
 * digits 3-4-4 and computes a caret index. checkPhone then validates the number, and
 * setCheckResult turns its result code into prompt text, prompt visibility, button colour and
 * clickability. The resend countdown is stored as an absolute end time through spUtils
 * (saveCountdownTime) and read back as seconds remaining (getTime). login and oneKeyLogin call
 * LoginNewModel and, on success, store the token, driver type and driver id before notifying the
 * ILogin callback.
 */
package com.melvolin.driver.login.viewmodel;

import android.graphics.Typeface;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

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

    /**
     * Result callback for login and oneKeyLogin: both call error(String, int) with the request's
     * message and code, and call success() once the token, driver type and driver id are stored.
     */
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
    private MutableLiveData<String> phone;
    /**
     * Applies the 16/normal style when the field is empty and the 24/bold style otherwise, hides
     * the error prompt, then rebuilds the number as 3-4-4 groups. Example: s = "1381", index1 = 3,
     * sum = 0 gives sb = "138 1"; sb.charAt(3) is a space, so index = 3 + 1 + 1 = 5, just after
     * the new digit.
     */
    public void addSpace(CharSequence s, int index1, int sum, int index2) {
        int length = s.length();
        if (length == 0) {
            setTextSize(16);
            setTypeface(Typeface.NORMAL);
        } else {
            setTextSize(24);
            setTypeface(Typeface.BOLD);
        }
        // The getter seeds GONE and the setter takes only an int, so this value is non-null and
        // the prompt is hidden on every call.
        if (getIsShowErrorPrompt().getValue() != null){
            setIsShowErrorPrompt(View.GONE);
        }
        // Returning here also skips the grey button reset at the end for empty input.
        if (s.length() == 0) return;
        // 按 3-4-4 格式在手机号中插入空格
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Slots 3 and 8 are where separators sit in grouped text, so their character is kept
            // even if it is a space; spaces anywhere else are dropped.
            if (i == 3 || i == 8) {
                sb.append(s.charAt(i));
                // When the builder reaches length 4 or 9 with a digit last, a space is inserted
                // before that digit. Example: "1381" becomes "138 1".
                if (sb.length() == 4 || sb.length() == 9) {
                    if (sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            } else {
                // Stray spaces outside the separator slots are discarded, so "13 8" rebuilds as
                // "138".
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
        // Text that is already grouped rebuilds to itself, so phone and index are written only
        // when regrouping changed something.
        if (!sb.toString().equals(s.toString())) {
            int index = index1 + 1;
            // If a separator now sits at index1, sum == 0 moves the caret past it and any other
            // sum moves it back; otherwise sum == 1 cancels the +1.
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
        // The button stays grey after each non-empty edit until checkPhone or
        // setIsAgreeUserAgreement recolours it.
        setButtonColor(R.color.grey_68);
    }
    /**
     * Strips spaces, then reports through setCheckResult: -1 for empty input, 0 for a malformed
     * number, and 1 for a valid number while the agreement is accepted. Example: "138 1234 5678"
     * becomes "13812345678" and matches. With the agreement off, a valid number returns false
     * without calling setCheckResult, so the earlier prompt and button state remain.
     */
    public boolean checkPhone(String phone) {
        String newPhone = phone.replaceAll(" ", "");
        if ("".equals(newPhone)) {
            setCheckResult(-1);
            return false;
        }
        // Eleven digits: a prefix from the listed 13x to 19x ranges followed by eight more digits.
        String telRegex = "^((13[0-9])|(14[57])|(15[0-35-9])|(16[6])|(17[0135-8])|(18[0-9])|(19[189]))\\d{8}$";
        if (!(newPhone.matches(telRegex) && newPhone.length() == 11)) {
            setCheckResult(0);
            return false;
        } else {
            // Unboxing is non-null here because the getter seeds true and the only setter takes a
            // primitive.
            if (getIsAgreeUserAgreement().getValue()) {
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
    private MutableLiveData<String> countdownTime;
    /**
     * 获取是否显示验证码错误
     */
    private MutableLiveData<Integer> isShowCodeError;
    /**
     * 验证码登录按钮颜色
     */
    private MutableLiveData<Integer> buttonColor;
    /**
     * 是否倒计时结束
     */
    private MutableLiveData<Boolean> isCountdownComplete;
    // 登录Token
    private MutableLiveData<String> token;

    private MutableLiveData<Integer> driverType;
    /**
     * 协议
     */
    private MutableLiveData<Boolean> isAgreeUserAgreement;
    private MutableLiveData<Boolean> clickable;
    private MutableLiveData<Boolean> changeLayout;
    /**
     * Prompt text shown below the phone field; empty when there is nothing to show.
     */
    private MutableLiveData<String> checkResult;
    private MutableLiveData<Integer> index;
    private MutableLiveData<Float> textSize;
    private MutableLiveData<Integer> typeface;
    /**
     * isShowTime and isShowReStart hold View visibilities and are switched as a pair by
     * setIsShowTime.
     */
    private MutableLiveData<Integer> isShowTime;
    private MutableLiveData<Integer> isShowReStart;
    private MutableLiveData<Integer> isShowCheckResult;
    /**
     * Like the other getters here, this one creates the holder on first access, so setters that
     * route through it never meet a null field.
     */
    public MutableLiveData<Integer> getIsShowErrorPrompt() {
        if (isShowErrorPrompt == null) {
            isShowErrorPrompt = new MutableLiveData<>();
            isShowErrorPrompt.setValue(View.GONE);
        }
        return isShowErrorPrompt;
    }

    public void setIsShowErrorPrompt(int isShowErrorPrompt) {
        getIsShowErrorPrompt().setValue(isShowErrorPrompt);
    }

    private MutableLiveData<Integer> isShowErrorPrompt;
    public MutableLiveData<Float> getTextSize() {
        if (textSize == null) {
            textSize = new MutableLiveData<>();
            textSize.setValue(16.f);
        }
        return textSize;
    }

    public MutableLiveData<Integer> getTypeface() {
        if (typeface == null) {
            typeface = new MutableLiveData<>();
            typeface.setValue(Typeface.NORMAL);
        }
        return typeface;
    }

    public void setTextSize(float textSize) {
        getTextSize().setValue(textSize);
    }

    public void setTypeface(int textSize) {
        getTypeface().setValue(textSize);
    }
    public MutableLiveData<Integer> getIndex() {
        if (index == null) {
            index = new MutableLiveData<>();
            index.setValue(0);
        }
        return index;
    }
    public void setIndex(int index) {
        getIndex().setValue(index);
    }
    public MutableLiveData<Boolean> getIsAgreeUserAgreement() {
        if (isAgreeUserAgreement == null) {
            isAgreeUserAgreement = new MutableLiveData<>();
            isAgreeUserAgreement.setValue(true);
        }
        return isAgreeUserAgreement;
    }

    /**
     * checkPhone runs only when isAgree is true, and its setCheckResult call sets colour and
     * clickability first; the two setters below then override both. The highlight colour needs
     * agreement, a valid phone and isShowErrorPrompt true, while clickable follows isAgree alone.
     */
    public void setIsAgreeUserAgreement(boolean isAgree, String phone, boolean isShowErrorPrompt) {
        getIsAgreeUserAgreement().setValue(isAgree);
        int color;
        if (isAgree && checkPhone(phone)&&isShowErrorPrompt) {
            color = R.color.add_Remarks;
        } else {
            color = R.color.grey_68;
        }
        setButtonColor(color);
        setClickable(isAgree);
    }

    public MutableLiveData<Boolean> getChangeLayout() {
        if (changeLayout == null) {
            changeLayout = new MutableLiveData<>();
            changeLayout.setValue(false);
        }
        return changeLayout;
    }

    public void setChangeLayout(boolean changeLayout) {
        getChangeLayout().setValue(changeLayout);
    }

    public MutableLiveData<Boolean> getClickable() {
        if (clickable == null) {
            clickable = new MutableLiveData<>();
            clickable.setValue(false);
        }
        return clickable;
    }

    public void setClickable(boolean clickable) {
        getClickable().setValue(clickable);
    }

    public MutableLiveData<String> getCheckResult() {
        if (checkResult == null) {
            checkResult = new MutableLiveData<>();
            checkResult.setValue("");
        }
        return checkResult;
    }

    /**
     * 1 gives the highlight colour, an empty hidden prompt and a clickable button. 0 gives grey,
     * the fixed format message shown visibly, and no clicks. Any other value, such as -1 for empty
     * input, gives grey, an empty hidden prompt and no clicks.
     */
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

        getCheckResult().setValue(log);
        setIsShowCheckResult(visibility);
        setButtonColor(color);
        setClickable(clickable);
    }

    public MutableLiveData<Integer> getIsShowCheckResult() {
        if (isShowCheckResult == null) {
            isShowCheckResult = new MutableLiveData<>();
            isShowCheckResult.setValue(View.INVISIBLE);
        }

        return isShowCheckResult;
    }

    public void setIsShowCheckResult(int isShowCheckResult) {
        getIsShowCheckResult().setValue(isShowCheckResult);
    }

    public MutableLiveData<String> getCountdownTime() {
        if (countdownTime == null) {
            countdownTime = new MutableLiveData<>();
            countdownTime.setValue("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        return countdownTime;
    }

    public MutableLiveData<Integer> getIsShowTime() {
        if (isShowTime == null) {
            isShowTime = new MutableLiveData<>();
            isShowTime.setValue(View.INVISIBLE);
        }
        return isShowTime;
    }

    public MutableLiveData<Integer> getIsShowReStart() {
        if (isShowReStart == null) {
            isShowReStart = new MutableLiveData<>();
            isShowReStart.setValue(View.GONE);
        }
        return isShowReStart;
    }

    public void setIsShowReStart(int isShowReStart) {
        getIsShowReStart().setValue(isShowReStart);
    }

    /**
     * The argument means the countdown has finished. True hides the time and shows the restart
     * control; false shows the time and removes the restart control from the layout. The flag is
     * also mirrored into isCountdownComplete.
     */
    public void setIsShowTime(boolean isShowTime) {
        int isShowReStart;
        if (isShowTime) {
            isShowReStart = View.VISIBLE;
            getIsShowTime().setValue(View.INVISIBLE);
        } else {
            isShowReStart = View.GONE;
            getIsShowTime().setValue(View.VISIBLE);
        }
        setIsShowReStart(isShowReStart);
        setIsCountdownComplete(isShowTime);
    }

    /**
     * Once finished, this restores the label the getter seeds. While running, it shows the
     * remaining count followed by a fixed suffix.
     */
    public void setCountdownTime(boolean isCountdownComplete, long millisUntilFinished) {
        if (isCountdownComplete) {
            getCountdownTime().setValue("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else {
            getCountdownTime().setValue(millisUntilFinished + "s\u540e\u91cd\u65b0\u53d1\u9001");
        }
        setIsShowTime(isCountdownComplete);
    }

    /**
     * 验证码错误提示是否可见
     *
     * @return MutableLiveData<Integer>
     */
    public MutableLiveData<Integer> getIsShowCodeError() {
        if (isShowCodeError == null) {
            isShowCodeError = new MutableLiveData<>();
            isShowCodeError.setValue(View.GONE);
        }
        return isShowCodeError;
    }

    public void setIsShowCodeError(boolean visualWay) {
        getIsShowCodeError().setValue(visualWay ?
                View.VISIBLE
                : View.GONE);
    }

    public MutableLiveData<Integer> getButtonColor() {
        if (buttonColor == null) {
            buttonColor = new MutableLiveData<>();
            buttonColor.setValue(R.color.grey_68);
        }
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        getButtonColor().setValue(buttonColor);
    }

    /**
     * 读取sp文件,如果存入的endTime时间小于当前时间,则返回0,否则返回剩余倒计时秒数(最多120)
     *
     **/
    public int getTime() {
        // Defaulting to now makes a missing entry read as zero seconds remaining.
        long currentTimeMillis = System.currentTimeMillis();
        long endTime = spUtils.getLong("endTime",
                currentTimeMillis);
        // Negative while the end is still ahead. Example: an end 45.5 s ahead gives -45500 / 1000
        // = -45 after truncation, so 45 is returned. An end 200 s ahead is capped at 120, and any
        // past end returns 0.
        int secondsPastEnd = (int) ((currentTimeMillis - endTime) / 1000);
        LogUtils.d("LoginViewModel\uff1a " + secondsPastEnd);
        if (secondsPastEnd < 0) {
            if (secondsPastEnd >= -120)
                return Math.abs(secondsPastEnd);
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
        // Example: 60 stores now + 60000 ms under the key that getTime reads.
        long endTime = System.currentTimeMillis() + millisUntilFinished * 1000;
        spUtils.put("endTime", endTime, true);
    }

    /**
     * 获取手机号
     *
     * @return MutableLiveData<String>
     */
    public MutableLiveData<String> getPhone() {
        if (phone == null) {
            phone = new MutableLiveData<>();
            phone.setValue("");
        }
        return phone;
    }

    /**
     * 设置手机号
     *
     * @param phone 手机号
     */
    public void setPhone(String phone) {
        getPhone().setValue(phone);
    }


    public void setIsCountdownComplete(boolean isCountdownComplete) {
        getIsCountdownComplete().setValue(isCountdownComplete);
    }

    /**
     * 是否倒计时结束
     *
     * @return MutableLiveData<Boolean>
     */
    public MutableLiveData<Boolean> getIsCountdownComplete() {
        if (isCountdownComplete == null) {
            isCountdownComplete = new MutableLiveData<>();
            isCountdownComplete.setValue(true);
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
        // Sets loading and greys the button, then hands the listener to LoginNewModel unchanged;
        // this method does not clear the loading flag itself.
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
                // Assumes the payload is a DriverLoginVO. The fields are stored before
                // iLogin.success so the callback can read them, and loading is cleared after it
                // returns.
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
        // Same flow as login, but without a token or code and without touching the loading flag.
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

    public MutableLiveData<Integer> getDriverType() {
        if (driverType == null) {
            driverType = new MutableLiveData<>();
            driverType.setValue(-1);
        }
        return driverType;
    }

    /**
     * Sets the static field first, persists that value under "driverType", then notifies
     * observers.
     */
    public void setDriverType(int type) {
        DriverApplication.driverType = type;
        spUtils.put("driverType", DriverApplication.driverType, true);
        getDriverType().setValue(type);
    }

}
