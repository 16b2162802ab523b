package com.melvolin.driver.certification.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.q;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
import com.melvolin.driver.certification.bean.IdCardBeanData;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.CameraUtils;
import com.melvolin.driver.tools.LogUtils;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VerifiedViewModel extends BaseViewModel {

    private int type;
    private q<Boolean> submitClickable;
    private q<Integer> submitColor;
    private q<File> photoFront;
    private q<File> photoObverse;
    private q<File> carFront;
    private q<File> carObverse;
    private q<Integer> showFrontFab;
    private q<Integer> showObverseFab;
    private q<Integer> showCarFrontFab;
    private q<Integer> showCarObverseFab;
    private q<IdCardBeanData> idCardBeanData;
    private q<DrivingLicenseBeanData> drivingLicenseBeanData;
    private q<CarInfoBeanData>carInfoBeanData;
    private q<Map<Integer, File>>photos;

    private int clientType = 2;
    private Map<Integer, File> fileMap;

    public VerifiedViewModel() {
        type = -1;
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
    }


    public q<CarInfoBeanData> getCarInfoBeanData() {
        if (carInfoBeanData == null) {
            carInfoBeanData = new q<>();
            carInfoBeanData.b(null);
        }
        return carInfoBeanData;
    }

    public void setCarInfoBeanData(CarInfoBeanData carInfoBeanData) {
        getCarInfoBeanData().b(carInfoBeanData);
    }

    public q<DrivingLicenseBeanData> getDrivingLicenseBeanData() {
        if (drivingLicenseBeanData == null) {
            drivingLicenseBeanData = new q<>();
            drivingLicenseBeanData.b(null);
        }
        return drivingLicenseBeanData;
    }

    public void setDrivingLicenseBeanData(DrivingLicenseBeanData drivingLicenseBeanData) {
        getDrivingLicenseBeanData().b(drivingLicenseBeanData);
    }

    public void setIdCardBeanData(IdCardBeanData idCardBeanData) {
        getIdCardBeanData().b(idCardBeanData);
    }

    public q<IdCardBeanData> getIdCardBeanData() {
        if (idCardBeanData == null) {
            idCardBeanData = new q<>();
            idCardBeanData.b(null);
        }
        return idCardBeanData;
    }

    public void setPhotos(Map<Integer, File> map) {
        getSize(map);
        getPhotos().b(map);
    }

    private void getSize(Map<Integer, File> photos) {
        int size = 0;
        for (File value : photos.values()) {
            size++;
            LogUtils.d(value.getName() + "\n" + value.getPath());
        }
        LogUtils.d("现在照片有" + size + "张");
    }

    public q<Map<Integer, File>> getPhotos() {
        if (photos == null) {
            photos = new q<>();
            photos.b(null);
        }
        return photos;
    }

    public q<File> getCarFront() {
        if (carFront == null) {
            carFront = new q<>();
            carFront.b(null);
        }
        return carFront;
    }

    public void setCarFront(File carFront) {
        getCarFront().b(carFront);
        checkPhoto();
        if (carFront != null) {
            setShowCarFrontFab(View.VISIBLE);
        }

        //删除原来缓存文件
        if (deletePhoto(fileMap.get(3))) {
            fileMap.put(3, carFront);
        }
    }

    public q<File> getCarObverse() {
        if (carObverse == null) {
            carObverse = new q<>();
            carObverse.b(null);
        }
        return carObverse;
    }

    public void setCarObverse(File carObverse) {
        getCarObverse().b(carObverse);
        checkPhoto();
        if (carObverse != null) {
            setShowCarObverseFab(View.VISIBLE);
        }
        //删除原来缓存文件
        if (deletePhoto(fileMap.get(4))) {
            fileMap.put(4, carObverse);
        }
    }

    public q<Integer> getShowFrontFab() {
        if (showFrontFab == null) {
            showFrontFab = new q<>();
            showFrontFab.b(View.GONE);
        }
        return showFrontFab;
    }

    public void setShowFrontFab(int visible) {
        getShowFrontFab().b(visible);
    }

    public q<Integer> getShowObverseFab() {
        if (showObverseFab == null) {
            showObverseFab = new q<>();
            showObverseFab.b(View.GONE);
        }
        return showObverseFab;
    }

    public void setShowObverseFab(int visible) {
        getShowObverseFab().b(visible);
    }

    public q<Integer> getShowCarFrontFab() {
        if (showCarFrontFab == null) {
            showCarFrontFab = new q<>();
            showCarFrontFab.b(View.GONE);
        }
        return showCarFrontFab;
    }

    public void setShowCarFrontFab(int visible) {
        getShowCarFrontFab().b(visible);
    }

    public q<Integer> getShowCarObverseFab() {
        if (showCarObverseFab == null) {
            showCarObverseFab = new q<>();
            showCarObverseFab.b(View.GONE);
        }
        return showCarObverseFab;
    }

    public void setShowCarObverseFab(int visible) {
        getShowCarObverseFab().b(visible);
    }

    /**
     * 检测是图片
     */
    private void checkPhoto() {
        switch (type) {
            case 1:
            case 2:
                File f1 = photoFront.a();
                File f2 = photoObverse.a();
                if (f1 != null && f2 != null) {
                    setSubmitClickable(true);
                    setSubmitColor(R.color.add_Remarks);
                    return;
                }

                break;
            case 3:
                File f3 = photoFront.a();
                File f4 = photoObverse.a();
                File f5 = carFront.a();
                File f6 = carObverse.a();
                if (f3 != null && f4 != null && f5 != null && f6 != null) {
                    setSubmitClickable(true);
                    setSubmitColor(R.color.add_Remarks);
                    return;
                }
                break;
            case 4:
                File f7 = photoFront.a();
                if (f7 != null) {
                    setSubmitClickable(true);
                    setSubmitColor(R.color.add_Remarks);
                    return;
                }
                break;
            default:
                break;
        }
        setSubmitClickable(false);
        setSubmitColor(R.color.grey_68);
    }

    public void setType(int type) {
        this.type = type;
    }

    public q<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new q<>();
            submitClickable.b(false);
        }
        return submitClickable;
    }

    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().b(submitClickable);
    }

    public q<Integer> getSubmitColor() {

        if (submitColor == null) {
            submitColor = new q<>();
            submitColor.b(R.color.grey_68);
        }
        return submitColor;
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().b(submitColor);
    }

    public int getType() {
        return type;
    }

    public q<File> getphotoFront() {
        if (photoFront == null) {
            photoFront = new q<>();
            photoFront.b(null);
        }
        return photoFront;
    }

    public void setphotoFront(File photoFront) {
        getphotoFront().b(photoFront);
        checkPhoto();
        if (photoFront != null) {
            setShowFrontFab(View.VISIBLE);
        }

    }

    public q<File> getphotoObverse() {
        if (photoObverse == null) {
            photoObverse = new q<>();
            photoObverse.b(null);
        }
        return photoObverse;
    }

    public void setphotoObverse(File photoObverse) {
        getphotoObverse().b(photoObverse);
        checkPhoto();
        if (photoObverse != null) {
            setShowObverseFab(View.VISIBLE);
        }
    }

    /**
     * 删除无效缓存的图片
     */
    private boolean deletePhoto(File file) {
        if (file == null) {
            LogUtils.d("照片不存在");
            return true;
        } else if (file.exists() && file.isFile()) {
            file.delete();
            LogUtils.d("照片 " + file.getName() + " 删除成功");
            return true;
        } else {

            return false;
        }
    }

    /**
     * 批量删除无效缓存的图片
     */
    private void deletePhotos(Map<Integer, File> fileMap) {
        if (fileMap == null) {
            return;
        }
        Collection<File> values = fileMap.values();
        for (File value : values) {
            if (value != null && value.exists() && value.isFile()) {
                value.delete();
                LogUtils.d("照片 " + value.getName() + " 删除成功");
            }
        }

    }

    /**
     * 清除已选照片数据
     */
    public void clearPhotos(Activity activity) {
        clearPhotos();
        CameraUtils.clearCache(activity);
    }

    /**
     * 清理车辆已选照片
     */
    public void clearPhotosByCar(){
        setCarFront(null);
        setCarObverse(null);
        setShowCarFrontFab(View.GONE);
        setShowCarObverseFab(View.GONE);
        clearPhotos();
    }
    private void clearPhotos() {
        if (fileMap == null) {
            return;
        }
        setphotoFront(null);
        setphotoObverse(null);
        setShowFrontFab(View.GONE);
        setShowObverseFab(View.GONE);

        deletePhotos(fileMap);
        fileMap.clear();
    }

    /**
     * 清除指定照片
     *
     * @param index 1:清除正面照 2:清除反面照 3:清除车辆正面照 4:清除车辆反面照
     */
    private void clearPhoto(int index, File file) {
        switch (index) {
            case 1:
                setphotoFront(null);
                setShowFrontFab(View.GONE);
                break;
            case 2:
                setphotoObverse(null);
                setShowObverseFab(View.GONE);
                break;
            case 3:
                setCarFront(null);
                setShowCarFrontFab(View.GONE);
                break;
            case 4:
                setCarObverse(null);
                setShowCarObverseFab(View.GONE);
                break;
            default:
                break;
        }
        deletePhoto(file);
        fileMap.remove(index);
    }

    public void openCamera(Activity activity, final int index) {
        CameraUtils.openCamera(
                activity,
                file -> {
                    if (file == null) {
                        return;
                    }
                    switch (index) {
                        case 1:
                            setphotoFront(file);
                            break;
                        case 2:
                            setphotoObverse(file);
                            break;
                        default:
                            break;
                    }

                    //删除原来缓存文件
                    if (deletePhoto(fileMap.get(index))) {
                        fileMap.put(index, file);
                    }
                    setPhotos(fileMap);
                }
        );
    }

    public void uploadIdCard(){
        File front = getphotoFront().a();
        File obverse = getphotoObverse().a();
        MultipartBody build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("clientType", clientType + "")
                .addFormDataPart("token", DriverApplication.token + "")
                .addFormDataPart("frontFile", front.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), front))
                .addFormDataPart("backFile", obverse.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), obverse))
                .build();
        setIsLoading(true);


        CertificationModel.orcIdCard(retrofit, build, new IResultListener() {
            @Override
            public void success(Object object) {
                setIdCardBeanData((IdCardBeanData) object);
                setIsLoading(false);
            }

            @Override
            public void error(Object error) {
                String errorStr = error.toString();
                if (errorStr.contains("正面")) {
                    clearPhoto(1, fileMap.get(1));
                } else if (errorStr.contains("背面")) {
                    clearPhoto(2, fileMap.get(2));
                }else if (errorStr.contains("校验")) {
                    clearPhotos();
                }
                setIsLoading(false);
            }
        });
    }

    public void uploadDriverLicense(){
        setIsLoading(true);
        File front = getphotoFront().a();
        File obverse = getphotoObverse().a();
        MultipartBody build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("clientType", clientType + "")
                .addFormDataPart("token", DriverApplication.token + "")
                .addFormDataPart("frontFile", front.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), front))
                .addFormDataPart("backFile", obverse.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), obverse))
                .build();


        CertificationModel.orcDrivingLicense(retrofit, build, new IResultListener() {
            @Override
            public void success(Object object) {

                setDrivingLicenseBeanData((DrivingLicenseBeanData) object);
                setIsLoading(false);
            }

            @Override
            public void error(Object error) {
                clearPhoto(1, fileMap.get(1));
                setIsLoading(false);
            }
        });

    }

    public void uploadDrivingLicense() {
        File front = getphotoFront().a();
        File obverse = getphotoObverse().a();
        File car_front = getCarFront().a();
        File car_obverse = getCarObverse().a();

        MultipartBody build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("clientType", clientType + "")
                .addFormDataPart("token", DriverApplication.token + "")
                .addFormDataPart("frontFile", front.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), front))
                .addFormDataPart("backFile", obverse.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), obverse))
                .addFormDataPart("vehicleLeftFrontFile", car_front.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), car_front))
                .addFormDataPart("vehicleRightRearFile", car_obverse.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), car_obverse))
                .build();
        setIsLoading(true);

        CertificationModel.orcVehicleLicense(retrofit, build, new IResultListener() {
            @Override
            public void success(Object object) {
                setCarInfoBeanData((CarInfoBeanData) object);
                setIsLoading(false);
            }

            @Override
            public void error(Object error) {
                String errorStr = error.toString();
                if (errorStr.contains("正面")) {
                    clearPhoto(1, fileMap.get(1));
                } else if (errorStr.contains("背面")) {
                    clearPhoto(2, fileMap.get(2));
                }
                setIsLoading(false);
            }
        });
    }
}
