/*
 * Backs a personal-information certification form. Form values live in lazily created LiveData,
 * and two flags in submitMap, one for the contact name and one for the phone, drive whether the
 * submit button is enabled and which color it shows. Phone validation updates an error message and
 * the button. Administrative-division data is read from a local file or fetched from the network,
 * then flattened into nested name lists for a picker listener, and picker positions are turned
 * into area codes. submitBaseInfo sends all fields, plus an optional photo, as one multipart form
 * and reports the outcome through submitResult and an EventBus event.
 */
package com.melvolin.driver.certification.viewmodel;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.PersonalInfoBeanData;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.CameraUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.Utils;
import com.melvolin.driver.views.addresspicker.bean.AddressBeanData;
import com.melvolin.driver.views.addresspicker.model.AddressPickerModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

public class PersonalInfoViewModel extends BaseViewModel {


    private MutableLiveData<PersonalInfoBeanData> personalInfoBeanData;
    private MutableLiveData<String> contact;
    private MutableLiveData<String> contactPhone;
    private MutableLiveData<String> txtProvince;
    private MutableLiveData<String> txtCity;
    private MutableLiveData<String> txtArea;
    private MutableLiveData<String> contactAddress;
    private MutableLiveData<String> networkAvatar;
    /**
     * Error text shown under the phone field; it is empty unless checkPhone rejected the number.
     */
    private MutableLiveData<String> checkResult;
    /**
     * Holds a View visibility constant (INVISIBLE or VISIBLE), not a boolean.
     */
    private MutableLiveData<Integer> isShowCheckResult;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<Integer> submitColor;
    /**
     * Photo chosen from the camera or album; while it stays null, submitBaseInfo sends no file
     * part.
     */
    private MutableLiveData<File> avatar;
    private MutableLiveData<Boolean> submitResult;
    private MutableLiveData<AddressBeanData> addressData;
    /**
     * Parallel lists filled by processCityData: province.get(i) names a province,
     * city.get(i).get(j) one of its cities, and area.get(i).get(j).get(k) a district of that city.
     */
    private List<String> province = new ArrayList<>();
    private List<List<String>> city = new ArrayList<>();
    private List<List<List<String>>> area = new ArrayList<>();
    /**
     * Street names per district, but only for districts whose next level is non-null.
     */
    private List<List<List<List<String>>>> street = new ArrayList<>();
    /**
     * Area codes sent with the form; they stay 0 until set from a picker position or from
     * getBaseInfo.
     */
    private int provinceCode;
    private int cityCode;
    private int areaCode;
    /**
     * Camera photos keyed by the caller's position, so the previous photo for the same position
     * can be deleted.
     */
    private Map<Integer, File> fileMap;
    /**
     * Picker indexes into addressData; each setter also derives the matching area code.
     */
    private int provincePosition;
    private int cityPosition;
    private int areaPosition;
    private int streetPosition;
    /**
     * Filled flags keyed "contact" and "contactPhone"; checkInfo enables submit only when both are
     * true.
     */
    private Map<String, Boolean> submitMap;
    /**
     * Set by getAdministrativeDivisionData and called by processCityData once the lists are built.
     */
    private ICityListener listener;

    public interface ICityListener {
        void success(List<String> province, List<List<String>> city, List<List<List<String>>> area);
    }

    /**
     * submitMap must exist before any lazy getter runs, because getContact and getContactPhone
     * record their flags in it.
     */
    public PersonalInfoViewModel() {
        if (submitMap == null)
            submitMap = new HashMap<>();
    }

    public MutableLiveData<PersonalInfoBeanData> getPersonalInfoBeanData() {
        if (personalInfoBeanData == null) {
            personalInfoBeanData = new MutableLiveData<>();
            personalInfoBeanData.setValue(null);
        }
        return personalInfoBeanData;
    }

    /**
     * The first call registers the "contact" flag as false, so an untouched field counts as
     * unfilled.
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

    public MutableLiveData<String> getTxtProvince() {
        if (txtProvince == null) {
            txtProvince = new MutableLiveData<>();
            txtProvince.setValue("");
        }
        return txtProvince;
    }

    public MutableLiveData<String> getTxtCity() {
        if (txtCity == null) {
            txtCity = new MutableLiveData<>();
            txtCity.setValue("");
        }
        return txtCity;
    }

    public MutableLiveData<String> getTxtArea() {
        if (txtArea == null) {
            txtArea = new MutableLiveData<>();
            txtArea.setValue("");
        }
        return txtArea;
    }

    public MutableLiveData<String> getContactAddress() {
        if (contactAddress == null) {
            contactAddress = new MutableLiveData<>();
            contactAddress.setValue("");
        }
        return contactAddress;
    }

    public MutableLiveData<String> getNetworkAvatar() {
        if (networkAvatar == null) {
            networkAvatar = new MutableLiveData<>();
            networkAvatar.setValue("");
        }
        return networkAvatar;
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

    public MutableLiveData<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new MutableLiveData<>();
            submitClickable.setValue(false);
        }
        return submitClickable;
    }

    /**
     * Holds a color resource id, not a resolved ARGB value, so observers must resolve it.
     */
    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public MutableLiveData<File> getAvatar() {
        if (avatar == null) {
            avatar = new MutableLiveData<>();
            avatar.setValue(null);
        }
        return avatar;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
            submitResult.setValue(false);
        }
        return submitResult;
    }

    public MutableLiveData<AddressBeanData> getAddressData() {
        if (addressData == null) {
            addressData = new MutableLiveData<>();
            addressData.setValue(null);
        }
        return addressData;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public int getProvincePosition() {
        return provincePosition;
    }

    public int getCityPosition() {
        return cityPosition;
    }

    public int getAreaPosition() {
        return areaPosition;
    }

    public void setPersonalInfoBeanData(PersonalInfoBeanData personalInfoBeanData) {
        getPersonalInfoBeanData().setValue(personalInfoBeanData);
    }

    /**
     * Updates the value first, then the filled flag, then rechecks the button. An empty string
     * turns submit off right away.
     */
    public void setContact(String contact) {
        getContact().setValue(contact);
        submitMap.put("contact", !("".equals(contact)));
        checkInfo(contact);
    }

    public void setContactPhone(String contactPhone) {
        getContactPhone().setValue(contactPhone);
        submitMap.put("contactPhone", !("".equals(contactPhone)));
        checkInfo(contactPhone);
    }

    /**
     * An empty input always greys out the button. A non-empty input enables it only when both
     * flags are true. For example, contact "Li" with an empty phone gives count 1, and the button
     * keeps its current state.
     */
    private void checkInfo(String string) {
        if ("".equals(string)) {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
        } else {
            int count = 0;
            for (Boolean value : submitMap.values()) {
                if (value)
                    count++;
            }
            if (count == 2) {
                setSubmitColor(R.color.add_Remarks);
                setSubmitClickable(true);
            }
        }
    }

    public void setTxtProvince(String txtProvince) {
        getTxtProvince().setValue(txtProvince);
    }

    public void setTxtCity(String txtCity) {
        getTxtCity().setValue(txtCity);
    }

    public void setTxtArea(String txtArea) {
        getTxtArea().setValue(txtArea);
    }

    public void setContactAddress(String contactAddress) {
        getContactAddress().setValue("" + contactAddress);
    }

    public void setNetworkAvatar(String networkAvatar) {
        getNetworkAvatar().setValue(networkAvatar);
    }

    /**
     * 1 enables submit, 0 shows the format error and disables submit, and any other value
     * (checkPhone passes -1) clears the message and disables submit.
     */
    public void setCheckResult(int result) {
        String string = "";
        int color = R.color.grey_68;
        boolean clickable = false;
        int visibility = View.INVISIBLE;
        switch (result) {
            case 1:
                color = R.color.add_Remarks;
                clickable = true;
                break;
            case 0:
                string = "手机号码格式错误";
                visibility = View.VISIBLE;
                break;
        }
        getCheckResult().setValue(string);
        setIsShowCheckResult(visibility);

        // The button is left alone while the contact name is empty, so a valid phone cannot enable
        // submit by itself.
        if (!"".equals(getContact().getValue())) {
            setSubmitColor(color);
            setSubmitClickable(clickable);
        }
    }

    /**
     * Spaces are removed before matching. For example, "138 0013 8000" becomes "13800138000",
     * which matches and sets result 1. An empty string after stripping gives -1, so no error text
     * is shown.
     */
    public boolean checkPhone(String string) {
        string = string.replaceAll(" ", "");
        if ("".equals(string)) {
            setCheckResult(-1);
            return false;
        }

        // A three-digit prefix from the listed groups followed by exactly eight digits, which
        // makes eleven digits in total.
        String regex = "^((13[0-9])|(14[57])|(15[0-35-9])|(16[6])|(17[0135-8])|(18[0-9])|(19[189]))\\d{8}$";
        if (string.matches(regex) && string.length() == 11) {
            setCheckResult(1);
            return true;
        } else {
            setCheckResult(0);
            return false;
        }
    }

    public void setIsShowCheckResult(int isShowCheckResult) {
        getIsShowCheckResult().setValue(isShowCheckResult);
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().setValue(submitColor);
    }

    public void setSubmitClickable(boolean clickable) {
        getSubmitClickable().setValue(clickable);
    }

    public void setAvatar(File file) {
        getAvatar().setValue(file);
    }

    /**
     * Posts a MessageEvent with code 20000 on the default EventBus for both success and failure,
     * before submitResult observers see the value.
     */
    public void setSubmitResult(boolean result) {
        EventBus.getDefault().post(new MessageEvent(20000));
        getSubmitResult().setValue(result);
    }

    /**
     * The lists are rebuilt and the listener is notified before addressData changes, so the
     * listener from getAdministrativeDivisionData must already be set.
     */
    public void setAddressData(AddressBeanData data) {
        processCityData(data);
        getAddressData().setValue(data);
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Needs addressData to be loaded. Set the province first, because setCityPosition and
     * setAreaPosition index through the stored provincePosition and cityPosition.
     */
    public void setProvincePosition(int provincePosition) {
        this.provincePosition = provincePosition;
        this.setProvinceCode(getAddressData().getValue().getData().get(provincePosition).getAreaCode());
    }

    /**
     * Reads the city code under the stored province, so it must follow setProvincePosition.
     */
    public void setCityPosition(int cityPosition) {
        this.cityPosition = cityPosition;
        this.setCityCode(getAddressData().getValue().getData().get(getProvincePosition()).getNextLevel().get(cityPosition).getAreaCode());
    }

    /**
     * Walks province, then city, then district using the stored positions; an index outside any
     * level throws.
     */
    public void setAreaPosition(int areaPosition) {
        this.areaPosition = areaPosition;
        this.setAreaCode(getAddressData().getValue().getData().get(getProvincePosition()).getNextLevel().get(getCityPosition()).getNextLevel().get(getAreaPosition()).getAreaCode());
    }

    /**
     * The shared lists are cleared and refilled in place. A listener that keeps the references
     * will see them change on the next call.
     */
    private void processCityData(AddressBeanData data) {
        province.clear();
        city.clear();
        area.clear();
        street.clear();
        List<AddressBeanData.DataBean> datas = data.getData();
        for (int i = 0, size = datas.size(); i < size; i++) {
            province.add(datas.get(i).getAreaName());
            List<AddressBeanData.DataBean.NextLevelBeanXX> nextLevelBeanXXES = datas.get(i).getNextLevel();
            List<String> cityTemp = new ArrayList<>();
            List<List<String>> areaTemp = new ArrayList<>();
            List<List<List<String>>> streetTemp = new ArrayList<>();

            for (int j = 0, sizeCity = nextLevelBeanXXES.size(); j < sizeCity; j++) {
                cityTemp.add(nextLevelBeanXXES.get(j).getAreaName());
                List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> nextLevelBeanXES = nextLevelBeanXXES.get(j).getNextLevel();
                List<String> areaTempTemp = new ArrayList<>();
                List<List<String>> streetTempTemp = new ArrayList<>();
                for (int k = 0, sizeArea = nextLevelBeanXES.size(); k < sizeArea; k++) {
                    areaTempTemp.add(nextLevelBeanXES.get(k).getAreaName());
                    List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> nextLevelBeans = nextLevelBeanXES.get(k).getNextLevel();
                    List<String> streetTempTempTemp = new ArrayList<>();
                    // A district whose next level is null adds no street entry, so the street
                    // lists can be shorter than the matching area lists.
                    if (nextLevelBeans != null) {
                        for (int l = 0, sizeStreet = nextLevelBeans.size(); l < sizeStreet; l++) {
                            streetTempTempTemp.add(nextLevelBeans.get(l).getAreaName());
                        }
                        streetTempTemp.add(streetTempTempTemp);
                    }
                }
                streetTemp.add(streetTempTemp);
                areaTemp.add(areaTempTemp);
            }
            street.add(streetTemp);
            // Since i equals the current size here, inserting at i appends, just as area.add does.
            city.add(i, cityTemp);
            area.add(areaTemp);
        }
        // Only the province, city and district lists go to the listener.
        listener.success(province, city, area);
    }

    /**
     * Null LiveData values become the text "null" through the "" + prefix. The three codes are
     * sent as decimal strings, for example 0 if never set.
     */
    public void submitBaseInfo(Activity activity) {
        MultipartBody multipartBody;
        File file = getAvatar().getValue();
        // Without a photo, the form carries the eleven text fields only.
        if (file == null) {
            multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("token", DriverApplication.token)
                    .addFormDataPart("emergencyContact", "" + getContact().getValue())
                    .addFormDataPart("emergencyContactPhone", "" + getContactPhone().getValue())
                    .addFormDataPart("province", "" + getTxtProvince().getValue())
                    .addFormDataPart("city", "" + getTxtCity().getValue())
                    .addFormDataPart("area", "" + getTxtArea().getValue())
                    .addFormDataPart("provinceCode", getProvinceCode() + "")
                    .addFormDataPart("cityCode", getCityCode() + "")
                    .addFormDataPart("areaCode", getAreaCode() + "")
                    .addFormDataPart("address", "" + getContactAddress().getValue())
                    .build();
        } else {
            // Same fields, plus the photo as a driverPhotoFile part named after the file.
            multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("token", "" + DriverApplication.token)
                    .addFormDataPart("emergencyContact", "" + getContact().getValue())
                    .addFormDataPart("emergencyContactPhone", "" + getContactPhone().getValue())
                    .addFormDataPart("province", "" + getTxtProvince().getValue())
                    .addFormDataPart("city", "" + getTxtCity().getValue())
                    .addFormDataPart("area", "" + getTxtArea().getValue())
                    .addFormDataPart("provinceCode", getProvinceCode() + "")
                    .addFormDataPart("cityCode", getCityCode() + "")
                    .addFormDataPart("areaCode", getAreaCode() + "")
                    .addFormDataPart("address", "" + getContactAddress().getValue())
                    .addFormDataPart("driverPhotoFile", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                    .build();
        }

        // Logging reads the body into a separate buffer before the same body is handed to the
        // request.
        log(multipartBody);

        setIsLoading(true);
        CertificationModel.submitBaseInfo(retrofit, multipartBody, new IResultListener() {
            @Override
            public void success(Object object) {
                // The camera cache is cleared only after a successful upload, so the photo file is
                // kept for a retry after an error.
                CameraUtils.clearCache(activity);
                setIsLoading(false);
                setSubmitResult(true);
            }

            @Override
            public void error(Object object) {
                setIsLoading(false);
                setSubmitResult(false);
            }
        });

    }

    /**
     * The avatar is updated for every non-null result. The map entry for this position is replaced
     * only when the old photo was absent or has been deleted. If the old path no longer exists as
     * a regular file, the old entry stays.
     */
    public void openCamera(final Activity activity, final int position) {
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
        CameraUtils.openCamera(activity, new CameraUtils.ICameraListener() {
            @Override
            public void cameraResult(File file) {
                if (file == null) {
                    return;
                }
                setAvatar(file);
                if (deletePhoto(fileMap.get(position))) {
                    fileMap.put(position, file);
                }
            }
        });
    }

    /**
     * Album picks set the avatar but are not recorded in fileMap, so deletePhoto never removes
     * them.
     */
    public void openPhotoAlbum(final Activity activity, final int position) {
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }

        CameraUtils.openPhotoAlbum(activity, new CameraUtils.IPhotoAlbumListener() {
            @Override
            public void photoAlbumResult(File file) {
                if (file == null) {
                    return;
                }
                setAvatar(file);
            }
        });

    }

    /**
     * Returns true when there is no file, or after calling delete on an existing regular file.
     * Returns false for a path that is missing or is a directory.
     */
    private boolean deletePhoto(File file) {
        if (file == null) {
            LogUtils.d("照片不存在");
            return true;
        }
        if (file.exists() && file.isFile()) {
            file.delete();
            LogUtils.d("照片 " + file.getName() + " 删除成功");
            return true;
        }
        return false;
    }

    // Logs the name of each form field, and the value of short ones, for debugging
    private void log(MultipartBody multipartBody) {
        if (multipartBody instanceof MultipartBody) {
            // The whole body is serialized so the Content-Disposition header lines can be read as
            // text.
            Buffer temp = new Buffer();
            try {
                multipartBody.writeTo(temp);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String s = temp.readUtf8();
            // Multipart lines end with CRLF, so splitting on "\n" leaves a trailing "\r" on each
            // name; the trim below handles that.
            String[] ss = s.split("\n");
            List<String> list = new ArrayList<>();
            for (String str : ss) {
                // For example, the line Content-Disposition: form-data; name="contact" becomes
                // contact. A file part keeps its "; filename=..." suffix.
                if (str.contains("Content-Disposition"))
                    list.add(str.replace("Content-Disposition: form-data; name=", "").replace("\"", ""));
            }
            List<MultipartBody.Part> parts = multipartBody.parts();
            for (int ii = 0; ii < parts.size(); ii++) {
                MultipartBody.Part part = parts.get(ii);
                RequestBody body = part.body();
                try {
                    // Names are matched to parts by index ii. Bodies under 100 bytes are printed
                    // with their value, while larger ones, such as the photo, are printed by name
                    // only.
                    if (body.contentLength() < 100) {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        String tempString = buffer.readUtf8();
                        if (list.size() > ii) {
                            // The token's value is masked as *** in the log.
                            String value = "token".equals(list.get(ii).trim()) ? "***" : tempString;
                            Log.e("MyApp", "params-->" + list.get(ii) + " = " + value);
                        }

                    } else {
                        if (list.size() > ii)
                            Log.e("MyApp", "params-->" + list.get(ii));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Restores the saved address text and codes from the server; the picker positions stay
     * unchanged. The success payload is cast to PersonalInfoBeanData.
     */
    public void getBaseInfo() {
        setIsLoading(true);
        CertificationModel.getBaseInfo(retrofit, DriverApplication.token, 2, new IResultListener() {
            @Override
            public void success(Object object) {
                PersonalInfoBeanData data = (PersonalInfoBeanData) object;
                setPersonalInfoBeanData(data);

                // Text and codes are set together, so a resubmit without using the picker sends
                // the stored province, city and district unchanged.
                setTxtProvince(data.getProvince());
                setProvinceCode(data.getProvinceCode());
                setTxtCity(data.getCity());
                setCityCode(data.getCityCode());
                setTxtArea(data.getArea());
                setAreaCode(data.getAreaCode());

                setIsLoading(false);
            }

            @Override
            public void error(Object object) {
                setIsLoading(false);
            }
        });
    }

    /**
     * Stores the listener before anything else, because both the cached path and the network path
     * reach processCityData, which calls it.
     */
    public void getAdministrativeDivisionData(ICityListener listener) {
        this.listener = listener;
        setIsLoading(true);

        // Use the locally cached division data when present
        String s = load();
        // The network request runs when the cache file is missing or empty, or when parsing yields
        // null.
        if (!"".equals(s)) {
            AddressBeanData data = JSON.parseObject(s, AddressBeanData.class);
            if (data != null) {
                setAddressData(data);
                setIsLoading(false);
                return;
            }
        }

        // Passes the token with the fixed arguments 2 and 4; the success payload is cast to
        // AddressBeanData.
        AddressPickerModel.getAdministrativeDivisionData(retrofit, DriverApplication.token, 2, 4, new IResultListener() {
            @Override
            public void success(Object object) {
                AddressBeanData data = (AddressBeanData) object;
                setAddressData(data);
                setIsLoading(false);
            }

            @Override
            public void error(Object object) {
                setIsLoading(false);
            }
        });
    }

    /**
     * Reads the private app file "city" and joins its lines without separators. A missing file
     * raises FileNotFoundException, which is caught, so the method returns an empty string and the
     * caller falls back to the network.
     */
    public String load() {
        String result = "";
        FileInputStream in = null;
        BufferedReader reader = null;
        StringBuilder content = new StringBuilder();
        try {
            in = Utils.getApp().openFileInput("city");
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            // Line breaks are dropped as each line is appended, which leaves JSON content intact.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the wrapped input stream.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        result = content.toString();
        return result;
    }
}
