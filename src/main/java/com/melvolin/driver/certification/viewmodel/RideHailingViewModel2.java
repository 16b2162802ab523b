package com.melvolin.driver.certification.viewmodel;

import android.view.View;

import androidx.lifecycle.q;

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
    private int clientType = 2;

    private q<Integer> submitColor;
    private q<Integer> showPositiveFab;
    private q<Integer> showNegativePhoto;
    private q<Boolean> submitClickable;
    private q<String> positivePhoto;
    private q<String> negativePhoto;
    private q<Integer> imageUpload;
    private String rideHailing;
    private String imgName;
    private String pictureType;
    private Map<String, File> fileMap;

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
        boolean b1 = rideHailingFile != null && rideHailingFile.exists() && !rideHailing.isEmpty();
        boolean boo = b1;

        if (boo) {
            setSubmitColor(R.color.baseColor);
            setSubmitClickable(true);
        } else {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
        }
    }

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

    public void imageUpload(String fileKey, File img) {
        //构建body
        MultipartBody multipartBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("clientType", clientType + "")
                        .addFormDataPart("token", getToken().a() + "")
                        .addFormDataPart("imageFile", img.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), img))
                        .build();

        VerifiedModel2.imageUpload(retrofit, multipartBody, new IResultListener() {
            @Override
            public void success(Object data) {
                String result = data.toString();
                if (!result.isEmpty()) {
                    //判断上传图片类型
                    switch (fileKey) {
                        case "IDCardFront":
                            rideHailing = result;
                            setImageUpload(0);
                            break;

                        default:
                    }
                }
            }

            @Override
            public void error(Object data) {
                switch (fileKey) {
                    case "IDCardFront":
                        rideHailing = "";
                        setImageUpload(0);
                        ToastUtils.showShort("网约车资格证上传失败");
                        break;
                }

            }
        });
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

    public q<String> getPositivePhoto() {
        if (positivePhoto == null) {
            positivePhoto = new q<>();
            positivePhoto.b("");
        }
        return positivePhoto;
    }

    public void setPositivePhoto(String positivePhoto) {
        getPositivePhoto().b(positivePhoto);
        setShowPositiveFab(positivePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("IDCardFront", positivePhoto);
    }

    public q<Integer> getShowPositiveFab() {
        if (showPositiveFab == null) {
            showPositiveFab = new q<>();
            showPositiveFab.b(View.GONE);
        }
        return showPositiveFab;
    }

    public void setShowPositiveFab(int visible) {
        getShowPositiveFab().b(visible);
    }

    public q<String> getNegativePhoto() {
        if (negativePhoto == null) {
            negativePhoto = new q<>();
            negativePhoto.b("");
        }
        return negativePhoto;
    }

    public void setNegativePhoto(String negativePhoto) {
        getNegativePhoto().b(negativePhoto);
        setShowNegativePhoto(negativePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("IDCardBack", negativePhoto);
    }

    public q<Integer> getShowNegativePhoto() {
        if (showNegativePhoto == null) {
            showNegativePhoto = new q<>();
            showNegativePhoto.b(View.GONE);
        }
        return showNegativePhoto;
    }

    public void setShowNegativePhoto(int visible) {
        getShowNegativePhoto().b(visible);
    }

    public q<Integer> getImageUpload() {
        if (imageUpload == null) {
            imageUpload = new q<>();
            imageUpload.b(-1);
        }
        return imageUpload;
    }

    public void setImageUpload(int msg) {
        getImageUpload().b(msg);
        checkPhoto();
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
        this.imgName = imgName + "_" + DateUtils.millis2String(System.currentTimeMillis(), fmt);
    }

    public String getRideHailing() {
        return rideHailing == null ? "" : rideHailing;
    }

    public String getPictureType() {
        if (pictureType == null) {
            pictureType = "";
        }
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
