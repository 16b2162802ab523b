/*
 * Holds the state of a certification confirm screen: four identity-card text fields whose
 * completeness controls a submit button, and three LiveData-wrapped beans (car, driving licence,
 * identity card) that are sent to the server. Each string setter stores its value and reruns
 * checkInfo, which pushes the button's color resource and clickable flag into LiveData. The submit
 * methods check their arguments, showing a toast on failure. They then write the arguments into
 * the bean held in the matching LiveData, raise the loading flag and call CertificationModel with
 * the shared retrofit instance and DriverApplication.token. Both callbacks pass the returned
 * boolean to setSubmitResult and clear the loading flag, and a true result is also posted on the
 * default EventBus.
 */
package com.melvolin.driver.certification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
import com.melvolin.driver.certification.bean.IdCardBeanData;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ConfirmInfoViewModel extends BaseViewModel {
    /**
     * Backing strings for the four fields counted by checkInfo; they are null until set and are
     * read through getters that turn null into an empty string, so the checks never see null.
     */
    private String IdCardName;
    private String IdCardNo;
    private String dateStart;
    private String dateStop;
    /**
     * Every LiveData holder here is created lazily by its getter, so each access, including each
     * setter, goes through the getter rather than the field.
     */
    private MutableLiveData<CarInfoBeanData> carInfoBeanData;
    private MutableLiveData<DrivingLicenseBeanData> drivingLicenseBeanData;
    private MutableLiveData<IdCardBeanData> idCardBeanData;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<Integer> submitColor;
    private MutableLiveData<Boolean> submitResult;

    /**
     * Counts how many of the four fields pass their check. Only when all four pass does the button
     * get R.color.baseColor and become clickable; otherwise it gets grey_68 and is disabled.
     * Example: name and both dates set but a 17-digit number formatted to 21 characters gives i ==
     * 3, so the button stays disabled.
     */
    private void checkInfo() {
        int i = 0;
        if (!getIdCardName().isEmpty())
            i += 1;
        // 18 digits plus the 4 spaces inserted by addSpaceForIdCard
        if (getIdCardNo().length() == 22)
            i += 1;
        if (!getDateStart().isEmpty())
            i += 1;
        if (!getDateStop().isEmpty())
            i += 1;
        if (i == 4) {
            setSubmitColor(R.color.baseColor);
            setSubmitClickable(true);
        } else {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
        }
    }

    /**
     * Rebuilds the string one character at a time and appends a space after indexes 2, 5, 9 and
     * 13, giving groups of 3, 3, 4, 4 and the rest. Example: the 18-character input
     * "ABCDEFGHIJKLMNOPQR" becomes "ABC DEF GHIJ KLMN OPQR", length 22, which is the length
     * checkInfo accepts. A shorter input only gets the spaces it reaches.
     */
    public String addSpaceForIdCard(String address) {
        String result = "";
        // An empty input returns at once with an empty result.
        if ("".equals(address)) {
            return "";
        } else {
            final int length = address.length();
            for (int i = 0; i < length; i++) {
                char value = address.charAt(i);
                if (i == 2 || i == 5 || i == 9 || i == 13) {
                    result = result + value + " ";
                } else {
                    result = result + value;
                }
            }
            return result;
        }
    }

    public MutableLiveData<CarInfoBeanData> getCarInfoBeanData() {
        if (carInfoBeanData == null) {
            carInfoBeanData = new MutableLiveData<>();
            // The holder starts with a null value, so submitVehicleInfo does nothing until
            // setCarInfoBeanData has supplied a bean.
            carInfoBeanData.setValue(null);
        }
        return carInfoBeanData;
    }

    public String getDateStart() {
        if (dateStart == null) {
            dateStart = "";
        }
        return dateStart;
    }

    /**
     * Each of the four field setters reruns checkInfo, so the submit button's state follows every
     * edit.
     */
    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
        checkInfo();
    }

    public String getDateStop() {
        if (dateStop == null) {
            dateStop = "";
        }
        return dateStop;
    }

    public void setDateStop(String dateStop) {
        this.dateStop = dateStop;
        checkInfo();
    }

    public MutableLiveData<DrivingLicenseBeanData> getDrivingLicenseBeanData() {
        if (drivingLicenseBeanData == null) {
            drivingLicenseBeanData = new MutableLiveData<>();
            drivingLicenseBeanData.setValue(null);
        }
        return drivingLicenseBeanData;
    }

    public MutableLiveData<IdCardBeanData> getIdCardBeanData() {
        if (idCardBeanData == null) {
            idCardBeanData = new MutableLiveData<>();
            idCardBeanData.setValue(null);
        }
        return idCardBeanData;
    }

    public String getIdCardName() {
        if (IdCardName == null) {
            IdCardName = "";
        }
        return IdCardName;
    }

    public void setIdCardName(String idCardName) {
        IdCardName = idCardName;
        checkInfo();
    }

    public String getIdCardNo() {
        if (IdCardNo == null) {
            IdCardNo = "";
        }
        return IdCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        IdCardNo = idCardNo;
        checkInfo();
    }

    public MutableLiveData<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new MutableLiveData<>();
            // The submit button starts disabled and grey, which matches what checkInfo sets while
            // fields are missing.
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

    public void setCarInfoBeanData(CarInfoBeanData carInfoData) {
        getCarInfoBeanData().setValue(carInfoData);
    }

    public void setDrivingLicenseBeanData(DrivingLicenseBeanData drivingLicenseData) {
        getDrivingLicenseBeanData().setValue(drivingLicenseData);
    }

    public void setIdCardBeanData(IdCardBeanData idCardData) {
        getIdCardBeanData().setValue(idCardData);
    }

    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().setValue(submitClickable);
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().setValue(submitColor);
    }

    /**
     * A true result is posted on the default EventBus as a MessageEvent before the LiveData
     * changes, so EventBus subscribers get it apart from observers of this LiveData. A false
     * result only updates the LiveData.
     */
    public void setSubmitResult(boolean submitResult) {
        if (submitResult) {
            EventBus.getDefault().post(new MessageEvent(20000));
        }
        getSubmitResult().setValue(submitResult);
    }

    /**
     * 提交驾驶证数据
     *
     * @param name 姓名
     */
    public void submitDrivingLicenseInfo(String name) {
        // An empty name stops here with a toast, before anything is sent or the loading flag is
        // raised.
        if ("".equals(name)) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        // Writes the name into the bean already held in the LiveData, so setDrivingLicenseBeanData
        // must have supplied a bean first. The same object stays in the LiveData with its name
        // changed.
        DrivingLicenseBeanData beanData = getDrivingLicenseBeanData().getValue();
        beanData.setName(name);
        setIsLoading(true);
        // Both callbacks cast the reported data to boolean, pass it to setSubmitResult and then
        // drop the loading flag, so a failure is reported through the same LiveData as a success.
        CertificationModel.submitDrivingLicenseInfo(retrofit, DriverApplication.token,
                beanData, new IResultListener() {
                    @Override
                    public void error(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }

                    @Override
                    public void success(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }
                });
    }

    /**
     * 提交身份证数据
     *
     * @param name 姓名
     */
    public void submitIdCardInfo(String name) {
        if ("".equals(name)) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        // Same flow as the driving-licence submit, but only the name is overwritten on the
        // identity-card bean supplied by setIdCardBeanData.
        IdCardBeanData beanData = getIdCardBeanData().getValue();
        beanData.setName(name);
        setIsLoading(true);
        CertificationModel.submitIdCardInfo(retrofit, DriverApplication.token,
                beanData, new IResultListener() {
                    @Override
                    public void error(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }

                    @Override
                    public void success(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }
                });
    }

    /**
     * 提交身份证数据
     *
     * @param name           姓名
     * @param idCardNo       身份证号
     * @param ValidPeriodEnd 身份证有效日期起
     * @param ValidPeriod    身份证有效日期至
     */
    public void submitIdCardInfo(String name, String idCardNo, String ValidPeriodEnd, String ValidPeriod) {
        // Checks run in this order, and the first failure shows its toast and returns: empty name,
        // then an empty identity number or one shorter than 18, then an empty start date, then an
        // empty stop date.
        if ("".equals(name)) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if ("".equals(idCardNo)) {
            ToastUtils.showShort("身份证号码错误");
            return;
        } else if (idCardNo.length() < 18) {
            ToastUtils.showShort("身份证号码错误");
            return;
        }
        if ("".equals(ValidPeriodEnd)) {
            ToastUtils.showShort("身份证有效日期起不能为空");
            return;
        }
        if ("".equals(ValidPeriod)) {
            ToastUtils.showShort("身份证有效日期止不能为空");
            return;
        }
        IdCardBeanData beanData = getIdCardBeanData().getValue();
        beanData.setName(name);
        beanData.setIdCardNo(idCardNo);
        // The third argument is stored as the start of the validity period and the fourth as its
        // end.
        beanData.setValidPeriodStart(ValidPeriodEnd);
        beanData.setValidPeriodStop(ValidPeriod);
        setIsLoading(true);
        CertificationModel.submitIdCardInfo(retrofit, DriverApplication.token,
                beanData, new IResultListener() {
                    @Override
                    public void error(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }

                    @Override
                    public void success(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }
                });
    }

    /**
     * 提交车辆数据
     *
     * @param carNo         车牌号
     * @param vehicleBrands 品牌车型
     * @param carColor      车辆颜色
     */
    public void submitVehicleInfo(String carNo, String vehicleBrands, String carColor) {
        // Only a null brand is rejected, so an empty brand string passes. The car number and brand
        // go to CertificationModel as separate arguments, while the color is written into the car
        // bean.
        if (vehicleBrands == null) {
            ToastUtils.showShort("请选择品牌车型");
            return;
        }
        CarInfoBeanData beanData = getCarInfoBeanData().getValue();
        // Without a car bean the method returns silently, with no toast and no loading flag.
        if (beanData == null) {
            return;
        }
        beanData.setCarColor(carColor);
        setIsLoading(true);
        CertificationModel.submitVehicleInfo(retrofit, DriverApplication.token,
                carNo, vehicleBrands, beanData, new IResultListener() {
                    @Override
                    public void error(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }

                    @Override
                    public void success(Object data) {
                        setSubmitResult((boolean) data);
                        setIsLoading(false);
                    }
                });
    }
}
