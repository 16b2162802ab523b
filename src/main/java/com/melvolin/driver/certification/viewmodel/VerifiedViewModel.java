/*
 * Holds the UI state for the driver certification screens. It tracks up to four photos (two
 * document sides and two vehicle shots), the visibility of the button shown next to each photo,
 * whether submit is enabled and its colour, and the recognition results. Photos arrive through
 * openCamera or the setters. Each change re-runs checkPhoto, which enables submit once the photos
 * required by the current type are present. The upload methods post the photos as a multipart form
 * to CertificationModel. On success they publish the parsed bean; on failure they clear the photo
 * that the error message points to. fileMap keeps the cached file behind each slot so that a
 * replaced or cleared photo can be deleted from disk.
 */
package com.melvolin.driver.certification.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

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

/**
 * Every setter here ends in MutableLiveData.setValue, which must run on the main thread, so camera
 * and network callbacks must reach this class there.
 */
public class VerifiedViewModel extends BaseViewModel {

    /**
     * Selects the photo set checkPhoto requires: 1 or 2 need both document sides, 3 needs all four
     * photos and 4 needs only the front.
     */
    private int type;
    private MutableLiveData<Boolean> submitClickable;
    private MutableLiveData<Integer> submitColor;
    private MutableLiveData<File> photoFront;
    private MutableLiveData<File> photoObverse;
    private MutableLiveData<File> carFront;
    private MutableLiveData<File> carObverse;
    private MutableLiveData<Integer> showFrontFab;
    private MutableLiveData<Integer> showObverseFab;
    private MutableLiveData<Integer> showCarFrontFab;
    private MutableLiveData<Integer> showCarObverseFab;
    private MutableLiveData<IdCardBeanData> idCardBeanData;
    private MutableLiveData<DrivingLicenseBeanData> drivingLicenseBeanData;
    private MutableLiveData<CarInfoBeanData>carInfoBeanData;
    /**
     * Receives the same fileMap instance on every openCamera result, so observers see the live map
     * rather than a snapshot.
     */
    private MutableLiveData<Map<Integer, File>>photos;

    /**
     * Sent as the text "2" in the clientType field of every upload.
     */
    private int clientType = 2;
    /**
     * Cache of photo files keyed by slot: 1 front, 2 back, 3 car front, 4 car back. A replaced
     * entry's old file is deleted before the new one is stored.
     */
    private Map<Integer, File> fileMap;

    public VerifiedViewModel() {
        // With -1, checkPhoto takes its default branch and keeps submit disabled until setType is
        // called.
        type = -1;
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
    }


    /**
     * Like the other getters, it creates its LiveData on first access with a default value (null
     * here), so observers can bind before any data exists.
     */
    public MutableLiveData<CarInfoBeanData> getCarInfoBeanData() {
        if (carInfoBeanData == null) {
            carInfoBeanData = new MutableLiveData<>();
            carInfoBeanData.setValue(null);
        }
        return carInfoBeanData;
    }

    public void setCarInfoBeanData(CarInfoBeanData carInfoBeanData) {
        getCarInfoBeanData().setValue(carInfoBeanData);
    }

    public MutableLiveData<DrivingLicenseBeanData> getDrivingLicenseBeanData() {
        if (drivingLicenseBeanData == null) {
            drivingLicenseBeanData = new MutableLiveData<>();
            drivingLicenseBeanData.setValue(null);
        }
        return drivingLicenseBeanData;
    }

    public void setDrivingLicenseBeanData(DrivingLicenseBeanData drivingLicenseBeanData) {
        getDrivingLicenseBeanData().setValue(drivingLicenseBeanData);
    }

    public void setIdCardBeanData(IdCardBeanData idCardBeanData) {
        getIdCardBeanData().setValue(idCardBeanData);
    }

    public MutableLiveData<IdCardBeanData> getIdCardBeanData() {
        if (idCardBeanData == null) {
            idCardBeanData = new MutableLiveData<>();
            idCardBeanData.setValue(null);
        }
        return idCardBeanData;
    }

    /**
     * The map must be non-null and hold no null values, because getSize logs each file's name
     * before the map is published.
     */
    public void setPhotos(Map<Integer, File> map) {
        getSize(map);
        getPhotos().setValue(map);
    }

    /**
     * Counts the entries by iterating the values rather than calling size(), logging each file's
     * name and path along the way.
     */
    private void getSize(Map<Integer, File> photos) {
        int size = 0;
        for (File value : photos.values()) {
            size++;
            LogUtils.d(value.getName() + "\n" + value.getPath());
        }
        LogUtils.d("现在照片有" + size + "张");
    }

    public MutableLiveData<Map<Integer, File>> getPhotos() {
        if (photos == null) {
            photos = new MutableLiveData<>();
            photos.setValue(null);
        }
        return photos;
    }

    public MutableLiveData<File> getCarFront() {
        if (carFront == null) {
            carFront = new MutableLiveData<>();
            carFront.setValue(null);
        }
        return carFront;
    }

    /**
     * The value is set before checkPhoto so the check sees the new photo; example: with type 3 and
     * the three other photos set, a non-null file here enables submit.
     */
    public void setCarFront(File carFront) {
        getCarFront().setValue(carFront);
        checkPhoto();
        // Only a non-null file shows the button; passing null does not hide it, so clearing code
        // sets GONE separately.
        if (carFront != null) {
            setShowCarFrontFab(View.VISIBLE);
        }

        //删除原来缓存文件
        if (deletePhoto(fileMap.get(3))) {
            // Reached when the previous slot-3 file was absent or has just been deleted. If the
            // old path no longer exists, deletePhoto returns false and the map keeps the stale
            // entry.
            fileMap.put(3, carFront);
        }
    }

    public MutableLiveData<File> getCarObverse() {
        if (carObverse == null) {
            carObverse = new MutableLiveData<>();
            carObverse.setValue(null);
        }
        return carObverse;
    }

    public void setCarObverse(File carObverse) {
        getCarObverse().setValue(carObverse);
        checkPhoto();
        if (carObverse != null) {
            setShowCarObverseFab(View.VISIBLE);
        }
        //删除原来缓存文件
        if (deletePhoto(fileMap.get(4))) {
            fileMap.put(4, carObverse);
        }
    }

    /**
     * Buttons start hidden (GONE) until a photo is supplied for their slot.
     */
    public MutableLiveData<Integer> getShowFrontFab() {
        if (showFrontFab == null) {
            showFrontFab = new MutableLiveData<>();
            showFrontFab.setValue(View.GONE);
        }
        return showFrontFab;
    }

    public void setShowFrontFab(int visible) {
        getShowFrontFab().setValue(visible);
    }

    public MutableLiveData<Integer> getShowObverseFab() {
        if (showObverseFab == null) {
            showObverseFab = new MutableLiveData<>();
            showObverseFab.setValue(View.GONE);
        }
        return showObverseFab;
    }

    public void setShowObverseFab(int visible) {
        getShowObverseFab().setValue(visible);
    }

    public MutableLiveData<Integer> getShowCarFrontFab() {
        if (showCarFrontFab == null) {
            showCarFrontFab = new MutableLiveData<>();
            showCarFrontFab.setValue(View.GONE);
        }
        return showCarFrontFab;
    }

    public void setShowCarFrontFab(int visible) {
        getShowCarFrontFab().setValue(visible);
    }

    public MutableLiveData<Integer> getShowCarObverseFab() {
        if (showCarObverseFab == null) {
            showCarObverseFab = new MutableLiveData<>();
            showCarObverseFab.setValue(View.GONE);
        }
        return showCarObverseFab;
    }

    public void setShowCarObverseFab(int visible) {
        getShowCarObverseFab().setValue(visible);
    }

    /**
     * 检测是图片
     */
    private void checkPhoto() {
        // Each satisfied case returns early; every other path, including an unknown type, falls
        // through to disable submit.
        switch (type) {
            case 1:
            case 2:
                File f1 = getphotoFront().getValue();
                File f2 = getphotoObverse().getValue();
                if (f1 != null && f2 != null) {
                    setSubmitClickable(true);
                    setSubmitColor(R.color.add_Remarks);
                    return;
                }

                break;
            case 3:
                File f3 = getphotoFront().getValue();
                File f4 = getphotoObverse().getValue();
                File f5 = getCarFront().getValue();
                File f6 = getCarObverse().getValue();
                // Type 3 is the only case that also checks the two vehicle photos, matching the
                // four files uploadDrivingLicense sends.
                if (f3 != null && f4 != null && f5 != null && f6 != null) {
                    setSubmitClickable(true);
                    setSubmitColor(R.color.add_Remarks);
                    return;
                }
                break;
            case 4:
                File f7 = getphotoFront().getValue();
                if (f7 != null) {
                    setSubmitClickable(true);
                    setSubmitColor(R.color.add_Remarks);
                    return;
                }
                break;
            default:
                break;
        }
        // Grey and disabled is the fallback, so clearing any required photo turns submit off
        // again.
        setSubmitClickable(false);
        setSubmitColor(R.color.grey_68);
    }

    /**
     * Changing the type does not re-run checkPhoto; the submit state updates only on the next
     * photo change.
     */
    public void setType(int type) {
        this.type = type;
    }

    public MutableLiveData<Boolean> getSubmitClickable() {
        if (submitClickable == null) {
            submitClickable = new MutableLiveData<>();
            submitClickable.setValue(false);
        }
        return submitClickable;
    }

    public void setSubmitClickable(boolean submitClickable) {
        getSubmitClickable().setValue(submitClickable);
    }

    public MutableLiveData<Integer> getSubmitColor() {

        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            // Starts grey, matching the disabled default of submitClickable.
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().setValue(submitColor);
    }

    public int getType() {
        return type;
    }

    public MutableLiveData<File> getphotoFront() {
        if (photoFront == null) {
            photoFront = new MutableLiveData<>();
            photoFront.setValue(null);
        }
        return photoFront;
    }

    /**
     * Unlike setCarFront, this does not touch fileMap; openCamera stores slot 1 itself.
     */
    public void setphotoFront(File photoFront) {
        getphotoFront().setValue(photoFront);
        checkPhoto();
        if (photoFront != null) {
            setShowFrontFab(View.VISIBLE);
        }

    }

    public MutableLiveData<File> getphotoObverse() {
        if (photoObverse == null) {
            photoObverse = new MutableLiveData<>();
            photoObverse.setValue(null);
        }
        return photoObverse;
    }

    public void setphotoObverse(File photoObverse) {
        getphotoObverse().setValue(photoObverse);
        checkPhoto();
        if (photoObverse != null) {
            setShowObverseFab(View.VISIBLE);
        }
    }

    /**
     * 删除无效缓存的图片
     */
    private boolean deletePhoto(File file) {
        // A missing entry counts as success so callers go on to store the new file.
        if (file == null) {
            LogUtils.d("照片不存在");
            return true;
        } else if (file.exists() && file.isFile()) {
            // Returns true whether or not delete() succeeds; only a missing path or a directory
            // yields false.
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
            // Null entries and paths that are gone are skipped, so calling this on an
            // already-cleared map does nothing.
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
        // Resets the in-memory state and cached files first, then asks CameraUtils to clear its
        // cache for the activity.
        clearPhotos();
        CameraUtils.clearCache(activity);
    }

    /**
     * 清理车辆已选照片
     */
    public void clearPhotosByCar(){
        // The car setters run first with null: they delete the car files and store null in slots 3
        // and 4, before clearPhotos deletes the rest and empties the map.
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
        // Setting null re-runs checkPhoto, so submit is disabled as the photos are cleared.
        setphotoFront(null);
        setphotoObverse(null);
        setShowFrontFab(View.GONE);
        setShowObverseFab(View.GONE);

        // Files are deleted before clear() because clear() drops the only references to them.
        deletePhotos(fileMap);
        fileMap.clear();
    }

    /**
     * 清除指定照片
     *
     * @param index 1:清除正面照 2:清除反面照 3:清除车辆正面照 4:清除车辆反面照
     */
    private void clearPhoto(int index, File file) {
        // Index 1 or 2 gets only the LiveData reset here, while 3 or 4 also lets the car setter
        // delete its cached file. Any index then falls through to delete the given file and remove
        // the map entry.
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
        // For slots 3 and 4 the file is already gone, so this call just returns false; for slots 1
        // and 2 it performs the deletion.
        deletePhoto(file);
        fileMap.remove(index);
    }

    /**
     * Index selects the slot. Only 1 and 2 update a LiveData photo; any index, including 3 and 4,
     * is still stored in fileMap and published through photos.
     */
    public void openCamera(Activity activity, final int index) {
        CameraUtils.openCamera(
                activity,
                file -> {
                    // A null file leaves every slot, the cache and submit state untouched.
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
                        // Example: retaking slot 1 deletes the previous slot-1 file and stores the
                        // new one, so at most one cached file per slot stays tracked.
                        fileMap.put(index, file);
                    }
                    setPhotos(fileMap);
                }
        );
    }

    /**
     * Both document photos must be set; front.getName() or obverse.getName() throws on null. The
     * setIsLoading(true) call comes after the body is built.
     */
    public void uploadIdCard(){
        File front = getphotoFront().getValue();
        File obverse = getphotoObverse().getValue();
        // Each form part gets the filename and is sent with the multipart/form-data media type.
        // The token is appended as text, so a null token becomes the string null.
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
                // The checks are else-if in order: a message mentioning both 正面 and 背面 clears only
                // the front photo. A message containing 校验 clears everything, and any other error
                // keeps all photos.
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

    /**
     * Sends the same two fields as uploadIdCard to a different endpoint. Here the loading flag is
     * raised before the files are read.
     */
    public void uploadDriverLicense(){
        setIsLoading(true);
        File front = getphotoFront().getValue();
        File obverse = getphotoObverse().getValue();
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
                // Any error clears only the front photo, whatever the message says.
                clearPhoto(1, fileMap.get(1));
                setIsLoading(false);
            }
        });

    }

    /**
     * Needs all four photos, the set type 3 enables submit for, and publishes a CarInfoBeanData on
     * success.
     */
    public void uploadDrivingLicense() {
        File front = getphotoFront().getValue();
        File obverse = getphotoObverse().getValue();
        File car_front = getCarFront().getValue();
        File car_obverse = getCarObverse().getValue();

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
                // Errors only clear the document photos; vehicle photos stay, and no message
                // clears them all here.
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
