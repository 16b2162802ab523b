package com.melvolin.driver.certification.viewmodel;

import androidx.lifecycle.q;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.c_2;

public class RideHailingViewModel extends BaseViewModel {
    private q<Boolean> submitResult;

    private q<String> driverCarModel;
    private q<String> driverIdNum;
    private q<String> driverName;
    private q<String> expirationDate;
    private q<String> initialDate;
    private q<String> issuingAuthority;
    private q<String> url;
    private q<File> photo;
    private q<Boolean> submitClickable;
    private q<Integer> submitColor;

    private Map<String, Boolean> submitMap;

    public RideHailingViewModel() {
        if (submitMap == null) {
            submitMap = new HashMap<>();
        }
    }

    public q<Boolean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new q<>();
            submitResult.b(false);
        }
        return submitResult;
    }

    public void setSubmitResult(boolean submitResult) {
        c_2.a().d(new MessageEvent(20000));
        getSubmitResult().b(submitResult);
    }

    public q<String> getDriverCarModel() {
        if (driverCarModel == null) {
            driverCarModel = new q<>();
            driverCarModel.b("");
            submitMap.put("driverCarModel", false);
        }
        return driverCarModel;
    }

    public void setDriverCarModel(String driverCarModel) {
        getDriverCarModel().b(driverCarModel);
        if (!"".equals(driverCarModel)) {
            submitMap.put("driverCarModel", true);
        }
        checkInfo(driverCarModel);
    }

    public q<String> getDriverIdNum() {
        if (driverIdNum == null) {
            driverIdNum = new q<>();
            driverIdNum.b("");
            submitMap.put("driverIdNum", false);
        }
        return driverIdNum;
    }

    public void setDriverIdNum(String driverIdNum) {
        getDriverIdNum().b(driverIdNum);
        if (!"".equals(driverIdNum)) {
            submitMap.put("driverIdNum", true);
        }
        checkInfo(driverIdNum);
    }

    public q<String> getDriverName() {
        if (driverName == null) {
            driverName = new q<>();
            driverName.b("");
            submitMap.put("driverName", false);
        }
        return driverName;
    }

    public void setDriverName(String driverName) {
        getDriverName().b(driverName);
        if (!"".equals(driverName)) {
            submitMap.put("driverName", true);
        }
        checkInfo(driverName);
    }

    public q<String> getExpirationDate() {
        if (expirationDate == null) {
            expirationDate = new q<>();
            expirationDate.b("");
            submitMap.put("expirationDate", false);
        }
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        getExpirationDate().b(expirationDate);
        if (!"".equals(expirationDate)) {
            submitMap.put("expirationDate", true);
        }
        checkInfo(expirationDate);
    }

    public q<String> getInitialDate() {
        if (initialDate == null) {
            initialDate = new q<>();
            initialDate.b("");
            submitMap.put("initialDate", false);
        }
        return initialDate;
    }

    public void setInitialDate(String initialDate) {
        getInitialDate().b(initialDate);
        if (!"".equals(initialDate)) {
            submitMap.put("initialDate", true);
        }
        checkInfo(initialDate);
    }

    public q<String> getIssuingAuthority() {
        if (issuingAuthority == null) {
            issuingAuthority = new q<>();
            issuingAuthority.b("");
            submitMap.put("issuingAuthority", false);
        }
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        getIssuingAuthority().b(issuingAuthority);
        if (!"".equals(issuingAuthority)) {
            submitMap.put("issuingAuthority", true);
        }
        checkInfo(issuingAuthority);
    }

    public q<String> getUrl() {
        if (url == null) {
            url = new q<>();
            url.b(null);
        }
        return url;
    }

    public void setUrl(String url) {
        getUrl().b(url);
    }

    public q<File> getPhoto() {
        if (photo == null) {
            photo = new q<>();
            photo.b(null);
        }
        return photo;
    }

    public void setPhoto(File photo) {
        getPhoto().b(photo);
    }

    public q<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new q<>();
            submitClickable.b(false);
        }
        return submitClickable;
    }

    public void setSubmitClickable(boolean clickable) {
        getSubmitClickable().b(clickable);
    }

    public q<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new q<>();
            submitColor.b(R.color.grey_68);
        }
        return submitColor;
    }

    public void setSubmitColor(int color) {
        getSubmitColor().b(color);
    }

    private void checkInfo(String info) {
        //数据为空时重新设置提交键颜色、禁用点击
        if ("".equals(info)) {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
            return;
        }

        //遍历map，看是否有未填写项
        int i = 0;
        for (Boolean value : submitMap.values()) {
            if (value) i++;
        }

        if (i == 6) {
            setSubmitColor(R.color.add_Remarks);
            setSubmitClickable(true);
        }
    }

    public void upload() {
        File imgFile = getPhoto().a();

        if (imgFile == null) {
            ToastUtils.showShort("请上传网约车资格证");
            return;
        }

        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", DriverApplication.token)
                .addFormDataPart("name", getDriverName().a())
                .addFormDataPart("networkLicenseNo", getDriverIdNum().a())
                .addFormDataPart("drivingClass", getDriverCarModel().a())
                .addFormDataPart("firstIssueDate", getInitialDate().a())
                .addFormDataPart("validPeriodStart", getExpirationDate().a())
                .addFormDataPart("issueOrganization", getIssuingAuthority().a())
                .addFormDataPart("photo", imgFile.getName(), RequestBody.create(MediaType.parse("multipart/from-data"), imgFile))
                .build();

        setIsLoading(true);
        CertificationModel.submitNetworkLicenseInfo(retrofit, multipartBody, new IResultListener() {
            @Override
            public void success(Object data) {
                setSubmitResult(true);

                //上传成功后删除照片
                deletePhoto(imgFile);

                //加载动画结束
                setIsLoading(false);
            }

            @Override
            public void error(Object data) {
                setSubmitResult(false);

                //加载动画结束
                setIsLoading(false);
            }
        });
    }

    private boolean deletePhoto(File file) {
        if (file == null) {
            LogUtils.d("照片不存在");
            return true;
        }

        //判断file是否存在而且是一个文件
        if (file.exists() && file.isFile()) {
            file.delete();
            LogUtils.d("照片 " + file.getName() + " 删除成功");
            return true;
        }
        return false;
    }

    public void uploadByUrl() {
        if (url.a().isEmpty()) {
            ToastUtils.showShort("请上传网约车资格证");
            return;
        }

        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", DriverApplication.token)
                .addFormDataPart("name", getDriverName().a())
                .addFormDataPart("networkLicenseNo", getDriverIdNum().a())
                .addFormDataPart("drivingClass", getDriverCarModel().a())
                .addFormDataPart("firstIssueDate", getInitialDate().a())
                .addFormDataPart("validPeriodStart", getExpirationDate().a())
                .addFormDataPart("issueOrganization", getIssuingAuthority().a())
                .addFormDataPart("photoUrl", url.a())
                .build();

        setIsLoading(true);
        CertificationModel.submitNetworkLicenseInfo(retrofit, multipartBody, new IResultListener() {
            @Override
            public void success(Object data) {
                setSubmitResult(true);

                //加载动画结束
                setIsLoading(false);
            }

            @Override
            public void error(Object data) {
                setSubmitResult(false);

                //加载动画结束
                setIsLoading(false);
            }
        });
    }
}
