/*
 * Holds the observable state of a withdrawal screen: the bank card display, the instruction text,
 * the receive button's state, the record list and the submit button. Two private flags, one for
 * the account and one for the amount, are combined by checkButton, which several setters call to
 * decide whether submit is enabled. Network calls go through MineModel, and their IResultListener
 * callbacks spread results out to the setters. driverBankCardAccount fills the card views and
 * caches the bank card bean on success, or resets them to setup prompts on error.
 * addReceiveRecords reads that cached bean before it sends a withdrawal request.
 */
package com.melvolin.driver.menu.mine.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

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
    private MutableLiveData<Integer> clayout;
    //公告语
    private MutableLiveData<String> withdrawalInstructions;
    //接单按钮、接单按钮颜色
    private MutableLiveData<Boolean> receiveIsClickable;
    /**
     * A colour resource id for the receive button. It is set to baseColor when a card loads and
     * grey_700 otherwise, alongside receiveIsClickable.
     */
    private MutableLiveData<Integer> receiveAll;
    //当前司机的接单和抢单记录
    private MutableLiveData<List<ReceiveRecordBeanData.DataBean>> receiveRecordList;
    //开户支行,开户银行名称
    private MutableLiveData<String> openingBank, bankName;
    //最多可提现多少
    private MutableLiveData<Double> maxPrice;
    //银行卡后四位
    private MutableLiveData<String> bankCardNo;
    //银行卡背景
    private MutableLiveData<Integer> bankCardBackground;
    //EdiText的hint值
    private MutableLiveData<String> hintText;
    //可提现金额
    private MutableLiveData<String> withdrawablePrice;
    //提交按钮
    private MutableLiveData<Boolean> submitClickable;
    /**
     * A colour resource id that setSubmitClickable keeps paired with submitClickable.
     */
    private MutableLiveData<Integer> submitColor;

    //提现的账户信息是否为空
    private boolean accountIsNull = false;
    //可提现金额是否为空
    private boolean priceIsNull = true;

    /**
     * The bean from the last successful card lookup. Until one succeeds, getBankCardInfo lazily
     * builds a local placeholder.
     */
    private DriverBankCarBeanData bankCardInfo;

    /**
     * The result code posted through setRequestResult when a withdrawal request succeeds.
     */
    public static final int WITHDRAWAL_SUCCESS = 30000;

    /**
     * 检查提交按钮是否可点击
     */
    private void checkButton() {
        // Submit is enabled only when both flags are false. Starting from accountIsNull false and
        // priceIsNull true, it stays disabled until setPriceIsNull(false) is called.
        setSubmitClickable(!accountIsNull && !priceIsNull);
    }


    /**
     * 提现申请
     *
     * @param withdrawal 提现金钱
     */
    public void addReceiveRecords(String withdrawal) {
        DriverBankCarBeanData info = getBankCardInfo();
        // The request goes out only when the cached bean has a non-empty opening branch. Otherwise
        // a toast asks the user to complete the card details and nothing is sent.
        if (info != null && !TextUtils.isEmpty(info.getOpeningBankBranch())) {
            MineModel.addReceiveRecords(retrofit, getToken().getValue(), withdrawal, new IResultListener() {
                @Override
                public void success(Object obj) {
                    // The success code is posted only here. The empty error callback leaves the
                    // request result unchanged.
                    setRequestResult(WITHDRAWAL_SUCCESS);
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
                // The success callback casts its payload to DriverBankCarBeanData. The same object
                // is then cached at the end, so a later addReceiveRecords checks its branch.
                DriverBankCarBeanData info = (DriverBankCarBeanData) obj;
                setBankName(info.getOpeningBank());
                setBankCardNo(info.getBankCardNoHide());
                setBankCardBackground(R.drawable.card1);
                setReceiveAll(R.color.baseColor);
                setReceiveIsClickable(true);
                setClayout(View.VISIBLE);
                // Builds the hint from the same maximum amount that setMaxPrice stores next, so
                // the hint and the limit agree.
                setHintText("本次可最多提现" + info.getMaximumWithdrawalAmount() + "元");
                setMaxPrice(info.getMaximumWithdrawalAmount());
                setWithdrawalInstructions(info.getWithdrawalInstructions());
                setBankCardInfo(info);
            }

            @Override
            public void error(Object obj) {
                // On error the payload's text is parsed as the same bean only to read its
                // withdrawal instructions. A null parse result leaves the instructions empty.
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
                // This branch never calls setBankCardInfo, so a bean cached by an earlier
                // successful lookup stays in place and addReceiveRecords can still use it.
                setClayout(View.INVISIBLE);
            }
        });
    }

    /**
     * 接单处的公告语
     */
    public MutableLiveData<String> getWithdrawalInstructions() {
        if (withdrawalInstructions == null) {
            withdrawalInstructions = new MutableLiveData<>();
            withdrawalInstructions.setValue("设置银行卡后方可申请提现哦");
        }
        return withdrawalInstructions;
    }


    /**
     * 请求司机当前接单和抢单记录
     */
    public void receiveRecords(int receiveType, int currentPage) {
        // Loads one page of records of the given type. On success the list replaces the previous
        // value outright rather than appending, and errors are ignored.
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

    public MutableLiveData<Boolean> getReceiveIsClickable() {
        if (receiveIsClickable == null) {
            receiveIsClickable = new MutableLiveData<>();
            receiveIsClickable.setValue(false);
        }
        return receiveIsClickable;
    }

    /**
     * 接单按钮颜色
     */

    public MutableLiveData<Integer> getReceiveAll() {
        if (receiveAll == null) {
            receiveAll = new MutableLiveData<>();
            receiveAll.setValue(R.color.grey_700);
        }
        return receiveAll;
    }

    /**
     * 本地存储的司机信息
     */
    public DriverBankCarBeanData getBankCardInfo() {
        // The placeholder is built once and then reused. Empty card number and bank mark it as
        // having no bound card.
        if (bankCardInfo == null) {
            //@1 设置司机姓名
            bankCardInfo = new DriverBankCarBeanData();
            // Reads the stored name under the key driverName, with a placeholder default when none
            // is saved.
            bankCardInfo.setDriverName(spUtils.getString("driverName", "*佚名"));
            //@2 设置空字符串表示未绑定银行卡
            bankCardInfo.setBankCardNo("");
            bankCardInfo.setOpeningBank("");
        }
        return bankCardInfo;
    }


    public MutableLiveData<List<ReceiveRecordBeanData.DataBean>> getReceiveRecordList() {
        if (receiveRecordList == null) {
            receiveRecordList = new MutableLiveData<>();
            // Seeded with null, so observers receive null before the first successful records
            // call.
            receiveRecordList.setValue(null);
        }
        return receiveRecordList;
    }

    /**
     * 实际可提现金额
     */
    public MutableLiveData<Double> getMaxPrice() {
        if (maxPrice == null) {
            maxPrice = new MutableLiveData<>();
            maxPrice.setValue(0.00);
        }
        return maxPrice;
    }

    public MutableLiveData<String> getOpeningBank() {
        if (openingBank == null) {
            openingBank = new MutableLiveData<>();
            openingBank.setValue("请先设置账户");
        }
        return openingBank;
    }

    public MutableLiveData<String> getBankName() {
        if (bankName == null) {
            bankName = new MutableLiveData<>();
            bankName.setValue("请先设置账户");
        }
        return bankName;
    }


    /**
     * 设置的银行卡后四位号码
     */
    public MutableLiveData<String> getBankCardNo() {
        if (bankCardNo == null) {
            bankCardNo = new MutableLiveData<>();
            bankCardNo.setValue("设置银行卡后方可申请提现哦");
        }
        return bankCardNo;
    }

    /**
     * 银行卡背景
     */

    public MutableLiveData<Integer> getBankCardBackground() {
        if (bankCardBackground == null) {
            bankCardBackground = new MutableLiveData<>();
            bankCardBackground.setValue(R.drawable.card2);
        }
        return bankCardBackground;
    }

    /**
     * 可提现金额
     */

    public MutableLiveData<String> getWithdrawablePrice() {
        if (withdrawablePrice == null) {
            withdrawablePrice = new MutableLiveData<>();
            withdrawablePrice.setValue("");
        }
        return withdrawablePrice;
    }

    /**
     * EdiText提示
     */

    public MutableLiveData<String> getHintText() {
        if (hintText == null) {
            hintText = new MutableLiveData<>();
            hintText.setValue("请先设置账户");
        }
        return hintText;
    }

    /**
     * 提交按钮可否点击
     */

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
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    /**
     * 个人钱包-接单和提现界面-显示不显示
     */

    public MutableLiveData<Integer> getClayout() {
        if (clayout == null) {
            clayout = new MutableLiveData<>();
            clayout.setValue(View.INVISIBLE);
        }
        return clayout;
    }

    public void setWithdrawablePrice(String withdrawablePrice) {
        getWithdrawablePrice().setValue(withdrawablePrice);
    }

    /**
     * Only stores the flag. The submit state is not recomputed until the next setter that calls
     * checkButton.
     */
    public void setAccountIsNull(boolean accountIsNull) {
        this.accountIsNull = accountIsNull;
    }

    /**
     * Stores the amount flag and immediately re-evaluates the submit button.
     */
    public void setPriceIsNull(boolean priceIsNull) {
        this.priceIsNull = priceIsNull;
        checkButton();
    }

    public void setOpeningBank(String openingBank) {
        getOpeningBank().setValue(openingBank);
        checkButton();
    }

    /**
     * Writes to bankName, not openingBank, so it does not trigger checkButton.
     */
    public void setBankName(String openingBank) {
        getBankName().setValue(openingBank);
    }

    public void setMaxPrice(double maxPrice) {
        getMaxPrice().setValue(maxPrice);
    }

    public void setBankCardNo(String bankCardNo) {
        getBankCardNo().setValue(bankCardNo);
        checkButton();
    }

    public void setBankCardBackground(int bankCardBackground) {
        getBankCardBackground().setValue(bankCardBackground);
    }


    public void setHintText(String hintText) {
        getHintText().setValue(hintText);
    }


    /**
     * Keeps the colour paired with the clickable state: add_Remarks when enabled, grey_68 when
     * disabled.
     */
    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().setValue(submitClickable);
        setSubmitColor(submitClickable ? R.color.add_Remarks : R.color.grey_68);
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().setValue(submitColor);
    }

    public void setClayout(int clayout) {
        getClayout().setValue(clayout);
    }

    public void setReceiveIsClickable(boolean receiveIsClickable) {
        getReceiveIsClickable().setValue(receiveIsClickable);
    }

    public void setReceiveAll(int receiveAll) {
        getReceiveAll().setValue(receiveAll);
    }

    /**
     * Also re-runs checkButton, although the list does not affect either flag that checkButton
     * reads.
     */
    public void setReceiveRecordList(List<ReceiveRecordBeanData.DataBean> receiveRecordList) {
        getReceiveRecordList().setValue(receiveRecordList);
        checkButton();
    }

    public void setWithdrawalInstructions(String withdrawalInstructions) {
        getWithdrawalInstructions().setValue(withdrawalInstructions);
        checkButton();
    }

    /**
     * Replaces the cached bean that getBankCardInfo returns, so the lazy placeholder is never
     * built afterwards.
     */
    public void setBankCardInfo(DriverBankCarBeanData bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }


}
