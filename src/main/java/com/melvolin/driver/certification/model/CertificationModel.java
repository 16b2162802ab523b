/*
 * Wraps each certification endpoint in a static call. Each call sets up the caller's Retrofit
 * request builder with a path and parameters, sends the request, and turns the RetrofitListener
 * callbacks into IResultListener success or error calls. Lookups and field-by-field submissions go
 * through an encrypted post with the token as a parameter, while OCR and multipart submissions go
 * through filePost with only the caller's MultipartBody. Every failure shows the server message as
 * a short toast, except an Unauthorized one in certificationInfo. Responses that are bare JSON
 * values are wrapped as {"data": ...} so fastjson can map them onto a bean's data field.
 */
package com.melvolin.driver.certification.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.certification.bean.BrandBeanData;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.bean.CertificationInfoBeanData;
import com.melvolin.driver.certification.bean.CityBeanData;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
import com.melvolin.driver.certification.bean.IdCardBeanData;
import com.melvolin.driver.certification.bean.PersonalInfoBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.tools.Utils;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import okhttp3.MultipartBody;

public class CertificationModel {

    /**
     * 认证信息
     *
     * @param request
     * @param token
     * @param clientType
     * @param listener
     */
    public static void certificationInfo(Retrofit request, String token, int clientType, IResultListener listener) {
        // The listener receives a CertificationInfoBeanData built from the wrapped response.
        request.url("/api/v3/driver/certificationInfo")
                .addParam("token", token)
                .addParam("clientType", clientType)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        // An Unauthorized message is not toasted, but it is still passed on, so
                        // the user sees nothing while the listener can react to it.
                        if (!"Unauthorized".equals(message)) {
                            ToastUtils.showShort(message);
                        }
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        // The wrapping turns a response printed as [...] into {"data":[...]},
                        // which matches the bean's data field; a null parse returns here and the
                        // listener hears nothing.
                        CertificationInfoBeanData bean = JSON.parseObject("{\"data\":" + data.toString() + "}", CertificationInfoBeanData.class);
                        if (bean == null) {
                            return;
                        }
                        listener.success(bean);
                    }
                });
    }

    /**
     * 获取个人信息
     *
     * @param request
     * @param token
     * @param clientType
     * @param listener
     */
    public static void getBaseInfo(Retrofit request, String token, int clientType, IResultListener listener) {
        // Unlike certificationInfo, this response is parsed as it is into PersonalInfoBeanData,
        // with no data wrapper.
        request.url("/api/v3/driver/baseInfo")
                .addParam("token", token)
                .addParam("clientType", clientType)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        PersonalInfoBeanData bean = JSON.parseObject(data.toString(), PersonalInfoBeanData.class);
                        if (bean == null) {
                            return;
                        }
                        listener.success(bean);
                    }
                });
    }

    /**
     * 获取城市数据
     *
     * @param request
     * @param token
     * @param listener
     */
    public static void getCity(Retrofit request, String token, IResultListener listener) {
        // clientType is fixed at 2 here rather than taken from the caller.
        request.url("/api/v3/common/getCityData")
                .addParam("token", token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        // The wrapped JSON is built once, and the same text is both written to the
                        // file and parsed, so the file holds exactly what CityBeanData expects.
                        String val = "{\n \"data\": " + data.toString() + "}";
                        // 写入文件
                        BufferedWriter writer = null;
                        try {
                            // MODE_PRIVATE without MODE_APPEND replaces any earlier app-private
                            // "city" file, so the file holds the most recent successful write.
                            FileOutputStream fos = Utils.getApp().openFileOutput("city", Context.MODE_PRIVATE); //获得FileOutputStream
                            writer = new BufferedWriter(new OutputStreamWriter(fos));
                            writer.write(val);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Closing the writer flushes the buffered text and closes the
                            // OutputStreamWriter and FileOutputStream beneath it; without the
                            // close, the file could be left empty.
                            try {
                                if (writer != null) {
                                    writer.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        CityBeanData bean = JSON.parseObject(val, CityBeanData.class);
                        if (bean == null) {
                            return;
                        }
                        listener.success(bean);
                    }
                });
    }

    /**
     * 获取品牌数据
     *
     * @param request
     * @param token
     * @param clientType
     * @param listener
     */
    public static void getVehicleBrand(Retrofit request, String token, int clientType, IResultListener listener) {
        // The listener receives the brand list from bean.getData(), not the bean itself.
        request.url("/api/v3/common/getVehicleBrand")
                .addParam("token", token)
                .addParam("clientType", clientType)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        BrandBeanData bean = JSON.parseObject("{\"data\":" + data.toString() + "}", BrandBeanData.class);
                        if (bean == null) {
                            return;
                        }
                        listener.success(bean.getData());
                    }
                });
    }

    /**
     * 获取车型数据
     *
     * @param request
     * @param token
     * @param clientType
     * @param brandName
     * @param brandId
     * @param listener
     */
    public static void getVehicleModel(Retrofit request, String token, int clientType, String brandName, int brandId, IResultListener listener) {
        // brandId is sent as a parameter and, together with brandName, is later copied onto every
        // returned model, so each entry carries its brand.
        request.url("/api/v3/common/getVehicleModel")
                .addParam("token", token)
                .addParam("clientType", clientType)
                .addParam("brandId", brandId)
                .encrypt(true).post(new RetrofitListener() {
            @Override
            public void onError(int status, String message) {
                ToastUtils.showShort(message);
                listener.error(message);
            }

            @Override
            public void onSuccess(int status, Object data) {
                // Model data is wrapped the same way as brand data and parsed with BrandBeanData,
                // so models share the brand entry type.
                List<BrandBeanData.DataBean> arr = JSON.parseObject("{\"data\":" + data.toString() + "}",
                        BrandBeanData.class).getData();
                if (arr == null) {
                    return;
                }
                // The parsed entries are changed in place, and that same list is handed to the
                // listener.
                for (BrandBeanData.DataBean bean : arr) {
                    bean.setBrandName(brandName);
                    bean.setBrandId(brandId);
                }
                listener.success(arr);
            }
        });
    }

    /**
     * Ocr识别驾驶证
     *
     * @param request
     * @param requestBody
     * @param listener
     */
    public static void orcDrivingLicense(Retrofit request, MultipartBody requestBody, IResultListener listener) {
        // Multipart upload through filePost with no token or encrypt step added here, so the
        // request carries only what the caller put in requestBody; on success the listener gets a
        // DrivingLicenseBeanData.
        request.url("/api/v3/common/ocrDrivingLicense")
                .addBody(requestBody)
                .filePost(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        DrivingLicenseBeanData bean = JSON.parseObject(data.toString(), DrivingLicenseBeanData.class);
                        if (bean == null) {
                            return;
                        }
                        listener.success(bean);
                    }
                });
    }

    /**
     * 分析身份证
     *
     * @param request
     * @param requestBody
     * @param listener
     */
    public static void orcIdCard(Retrofit request, MultipartBody requestBody, IResultListener listener) {
        // Same flow as orcDrivingLicense, with the response parsed into IdCardBeanData.
        request.url("/api/v3/common/ocrIdCard")
                .addBody(requestBody)
                .filePost(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        IdCardBeanData bean = JSON.parseObject(data.toString(), IdCardBeanData.class);
                        if (bean == null) {
                            return;
                        }
                        listener.success(bean);
                    }
                });
    }

    /**
     * 车辆Ocr
     *
     * @param request
     * @param requestBody
     * @param listener
     */
    public static void orcVehicleLicense(Retrofit request, MultipartBody requestBody, IResultListener listener) {
        // Same flow again, with the response parsed into CarInfoBeanData.
        request.url("/api/v3/common/ocrVehicleLicense")
                .addBody(requestBody)
                .filePost(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        CarInfoBeanData bean = JSON.parseObject(data.toString(), CarInfoBeanData.class);
                        if (bean == null) {
                            return;
                        }
                        listener.success(bean);
                    }
                });
    }

    /**
     * 提交个人信息
     *
     * @param request
     * @param requestBody
     * @param listener
     */
    public static void submitBaseInfo(Retrofit request, MultipartBody requestBody, IResultListener listener) {
        // On success the raw response object is handed to the listener without parsing.
        request.url("/api/v3/driver/baseInfoSubmit")
                .addBody(requestBody)
                .filePost(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data);
                    }
                });
    }

    /**
     * 提交身份证信息
     *
     * @param request
     * @param token
     * @param idCardBeanData
     * @param listener
     */
    public static void submitIdCardInfo(Retrofit request, String token, IdCardBeanData idCardBeanData, IResultListener listener) {
        // Sends each field of the IdCardBeanData as its own encrypted parameter. The listener
        // receives only a boolean, true on success and false on error, so the server message
        // reaches the user only through the toast.
        request.url("/api/v3/driver/idCardInfoSubmit")
                .addParam("token", token)
                .addParam("name", idCardBeanData.getName())
                .addParam("gender", idCardBeanData.getGender())
                .addParam("nation", idCardBeanData.getNation())
                .addParam("birthday", idCardBeanData.getBirthday())
                .addParam("address", idCardBeanData.getAddress())
                .addParam("idCardNo", idCardBeanData.getIdCardNo())
                .addParam("issueOrganization", idCardBeanData.getIssueOrganization())
                .addParam("validPeriodStart", idCardBeanData.getValidPeriodStart())
                .addParam("validPeriodStop", idCardBeanData.getValidPeriodStop())
                .addParam("frontPhoto", idCardBeanData.getFrontPhoto())
                .addParam("backPhoto", idCardBeanData.getBackPhoto())
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(false);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(true);
                    }
                });
    }

    /**
     * 提交网约车证信息
     *
     * @param request
     * @param requestBody
     * @param listener
     */
    public static void submitNetworkLicenseInfo(Retrofit request, MultipartBody requestBody, IResultListener listener) {
        // Multipart submit: success passes the raw response on, while an error passes true to the
        // listener rather than the message.
        request.url("/api/v3/driver/networkLicenseInfoSubmit")
                .addBody(requestBody)
                .filePost(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(true);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(data);
                    }
                });
    }

    /**
     * 提交驾驶证信息
     *
     * @param request
     * @param token
     * @param drivingLicenseBeanData
     * @param listener
     */
    public static void submitDrivingLicenseInfo(Retrofit request, String token, DrivingLicenseBeanData drivingLicenseBeanData, IResultListener listener) {
        // Works like submitIdCardInfo, but error also receives true, so the boolean alone does not
        // tell success from failure; only which callback fired does.
        request.url("/api/v3/driver/drivingLicenseInfoSubmit")
                .addParam("token", token)
                .addParam("licenseNo", drivingLicenseBeanData.getLicenseNo())
                .addParam("name", drivingLicenseBeanData.getName())
                .addParam("gender", drivingLicenseBeanData.getGender())
                .addParam("nationality", drivingLicenseBeanData.getNationality())
                .addParam("address", drivingLicenseBeanData.getAddress())
                .addParam("birthday", drivingLicenseBeanData.getBirthday())
                .addParam("firstIssueDate", drivingLicenseBeanData.getFirstIssueDate())
                .addParam("drivingClass", drivingLicenseBeanData.getDrivingClass())
                .addParam("validPeriodStart", drivingLicenseBeanData.getValidPeriodStart())
                .addParam("validPeriodStop", drivingLicenseBeanData.getValidPeriodStop())
                .addParam("frontPhoto", drivingLicenseBeanData.getFrontPhoto())
                .addParam("subpagePhoto", drivingLicenseBeanData.getSubpagePhoto())
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(true);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(true);
                    }
                });
    }

    /**
     * 提交车辆信息
     *
     * @param request
     * @param token
     * @param carInfoBeanData
     * @param vCode
     * @param listener
     */
    public static void submitVehicleInfo(Retrofit request, String token, CarInfoBeanData carInfoBeanData, String vCode, IResultListener listener) {
        // Here brand comes from carInfoBeanData.getBrandModel() and model is the separate vCode.
        // This overload also sends the two licence photos and two vehicle photos, and it reports
        // errors with false.
        request.url("/api/v3/driver/vehicleInfoSubmit")
                .addParam("token", token)
                .addParam("plateNo", carInfoBeanData.getPlateNo())
                .addParam("vehicleType", carInfoBeanData.getVehicleType())
                .addParam("owner", carInfoBeanData.getOwner())
                .addParam("address", carInfoBeanData.getAddress())
                .addParam("useCharacter", carInfoBeanData.getUseCharacter())
                .addParam("brand", carInfoBeanData.getBrandModel())
                .addParam("model", vCode)
                .addParam("vin", carInfoBeanData.getVin())
                .addParam("engineNo", carInfoBeanData.getEngineNo())
                .addParam("registerDate", carInfoBeanData.getRegisterDate())
                .addParam("issueDate", carInfoBeanData.getIssueDate())
                .addParam("seats", carInfoBeanData.getSeats())
                .addParam("carColor", carInfoBeanData.getCarColor())
                .addParam("vehicleLicenseFrontPhoto", carInfoBeanData.getVehicleLicenseFrontPhoto())
                .addParam("vehicleLicenseSubpagePhoto", carInfoBeanData.getVehicleLicenseSubpagePhoto())
                .addParam("vehicleLeftFrontPhoto", carInfoBeanData.getVehicleLeftFrontPhoto())
                .addParam("vehicleRightRearPhoto", carInfoBeanData.getVehicleRightRearPhoto())
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(false);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(true);
                    }
                });
    }

    /**
     * 提交车辆信息
     *
     * @param request
     * @param token
     * @param brandCode
     * @param vCode
     * @param carInfoBeanData
     * @param listener
     */
    public static void submitVehicleInfo(Retrofit request, String token, String brandCode, String vCode, CarInfoBeanData carInfoBeanData, IResultListener listener) {
        // Differs from the other overload in three ways: brand comes from brandCode, no photo
        // parameters are sent, and errors are reported with true. Passing the strings before the
        // bean selects this overload.
        request.url("/api/v3/driver/vehicleInfoSubmit")
                .addParam("token", token)
                .addParam("plateNo", carInfoBeanData.getPlateNo())
                .addParam("vehicleType", carInfoBeanData.getVehicleType())
                .addParam("owner", carInfoBeanData.getOwner())
                .addParam("address", carInfoBeanData.getAddress())
                .addParam("useCharacter", carInfoBeanData.getUseCharacter())
                .addParam("brand", brandCode)
                .addParam("model", vCode)
                .addParam("vin", carInfoBeanData.getVin())
                .addParam("engineNo", carInfoBeanData.getEngineNo())
                .addParam("registerDate", carInfoBeanData.getRegisterDate())
                .addParam("issueDate", carInfoBeanData.getIssueDate())
                .addParam("seats", carInfoBeanData.getSeats())
                .addParam("carColor", carInfoBeanData.getCarColor())
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(true);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        listener.success(true);
                    }
                });
    }
}
