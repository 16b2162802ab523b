/*
 * Holds the observable state of a QR-code screen: whether the code and its expiry notice show, the
 * remark text and whether it can be tapped, whether the submit button is enabled and its colour,
 * and a countdown label. Each getter creates its LiveData on first use and gives it a default.
 * Each setter writes through that getter, so a setter called first still starts from an
 * initialised holder. setCountdownTime, setRemark and setSubmitClickable each update several
 * holders together, so the views they feed stay in step.
 */
package com.melvolin.driver.menu.mine.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;

public class QRCodeViewModel extends BaseViewModel {

    //收款码是否显示
    private MutableLiveData<Integer> qrCodeIsVisible;
    //过期提示
    private MutableLiveData<Integer> qrCodeExpiredIsVisible;
    //添加收款备注
    private MutableLiveData<String> remark;
    //修改备注
    private MutableLiveData<Integer> changeRemarkIsVisible;
    //备注是否可点击
    private MutableLiveData<Boolean> remarkIsClickable;
    //提交按钮可否点击
    private MutableLiveData<Boolean> submitClickable;
    //提交按钮颜色
    private MutableLiveData<Integer> submitColor;
    //倒计时时长
    private MutableLiveData<String> countdownTime;

    public QRCodeViewModel() {
    }

    /**
     * Every getter here uses the same lazy pattern: build on first call, seed a default, then
     * return the same instance. Because setValue is used, getters and setters must be called on
     * the main thread.
     */
    public MutableLiveData<Integer> getChangeRemarkIsVisible() {
        if (changeRemarkIsVisible == null) {
            changeRemarkIsVisible = new MutableLiveData<>();
            changeRemarkIsVisible.setValue(View.GONE);
        }
        return changeRemarkIsVisible;
    }

    public MutableLiveData<String> getCountdownTime() {
        if (countdownTime == null) {
            countdownTime = new MutableLiveData<>();
            countdownTime.setValue("");
        }
        return countdownTime;
    }

    public MutableLiveData<Integer> getQrCodeExpiredIsVisible() {
        if (qrCodeExpiredIsVisible == null) {
            qrCodeExpiredIsVisible = new MutableLiveData<>();
            qrCodeExpiredIsVisible.setValue(View.GONE);
        }
        return qrCodeExpiredIsVisible;
    }

    public MutableLiveData<Integer> getQrCodeIsVisible() {
        if (qrCodeIsVisible == null) {
            qrCodeIsVisible = new MutableLiveData<>();
            qrCodeIsVisible.setValue(View.GONE);
        }
        return qrCodeIsVisible;
    }

    public MutableLiveData<String> getRemark() {
        if (remark == null) {
            remark = new MutableLiveData<>();
            remark.setValue("添加收款备注");
        }
        return remark;
    }

    public MutableLiveData<Boolean> getRemarkIsClickable() {
        if (remarkIsClickable == null) {
            remarkIsClickable = new MutableLiveData<>();
            remarkIsClickable.setValue(true);
        }
        return remarkIsClickable;
    }

    public MutableLiveData<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new MutableLiveData<>();
            submitClickable.setValue(false);
        }
        return submitClickable;
    }

    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            // A grey resource id to match submitClickable's default of false. setSubmitClickable
            // keeps the two paired after that.
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public void setChangeRemarkIsVisible(int changeRemarkIsVisible) {
        getChangeRemarkIsVisible().setValue(changeRemarkIsVisible);
    }

    /**
     * Turns the milliseconds left into a label. For example, 125500 ms gives 125 s, which is 2 min
     * and 5 s, and the label ends in "02分05秒". Any positive remainder also shows the code and
     * hides the expiry notice.
     */
    public void setCountdownTime(long millisUntilFinished) {
        // Integer division drops the fraction, so anything under 1000 ms counts as 0 and takes the
        // clearing branch.
        int time = (int) (millisUntilFinished / 1000);
        if (time > 0) {
            setQrCodeIsVisible(View.VISIBLE);
            setQrCodeExpiredIsVisible(View.GONE);
            // Pads minutes and seconds to two digits. Minutes of 100 or more print in full, since
            // only values below 10 get a leading zero.
            String mTime = time / 60 < 10 ? "0" + (time / 60) : "" + (time / 60);
            String sTime = time % 60 < 10 ? "0" + (time % 60) : "" + (time % 60);
            getCountdownTime().setValue("有效期剩余 " + mTime + "分" + sTime + "秒");
        } else {
            // Only the label is cleared here. Neither visibility flag changes, so the expiry
            // notice must be shown by some other call to setQrCodeExpiredIsVisible.
            getCountdownTime().setValue("");
        }
    }

    public void setQrCodeExpiredIsVisible(int qrCodeExpiredIsVisible) {
        getQrCodeExpiredIsVisible().setValue(qrCodeExpiredIsVisible);
    }

    public void setQrCodeIsVisible(int qrCodeIsVisible) {
        getQrCodeIsVisible().setValue(qrCodeIsVisible);
    }

    /**
     * An empty string restores the placeholder text, makes the remark tappable and hides the
     * change control. Any other value, null included because "".equals(null) is false, is shown as
     * given, disables tapping and reveals the change control.
     */
    public void setRemark(String remark) {
        if ("".equals(remark)) {
            getRemark().setValue("添加收款备注");
            getRemarkIsClickable().setValue(true);
            setChangeRemarkIsVisible(View.GONE);
        } else {
            getRemark().setValue(remark);
            getRemarkIsClickable().setValue(false);
            setChangeRemarkIsVisible(View.VISIBLE);
        }
    }

    public void setRemarkIsClickable(boolean remarkIsClickable) {
        getRemarkIsClickable().setValue(remarkIsClickable);
    }

    /**
     * Enabling picks the add_Remarks colour and disabling picks grey_68. A caller that only needs
     * the state still gets the matching colour.
     */
    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().setValue(submitClickable);
        setSubmitColor(submitClickable ? R.color.add_Remarks : R.color.grey_68);
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().setValue(submitColor);
    }

}
