package com.melvolin.driver.certification.viewmodel;

import android.view.View;

import androidx.lifecycle.q;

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

import org.greenrobot.eventbus.c_2;

public class PersonalInfo2ViewModel extends BaseViewModel {

    //各输入项是否已填写
    private Map<String, Boolean> submitMap;
    private q<Boolean> submitClickable;//提交按钮是否可点
    private q<Integer> submitColor;//提交按钮颜色
    private q<Boolean> submitResult;//提交请求结果
    private q<PersonalInfoVO> personalInfoBeanData;//页面加载信息数据

    //修改区域次数
    private q<Integer> txtModifyNum;
    //紧急联系人
    private q<String> contact;
    //紧急联系手机
    private q<String> contactPhone;
    //工作地区省代码
    private int provinceCode;
    //工作地区市代码
    private int cityCode;
    //工作地区省
    private q<String> txtProvince;
    private int provincePosition;
    //工作地区市
    private q<String> txtCity;
    private int cityPosition;
    //checkResult结果消息
    private q<String> checkResult;
    //是否显示checkResult
    private q<Integer> isShowCheckResult;

    public PersonalInfo2ViewModel() {
        super();
        if (submitMap == null) {
            submitMap = new HashMap<>();
        }
    }


    // checkResult mState=//-1正则校验开始，0校验不通过，1校验通过
    public void checkPhone(String s) {
        int mState = "".equals(s.replaceAll(" ", "")) ? -1 : s.replaceAll(" ", "").matches("^((13[0-9])|(14[57])|(15[0-35-9])|(16[6])|(17[0135-8])|(18[0-9])|(19[189]))\\d{8}$")
                && s.replaceAll(" ", "").length() == 11 ? 1 : 0;
        //校验请求
        setCheckResult(mState);
    }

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
        if (count == 2) {
            setSubmitColor(R.color.add_Remarks);
            setSubmitClickable(true);
        }
    }

    public void getBaseInfo() {
        setIsLoading(true);
        PersonalInfoModel.getBaseInfo(DriverApplication.token, 2, new IResultListener() {
            @Override
            public void error(Object response) {
                setIsLoading(false);
            }

            @Override
            public void success(Object response) {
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

    public q<Integer> getTxtModifyNum() {
        if (txtModifyNum == null) {
            txtModifyNum = new q<>();
            txtModifyNum.b(0);
        }
        return txtModifyNum;
    }

    public q<PersonalInfoVO> getPersonalInfoBeanData() {
        if (personalInfoBeanData == null) {
            personalInfoBeanData = new q<>();
            personalInfoBeanData.b(null);
        }
        return personalInfoBeanData;
    }

    public q<String> getContact() {
        if (contact == null) {
            contact = new q<>();
            contact.b("");
            submitMap.put("contact", false);
        }
        return contact;
    }

    public q<String> getContactPhone() {
        if (contactPhone == null) {
            contactPhone = new q<>();
            contactPhone.b("");
            submitMap.put("contactPhone", false);
        }
        return contactPhone;
    }

    public int getProvinceCode() {
        return provinceCode;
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

    public q<Boolean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new q<>();
            submitResult.b(false);
        }
        return submitResult;
    }

    public q<String> getCheckResult() {
        if (checkResult == null) {
            checkResult = new q<>();
            checkResult.b("");
        }
        return checkResult;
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

    public q<String> getTxtProvince() {
        if (txtProvince == null) {
            txtProvince = new q<>();
            txtProvince.b("");
            submitMap.put("txtProvince", false);
        }
        return txtProvince;
    }

    public int getCityCode() {
        return cityCode;
    }

    public q<String> getTxtCity() {
        if (txtCity == null) {
            txtCity = new q<>();
            txtCity.b("");
            submitMap.put("txtCity", false);
        }
        return txtCity;
    }

    public void setTxtModifyNum(int num) {
        getTxtModifyNum().b(num);
    }

    public void setPersonalInfoBeanData(PersonalInfoVO personalInfoBeanData) {
        getPersonalInfoBeanData().b(personalInfoBeanData);
    }

    public void setContact(String contact) {
        getContact().b(contact);
        submitMap.put("contact", !"".equals(contact));
        checkInfo(contact);
    }

    public void setContactPhone(String contactPhone) {
        getContactPhone().b(contactPhone);
        submitMap.put("contactPhone", !"".equals(contactPhone));
        checkInfo(contactPhone);
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setTxtProvince(String txtProvince) {
        getTxtProvince().b(txtProvince);
        submitMap.put("txtProvince", !"".equals(txtProvince));
    }

    public void setTxtCity(String txtCity) {
        getTxtCity().b(txtCity);
        submitMap.put("txtCity", !"".equals(txtCity));
        checkInfo(txtCity);
    }

    public void setSubmitClickable(boolean clickable) {
        getSubmitClickable().b(clickable);
    }

    public void setSubmitColor(int color) {
        getSubmitColor().b(color);
    }

    public void setSubmitResult(boolean submitResult) {
        c_2.a().d(new MessageEvent(20000));
        getSubmitResult().b(submitResult);
    }

    //设置校验请求结果
    public void setCheckResult(int i) {
        boolean clickable = false;
        String str = "";
        int colorId = R.color.grey_68;
        int isShow = View.INVISIBLE;
        //-1正则校验开始，0校验不通过，1校验通过
        switch (i) {
            case 0:
                str = "手机号码格式错误";
                isShow = View.VISIBLE;
                break;
            case 1:
                clickable = true;
                isShow = View.INVISIBLE;
                colorId = R.color.add_Remarks;
                break;
        }
        getCheckResult().b(str);
        setIsShowCheckResult(isShow);

        if ("".equals(getContact().a()) || "".equals(getTxtProvince().a()) || "".equals(getTxtCity().a()))
            return;
        setSubmitColor(colorId);
        setSubmitClickable(clickable);
    }

    public void submitBaseInfo() {

        MultipartBody fileBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", DriverApplication.token)
                .addFormDataPart("emergencyContact", "" + getContact().a())
                .addFormDataPart("emergencyContactPhone", "" + getContactPhone().a())
                .addFormDataPart("province", "" + getTxtProvince().a())
                .addFormDataPart("city", "" + getTxtCity().a())
                .addFormDataPart("provinceCode", "" + getProvinceCode())
                .addFormDataPart("cityCode", "" + getCityCode())
                .build();
        PersonalInfoModel.submitBaseInfo(fileBody, new IResultListener() {
            @Override
            public void error(Object response) {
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
