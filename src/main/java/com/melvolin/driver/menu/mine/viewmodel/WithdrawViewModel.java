package com.melvolin.driver.menu.mine.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.q;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.menu.mine.bean.DriverBankCarBeanData;
import com.melvolin.driver.menu.mine.bean.ReceiveRecordBeanData;
import com.melvolin.driver.menu.mine.model.MineModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class WithdrawViewModel extends BaseViewModel {

    //接单界面-显示不显示
    private q<Integer> clayout;
    //公告语
    private q<String> withdrawalInstructions;
    //接单按钮、接单按钮颜色
    private q<Boolean> receiveIsClickable;
    private q<Integer> receiveAll;
    //当前司机的接单和抢单记录
    private q<List<ReceiveRecordBeanData.DataBean>> receiveRecordList;
    //开户支行,开户银行名称
    private q<String> openingBank, bankName;
    //最多可提现多少
    private q<Double> maxPrice;
    //银行卡后四位
    private q<String> bankCardNo;
    //银行卡背景
    private q<Integer> bankCardBackground;
    //EdiText的hint值
    private q<String> hintText;
    //可提现金额
    private q<String> withdrawablePrice;
    //提交按钮
    private q<Boolean> submitClickable;
    private q<Integer> submitColor;

    //提现的账户信息是否为空
    private boolean accountIsNull = false;
    //可提现金额是否为空
    private boolean priceIsNull = true;

    private DriverBankCarBeanData bankCardInfo;

    public static final int REQUEST_SUCCESS = 30000;

    /**
     * 检查提交按钮是否可点击
     */
    private void checkButton() {
        setSubmitClickable(!accountIsNull && !priceIsNull);
    }


    /**
     * 提现申请
     *
     * @param withdrawal 提现金钱
     */
    public void addReceiveRecords(String withdrawal) {
        DriverBankCarBeanData info = getBankCardInfo();
        if (info != null && !TextUtils.isEmpty(info.getOpeningBankBranch())) {
            MineModel.addReceiveRecords(retrofit, (String) getToken().a(), withdrawal, new IResultListener() {
                @Override
                public void success(Object obj) {
                    setRequestResult(REQUEST_SUCCESS);
                }

                @Override
                public void error(Object obj) {

                }
            });
        } else {
            ToastUtils.showShort("开户支行不能为空,请完善银行卡信息!");
        }

    }

    /**
     * @desc 查询司机银行卡账号
     */

    public void driverBankCardAccount() {
        MineModel.driverBankCardAccount(retrofit, new IResultListener() {

            @Override
            public void success(Object obj) {
                DriverBankCarBeanData info = (DriverBankCarBeanData) obj;
                setBankName(info.getOpeningBank());
                setBankCardNo(info.getBankCardNoHide());
                setBankCardBackground(R.drawable.card1);
                setReceiveAll(R.color.baseColor);
                setReceiveIsClickable(true);
                setClayout(View.VISIBLE);
                setHintText("本次可最多提现" + info.getMaximumWithdrawalAmount() + "元");
                setMaxPrice(info.getMaximumWithdrawalAmount());
                setWithdrawalInstructions(info.getWithdrawalInstructions());
                setBankCardInfo(info);
            }

            @Override
            public void error(Object obj) {
                DriverBankCarBeanData info = JSON.parseObject(obj.toString(), DriverBankCarBeanData.class);
                setBankName("请先设置账户");
                setBankCardNo("设置银行卡后方可申请提现哦");
                setHintText("请先设置账户");
                setBankCardBackground(R.drawable.card2);
                setReceiveAll(R.color.grey_700);
                setReceiveIsClickable(false);
                String str = "";
                if (info != null) {
                    str = info.getWithdrawalInstructions();
                }
                setWithdrawalInstructions(str);
                setClayout(View.INVISIBLE);
            }
        });
    }

    /**
     * 接单处的公告语
     */
    public q<String> getWithdrawalInstructions() {
        if (withdrawalInstructions == null) {
            withdrawalInstructions = new q<>();
            withdrawalInstructions.b("设置银行卡后方可申请提现哦");
        }
        return withdrawalInstructions;
    }


    /**
     * 请求司机当前接单和抢单记录
     */
    public void receiveRecords(int receiveType, int currentPage) {
        MineModel.receiveRecords(receiveType, currentPage, retrofit, new IResultListener() {
            @Override
            public void success(Object obj) {
                ReceiveRecordBeanData data = (ReceiveRecordBeanData) obj;
                setReceiveRecordList(data.getData());
            }

            @Override
            public void error(Object obj) {

            }
        });
    }

    /**
     * 接单按钮是否可点击
     */

    public q<Boolean> getReceiveIsClickable() {
        if (receiveIsClickable == null) {
            receiveIsClickable = new q<>();
            receiveIsClickable.b(false);
        }
        return receiveIsClickable;
    }

    /**
     * 接单按钮颜色
     */

    public q<Integer> getReceiveAll() {
        if (receiveAll == null) {
            receiveAll = new q<>();
            receiveAll.b(R.color.grey_700);
        }
        return receiveAll;
    }

    /**
     * 本地存储的司机信息
     */
    public DriverBankCarBeanData getBankCardInfo() {
        if (bankCardInfo == null) {
            //@1 设置司机姓名
            bankCardInfo = new DriverBankCarBeanData();
            bankCardInfo.setDriverName(spUtils.getString("driverName", "*佚名"));
            //@2 设置空字符串表示未绑定银行卡
            bankCardInfo.setBankCardNo("");
            bankCardInfo.setOpeningBank("");
        }
        return bankCardInfo;
    }


    public q<List<ReceiveRecordBeanData.DataBean>> getReceiveRecordList() {
        if (receiveRecordList == null) {
            receiveRecordList = new q<>();
            receiveRecordList.b(null);
        }
        return receiveRecordList;
    }

    /**
     * 实际可提现金额
     */
    public q<Double> getMaxPrice() {
        if (maxPrice == null) {
            maxPrice = new q<>();
            maxPrice.b(0.00);
        }
        return maxPrice;
    }

    public q<String> getOpeningBank() {
        if (openingBank == null) {
            openingBank = new q<>();
            openingBank.b("请先设置账户");
        }
        return openingBank;
    }

    public q<String> getBankName() {
        if (bankName == null) {
            bankName = new q<>();
            bankName.b("请先设置账户");
        }
        return bankName;
    }


    /**
     * 设置的银行卡后四位号码
     */
    public q<String> getBankCardNo() {
        if (bankCardNo == null) {
            bankCardNo = new q<>();
            bankCardNo.b("设置银行卡后方可申请提现哦");
        }
        return bankCardNo;
    }

    /**
     * 银行卡背景
     */

    public q<Integer> getBankCardBackground() {
        if (bankCardBackground == null) {
            bankCardBackground = new q<>();
            bankCardBackground.b(R.drawable.card2);
        }
        return bankCardBackground;
    }

    /**
     * 可提现金额
     */

    public q<String> getWithdrawablePrice() {
        if (withdrawablePrice == null) {
            withdrawablePrice = new q<>();
            withdrawablePrice.b("");
        }
        return withdrawablePrice;
    }

    /**
     * EdiText提示
     */

    public q<String> getHintText() {
        if (hintText == null) {
            hintText = new q<>();
            hintText.b("请先设置账户");
        }
        return hintText;
    }

    /**
     * 提交按钮可否点击
     */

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

    /**
     * 个人钱包-接单和提现界面-显示不显示
     */

    public q<Integer> getClayout() {
        if (clayout == null) {
            clayout = new q<>();
            clayout.b(View.INVISIBLE);
        }
        return clayout;
    }

    public void setWithdrawablePrice(String withdrawablePrice) {
        getWithdrawablePrice().b(withdrawablePrice);
    }

    public void setAccountIsNull(boolean accountIsNull) {
        this.accountIsNull = accountIsNull;
    }

    public void setPriceIsNull(boolean priceIsNull) {
        this.priceIsNull = priceIsNull;
        checkButton();
    }

    public void setOpeningBank(String openingBank) {
        getOpeningBank().b(openingBank);
        checkButton();
    }

    public void setBankName(String openingBank) {
        getBankName().b(openingBank);
    }

    public void setMaxPrice(double maxPrice) {
        getMaxPrice().b(maxPrice);
    }

    public void setBankCardNo(String bankCardNo) {
        getBankCardNo().b(bankCardNo);
        checkButton();
    }

    public void setBankCardBackground(int bankCardBackground) {
        getBankCardBackground().b(bankCardBackground);
    }


    public void setHintText(String hintText) {
        getHintText().b(hintText);
    }


    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().b(submitClickable);
        setSubmitColor(submitClickable ? R.color.add_Remarks : R.color.grey_68);
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().b(submitColor);
    }

    public void setClayout(int clayout) {
        getClayout().b(clayout);
    }

    public void setReceiveIsClickable(boolean receiveIsClickable) {
        getReceiveIsClickable().b(receiveIsClickable);
    }

    public void setReceiveAll(int receiveAll) {
        getReceiveAll().b(receiveAll);
    }

    public void setReceiveRecordList(List<ReceiveRecordBeanData.DataBean> receiveRecordList) {
        getReceiveRecordList().b(receiveRecordList);
        checkButton();
    }

    public void setWithdrawalInstructions(String withdrawalInstructions) {
        getWithdrawalInstructions().b(withdrawalInstructions);
        checkButton();
    }

    public void setBankCardInfo(DriverBankCarBeanData bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }


}
