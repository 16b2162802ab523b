/*
 * Backs a form for an emergency contact, the contact's phone and a work province and city, and
 * exposes each value as lazily created LiveData for the view to observe. Each text setter records
 * whether its value is non-empty in a shared map, and the submit button is enabled and recoloured
 * once four entries in that map are true. A separate phone check shows or hides an error message
 * and can also switch the button. getBaseInfo fills the region fields from the server, and
 * submitBaseInfo sends every field as a multipart form. The outcome is reported through
 * submitResult and an EventBus event.
 */
package com.melvolin.driver.certification.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.model.PersonalInfoModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.response.PersonalInfoVO;
import com.melvolin.driver.tools.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Each getter creates its LiveData on first use. The contact, phone, province and city getters
 * also seed submitMap with false, so a key appears in the map only after its getter or setter has
 * run.
 */
public class PersonalInfo2ViewModel extends BaseViewModel {

    //各输入项是否已填写
    private Map<String, Boolean> submitMap;
    private MutableLiveData<Boolean> submitClickable;//提交按钮是否可点
    private MutableLiveData<Integer> submitColor;//提交按钮颜色
    private MutableLiveData<Boolean> submitResult;//提交请求结果
    private MutableLiveData<PersonalInfoVO> personalInfoBeanData;//页面加载信息数据

    //修改区域次数
    private MutableLiveData<Integer> txtModifyNum;
    //紧急联系人
    private MutableLiveData<String> contact;
    //紧急联系手机
    private MutableLiveData<String> contactPhone;
    //工作地区省代码
    private int provinceCode;
    //工作地区市代码
    private int cityCode;
    //工作地区省
    private MutableLiveData<String> txtProvince;
    private int provincePosition;
    //工作地区市
    private MutableLiveData<String> txtCity;
    private int cityPosition;
    //checkResult结果消息
    private MutableLiveData<String> checkResult;
    //是否显示checkResult
    private MutableLiveData<Integer> isShowCheckResult;

    /**
     * The map must exist before any getter runs, because getContact, getContactPhone,
     * getTxtProvince and getTxtCity write into it when they first create their LiveData.
     */
    public PersonalInfo2ViewModel() {
        super();
        if (submitMap == null) {
            submitMap = new HashMap<>();
        }
    }


    // checkResult mState=//-1正则校验开始，0校验不通过，1校验通过
    public void checkPhone(String s) {
        // Spaces are removed first. A blank result gives -1, and otherwise the text must be
        // exactly 11 digits with an allowed prefix, giving 1 or 0. For example "138 0013 8000"
        // becomes "13800138000" and yields 1, while "12345678901" yields 0. A null argument throws
        // NullPointerException from replaceAll.
        int mState = "".equals(s.replaceAll(" ", "")) ? -1 : s.replaceAll(" ", "").matches("^((13[0-9])|(14[57])|(15[0-35-9])|(16[6])|(17[0135-8])|(18[0-9])|(19[189]))\\d{8}$")
                && s.replaceAll(" ", "").length() == 11 ? 1 : 0;
        //校验请求
        setCheckResult(mState);
    }

    /**
     * An empty value greys out and disables the button at once. Otherwise the button is enabled
     * only when exactly four map entries are true, and it is left unchanged when fewer are true. A
     * button that was once enabled therefore stays enabled until an empty value comes through
     * here.
     */
    private void checkInfo(String s) {
        if ("".equals(s)) {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
            return;
        }
        int count = 0;
        for (boolean b : submitMap.values()) {
            if (b) count++;
        }
        if (count == 4) {
            setSubmitColor(R.color.add_Remarks);
            setSubmitClickable(true);
        }
    }

    /**
     * Loading is switched on before the request and off in both callbacks. On failure, nothing
     * else changes.
     */
    public void getBaseInfo() {
        setIsLoading(true);
        PersonalInfoModel.getBaseInfo(DriverApplication.token, 2, new IResultListener() {
            @Override
            public void error(Object response) {
                setIsLoading(false);
            }

            @Override
            public void success(Object response) {
                // The listener's result is cast to PersonalInfoVO, so any other object type would
                // throw ClassCastException. The province and city setters update submitMap. Only
                // setTxtCity runs checkInfo, and the contact fields are not filled from this
                // response.
                PersonalInfoVO result = (PersonalInfoVO) response;
                setPersonalInfoBeanData(result);
                setTxtProvince(result.getProvince());
                setProvinceCode(result.getProvinceCode());
                setTxtCity(result.getCity());
                setCityCode(result.getCityCode());
                setTxtModifyNum(result.getRegionModifyCount());
                setIsLoading(false);
            }
        });
    }

    public MutableLiveData<Integer> getTxtModifyNum() {
        if (txtModifyNum == null) {
            txtModifyNum = new MutableLiveData<>();
            txtModifyNum.setValue(0);
        }
        return txtModifyNum;
    }

    public MutableLiveData<PersonalInfoVO> getPersonalInfoBeanData() {
        if (personalInfoBeanData == null) {
            personalInfoBeanData = new MutableLiveData<>();
            personalInfoBeanData.setValue(null);
        }
        return personalInfoBeanData;
    }

    /**
     * The false seeded here is overwritten at once when setContact is the caller, because
     * setContact calls this getter before writing its own entry.
     */
    public MutableLiveData<String> getContact() {
        if (contact == null) {
            contact = new MutableLiveData<>();
            contact.setValue("");
            submitMap.put("contact", false);
        }
        return contact;
    }

    public MutableLiveData<String> getContactPhone() {
        if (contactPhone == null) {
            contactPhone = new MutableLiveData<>();
            contactPhone.setValue("");
            submitMap.put("contactPhone", false);
        }
        return contactPhone;
    }

    public int getProvinceCode() {
        return provinceCode;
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
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
            submitResult.setValue(false);
        }
        return submitResult;
    }

    public MutableLiveData<String> getCheckResult() {
        if (checkResult == null) {
            checkResult = new MutableLiveData<>();
            checkResult.setValue("");
        }
        return checkResult;
    }

    public MutableLiveData<Integer> getIsShowCheckResult() {
        if (isShowCheckResult == null) {
            isShowCheckResult = new MutableLiveData<>();
            isShowCheckResult.setValue(View.INVISIBLE);
        }
        return isShowCheckResult;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.INVISIBLE.
     */
    public void setIsShowCheckResult(int isShowCheckResult) {
        getIsShowCheckResult().setValue(isShowCheckResult);
    }

    public MutableLiveData<String> getTxtProvince() {
        if (txtProvince == null) {
            txtProvince = new MutableLiveData<>();
            txtProvince.setValue("");
            submitMap.put("txtProvince", false);
        }
        return txtProvince;
    }

    public int getCityCode() {
        return cityCode;
    }

    public MutableLiveData<String> getTxtCity() {
        if (txtCity == null) {
            txtCity = new MutableLiveData<>();
            txtCity.setValue("");
            submitMap.put("txtCity", false);
        }
        return txtCity;
    }

    public void setTxtModifyNum(int num) {
        getTxtModifyNum().setValue(num);
    }

    public void setPersonalInfoBeanData(PersonalInfoVO personalInfoBeanData) {
        getPersonalInfoBeanData().setValue(personalInfoBeanData);
    }

    /**
     * Stores the value, marks the field filled only if it is non-empty, then re-evaluates the
     * button through checkInfo.
     */
    public void setContact(String contact) {
        getContact().setValue(contact);
        submitMap.put("contact", !"".equals(contact));
        checkInfo(contact);
    }

    public void setContactPhone(String contactPhone) {
        getContactPhone().setValue(contactPhone);
        submitMap.put("contactPhone", !"".equals(contactPhone));
        checkInfo(contactPhone);
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Unlike the contact, phone and city setters, this does not call checkInfo, so changing only
     * the province does not re-evaluate the button.
     */
    public void setTxtProvince(String txtProvince) {
        getTxtProvince().setValue(txtProvince);
        submitMap.put("txtProvince", !"".equals(txtProvince));
    }

    public void setTxtCity(String txtCity) {
        getTxtCity().setValue(txtCity);
        submitMap.put("txtCity", !"".equals(txtCity));
        checkInfo(txtCity);
    }

    public void setSubmitClickable(boolean clickable) {
        getSubmitClickable().setValue(clickable);
    }

    public void setSubmitColor(int color) {
        getSubmitColor().setValue(color);
    }

    /**
     * The event is posted before the LiveData changes and is posted for both true and false
     * results.
     */
    public void setSubmitResult(boolean submitResult) {
        EventBus.getDefault().post(new MessageEvent(20000));
        getSubmitResult().setValue(submitResult);
    }

    //设置校验请求结果
    public void setCheckResult(int checkResult) {
        // The defaults cover -1 and any other unlisted value: an empty message, a hidden message
        // view, grey colour and a disabled button.
        boolean clickable = false;
        String message = "";
        int colorId = R.color.grey_68;
        int visibility = View.INVISIBLE;
        //-1正则校验开始，0校验不通过，1校验通过
        switch (checkResult) {
            case 0:
                message = "手机号码格式错误";
                visibility = View.VISIBLE;
                break;
            case 1:
                clickable = true;
                visibility = View.INVISIBLE;
                colorId = R.color.add_Remarks;
                break;
        }
        getCheckResult().setValue(message);
        setIsShowCheckResult(visibility);

        // The message is always updated, but the button is changed only when contact, province and
        // city are all non-empty. For example, a valid phone with an empty contact clears the
        // error text and leaves the button as it was.
        if ("".equals(getContact().getValue()) || "".equals(getTxtProvince().getValue()) || "".equals(getTxtCity().getValue()))
            return;
        setSubmitColor(colorId);
        setSubmitClickable(clickable);
    }

    public void submitBaseInfo() {

        // Each LiveData value is prefixed with an empty string, so a null value is sent as the
        // text "null". Province and city codes are sent as decimal text and are 0 if they were
        // never set.
        MultipartBody fileBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", DriverApplication.token)
                .addFormDataPart("emergencyContact", "" + getContact().getValue())
                .addFormDataPart("emergencyContactPhone", "" + getContactPhone().getValue())
                .addFormDataPart("province", "" + getTxtProvince().getValue())
                .addFormDataPart("city", "" + getTxtCity().getValue())
                .addFormDataPart("provinceCode", "" + getProvinceCode())
                .addFormDataPart("cityCode", "" + getCityCode())
                .build();
        // Both callbacks clear loading and publish the result through setSubmitResult, which also
        // posts the EventBus event.
        PersonalInfoModel.submitBaseInfo(fileBody, new IResultListener() {
            @Override
            public void error(Object response) {
                // On failure the response is cast to String for the toast, so a non-String error
                // object would throw ClassCastException.
                ToastUtils.showShort((String) response);
                setIsLoading(false);
                setSubmitResult(false);
            }

            @Override
            public void success(Object result) {
                ToastUtils.showShort("个人信息修改成功");
                setIsLoading(false);
                setSubmitResult(true);
            }
        });
    }

}
