/*
 * Backs the preferred-city editor. Choosing a city through setBeanInfo or setPreferredCityStr
 * records the display text, its two address parts and the city code, and marks a selection that
 * makes the submit button colored and clickable. publishPreferredCity sends those parts with the
 * code and the stored city id, deletePreferredCity removes by that id, and
 * getPublishPreferredCityNum refreshes how many cities may still be set. Results reach the view
 * through lazily created LiveData fields.
 */
package com.melvolin.driver.order.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.bean.PreferenceCityBeanInfo;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.model.PreferredCityModel;
import com.melvolin.driver.tools.ToastUtils;

public class PreferredViewModel extends BaseViewModel {

    private MutableLiveData<String> preferredCityStr;
    private MutableLiveData<String> preferredCityNum;
    /**
     * Holds a color resource id from R.color, not a resolved color value; it stays grey until a
     * city is chosen.
     */
    private MutableLiveData<Integer> buttonColor;
    private MutableLiveData<Boolean> buttonIsClickable;
    private MutableLiveData<Boolean> isDeleteItinerary;
    private MutableLiveData<PreferenceCityBeanInfo> beanInfo;

    /**
     * Address halves split from the display text. It starts as two empty strings, so publishing
     * before any choice sends empty parts.
     */
    private String[] addressStr = new String[]{"", ""};
    private String cityCode = "";
    /**
     * Filled only by setBeanInfo and sent with both publish and delete; it stays empty when a city
     * is chosen through setPreferredCityStr alone.
     */
    private String preferredCityId = "";
    /**
     * Only the constructor sets this to false and only setPreferredCityStr sets it to true, so
     * once a city is chosen the button stays enabled.
     */
    private boolean isPreferredCitySelected;

    public PreferredViewModel() {
        isPreferredCitySelected = false;
    }

    /**
     * Keeps the button color and its clickability in step with the selection flag.
     */
    private void judgeButtonStatus() {
        boolean isClickable;
        if (isPreferredCitySelected) {
            setButtonColor(R.color.baseColor);
            isClickable = true;
        } else {
            setButtonColor(R.color.grey_700);
            isClickable = false;
        }
        setButtonIsClickable(isClickable);
    }

    public void deletePreferredCity() {
        // Deletes the city id stored by setBeanInfo. On success it shows a toast and raises
        // isDeleteItinerary so the view can react.
        PreferredCityModel.deletePreferredCity(preferredCityId, new IResultListener() {
            @Override
            public void success(Object o) {
                ToastUtils.showShort("删除成功");
                setIsDeleteItinerary(true);
            }

            @Override
            public void error(Object o) {
            }
        });
    }

    public MutableLiveData<Integer> getButtonColor() {
        if (buttonColor == null) {
            buttonColor = new MutableLiveData<>();
            buttonColor.setValue(R.color.grey_700);
        }
        return buttonColor;
    }

    public MutableLiveData<Boolean> getButtonIsClickable() {
        if (buttonIsClickable == null) {
            buttonIsClickable = new MutableLiveData<>();
            buttonIsClickable.setValue(false);
        }
        return buttonIsClickable;
    }

    public MutableLiveData<Boolean> getIsDeleteItinerary() {
        if (isDeleteItinerary == null) {
            isDeleteItinerary = new MutableLiveData<>();
            isDeleteItinerary.setValue(false);
        }
        return isDeleteItinerary;
    }

    public MutableLiveData<String> getPreferredCityNum() {
        if (preferredCityNum == null) {
            preferredCityNum = new MutableLiveData<>();
            preferredCityNum.setValue("还可设置8个偏好城市");
        }
        return preferredCityNum;
    }

    public MutableLiveData<String> getPreferredCityStr() {
        if (preferredCityStr == null) {
            preferredCityStr = new MutableLiveData<>();
            preferredCityStr.setValue("请选择城市");
        }
        return preferredCityStr;
    }

    public void getPublishPreferredCityNum() {
        PreferredCityModel.getPreferredCityNum(new IResultListener() {
            @Override
            public void success(Object o) {
                // The model's result is unboxed as an int, so 3 gives "还可设置3个偏好城市" in place of the
                // default count of 8.
                int cityNum = (int) o;
                setPreferredCityNum("还可设置" + cityNum + "个偏好城市");
            }

            @Override
            public void error(Object o) {
            }
        });
    }

    public void publishPreferredCity() {
        if (addressStr == null) return;

        // Both halves are trimmed because the display text joins them with " - ". On success
        // setResult(true) is raised; on error the error object is cast to a String and shown as a
        // toast.
        PreferredCityModel.publishPreferredCity(addressStr[0].trim(), addressStr[1].trim(), cityCode, preferredCityId,
                new IResultListener() {
                    @Override
                    public void success(Object o) {
                        ToastUtils.showShort("发布成功");
                        setResult(true);
                    }

                    @Override
                    public void error(Object o) {
                        ToastUtils.showShort((String) o);
                    }
                });
    }

    public void setBeanInfo(PreferenceCityBeanInfo beanInfo) {
        // When the province and area name match, the area name is replaced with 市辖区 on the passed
        // bean itself before the text is built.
        if (beanInfo.getProvince().equals(beanInfo.getAreaName())) {
            beanInfo.setAreaName("市辖区");
        }
        // Joins the parts with " - " so that setPreferredCityStr can split them back on "-". For
        // example, "P - A" splits into "P " and " A", which are trimmed when published.
        String provin_city = beanInfo.getProvince() + " - " + beanInfo.getAreaName();
        preferredCityId = beanInfo.getPreferredCityId();
        setPreferredCityStr(provin_city, beanInfo.getAreaCode());
    }

    public void setButtonColor(int color) {
        getButtonColor().setValue(color);
    }

    public void setButtonIsClickable(boolean isClickable) {
        getButtonIsClickable().setValue(isClickable);
    }

    public void setIsDeleteItinerary(boolean isDeleteItinerary) {
        getIsDeleteItinerary().setValue(isDeleteItinerary);
    }

    public void setPreferredCityNum(String preferredCityNum) {
        getPreferredCityNum().setValue(preferredCityNum);
    }

    public void setPreferredCityStr(String preferredCityStr, String cityCode) {
        getPreferredCityStr().setValue(preferredCityStr);
        // The text must contain a "-" between the two parts, because publishPreferredCity reads
        // indexes 0 and 1. Storing the choice also enables the button through judgeButtonStatus.
        addressStr = preferredCityStr.split("-");
        this.cityCode = cityCode;
        isPreferredCitySelected = true;
        judgeButtonStatus();
    }

}
