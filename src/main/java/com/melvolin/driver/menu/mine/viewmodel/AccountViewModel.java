/*
 * Holds the form state for adding a driver's bank account and submits it. Each field (account
 * name, bank name, line number and card number) is a lazily created LiveData. Each field's setter
 * records in submitMap whether the value counts as filled, then calls checkButton to work out
 * whether the submit button is enabled and which colour it shows. addDriverBankCardAccount
 * validates the input and sends it through MineModel, reporting success with setRequestResult.
 * bankCardInformation loads the bank list into listAcount, and setBankCardInfo prefills the form
 * from an existing card record.
 */
package com.melvolin.driver.menu.mine.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.menu.mine.bean.AccountBeanData;
import com.melvolin.driver.menu.mine.bean.DriverBankCarBeanData;
import com.melvolin.driver.menu.mine.model.MineModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountViewModel extends BaseViewModel {

    /**
     * Result codes passed to setRequestResult so the observing view can tell which request
     * finished; only SET_BANK_INFO_SUCCESS is posted in this class.
     */
    public static final int SET_BANK_INFO_SUCCESS = 30000;
    public static final int CHANGE_BANK_INFO_SUCCESS = 30001;


    /**
     * 开户行
     */
    private MutableLiveData<String> bankName;

    /**
     * 联行号
     */
    private MutableLiveData<String> lineNumber;

    /**
     * 账户名
     */
    private MutableLiveData<String> accountName;

    /**
     * 银行卡id
     */
    private MutableLiveData<String> bankCardId;

    private MutableLiveData<Integer> submitColor;

    private MutableLiveData<Boolean> submitClickable;
    private DriverBankCarBeanData bankCardInfo;


    /**
     * Filled-or-not flag for each form field, keyed by field name. An entry appears only once that
     * field's getter or setter has run, so checkButton counts only the fields touched so far.
     */
    private Map<String, Boolean> submitMap;

    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public void setSubmitColor(int color) {
        getSubmitColor().setValue(color);
    }

    public MutableLiveData<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new MutableLiveData<>();
            submitClickable.setValue(false);
        }
        return submitClickable;
    }

    /**
     * Enabling also switches the colour to add_Remarks and disabling switches it back to grey_68,
     * so callers need not set the colour themselves.
     */
    public void setSubmitClickable(boolean clickable) {
        getSubmitClickable().setValue(clickable);
        int color;
        if (clickable) {
            color = R.color.add_Remarks;
        } else {
            color = R.color.grey_68;
        }
        setSubmitColor(color);
    }

    /**
     * submitMap must exist before any lazy getter runs, because the getters for bank name, line
     * number, account name and card id all write into it on their first call.
     */
    public AccountViewModel() {
        if (submitMap == null) {
            submitMap = new HashMap<>();
        }
    }

    /**
     * @param type 0 为账户名  1为银行名称   2 为银行卡账号或联行号
     */
    private void checkButton(int type, String input) {
        // A blank text field, or the bank picker still showing its placeholder prompt, disables
        // the button at once, whatever the other fields hold.
        switch (type) {
            case 0:
            case 2:
                if ("".equals(input)) {
                    setSubmitColor(R.color.grey_68);
                    setSubmitClickable(false);
                    return;
                }
                break;
            case 1:
                if ("请选择开户银行".equals(input)) {
                    setSubmitColor(R.color.grey_68);
                    setSubmitClickable(false);
                    return;
                }
                break;
            default:
                break;
        }

        // Otherwise the button is enabled only when exactly three flags are true. For example, the
        // saved driver name, a chosen bank and a non-empty card number give a count of 3. Any
        // other count leaves the current state as it is.
        int count = 0;
        for (Boolean value : submitMap.values()) {
            if (value) {
                count++;
            }
        }
        if (count == 3) {
            setSubmitColor(R.color.add_Remarks);
            setSubmitClickable(true);
        }
    }

    /**
     * 开户银行修改
     */
    public void setBankName(String bankName) {
        getBankName().setValue(bankName);
        submitMap.put("bankName", !"请选择开户银行".equals(bankName));
        checkButton(1, bankName);   // 1为银行名称
    }


    /**
     * 联行号修改
     */
    public void setLineNumber(String lineNumber) {
        getLineNumber().setValue(lineNumber);
        submitMap.put("lineNumber", !"".equals(lineNumber));
        checkButton(2, lineNumber);
    }

    public  void setBankCardId(String bankCardId){
        getBankCardId().setValue(bankCardId);
        submitMap.put("bankCardId",!"".equals(bankCardId));
        checkButton(2,bankCardId); // 2为银行卡账号
    }

    public MutableLiveData<String> getBankName() {
        if (bankName == null) {
            bankName = new MutableLiveData<>();
            bankName.setValue("");
            submitMap.put("bankName", false);
        }
        return bankName;
    }

    public MutableLiveData<String> getLineNumber() {
        if (lineNumber == null) {
            lineNumber = new MutableLiveData<>();
            lineNumber.setValue("");
            submitMap.put("lineNumber", false);
        }
        return lineNumber;
    }

    public MutableLiveData<String> getAccountName() {
        if (accountName == null) {
            accountName = new MutableLiveData<>();
            // The default account name is read from the driverName entry in spUtils, with "*佚名" as
            // the fallback. It is marked as filled straight away, so this field already counts
            // toward submission.
            String s = spUtils.getString("driverName", "*佚名");
            accountName.setValue(s);
            submitMap.put("accountName", true);
        }
        return accountName;
    }

    /**
     * 账户名修改
     */
    public void setAccountName(String cardId) {
        getAccountName().setValue(cardId);
        submitMap.put("accountName", !"".equals(cardId));
        checkButton(0, cardId);  // 0 为账户名
    }


    public MutableLiveData<String> getBankCardId() {
        if (bankCardId == null)
        {
            bankCardId = new MutableLiveData<>();
            bankCardId.setValue("");
            submitMap.put("bankCardId",false);
        }
        return bankCardId;
    }
    private MutableLiveData<List<AccountBeanData.DataBean>> listAcount;

    public MutableLiveData<List<AccountBeanData.DataBean>> getListAcount() {
        if (listAcount == null) {
            listAcount = new MutableLiveData<>();
            listAcount.setValue(null);
        }
        return listAcount;
    }

    public void setListAcount(List<AccountBeanData.DataBean> listAcount) {
        getListAcount().setValue(listAcount);
    }

    /**
     * Groups the number by appending a space after the characters at index 3, 7, 11, 15 and 19.
     * For example, 1234567890123456 becomes "1234 5678 9012 3456 ", with a trailing space because
     * index 15 also matches.
     */
    public String getBankCardInfo(DriverBankCarBeanData bankCardInfo) { // 银行卡号每四位加空格显示
        if (bankCardInfo.getBankCardNo().isEmpty()) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        String bankCardNo = bankCardInfo.getBankCardNo();
        for (int i = 0, len = bankCardNo.length(); i < len; i++) {
            char c = bankCardNo.charAt(i);
            stringBuffer.append(c);
            if (i == 3 || i == 7 || i == 11 || i == 15 || i == 19) {
                stringBuffer.append(" ");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Only shows the account name, bank name and card number, joined by spaces, in a toast;
     * nothing is sent or stored.
     */
    public void saveAccount() {
        String info = getAccountName().getValue() + " " + getBankName().getValue() + " " + getBankCardId().getValue();
        ToastUtils.showShort(info);

    }
    /**
     * The checks stop at the first failure and show a toast: a card number shorter than 10
     * characters, then no bank name, then an empty branch name. The bank name and line number come
     * from this ViewModel's LiveData.
     */
    public void addDriverBankCardAccount(String bankCardId, String subbranchName) {
        if (bankCardId.length()<10){
            ToastUtils.showShort("银行卡位数错误");
            return;
        }
        String bankName = getBankName().getValue();
        String lineNumber = getLineNumber().getValue();

        if (bankName.isEmpty()) {
            ToastUtils.showShort("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(subbranchName)) {
            ToastUtils.showShort("请输入支行名称");
            return;
        }
        if (bankCardId.isEmpty()) {
            ToastUtils.showShort("请输入银行卡号");
            return;
        }
        setIsLoading(true);
        MineModel.addDriverBankCardAccount(retrofit, getToken().getValue(), lineNumber, bankName, bankCardId, subbranchName, new IResultListener() {
            @Override
            public void error(Object msg) {
                setIsLoading(false);
            }

            @Override
            public void success(Object msg) {
                setIsLoading(false);
                String s = msg.toString();
                // An empty response body is what this code treats as success; only then is
                // SET_BANK_INFO_SUCCESS posted to the view.
                if (s.isEmpty()) {  // 为空  OK
                    setRequestResult(SET_BANK_INFO_SUCCESS);

                } else {  // 不为空  报错
                    AccountBeanData accountBeanData = JSON.parseObject(s, AccountBeanData.class);
                }

            }
        });
    }

    public void bankCardInformation() {
        // The success payload is cast straight to AccountBeanData and its data list is published.
        // Errors are ignored and leave the previous list unchanged.
        MineModel.bankCardInformation(retrofit, new IResultListener() {
            @Override
            public void error(Object msg) {

            }

            @Override
            public void success(Object msg) {
                AccountBeanData accountBeanData = (AccountBeanData) msg;
                setListAcount(accountBeanData.getData());
            }
        });


    }
    /**
     * A null record is ignored. Prefilling goes through the setters, so submitMap and the submit
     * button update as if the user had entered the values.
     */
    public void setBankCardInfo(DriverBankCarBeanData bankCardInfo) {
        if (bankCardInfo == null) {
            return;
        }
        this.bankCardInfo = bankCardInfo;
        setAccountName(bankCardInfo.getDriverName());
        setBankName(bankCardInfo.getOpeningBank());

    }

}
