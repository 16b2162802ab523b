/*
 * Holds the form state for a ride-hailing certificate submission: six text fields, a photo file or
 * a photo URL, and the submit button's color and enabled flag, each as LiveData created on first
 * access. Each text setter records in submitMap whether its value is non-empty and then calls
 * checkInfo, which greys out and disables submit on an empty value and enables it once all six
 * entries are true. upload and uploadByUrl build a multipart form from the current values and send
 * it through CertificationModel. Both of their callbacks report the outcome through
 * setSubmitResult and clear the loading flag.
 */
package com.melvolin.driver.certification.viewmodel;

import androidx.lifecycle.MutableLiveData;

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

import org.greenrobot.eventbus.EventBus;

public class RideHailingViewModel extends BaseViewModel {
    /**
     * Outcome of the last submission; starts false and is set by both the success and error
     * callbacks.
     */
    private MutableLiveData<Boolean> submitResult;

    private MutableLiveData<String> driverCarModel;
    private MutableLiveData<String> driverIdNum;
    private MutableLiveData<String> driverName;
    private MutableLiveData<String> expirationDate;
    private MutableLiveData<String> initialDate;
    private MutableLiveData<String> issuingAuthority;
    private MutableLiveData<String> url;
    private MutableLiveData<File> photo;
    private MutableLiveData<Boolean> submitClickable;
    /**
     * Holds a color resource id, which is passed on as is rather than resolved to a color value.
     */
    private MutableLiveData<Integer> submitColor;

    /**
     * Maps each text-field key to whether that field is non-empty; a key is added only when its
     * getter first runs, so checkInfo can only count fields whose getter has been called.
     */
    private Map<String, Boolean> submitMap;

    /**
     * Created here because every text getter and setter writes into this map.
     */
    public RideHailingViewModel() {
        if (submitMap == null) {
            submitMap = new HashMap<>();
        }
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
            submitResult.setValue(false);
        }
        return submitResult;
    }

    public void setSubmitResult(boolean submitResult) {
        // The MessageEvent with code 20000 is posted before the LiveData changes, so subscribers
        // are notified on failure as well as on success.
        EventBus.getDefault().post(new MessageEvent(20000));
        getSubmitResult().setValue(submitResult);
    }

    public MutableLiveData<String> getDriverCarModel() {
        if (driverCarModel == null) {
            driverCarModel = new MutableLiveData<>();
            driverCarModel.setValue("");
            // Seeding false on first access makes an untouched field count as unfilled.
            submitMap.put("driverCarModel", false);
        }
        return driverCarModel;
    }

    public void setDriverCarModel(String driverCarModel) {
        getDriverCarModel().setValue(driverCarModel);
        // Only the exact empty string counts as missing; a null value is stored as true here and
        // checkInfo does not disable submit for it.
        submitMap.put("driverCarModel", !"".equals(driverCarModel));
        // checkInfo receives the new value, so clearing any field disables submit at once.
        checkInfo(driverCarModel);
    }

    public MutableLiveData<String> getDriverIdNum() {
        if (driverIdNum == null) {
            driverIdNum = new MutableLiveData<>();
            driverIdNum.setValue("");
            submitMap.put("driverIdNum", false);
        }
        return driverIdNum;
    }

    public void setDriverIdNum(String driverIdNum) {
        getDriverIdNum().setValue(driverIdNum);
        submitMap.put("driverIdNum", !"".equals(driverIdNum));
        checkInfo(driverIdNum);
    }

    public MutableLiveData<String> getDriverName() {
        if (driverName == null) {
            driverName = new MutableLiveData<>();
            driverName.setValue("");
            submitMap.put("driverName", false);
        }
        return driverName;
    }

    public void setDriverName(String driverName) {
        getDriverName().setValue(driverName);
        submitMap.put("driverName", !"".equals(driverName));
        checkInfo(driverName);
    }

    public MutableLiveData<String> getExpirationDate() {
        if (expirationDate == null) {
            expirationDate = new MutableLiveData<>();
            expirationDate.setValue("");
            submitMap.put("expirationDate", false);
        }
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        getExpirationDate().setValue(expirationDate);
        submitMap.put("expirationDate", !"".equals(expirationDate));
        checkInfo(expirationDate);
    }

    public MutableLiveData<String> getInitialDate() {
        if (initialDate == null) {
            initialDate = new MutableLiveData<>();
            initialDate.setValue("");
            submitMap.put("initialDate", false);
        }
        return initialDate;
    }

    public void setInitialDate(String initialDate) {
        getInitialDate().setValue(initialDate);
        submitMap.put("initialDate", !"".equals(initialDate));
        checkInfo(initialDate);
    }

    public MutableLiveData<String> getIssuingAuthority() {
        if (issuingAuthority == null) {
            issuingAuthority = new MutableLiveData<>();
            issuingAuthority.setValue("");
            submitMap.put("issuingAuthority", false);
        }
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        getIssuingAuthority().setValue(issuingAuthority);
        submitMap.put("issuingAuthority", !"".equals(issuingAuthority));
        checkInfo(issuingAuthority);
    }

    public MutableLiveData<String> getUrl() {
        if (url == null) {
            url = new MutableLiveData<>();
            // A null URL is what uploadByUrl treats as no photo URL.
            url.setValue(null);
        }
        return url;
    }

    public void setUrl(String url) {
        getUrl().setValue(url);
    }

    public MutableLiveData<File> getPhoto() {
        if (photo == null) {
            photo = new MutableLiveData<>();
            photo.setValue(null);
        }
        return photo;
    }

    public void setPhoto(File photo) {
        getPhoto().setValue(photo);
    }

    public MutableLiveData<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new MutableLiveData<>();
            submitClickable.setValue(false);
        }
        return submitClickable;
    }

    public void setSubmitClickable(boolean clickable) {
        getSubmitClickable().setValue(clickable);
    }

    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            // Starts grey to match submitClickable starting false.
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public void setSubmitColor(int color) {
        getSubmitColor().setValue(color);
    }

    /**
     * Example: with five fields filled, setting the sixth to "abc" makes the count 6 and enables
     * submit; setting any of them back to "" greys it out and disables it. A non-empty value with
     * a count below 6 leaves the color and clickable state unchanged.
     */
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

        // Six means every text key is present and true; the photo and URL play no part in this
        // count.
        if (i == 6) {
            setSubmitColor(R.color.add_Remarks);
            setSubmitClickable(true);
        }
    }

    public void upload() {
        // The photo is checked here rather than in checkInfo, so submit can be enabled without one
        // and this toast then asks for the certificate.
        File imgFile = getPhoto().getValue();

        if (imgFile == null) {
            ToastUtils.showShort("请上传网约车资格证");
            return;
        }

        // The token comes from DriverApplication and the six text values are sent as they are,
        // including any that are empty.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", DriverApplication.token)
                .addFormDataPart("name", getDriverName().getValue())
                .addFormDataPart("networkLicenseNo", getDriverIdNum().getValue())
                .addFormDataPart("drivingClass", getDriverCarModel().getValue())
                .addFormDataPart("firstIssueDate", getInitialDate().getValue())
                .addFormDataPart("validPeriodStart", getExpirationDate().getValue())
                .addFormDataPart("issueOrganization", getIssuingAuthority().getValue())
                .addFormDataPart("photo", imgFile.getName(), RequestBody.create(MediaType.parse("multipart/from-data"), imgFile))
                .build();

        // Loading is switched on before the request and switched off in both callbacks.
        setIsLoading(true);
        CertificationModel.submitNetworkLicenseInfo(retrofit, multipartBody, new IResultListener() {
            @Override
            public void success(Object data) {
                // The local photo is deleted only after a successful submission; on error the file
                // stays referenced by the photo LiveData.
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

    /**
     * Returns true for a null file or after calling delete on an existing regular file, and false
     * when the path is missing or is a directory; upload ignores the result.
     */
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
        // Both null and "" are rejected with the same toast that upload uses for a missing photo.
        if (getUrl().getValue() == null || getUrl().getValue().isEmpty()) {
            ToastUtils.showShort("请上传网约车资格证");
            return;
        }

        // Same fields as upload, except the photo is sent as a plain photoUrl text part read from
        // the url field, which the getUrl call above has already created.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", DriverApplication.token)
                .addFormDataPart("name", getDriverName().getValue())
                .addFormDataPart("networkLicenseNo", getDriverIdNum().getValue())
                .addFormDataPart("drivingClass", getDriverCarModel().getValue())
                .addFormDataPart("firstIssueDate", getInitialDate().getValue())
                .addFormDataPart("validPeriodStart", getExpirationDate().getValue())
                .addFormDataPart("issueOrganization", getIssuingAuthority().getValue())
                .addFormDataPart("photoUrl", url.getValue())
                .build();

        setIsLoading(true);
        CertificationModel.submitNetworkLicenseInfo(retrofit, multipartBody, new IResultListener() {
            // This path has no local file, so nothing is deleted on success.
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
