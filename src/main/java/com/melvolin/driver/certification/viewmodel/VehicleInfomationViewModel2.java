/*
 * Holds the state of a vehicle certification screen with four photo slots: the front and back
 * pages of a driving licence, and two car photos. Recognition JSON for the licence pages enters
 * through processData. There, Chinese field labels are rewritten to English keys and the text is
 * parsed with fastjson into a shared CarInfoBeanData before the page photo is stored. Each
 * set*Photo call publishes its path and visibility, deletes the file kept under the current
 * picture type, records the new file in fileMap and uploads it through VerifiedModel2. Every
 * upload result calls setImageUpload, which reruns checkPhoto, so the submit button is coloured
 * and enabled only once all four slots have both a local file and an uploaded URL.
 */
package com.melvolin.driver.certification.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.bean.DrivingLicenseNegativeBeanData;
import com.melvolin.driver.certification.bean.DrivingLicensePositiveBeanData;
import com.melvolin.driver.certification.model.VerifiedModel2;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every LiveData field is created lazily by its getter with a default value, and each setter goes
 * through its getter, so no setter ever touches a null field.
 */
public class VehicleInfomationViewModel2 extends BaseViewModel {

    /**
     * Sent unchanged as the clientType form field of every upload.
     */
    private int clientType = 2;
    /**
     * Shared result object: the recognition parsers and the upload callbacks fill it, and
     * checkPhoto reads it. Several methods create it on demand because any of them may run first.
     */
    private CarInfoBeanData carInfoBeanData;
    private MutableLiveData<Integer> showPositiveFab, showNegativePhoto, showLeftFrontFab, showRightBackFab, submitColor;
    private MutableLiveData<String> positivePhoto, negativePhoto, leftFrontPhoto, rightBackPhoto;
    /**
     * Holds the slot index of the last finished upload (0 front page, 1 back page, 2 left front, 3
     * right rear), or -1 until any upload has ended.
     */
    private MutableLiveData<Integer> imageUpload;
    private MutableLiveData<Boolean> submitClickable;
    /**
     * Maps the slot keys to local photo files. deletePhoto removes files from disk but leaves
     * their entries, so checkPhoto relies on exists() to notice deleted files.
     */
    private Map<String, File> fileMap;
    /**
     * pictureType chooses which fileMap entry the set*Photo methods delete before saving; imgName
     * is built by setImgName.
     */
    private String pictureType, imgName;

    /**
     * 处理行驶证正页
     *
     * @param original 原相关信息
     * @return 处理后相关信息
     */
    public String processDrivingLicenseFront(String original) {
        // replaceAll takes a regex, but these labels contain no metacharacters, so each acts as a
        // literal substitution. Every occurrence anywhere in the JSON text is rewritten, e.g.
        // "号牌号码" becomes "plateNo", so the text carries English keys before setPositiveCarInfo
        // parses it.
        String newData = original
                .replaceAll("车辆识别代号", "vin")
                .replaceAll("住址", "address")
                .replaceAll("发证日期", "issueDate")
                .replaceAll("品牌型号", "brandAndModel")
                .replaceAll("车辆类型", "vehicleType")
                .replaceAll("所有人", "owner")
                .replaceAll("使用性质", "useCharacter")
                .replaceAll("发动机号码", "engineNo")
                .replaceAll("号牌号码", "plateNo")
                .replaceAll("注册日期", "registerDate");
        return newData;
    }

    /**
     * 处理行驶证副页
     *
     * @param original 原相关信息
     * @return 处理后相关信息
     */
    public String processDrivingLicenseBack(String original) {
        // Order matters here. "总质量" is rewritten before "准牵引totalMass", so a label "准牵引总质量" first
        // becomes "准牵引totalMass" and only then "quasiTotalMass"; moving that step earlier would
        // leave "准牵引totalMass" in place. The back page maps "号牌号码" to plateNumber, not the plateNo
        // used for the front page.
        String newData = original
                .replace("检验记录", "testRecord")
                .replace("核定载质量", "approvedLoadingQuality")
                .replace("整备质量", "curbQuality")
                .replace("外廓尺寸", "outsideDimensions")
                .replace("核定载人数", "numberOfPersonsApproved")
                .replace("总质量", "totalMass")
                .replace("燃油类型", "fuelType")
                .replace("准牵引totalMass", "quasiTotalMass")
                .replace("备注", "remarks")
                .replace("档案编号", "fileNumber")
                .replace("号牌号码", "plateNumber");
        return newData;
    }

    /**
     * Creates an empty bean on the first call so callers always receive a non-null object, the
     * same instance that parsing and uploads later fill.
     */
    public CarInfoBeanData getCarInfoBeanData() {
        if (carInfoBeanData == null) {
            carInfoBeanData = new CarInfoBeanData();
        }
        return carInfoBeanData;
    }

    /**
     * 日期转化
     *
     * @param original yyyyMMdd
     * @return 规则化时间
     */
    private String getDate(String original) {
        // Expects at least eight characters in yyyyMMdd form. A shorter value yields an empty
        // string, and a null input throws.
        if (original.length() > 7) {
            StringBuilder stringBuilder = new StringBuilder(original);
            // Inserts a dash after the four-digit year. The second insert, at offset 7, counts
            // that first dash: 20080415 becomes 2008-0415 and then 2008-04-15. Any characters
            // beyond the eighth stay after the day.
            stringBuilder.insert("2008".length(), "-");
            stringBuilder.insert("2008-04".length(), "-");
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * 图片上传
     *
     * @param key：图片类型
     * @param file：file
     */
    public void imageUpload(final String key, File file) {
        // Multipart form holding the client type, the token read from the base class LiveData, and
        // the file itself as the imageFile part, named after the file.
        MultipartBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("clientType", "" + clientType)
                        .addFormDataPart("token", "" + getToken().getValue())
                        .addFormDataPart(
                                "imageFile",
                                file.getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), file))
                        .build();
        // The callbacks below write into carInfoBeanData without a null check, so it must exist
        // before the request is sent.
        if (carInfoBeanData == null) {
            carInfoBeanData = new CarInfoBeanData();
        }
        VerifiedModel2.imageUpload(
                retrofit,
                requestBody,
                new IResultListener() {
                    @Override
                    public void error(Object object) {
                        // The bean field is cleared to the empty string before setImageUpload
                        // runs, so checkPhoto counts the failed slot as missing. Only afterwards
                        // is photoUrl reused as the toast text.
                        String photoUrl = "";
                        switch (key) {
                            case "DrivingLicenseFront":
                                carInfoBeanData.setVehicleLicenseFrontPhoto(photoUrl);
                                setImageUpload(0);
                                photoUrl = "行驶证正页上传失败";
                                break;
                            case "DrivingLicenseBack":
                                carInfoBeanData.setVehicleLicenseSubpagePhoto(photoUrl);
                                setImageUpload(1);
                                photoUrl = "行驶证副页上传失败";
                                break;
                            case "DrivingLicenseCarFront":
                                carInfoBeanData.setVehicleLeftFrontPhoto(photoUrl);
                                setImageUpload(2);
                                photoUrl = "车辆左前方照片上传失败";
                                break;
                            case "DrivingLicenseCarBack":
                                carInfoBeanData.setVehicleRightRearPhoto(photoUrl);
                                setImageUpload(3);
                                photoUrl = "车辆右后方照片上传失败";
                                break;
                            // An unknown key changes nothing and passes the empty string to the
                            // toast.
                            default:
                                break;
                        }
                        ToastUtils.showShort(photoUrl);
                    }

                    @Override
                    public void success(Object object) {
                        // The result object's text is taken as the uploaded photo URL. An empty
                        // result leaves the bean and imageUpload untouched, so the slot stays
                        // unconfirmed and checkPhoto does not rerun.
                        String photoUrl = object.toString();
                        if (!photoUrl.isEmpty()) {
                            switch (key) {
                                case "DrivingLicenseFront":
                                    carInfoBeanData.setVehicleLicenseFrontPhoto(photoUrl);
                                    setImageUpload(0);
                                    break;
                                case "DrivingLicenseBack":
                                    carInfoBeanData.setVehicleLicenseSubpagePhoto(photoUrl);
                                    setImageUpload(1);
                                    break;
                                case "DrivingLicenseCarFront":
                                    carInfoBeanData.setVehicleLeftFrontPhoto(photoUrl);
                                    setImageUpload(2);
                                    break;
                                case "DrivingLicenseCarBack":
                                    carInfoBeanData.setVehicleRightRearPhoto(photoUrl);
                                    setImageUpload(3);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 保存相片到fileMap
     *
     * @param key：图片类型
     * @param savePath：图片完整路径
     */
    private void savePhoto(String key, String savePath) {
        // Records the file under its slot key, replacing any earlier entry, and starts its upload
        // at once. A photo counts in checkPhoto only after both this entry and its upload URL
        // exist.
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
        File file = new File(savePath);
        fileMap.put(key, file);
        imageUpload(key, file);
    }

    /**
     * 根据图片类型删除图片
     *
     * @param key 图片类型
     */
    public void deletePhoto(String key) {
        // Removes the file from disk only; the map entry stays, and checkPhoto then fails on
        // exists() for that slot until savePhoto replaces it. An unknown key or a missing map does
        // nothing, and a failed delete is only left unlogged.
        if (fileMap != null) {
            File file = fileMap.get(key);
            if (file != null && file.exists()) {
                String fileName = file.getName();
                boolean isDeleted = file.delete();
                if (isDeleted) {
                    LogUtils.d("照片 " + fileName + " 删除成功");
                }
            }
        }
    }

    /**
     * Deletes every stored photo file from disk and leaves the fileMap entries in place.
     */
    public void deletePhoto() {
        if (fileMap != null) {
            Collection<File> files = fileMap.values();
            for (File file : files) {
                if (file != null && file.exists()) {
                    String fileName = file.getName();
                    boolean isDeleted = file.delete();
                    if (isDeleted) {
                        LogUtils.d("照片 " + fileName + " 删除成功");
                    }
                }
            }
        }
    }

    /**
     * 检查照片是否上传完毕
     */
    public void checkPhoto() {
        // Precondition: fileMap and carInfoBeanData must already exist. savePhoto and imageUpload
        // create both before any upload callback calls this method; called earlier, it throws.
        int size = 0;
        // A slot counts only if its local file is recorded and still on disk, and its uploaded URL
        // is non-empty. Short-circuiting means the URL getter is read only for files that exist.
        File drivingLicenseFrontFile = fileMap.get("DrivingLicenseFront");
        // 行驶证正页
        if (drivingLicenseFrontFile != null
                && drivingLicenseFrontFile.exists()
                && !carInfoBeanData.getVehicleLicenseFrontPhoto().isEmpty()) {
            size++;
        }
        File drivingLicenseBackFile = fileMap.get("DrivingLicenseBack");
        // 行驶证副页
        if (drivingLicenseBackFile != null
                && drivingLicenseBackFile.exists()
                && !carInfoBeanData.getVehicleLicenseSubpagePhoto().isEmpty()) {
            size++;
        }
        File drivingLicenseCarFrontFile = fileMap.get("DrivingLicenseCarFront");
        // 车辆左前方照片
        if (drivingLicenseCarFrontFile != null
                && drivingLicenseCarFrontFile.exists()
                && !carInfoBeanData.getVehicleLeftFrontPhoto().isEmpty()) {
            size++;
        }
        File drivingLicenseCarBackFile = fileMap.get("DrivingLicenseCarBack");
        // 车辆右后方照片
        if (drivingLicenseCarBackFile != null
                && drivingLicenseCarBackFile.exists()
                && !carInfoBeanData.getVehicleRightRearPhoto().isEmpty()) {
            size++;
        }
        // All four slots are required. For example, three uploads done and one failed gives size
        // 3, which leaves the button grey and disabled.
        if (size == 4) {
            setSubmitColor(R.color.baseColor);
            setSubmitClickable(true);
        } else {
            setSubmitColor(R.color.grey_68);
            setSubmitClickable(false);
        }
    }

    /**
     * Only the two licence pages carry recognition text; any other key is ignored here. Car photos
     * reach savePhoto only through setLeftFrontPhoto and setRightBackPhoto.
     */
    public void processData(String key, String jsonString, String savePath) {
        switch (key) {
            case "DrivingLicenseFront":
                // 行驶证正页
                String positive = processDrivingLicenseFront(jsonString);
                LogUtils.d(positive);
                setPositiveCarInfo(positive, savePath);
                break;
            case "DrivingLicenseBack":
                // 行驶证副页
                String back = processDrivingLicenseBack(jsonString);
                LogUtils.d(back);
                setNegativeCarInfo(back, savePath);
                break;
            default:
                break;
        }
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public String getPictureType() {
        // Turns null into the empty string so deletePhoto always receives a key. With no type set,
        // deletePhoto finds no entry, because savePhoto stores only the four fixed slot keys.
        if (pictureType == null || pictureType.isEmpty()) {
            pictureType = "";
        }
        return pictureType;
    }

    /**
     * The fab starts hidden; setPositivePhoto shows it once a non-empty path is set. The other
     * visibility getters follow the same pattern for their slots.
     */
    public MutableLiveData<Integer> getShowPositiveFab() {
        if (showPositiveFab == null) {
            showPositiveFab = new MutableLiveData<>();
            showPositiveFab.setValue(View.GONE);
        }
        return showPositiveFab;
    }

    public void setShowPositiveFab(int showPositiveFab) {
        getShowPositiveFab().setValue(showPositiveFab);
    }

    public MutableLiveData<Integer> getShowNegativePhoto() {
        if (showNegativePhoto == null) {
            showNegativePhoto = new MutableLiveData<>();
            showNegativePhoto.setValue(View.GONE);
        }
        return showNegativePhoto;
    }

    public void setShowNegativePhoto(int showNegativePhoto) {
        getShowNegativePhoto().setValue(showNegativePhoto);
    }

    public MutableLiveData<Integer> getShowLeftFrontFab() {
        if (showLeftFrontFab == null) {
            showLeftFrontFab = new MutableLiveData<>();
            showLeftFrontFab.setValue(View.GONE);
        }
        return showLeftFrontFab;
    }

    public void setShowLeftFrontFab(int showLeftFrontFab) {
        getShowLeftFrontFab().setValue(showLeftFrontFab);
    }

    public MutableLiveData<Integer> getShowRightBackFab() {
        if (showRightBackFab == null) {
            showRightBackFab = new MutableLiveData<>();
            showRightBackFab.setValue(View.GONE);
        }
        return showRightBackFab;
    }

    public void setShowRightBackFab(int showRightBackFab) {
        getShowRightBackFab().setValue(showRightBackFab);
    }

    /**
     * Starts grey to match the disabled submit default; checkPhoto switches it to baseColor once
     * all four slots are ready.
     */
    public MutableLiveData<Integer> getSubmitColor() {
        if (submitColor == null) {
            submitColor = new MutableLiveData<>();
            submitColor.setValue(R.color.grey_68);
        }
        return submitColor;
    }

    public void setSubmitColor(int submitColor) {
        getSubmitColor().setValue(submitColor);
    }

    /**
     * Starts false; only checkPhoto changes it.
     */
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

    public void setImgName(String flag) {
        // Builds the name as the flag, an underscore and a 14-digit local timestamp, so two calls
        // within the same second produce the same name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        imgName = flag + "_" + DateUtils.millis2String(System.currentTimeMillis(), format);
    }

    public String getImgName() {
        return imgName;
    }

    public MutableLiveData<Integer> getImageUpload() {
        if (imageUpload == null) {
            imageUpload = new MutableLiveData<>();
            imageUpload.setValue(-1);
        }
        return imageUpload;
    }

    public void setImageUpload(int imageUpload) {
        // Publishing first and then rerunning checkPhoto keeps the submit state in step with every
        // finished upload, failed ones included.
        getImageUpload().setValue(imageUpload);
        checkPhoto();
    }

    /**
     * Steps run in order: publish the path, show the fab for a non-empty path, delete the file
     * stored under the current picture type, then store and upload the new file under the front
     * page key. The delete uses pictureType rather than this slot's key, so setPictureType decides
     * which old file is removed.
     */
    public void setPositivePhoto(String positivePhoto) {
        getPositivePhoto().setValue(positivePhoto);
        setShowPositiveFab(positivePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("DrivingLicenseFront", positivePhoto);
    }

    /**
     * Starts as the empty string so observers never receive null.
     */
    public MutableLiveData<String> getPositivePhoto() {
        if (positivePhoto == null) {
            positivePhoto = new MutableLiveData<>();
            positivePhoto.setValue("");
        }
        return positivePhoto;
    }

    /**
     * Same sequence as setPositivePhoto, but stored and uploaded under the back page key.
     */
    public void setNegativePhoto(String negativePhoto) {
        getNegativePhoto().setValue(negativePhoto);
        setShowNegativePhoto(negativePhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("DrivingLicenseBack", negativePhoto);
    }

    public MutableLiveData<String> getNegativePhoto() {
        if (negativePhoto == null) {
            negativePhoto = new MutableLiveData<>();
            negativePhoto.setValue("");
        }
        return negativePhoto;
    }

    /**
     * Same sequence as setPositivePhoto, for the left front car photo key.
     */
    public void setLeftFrontPhoto(String leftFrontPhoto) {
        getLeftFrontPhoto().setValue(leftFrontPhoto);
        setShowLeftFrontFab(leftFrontPhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("DrivingLicenseCarFront", leftFrontPhoto);
    }

    public MutableLiveData<String> getLeftFrontPhoto() {
        if (leftFrontPhoto == null) {
            leftFrontPhoto = new MutableLiveData<>();
            leftFrontPhoto.setValue("");
        }
        return leftFrontPhoto;
    }

    /**
     * Same sequence as setPositivePhoto, for the right rear car photo key.
     */
    public void setRightBackPhoto(String rightBackPhoto) {
        getRightBackPhoto().setValue(rightBackPhoto);
        setShowRightBackFab(rightBackPhoto.isEmpty() ? View.GONE : View.VISIBLE);
        deletePhoto(getPictureType());
        savePhoto("DrivingLicenseCarBack", rightBackPhoto);
    }

    public MutableLiveData<String> getRightBackPhoto() {
        if (rightBackPhoto == null) {
            rightBackPhoto = new MutableLiveData<>();
            rightBackPhoto.setValue("");
        }
        return rightBackPhoto;
    }

    /**
     * 行驶证正面数据
     *
     * @param data     识别结果
     * @param savePath 图片完整路径
     */
    public void setPositiveCarInfo(String data, String savePath) {
        // Created here as well because recognition can arrive before any upload or getter has run.
        if (carInfoBeanData == null) {
            carInfoBeanData = new CarInfoBeanData();
        }
        DrivingLicensePositiveBeanData beanData =
                JSON.parseObject(data, DrivingLicensePositiveBeanData.class);
        DrivingLicensePositiveBeanData.WordsResultBean words_result = beanData.getWords_result();
        // Without words_result nothing is stored, and the photo is neither saved nor uploaded.
        if (words_result != null) {
            carInfoBeanData.setPlateNo(words_result.getPlateNo().getWords());
            carInfoBeanData.setVehicleType(words_result.getVehicleType().getWords());
            carInfoBeanData.setOwner(words_result.getOwner().getWords());
            carInfoBeanData.setAddress(words_result.getAddress().getWords());
            // Any value containing "非运营" maps to 0. Anything else, including an empty value, maps
            // to 1.
            if (words_result.getUseCharacter().getWords().contains("非运营")) {
                carInfoBeanData.setUseCharacter(0);
            } else {
                carInfoBeanData.setUseCharacter(1);
            }
            carInfoBeanData.setBrandModel(words_result.getBrandAndModel().getWords());
            carInfoBeanData.setVin(words_result.getVin().getWords());
            carInfoBeanData.setEngineNo(words_result.getEngineNo().getWords());
            // Dates go through getDate, so a recognised 20080415 is stored as 2008-04-15 and a
            // value under eight characters as an empty string.
            carInfoBeanData.setRegisterDate(getDate(words_result.getRegisterDate().getWords()));
            carInfoBeanData.setIssueDate(getDate(words_result.getIssueDate().getWords()));
            LogUtils.d(
                    carInfoBeanData.getPlateNo()
                            + "\n"
                            + carInfoBeanData.getVehicleType()
                            + "\n"
                            + carInfoBeanData.getOwner()
                            + "\n"
                            + carInfoBeanData.getAddress()
                            + "\n"
                            + carInfoBeanData.getUseCharacter()
                            + "\n"
                            + carInfoBeanData.getBrandModel()
                            + "\n"
                            + carInfoBeanData.getVin()
                            + "\n"
                            + carInfoBeanData.getEngineNo()
                            + "\n"
                            + carInfoBeanData.getRegisterDate()
                            + "\n"
                            + carInfoBeanData.getIssueDate());
            // Saving last ties the upload to a successful parse: a page without words_result never
            // reaches savePhoto.
            setPositivePhoto(savePath);
        }
    }

    /**
     * 行驶证副面数据
     *
     * @param data     识别结果
     * @param savePath 图片完整路径
     */
    public void setNegativeCarInfo(String data, String savePath) {
        if (carInfoBeanData == null) {
            carInfoBeanData = new CarInfoBeanData();
        }
        DrivingLicenseNegativeBeanData beanData =
                JSON.parseObject(data, DrivingLicenseNegativeBeanData.class);
        DrivingLicenseNegativeBeanData.WordsResultBean words_result = beanData.getWords_result();
        if (words_result != null) {
            // Strips the "人" unit before parsing, e.g. "5人" becomes "5" and then 5. Text that is
            // not a plain integer falls back to 0, as does an empty value.
            String seats = words_result.getNumberOfPersonsApproved().getWords().replaceAll("人", "");
            if (!seats.isEmpty()) {
                int num;
                try {
                    num = Integer.parseInt(seats);
                } catch (NumberFormatException e) {
                    num = 0;
                }
                carInfoBeanData.setSeats(num);
            } else {
                carInfoBeanData.setSeats(0);
            }
            // Only the seat count is taken from the back page; the photo is then saved and
            // uploaded as for the front page.
            setNegativePhoto(savePath);
        }
    }
}
