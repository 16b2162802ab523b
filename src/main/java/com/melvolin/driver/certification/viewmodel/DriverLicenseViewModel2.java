/*
 * Drives a driving-licence capture screen: it turns OCR output for the front page into a bean,
 * uploads each photo file and enables the submit button once both pages are uploaded. processData
 * rewrites the OCR JSON's Chinese labels into English keys, parses the result with fastjson into
 * driverLicenseBeanData and passes the image path to setPositivePhoto; setNegativePhoto handles
 * the back page the same way. Both photo setters delete the file under the current pictureType
 * key, record the new file in fileMap and start a multipart upload whose result URL is written
 * into the bean. Each upload result calls setImageUpload, which reruns checkPhoto to update the
 * button, and getDriverLicenseData copies the bean into a DrivingLicenseBeanData with reformatted
 * dates.
 */
package com.melvolin.driver.certification.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.DriverLicenseBeanData;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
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
 * 驾驶证信息界面ViewModel
 */
public class DriverLicenseViewModel2 extends BaseViewModel {
    /**
     * Holds the OCR words for the licence along with the uploaded front and back photo URLs in its
     * frontPhoto and backPhoto entries. processData replaces it wholesale, and savePhoto or
     * getDriverLicenseData create an empty one while it is still null.
     */
    private DriverLicenseBeanData.WordsResultBean driverLicenseBeanData;

    private MutableLiveData<String> positivePhoto;
    private MutableLiveData<Integer> showPositiveFab;
    private MutableLiveData<String> negativePhoto;
    private MutableLiveData<Integer> showNegativePhoto;
    /**
     * Index of the page whose upload last finished, 0 for the front and 1 for the back; it starts
     * at -1 before any upload.
     */
    private MutableLiveData<Integer> imageUpload;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<Integer> submitColor;

    private String imgName;
    private String pictureType;
    /**
     * Maps the keys "DriverLicenseFront" and "DriverLicenseBack" to the local image files. The
     * first savePhoto call creates it, so both deletePhoto methods return early before then.
     */
    private Map<String, File> fileMap;
    /**
     * Sent as the clientType form field of every upload.
     */
    private int clientType = 2;

    /**
     * Builds a new DrivingLicenseBeanData on each call from the current OCR bean. The four date
     * fields pass through getDate, and the photo fields carry the uploaded URLs rather than local
     * paths.
     */
    public DrivingLicenseBeanData getDriverLicenseData() {
        if (driverLicenseBeanData == null) {
            driverLicenseBeanData = new DriverLicenseBeanData.WordsResultBean();
        }
        DrivingLicenseBeanData drivingLicenseData = new DrivingLicenseBeanData();
        drivingLicenseData.setLicenseNo(driverLicenseBeanData.getDriverLicenseNo().getWords());
        drivingLicenseData.setName(driverLicenseBeanData.getName().getWords());
        drivingLicenseData.setGender(driverLicenseBeanData.getGender().getWords());
        drivingLicenseData.setNationality(driverLicenseBeanData.getNationality().getWords());
        drivingLicenseData.setAddress(driverLicenseBeanData.getAddress().getWords());
        drivingLicenseData.setBirthday(getDate(driverLicenseBeanData.getBirthday().getWords()));
        drivingLicenseData.setFirstIssueDate(getDate(driverLicenseBeanData.getDate().getWords()));
        drivingLicenseData.setDrivingClass(driverLicenseBeanData.getModel().getWords());
        drivingLicenseData.setValidPeriodStart(getDate(driverLicenseBeanData.getValidPeriodStart().getWords()));
        drivingLicenseData.setValidPeriodStop(getDate(driverLicenseBeanData.getValidPeriodStop().getWords()));
        drivingLicenseData.setFrontPhoto(driverLicenseBeanData.getFrontPhoto().getWords());
        drivingLicenseData.setSubpagePhoto(driverLicenseBeanData.getBackPhoto().getWords());
        LogUtils.d(drivingLicenseData.getLicenseNo() + "\n" +
                drivingLicenseData.getAddress() + "\n" +
                drivingLicenseData.getDrivingClass() + "\n" +
                drivingLicenseData.getBirthday() + "\n" +
                drivingLicenseData.getFirstIssueDate() + "\n" +
                drivingLicenseData.getFrontPhoto() + "\n" +
                drivingLicenseData.getGender() + "\n" +
                drivingLicenseData.getName() + "\n" +
                drivingLicenseData.getNationality() + "\n" +
                drivingLicenseData.getSubpagePhoto() + "\n" +
                drivingLicenseData.getValidPeriodStart() + "\n" +
                drivingLicenseData.getValidPeriodStop() + "\n");
        return drivingLicenseData;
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

    /**
     * Returns the key of the photo to delete before a new one is saved, turning null into an empty
     * string.
     */
    public String getPictureType() {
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

    /**
     * Besides storing which page finished, this reruns checkPhoto, so every upload result
     * re-evaluates the submit button.
     */
    public void setImageUpload(int imageUpload) {
        getImageUpload().setValue(imageUpload);
        checkPhoto();
    }

    /**
     * Appends an underscore and a 14-digit yyyyMMddHHmmss timestamp of the current time to the
     * prefix, so names from the same prefix differ from one second to the next.
     */
    public void setImgName(String namePrefix) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        imgName = namePrefix + "_" + DateUtils.millis2String(System.currentTimeMillis(), simpleDateFormat);
    }

    /**
     * Updates the preview path and its visibility (GONE for an empty path) and deletes the file
     * under the current pictureType key. It then maps and uploads the new file under
     * "DriverLicenseBack".
     */
    public void setNegativePhoto(String negativePhoto) {
        getNegativePhoto().setValue(negativePhoto);
        setShowNegativePhoto(negativePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("DriverLicenseBack", negativePhoto);
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    /**
     * Front-page counterpart of setNegativePhoto. It is also the last step of processData, so the
     * OCR bean already exists when the upload result arrives.
     */
    public void setPositivePhoto(String positivePhoto) {
        getPositivePhoto().setValue(positivePhoto);
        setShowPositiveFab(positivePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("DriverLicenseFront", positivePhoto);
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
     * @param key      字符串类型图片存储 key
     * @param imgFile  图片
     */
    public void imageUpload(String key, File imgFile) {
        // The form carries clientType, the token from the base class's LiveData turned into text
        // by string concatenation, and the image file part.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("clientType", "" + clientType)
                .addFormDataPart("token", "" + getToken().getValue())
                .addFormDataPart("imageFile", imgFile.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), imgFile))
                .build();
        VerifiedModel2.imageUpload(retrofit, requestBody, new IResultListener() {
            // On failure the URL for that page is cleared, so checkPhoto counts the page as
            // missing, and a page-specific toast is shown. An unknown key leaves the message
            // empty.
            @Override
            public void error(Object data) {
                String message = "";
                switch (key) {
                    case "DriverLicenseFront":
                        driverLicenseBeanData.getFrontPhoto().setWords("");
                        setImageUpload(0);
                        message = "驾驶证正页上传失败";
                        break;

                    case "DriverLicenseBack":
                        driverLicenseBeanData.getBackPhoto().setWords("");
                        setImageUpload(1);
                        message = "驾驶证副页上传失败";
                        break;
                }
                ToastUtils.showShort(message);
            }

            @Override
            public void success(Object data) {
                // An empty URL is ignored entirely: the bean is not updated and setImageUpload is
                // not called, so the button state stays as it was.
                String url = data.toString();
                if (!url.isEmpty()) {
                    switch (key) {
                        case "DriverLicenseFront":
                            driverLicenseBeanData.getFrontPhoto().setWords(url);
                            setImageUpload(0);
                            break;

                        case "DriverLicenseBack":
                            driverLicenseBeanData.getBackPhoto().setWords(url);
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
        // A page counts only when its file is in fileMap, still exists on disk and has a non-empty
        // uploaded URL, and both pages must count. Example: front uploaded, back file saved but
        // its upload failed gives success == 1, so the button stays grey and disabled.
        int success = 0;
        File positiveImage = fileMap.get("DriverLicenseFront");
        if (positiveImage != null) {
            if (positiveImage.exists() && !driverLicenseBeanData.getFrontPhoto().getWords().isEmpty()) {
                success += 1;
            }
        }
        File negativeImage = fileMap.get("DriverLicenseBack");
        if (negativeImage != null) {
            if (negativeImage.exists() && !driverLicenseBeanData.getBackPhoto().getWords().isEmpty()) {
                success += 1;
            }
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
        // Deletes every mapped file that still exists and logs each successful deletion. The map
        // entries themselves are kept.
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
        if (fileMap == null) {
            return;
        }
        // An unknown key, including the empty default from getPictureType, finds no file and
        // deletes nothing.
        File image = fileMap.get(key);
        if (image != null && image.exists()) {
            String fileName = image.getName();
            if (image.delete()) {
                LogUtils.d("照片 " + fileName + " 删除成功");
            }
        }
    }

    /**
     * 分割时间
     *
     * @param value 时间值
     * @return 时间值
     */
    private String getDate(String value)
    {
        // Inserts a dash after the fourth character and then at index 7 of the lengthened string.
        // Example: "12345678" becomes "1234-5678" and then "1234-56-78". Values of seven
        // characters or fewer become an empty string.
        if (value.length()>7){
        StringBuilder stringBuilder = new StringBuilder(value);
        stringBuilder.insert(4, "-");
        stringBuilder.insert(7, "-");
        return stringBuilder.toString();
        }else{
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
        // Creates the map and an empty OCR bean when they are missing, so the upload callbacks
        // always have a bean to write the URL into.
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
        if (driverLicenseBeanData == null) {
            driverLicenseBeanData = new DriverLicenseBeanData.WordsResultBean();
        }
        File image = new File(path);
        // put replaces any earlier file for the same key, so checkPhoto always looks at the latest
        // photo of each page.
        fileMap.put(key, image);
        imageUpload(key, image);
    }

    public void processData(String imgPic, String ocrResult) {
        LogUtils.d("processData: " + ocrResult);
        // Rewrites the Chinese labels in the OCR JSON into English keys so fastjson can bind them
        // to DriverLicenseBeanData. The substitutions run over the whole text in the order listed.
        String replace = ocrResult.replaceAll("姓名", "name")
                .replaceAll("至", "validPeriodStop")
                .replaceAll("出生日期", "birthday")
                .replaceAll("证号", "driverLicenseNo")
                .replaceAll("住址", "address")
                .replaceAll("初次领证日期", "date")
                .replaceAll("国籍", "nationality")
                .replaceAll("准驾车型", "model")
                .replaceAll("性别", "gender")
                .replaceAll("有效期限", "validPeriodStart");
        // The back-page URL is saved before the bean is replaced and written back after parsing,
        // so scanning the front page again does not lose an earlier back upload. With no previous
        // bean it becomes empty.
        String backPhoto = "";
        if (driverLicenseBeanData != null) {
            backPhoto = driverLicenseBeanData.getBackPhoto().getWords();
        }
        driverLicenseBeanData = JSON.parseObject(replace, DriverLicenseBeanData.class).getWords_result();
        driverLicenseBeanData.getBackPhoto().setWords(backPhoto);
        LogUtils.d(driverLicenseBeanData.getName().getWords() + "\n" +
                driverLicenseBeanData.getGender().getWords() + "\n" +
                driverLicenseBeanData.getNationality().getWords() + "\n" +
                driverLicenseBeanData.getBirthday().getWords() + "\n" +
                driverLicenseBeanData.getAddress().getWords() + "\n" +
                driverLicenseBeanData.getModel().getWords() + "\n" +
                driverLicenseBeanData.getDriverLicenseNo().getWords() + "\n" +
                driverLicenseBeanData.getDate().getWords() + "\n" +
                driverLicenseBeanData.getValidPeriodStart().getWords() + "\n" +
                driverLicenseBeanData.getValidPeriodStop().getWords());
        // The front image is saved and uploaded only after the bean is set, so its URL lands in
        // the new bean.
        setPositivePhoto(imgPic);
    }
}
