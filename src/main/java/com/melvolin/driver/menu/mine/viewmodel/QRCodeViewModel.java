package com.melvolin.driver.menu.mine.viewmodel;

import android.view.View;

import androidx.lifecycle.q;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;

public class QRCodeViewModel extends BaseViewModel {

    //收款码是否显示
    private q<Integer> qrCodeIsVisible;
    //过期提示
    private q<Integer> qrCodeExpiredIsVisible;
    //添加收款备注
    private q<String> remark;
    //修改备注
    private q<Integer> changeRemarkIsVisible;
    //备注是否可点击
    private q<Boolean> remarkIsClickable;
    //提交按钮可否点击
    private q<Boolean> submitClickable;
    //提交按钮颜色
    private q<Integer> submitColor;
    //倒计时时长
    private q<String> countdownTime;

    public QRCodeViewModel() {
    }

    public q<Integer> getChangeRemarkIsVisible() {
        if (changeRemarkIsVisible == null) {
            changeRemarkIsVisible = new q<>();
            changeRemarkIsVisible.b(View.GONE);
        }
        return changeRemarkIsVisible;
    }

    public q<String> getCountdownTime() {
        if (countdownTime == null) {
            countdownTime = new q<>();
            countdownTime.b("");
        }
        return countdownTime;
    }

    public q<Integer> getQrCodeExpiredIsVisible() {
        if (qrCodeExpiredIsVisible == null) {
            qrCodeExpiredIsVisible = new q<>();
            qrCodeExpiredIsVisible.b(View.GONE);
        }
        return qrCodeExpiredIsVisible;
    }

    public q<Integer> getQrCodeIsVisible() {
        if (qrCodeIsVisible == null) {
            qrCodeIsVisible = new q<>();
            qrCodeIsVisible.b(View.GONE);
        }
        return qrCodeIsVisible;
    }

    public q<String> getRemark() {
        if (remark == null) {
            remark = new q<>();
            remark.b("添加收款备注");
        }
        return remark;
    }

    public q<Boolean> getRemarkIsClickable() {
        if (remarkIsClickable == null) {
            remarkIsClickable = new q<>();
            remarkIsClickable.b(true);
        }
        return remarkIsClickable;
    }

    public q<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new q<>();
            submitClickable.b(false);
        }
        return submitClickable;
    }

    public q<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new q<>();
            submitColor.b(R.color.grey_68);
        }
        return submitColor;
    }

    public void setChangeRemarkIsVisible(int changeRemarkIsVisible) {
        getChangeRemarkIsVisible().b(changeRemarkIsVisible);
    }

    public void setCountdownTime(long millisUntilFinished) {
        int time = (int) (millisUntilFinished / 1000);
        if (time > 0) {
            setQrCodeIsVisible(View.VISIBLE);
            setQrCodeExpiredIsVisible(View.GONE);
            String mTime = time / 60 < 10 ? "0" + (time / 60) : "" + (time / 60);
            String sTime = time % 60 < 10 ? "0" + (time % 60) : "" + (time % 60);
            getCountdownTime().b("有效期剩余 " + mTime + "分" + sTime + "秒");
        } else {
            getCountdownTime().b("");
        }
    }

    public void setQrCodeExpiredIsVisible(int qrCodeExpiredIsVisible) {
        getQrCodeExpiredIsVisible().b(qrCodeExpiredIsVisible);
    }

    public void setQrCodeIsVisible(int qrCodeIsVisible) {
        getQrCodeIsVisible().b(qrCodeIsVisible);
    }

    public void setRemark(String remark) {
        if ("".equals(remark)) {
            getRemark().b("添加收款备注");
            getRemarkIsClickable().b(true);
            setChangeRemarkIsVisible(View.GONE);
        } else {
            getRemark().b(remark);
            getRemarkIsClickable().b(false);
            setChangeRemarkIsVisible(View.VISIBLE);
        }
    }

    public void setRemarkIsClickable(boolean remarkIsClickable) {
        getRemarkIsClickable().b(remarkIsClickable);
    }

    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().b(submitClickable);
        setSubmitColor(submitClickable ? R.color.add_Remarks : R.color.grey_68);
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().b(submitColor);
    }

}
