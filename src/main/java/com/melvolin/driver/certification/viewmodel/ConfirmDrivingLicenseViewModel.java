/*
 * Holds the vehicle licence form shown for confirmation. It fills the form from a vehicle bean,
 * tracks which fields are non-empty, and submits the edited values. Field setters record a
 * true/false flag per field name in checkMap and call checkInfo, which enables the submit button
 * only when every recorded flag is true. setCarInfoBeanData must run before any field setter,
 * because it creates checkMap. submitVehicleInfo writes its arguments into the held bean and sends
 * it with the token from BaseViewModel; both outcomes go through setSubmitResult, which posts an
 * EventBus event before updating submitResult.
 */
package com.melvolin.driver.certification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmDrivingLicenseViewModel extends BaseViewModel {
    private MutableLiveData<CarInfoBeanData> carInfoBeanData;

    private MutableLiveData<Boolean> submitResult;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<Integer> submitColor;

    private String carBrand;
    private String carColor;
    private String plateNo;
    private String vehicleType;
    private String owner;
    private String seats;
    private String registerDate;
    private String engineNo;
    private String issueDate;

    /**
     * Maps each field name to whether its last value was non-empty. Only keys that have been set
     * are checked, so carBrand counts only after setCarBrand has been called.
     */
    private Map<String, Boolean> checkMap;

    /**
     * Does nothing while checkMap is null. The first false flag turns the button grey and
     * unclickable, and the method returns at once; if every flag is true, the button gets
     * baseColor and becomes clickable. Example: all eight flags set by setCarInfoBeanData are true
     * except plateNo, so the button is grey.
     */
    private void checkInfo() {
        if (checkMap != null) {
            for (String key :
                    checkMap.keySet()) {
                if (!checkMap.get(key)) {
                    int color = R.color.grey_68;
                    setSubmitColor(color);
                    boolean status = false;
                    setSubmitClickable(status);
                    return;
                }
            }
            int color = R.color.baseColor;
            boolean status = true;
            setSubmitColor(color);
            setSubmitClickable(status);
        }
    }

    public MutableLiveData<CarInfoBeanData> getCarInfoBeanData() {
        if (carInfoBeanData == null) {
            carInfoBeanData = new MutableLiveData<>();
            carInfoBeanData.setValue(null);
        }
        return carInfoBeanData;
    }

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

    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            int color = R.color.grey_68;
            submitColor.setValue(color);
        }
        return submitColor;
    }

    /**
     * Creates checkMap on first use, then sets eight of the flags and runs checkInfo after each
     * one; carBrand is not among them. data must not be null.
     */
    public void setCarInfoBeanData(CarInfoBeanData data) {
        getCarInfoBeanData().setValue(data);
        if (checkMap == null) {
            checkMap = new HashMap<>();
        }
        setCarColor(data.getCarColor());
        setPlateNo(data.getPlateNo());
        setVehicleType(data.getVehicleType());
        // Seats are shown with the 人 suffix, so 5 becomes "5人", and submitVehicleInfo strips it
        // again. Because of the suffix this string is never empty, so the seats flag is always
        // true here.
        setSeats(data.getSeats() + "人");
        setOwner(data.getOwner());
        setEngineNo(data.getEngineNo());
        setRegisterDate(data.getRegisterDate());
        setIssueDate(data.getIssueDate());
    }

    /**
     * A null modelId shows a toast and stops; a missing bean stops without any message. Otherwise
     * the arguments overwrite the bean's fields in place, and the bean is sent together with
     * modelId.
     */
    public void submitVehicleInfo(String carBrand, String modelId, String carColor, String plateNo, String vehicleType, String seats, String engineNo, String registerDate, String issueDate) {
        if (modelId == null) {
            ToastUtils.showShort("请选择品牌车型");
            return;
        }
        CarInfoBeanData data = getCarInfoBeanData().getValue();
        if (data == null) {
            return;
        }
        data.setBrandModel(carBrand);
        data.setCarColor(carColor);
        data.setPlateNo(plateNo);
        data.setVehicleType(vehicleType);
        // Removes every 人 and parses the rest: "5人" gives 5 and an empty string gives 0; any other
        // non-numeric text throws NumberFormatException.
        data.setSeats(!seats.isEmpty() ? Integer.parseInt(seats.replaceAll("人", "")) : 0);
        data.setEngineNo(engineNo);
        data.setRegisterDate(registerDate);
        data.setIssueDate(issueDate);

        setIsLoading(true);
        // Uses the token LiveData from BaseViewModel rather than the application-wide token field.
        CertificationModel.submitVehicleInfo(retrofit, getToken().getValue(), data, modelId, new IResultListener() {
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
     * Must run after setCarInfoBeanData, since checkMap is created only there. The value itself is
     * not stored, only whether it is non-empty, and it must not be null; the setters below follow
     * the same rule.
     */
    public void setCarBrand(String carBrand) {
        if (!carBrand.isEmpty()) {
            checkMap.put("carBrand", true);
        } else {
            checkMap.put("carBrand", false);
        }
        checkInfo();
    }

    public void setCarColor(String carColor) {
        if (!carColor.isEmpty()) {
            checkMap.put("carColor", true);
        } else {
            checkMap.put("carColor", false);
        }
        checkInfo();
    }

    public void setPlateNo(String plateNo) {
        if (!plateNo.isEmpty()) {
            checkMap.put("plateNo", true);
        } else {
            checkMap.put("plateNo", false);
        }
        checkInfo();
    }

    public void setVehicleType(String vehicleType) {
        if (!vehicleType.isEmpty()) {
            checkMap.put("vehicleType", true);
        } else {
            checkMap.put("vehicleType", false);
        }
        checkInfo();
    }

    public void setOwner(String owner) {
        if (!owner.isEmpty()) {
            checkMap.put("owner", true);
        } else {
            checkMap.put("owner", false);
        }
        checkInfo();
    }

    public void setSeats(String seats) {
        if (!seats.isEmpty()) {
            checkMap.put("seats", true);
        } else {
            checkMap.put("seats", false);
        }
        checkInfo();
    }

    public void setEngineNo(String engineNo) {
        if (!engineNo.isEmpty()) {
            checkMap.put("engineNo", true);
        } else {
            checkMap.put("engineNo", false);
        }
        checkInfo();
    }

    public void setRegisterDate(String registerDate) {
        if (!registerDate.isEmpty()) {
            checkMap.put("registerDate", true);
        } else {
            checkMap.put("registerDate", false);
        }
        checkInfo();
    }

    public void setIssueDate(String issueDate) {
        if (!issueDate.isEmpty()) {
            checkMap.put("issueDate", true);
        } else {
            checkMap.put("issueDate", false);
        }
        checkInfo();
    }

    /**
     * Same order as the driver licence form: the event is posted before submitResult is set, on
     * success and on error.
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
