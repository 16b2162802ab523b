/*
 * Manages one certificate photo upload: each path given to setPositivePhoto or setNegativePhoto
 * becomes a File in fileMap under a key and is uploaded at once through
 * VerifiedModel2.imageUpload. The callbacks act only on the "IDCardFront" key: success stores the
 * server's returned string in rideHailing, failure clears it. Either way setImageUpload(0) runs
 * checkPhoto, which enables submit only when the front file still exists and rideHailing is
 * non-empty. pictureType names the fileMap entry whose file is deleted before each new photo is
 * saved.
 */
package com.melvolin.driver.certification.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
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

public class RideHailingViewModel2 extends BaseViewModel {
    /**
     * Sent as the clientType form part in every upload.
     */
    private int clientType = 2;

    private MutableLiveData<Integer> submitColor;
    private MutableLiveData<Integer> showPositiveFab;
    private MutableLiveData<Integer> showNegativePhoto;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<String> positivePhoto;
    private MutableLiveData<String> negativePhoto;
    private MutableLiveData<Integer> imageUpload;
    /**
     * Server result for the front photo; null until the first callback for that key.
     */
    private String rideHailing;
    private String imgName;
    private String pictureType;
    /**
     * Created by savePhoto on first use; checkPhoto is reached only through setImageUpload from
     * upload callbacks, which run after savePhoto has created the map.
     */
    private Map<String, File> fileMap;

    /**
     * put replaces any earlier file under the same key, and the upload starts immediately, so
     * every photo setter call sends a request.
     */
    private void savePhoto(String fileKey, String filePath) {
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
        File img = new File(filePath);
        fileMap.put(fileKey, img);

        imageUpload(fileKey, img);
    }

    public void checkPhoto() {
        File rideHailingFile = fileMap.get("IDCardFront");

        //判断照片
        boolean photoReady = rideHailingFile != null && rideHailingFile.exists() && !rideHailing.isEmpty();

        if (photoReady) {
            setSubmitColor(R.color.baseColor);
            setSubmitClickable(true);
        } else {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
        }
    }

    /**
     * Deletes every stored file from disk but leaves the map entries in place, so later lookups
     * still return the now-missing files.
     */
    public void deletePhoto() {
        if (fileMap != null) {
            for (File file : fileMap.values()) {
                if (file != null && file.exists()) {
                    String fileName = file.getName();
                    if (file.delete()) {
                        LogUtils.d("照片 " + fileName + " 删除成功");
                    }
                }
            }
        }
    }

    /**
     * Removes only the file under fileKey from disk; an unknown key or an already-missing file
     * does nothing.
     */
    public void deletePhoto(String fileKey) {
        if (fileMap != null) {
            File img = fileMap.get(fileKey);
            if (img != null && img.exists()) {
                String fileName = img.getName();
                if (img.delete()) {
                    LogUtils.d("照片 " + fileName + " 删除成功");
                }
            }
        }
    }

    /**
     * The token comes from the inherited getToken LiveData and is concatenated with "" to form a
     * text part.
     */
    public void imageUpload(String fileKey, File img) {
        //构建body
        MultipartBody multipartBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("clientType", clientType + "")
                        .addFormDataPart("token", getToken().getValue() + "")
                        .addFormDataPart("imageFile", img.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), img))
                        .build();

        VerifiedModel2.imageUpload(retrofit, multipartBody, new IResultListener() {
            @Override
            public void success(Object data) {
                String result = data.toString();
                // An empty result leaves rideHailing and imageUpload untouched, so checkPhoto does
                // not run and the submit state stays as it was.
                if (!result.isEmpty()) {
                    //判断上传图片类型
                    switch (fileKey) {
                        case "IDCardFront":
                            rideHailing = result;
                            setImageUpload(0);
                            break;

                        // Other keys, such as "IDCardBack", are uploaded but their results are not
                        // stored.
                        default:
                    }
                }
            }

            @Override
            public void error(Object data) {
                switch (fileKey) {
                    case "IDCardFront":
                        // Clearing rideHailing makes the following checkPhoto disable submit.
                        rideHailing = "";
                        setImageUpload(0);
                        ToastUtils.showShort("网约车资格证上传失败");
                        break;
                }

            }
        });
    }

    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public void setSubmitColor(int color) {
        getSubmitColor().setValue(color);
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

    public MutableLiveData<String> getPositivePhoto() {
        if (positivePhoto == null) {
            positivePhoto = new MutableLiveData<>();
            positivePhoto.setValue("");
        }
        return positivePhoto;
    }

    /**
     * The path must be non-null, since isEmpty is called on it. The file under the pictureType key
     * is deleted before savePhoto overwrites the front entry, so with pictureType set to
     * "IDCardFront" the previous front photo is removed from disk first; the default "" matches no
     * key set here.
     */
    public void setPositivePhoto(String positivePhoto) {
        getPositivePhoto().setValue(positivePhoto);
        setShowPositiveFab(positivePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("IDCardFront", positivePhoto);
    }

    public MutableLiveData<Integer> getShowPositiveFab() {
        if (showPositiveFab == null) {
            showPositiveFab = new MutableLiveData<>();
            showPositiveFab.setValue(View.GONE);
        }
        return showPositiveFab;
    }

    public void setShowPositiveFab(int visible) {
        getShowPositiveFab().setValue(visible);
    }

    public MutableLiveData<String> getNegativePhoto() {
        if (negativePhoto == null) {
            negativePhoto = new MutableLiveData<>();
            negativePhoto.setValue("");
        }
        return negativePhoto;
    }

    /**
     * Stored and uploaded under "IDCardBack", but the callbacks ignore that key, so this photo
     * never affects the submit button.
     */
    public void setNegativePhoto(String negativePhoto) {
        getNegativePhoto().setValue(negativePhoto);
        setShowNegativePhoto(negativePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("IDCardBack", negativePhoto);
    }

    public MutableLiveData<Integer> getShowNegativePhoto() {
        if (showNegativePhoto == null) {
            showNegativePhoto = new MutableLiveData<>();
            showNegativePhoto.setValue(View.GONE);
        }
        return showNegativePhoto;
    }

    public void setShowNegativePhoto(int visible) {
        getShowNegativePhoto().setValue(visible);
    }

    public MutableLiveData<Integer> getImageUpload() {
        if (imageUpload == null) {
            imageUpload = new MutableLiveData<>();
            // -1 until the first front-photo callback; success and error both set 0.
            imageUpload.setValue(-1);
        }
        return imageUpload;
    }

    public void setImageUpload(int msg) {
        getImageUpload().setValue(msg);
        checkPhoto();
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        // Appends the current time as yyyyMMddHHmmss, so "cert" becomes "cert_" followed by 14
        // digits running from year to second.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
        this.imgName = imgName + "_" + DateUtils.millis2String(System.currentTimeMillis(), fmt);
    }

    public String getRideHailing() {
        // Returns "" instead of null before any upload callback has run.
        return rideHailing == null ? "" : rideHailing;
    }

    public String getPictureType() {
        // Defaults to "", which matches no key that savePhoto stores, so the photo setters delete
        // nothing until a type is set.
        if (pictureType == null) {
            pictureType = "";
        }
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
