/*
 * Holds the driving licence form shown for confirmation. It fills the form from a licence bean,
 * tracks whether five fields are filled, and submits the edited values. Each field setter stores
 * its value and calls checkInfo, which recomputes the submit button's colour and clickability;
 * loading a bean therefore triggers five recomputations, and the last one decides.
 * submitDrivingLicenseInfo validates its own arguments, writes them into the bean held in
 * drivingLicenseBeanData and sends that bean. Both outcomes go through setSubmitResult.
 */
package com.melvolin.driver.certification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ConfirmDriverLicenseViewModel extends BaseViewModel {
    private MutableLiveData<DrivingLicenseBeanData> drivingLicenseBeanData;

    private MutableLiveData<Boolean> submitResult;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<Integer> submitColor;

    private String name;
    private String model;
    private String date;
    private String startDate;
    private String stopDate;

    /**
     * Counts the non-empty fields among name, model, date, startDate and stopDate. All five gives
     * baseColor and a clickable button; anything less gives grey_68 and a button that cannot be
     * clicked. The licence number is not counted here and is checked only on submit. Example: four
     * fields filled with stopDate blank gives count 4, so the button stays grey.
     */
    private void checkInfo() {

        int count = 0;
        // The getters turn null into "", so a null field counts as empty rather than throwing.
        if (!getName().isEmpty()) {
            count++;
        }
        if (!getModel().isEmpty()) {
            count++;
        }
        if (!getDate().isEmpty()) {
            count++;
        }
        if (!getStartDate().isEmpty()) {
            count++;
        }
        if (!getStopDate().isEmpty()) {
            count++;
        }
        if (count == 5) {
            int color = R.color.baseColor;
            setSubmitColor(color);
            boolean status = true;
            setSubmitClickable(status);
        } else {
            int color = R.color.grey_68;
            setSubmitColor(color);
            boolean status = false;
            setSubmitClickable(status);
        }
    }

    public MutableLiveData<DrivingLicenseBeanData> getDrivingLicenseBeanData() {
        if (drivingLicenseBeanData == null) {
            drivingLicenseBeanData = new MutableLiveData<>();
            drivingLicenseBeanData.setValue(null);
        }
        return drivingLicenseBeanData;
    }


    /**
     * Starts at false; after creation only setSubmitResult changes it.
     */
    public MutableLiveData<Boolean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
            boolean result = false;
            submitResult.setValue(result);
        }
        return submitResult;
    }

    public MutableLiveData<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new MutableLiveData<>();
            boolean status = false;
            submitClickable.setValue(status);
        }
        return submitClickable;
    }

    /**
     * Starts grey, which matches submitClickable's initial false, so the button looks disabled
     * before any field is set.
     */
    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            int color = R.color.grey_68;
            submitColor.setValue(color);
        }
        return submitColor;
    }

    /**
     * The bean is stored first so that submit can edit it later. Each setter then runs checkInfo,
     * so this method ends with the button state for the bean's five values. data must not be null.
     */
    public void setDrivingLicenseBeanData(DrivingLicenseBeanData data) {
        getDrivingLicenseBeanData().setValue(data);
        setName(data.getName());
        setModel(data.getDrivingClass());
        setDate(data.getFirstIssueDate());
        setStartDate(data.getValidPeriodStart());
        setStopDate(data.getValidPeriodStop());
    }

    public void submitDrivingLicenseInfo(String name, String model, String licenseNo, String lastDate, String startDate, String stopDate) {
        // Fields are checked in argument order; only the first empty one is reported in a toast,
        // and then nothing is sent. name is compared with "".equals, which is false for null,
        // while the other arguments call isEmpty and so must not be null.
        if ("".equals(name)) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if (model.isEmpty()) {
            ToastUtils.showShort("准驾车型不能为空");
            return;
        }
        if (licenseNo.isEmpty()) {
            ToastUtils.showShort("驾驶证号不能为空");
            return;
        }
        if (lastDate.isEmpty()) {
            ToastUtils.showShort("初次领证日期不能为空");
            return;
        }
        if (startDate.isEmpty()) {
            ToastUtils.showShort("有效日期起不能为空");
            return;
        }
        if (stopDate.isEmpty()) {
            ToastUtils.showShort("有效日期止不能为空");
            return;
        }

        // The bean held in the LiveData is edited in place, so observers that hold it see the new
        // values without a setValue call.
        DrivingLicenseBeanData data = getDrivingLicenseBeanData().getValue();
        data.setName(name);
        data.setDrivingClass(model);
        data.setFirstIssueDate(lastDate);
        data.setValidPeriodStart(startDate);
        data.setValidPeriodStop(stopDate);
        data.setLicenseNo(licenseNo);

        // Both callbacks clear the loading flag after the result has been set.
        setIsLoading(true);
        CertificationModel.submitDrivingLicenseInfo(retrofit, DriverApplication.token, data, new IResultListener() {
            @Override
            public void success(Object object) {
                Boolean result = (Boolean) object;
                setSubmitResult(result);
                setIsLoading(false);
            }

            @Override
            public void error(Object errorMsg) {
                Boolean result = (Boolean) errorMsg;
                setSubmitResult(result);
                setIsLoading(false);
            }
        });
    }

    /**
     * Turns null into "" and keeps it, so the isEmpty calls in checkInfo never see null; the other
     * getters follow the same rule.
     */
    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        checkInfo();
    }

    public String getModel() {
        if (model == null) {
            model = "";
        }
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        checkInfo();
    }

    public String getDate() {
        if (date == null) {
            date = "";
        }
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        checkInfo();
    }

    public String getStartDate() {
        if (startDate == null) {
            startDate = "";
        }
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        checkInfo();
    }

    public String getStopDate() {
        if (stopDate == null) {
            stopDate = "";
        }
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
        checkInfo();
    }

    /**
     * Posts MessageEvent 20000 to the default EventBus before setting the value. It does this for
     * success and failure alike.
     */
    public void setSubmitResult(boolean result) {
        EventBus.getDefault().post(new MessageEvent(20000));
        getSubmitResult().setValue(result);
    }

    public void setSubmitClickable(boolean t) {
        getSubmitClickable().setValue(t);
    }

    public void setSubmitColor(int color) {
        getSubmitColor().setValue(color);
    }
}
