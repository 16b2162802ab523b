/*
 * Keeps the state for ID-card verification. OCR results fill a single IdCardBeanData. Each photo
 * path given to setPositivePhoto or setNegativePhoto is stored in fileMap under "IDCardFront" or
 * "IDCardBack" and uploaded straight away. Upload callbacks store the returned URL, or "" on
 * failure, in the bean and then call setImageUpload, which runs checkPhoto. The submit button
 * turns coloured and clickable only when both files exist and both URLs are non-empty. Every
 * LiveData getter creates its holder lazily with a default, so the UI can observe before any
 * setter runs.
 */
package com.melvolin.driver.certification.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.IdCardBeanData;
import com.melvolin.driver.certification.model.VerifiedModel2;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 实名认证界面ViewModel
 */
public class VerifiedViewModel2 extends BaseViewModel {
    /**
     * Created lazily by getIdCardInfo or savePhoto. The upload callbacks and checkPhoto use it
     * without a null check.
     */
    private IdCardBeanData idCardBeanData;

    private MutableLiveData<String> positivePhoto;
    private MutableLiveData<Integer> showPositiveFab;
    private MutableLiveData<String> negativePhoto;
    private MutableLiveData<Integer> showNegativePhoto;
    /**
     * Holds the slot of the last upload report: 0 for front, 1 for back, and -1 before any report.
     */
    private MutableLiveData<Integer> imageUpload;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<Integer> submitColor;

    private String imgName;
    /**
     * Names the fileMap key whose file is deleted from disk before a new photo is saved. The
     * caller must set it to the matching slot first.
     */
    private String pictureType;
    /**
     * Maps each slot key to its local file. It stays null until the first savePhoto.
     */
    private Map<String, File> fileMap;
    private int clientType = 2;

    public IdCardBeanData getIdCardInfo() {
        if (idCardBeanData == null) {
            idCardBeanData = new IdCardBeanData();
        }
        return idCardBeanData;
    }

    /**
     * 设置正面身份证信息
     *
     * @param result 识别结果
     */
    public void setPositiveIdCardInfo(IDCardResult result) {
        // Any field that OCR did not find becomes "". The birthday goes through getDate, which
        // turns yyyyMMdd into yyyy-MM-dd.
        IdCardBeanData info = getIdCardInfo();
        info.setName(getWords(result.getName()));
        info.setGender(getWords(result.getGender()));
        info.setNation(getWords(result.getEthnic()));
        info.setAddress(getWords(result.getAddress()));
        info.setBirthday(getDate(getWords(result.getBirthday())));
        info.setIdCardNo(getWords(result.getIdNumber()));
    }

    /**
     * 设置反面身份证信息
     *
     * @param result 识别结果
     */
    public void setNegativeIdCardInfo(IDCardResult result) {
        IdCardBeanData info = getIdCardInfo();
        info.setIssueOrganization(getWords(result.getIssueAuthority()));
        // The issue and expiry dates are reformatted the same way as the birthday. An empty or
        // short value becomes "".
        info.setValidPeriodStart(getDate(getWords(result.getSignDate())));
        info.setValidPeriodStop(getDate(getWords(result.getExpiryDate())));
    }

    public MutableLiveData<Integer> getImageUpload() {
        if (imageUpload == null) {
            imageUpload = new MutableLiveData<>();
            imageUpload.setValue(-1);
        }
        return imageUpload;
    }

    public String getImgName() {
        return imgName;
    }

    public MutableLiveData<String> getNegativePhoto() {
        if (negativePhoto == null) {
            negativePhoto = new MutableLiveData<>();
            negativePhoto.setValue("");
        }
        return negativePhoto;
    }

    public String getPictureType() {
        // A null type is normalised to "". Because savePhoto stores only the two fixed keys, ""
        // matches no entry and nothing is deleted.
        if (pictureType == null || pictureType.isEmpty()) {
            pictureType = "";
        }
        return pictureType;
    }

    public MutableLiveData<String> getPositivePhoto() {
        if (positivePhoto == null) {
            positivePhoto = new MutableLiveData<>();
            positivePhoto.setValue("");
        }
        return positivePhoto;
    }

    public MutableLiveData<Integer> getShowNegativePhoto() {
        if (showNegativePhoto == null) {
            showNegativePhoto = new MutableLiveData<>();
            showNegativePhoto.setValue(View.GONE);
        }
        return showNegativePhoto;
    }

    public MutableLiveData<Integer> getShowPositiveFab() {
        if (showPositiveFab == null) {
            showPositiveFab = new MutableLiveData<>();
            showPositiveFab.setValue(View.GONE);
        }
        return showPositiveFab;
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

    public void setImageUpload(int imageUpload) {
        getImageUpload().setValue(imageUpload);
        // Each upload report re-evaluates whether submit is allowed.
        checkPhoto();
    }

    public void setImgName(String namePrefix) {
        // For example, prefix "front" gives "front_" followed by the 14 digits of the current
        // time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        imgName = namePrefix + "_" + DateUtils.millis2String(System.currentTimeMillis(), simpleDateFormat);
    }

    public void setNegativePhoto(String negativePhoto) {
        getNegativePhoto().setValue(negativePhoto);
        // The path must be non-null. An empty path hides the preview but is still saved and
        // uploaded as new File("").
        setShowNegativePhoto(negativePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        // The old file is deleted before savePhoto replaces the map entry; once replaced, the old
        // file is no longer reachable through fileMap.
        deletePhoto(getPictureType());
        savePhoto("IDCardBack", negativePhoto);
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public void setPositivePhoto(String positivePhoto) {
        getPositivePhoto().setValue(positivePhoto);
        setShowPositiveFab(positivePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        // The deletion uses pictureType, not "IDCardFront", so which old file is removed depends
        // on what the caller set before this call.
        deletePhoto(getPictureType());
        savePhoto("IDCardFront", positivePhoto);
    }

    public void setShowNegativePhoto(int showNegativePhoto) {
        getShowNegativePhoto().setValue(showNegativePhoto);
    }

    public void setShowPositiveFab(int showPositiveFab) {
        getShowPositiveFab().setValue(showPositiveFab);
    }

    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().setValue(submitClickable);
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().setValue(submitColor);
    }

    /**
     * 图片上传
     *
     * @param key     字符串类型图片存储 key
     * @param imgFile 图片
     */
    public void imageUpload(String key, File imgFile) {
        // A form-encoded multipart body with clientType, the token from getToken and the image
        // file. String concatenation turns each value into a text part.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("clientType", "" + clientType)
                .addFormDataPart("token", "" + getToken().getValue())
                .addFormDataPart("imageFile", imgFile.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), imgFile))
                .build();
        VerifiedModel2.imageUpload(retrofit, requestBody, new IResultListener() {
            @Override
            public void error(Object data) {
                // On failure the slot's URL is cleared so checkPhoto counts it as missing.
                // setImageUpload then re-disables submit, and a toast names the side that failed.
                String message = "";
                switch (key) {
                    case "IDCardFront":
                        idCardBeanData.setFrontPhoto("");
                        setImageUpload(0);
                        message = "身份证正面上传失败";
                        break;

                    case "IDCardBack":
                        idCardBeanData.setBackPhoto("");
                        setImageUpload(1);
                        message = "身份证反面上传失败";
                        break;
                }
                ToastUtils.showShort(message);
            }

            @Override
            public void success(Object data) {
                // data must be non-null. An empty URL changes nothing, so neither setImageUpload
                // nor checkPhoto runs.
                String url = data.toString();
                if (!url.isEmpty()) {
                    switch (key) {
                        case "IDCardFront":
                            idCardBeanData.setFrontPhoto(url);
                            setImageUpload(0);
                            break;

                        case "IDCardBack":
                            idCardBeanData.setBackPhoto(url);
                            setImageUpload(1);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 检查照片是否都传完
     */
    public void checkPhoto() {
        // Counts the ready slots. A slot is ready when its file is registered, still exists on
        // disk and has a non-empty URL. For example, if the front URL is set but the back URL is
        // "", success is 1 and the button stays grey and disabled. fileMap is read without a
        // check, so savePhoto must have run first.
        int success = 0;
        File positiveImage = fileMap.get("IDCardFront");
        if (positiveImage != null && positiveImage.exists() && !idCardBeanData.getFrontPhoto().isEmpty()) {
            success += 1;
        }
        File negativeImage = fileMap.get("IDCardBack");
        if (negativeImage != null && negativeImage.exists() && !idCardBeanData.getBackPhoto().isEmpty()) {
            success += 1;
        }
        if (success == 2) {
            setSubmitColor(R.color.baseColor);
            setSubmitClickable(true);
        } else {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
        }
    }

    /**
     * 删除所有照片
     */
    public void deletePhoto() {
        // Removes every registered file from disk but leaves the map entries, so a later
        // checkPhoto sees exists() as false and disables submit.
        if (fileMap == null) {
            return;
        }
        for (File image : fileMap.values()) {
            if (image != null && image.exists()) {
                String fileName = image.getName();
                if (image.delete()) {
                    LogUtils.d("照片 " + fileName + " 删除成功");
                }
            }
        }
    }

    /**
     * 删除指定的照片
     *
     * @param key 指定 key
     */
    public void deletePhoto(String key) {
        // Missing map entries and files already gone are ignored without error.
        if (fileMap == null) {
            return;
        }
        File image = fileMap.get(key);
        if (image != null && image.exists()) {
            String fileName = image.getName();
            if (image.delete()) {
                LogUtils.d("照片 " + fileName + " 删除成功");
            }
        }
    }

    private String getWords(Word word) {
        // Turns an absent OCR word into "" so callers can call string methods on the result.
        return word == null ? "" : word.getWords();
    }

    /**
     * 分割时间
     *
     * @param value 时间值 yyyyMMdd
     * @return 时间值 yyyy-MM-dd
     */
    private String getDate(String value) {
        // The value must be non-null. The second dash goes at index 7 because the first dash has
        // already shifted the text. For example, "12345678" becomes "1234-56-78", and any value
        // with 7 or fewer characters becomes "".
        if (value.length() > 7) {
            StringBuilder stringBuilder = new StringBuilder(value);
            stringBuilder.insert(4, "-");
            stringBuilder.insert(7, "-");
            return stringBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * 保存照片映射 key & 文件，并上传
     *
     * @param key  字符串类型图片存储 key
     * @param path 图片文件路径
     */
    private void savePhoto(String key, String path) {
        // Creates the map and the bean on demand, so the upload callbacks always have a bean to
        // write URLs into.
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
        if (idCardBeanData == null) {
            idCardBeanData = new IdCardBeanData();
        }
        File image = new File(path);
        // A later photo for the same key replaces the entry, so each slot tracks at most one file.
        fileMap.put(key, image);
        imageUpload(key, image);
    }
}
