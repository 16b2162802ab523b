/*
 * Fetches the driver's promotion data: a homepage summary, a QR code link, a protocol text and a
 * paged revenue breakdown. Each method builds a POST on the given Retrofit with encrypt(true),
 * parses the response with fastjson or org.json, and passes the result to a listener. Most calls
 * read the session token from DriverApplication.token; getGetQRCodeLinks takes it as an argument
 * and getProtocolText sends none. Error reporting differs: the methods with local listener
 * interfaces only toast, while those taking an IResultListener call its error method.
 */
package com.melvolin.driver.mine.model;

import android.text.Html;
import android.text.Spanned;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.PendingSettlementIncomeBeanData;
import com.melvolin.driver.mine.bean.ShareQrCodeBean;
import com.melvolin.driver.mine.bean.ShareQrCodeLinkBean;
import com.melvolin.driver.mine.bean.ShareQrCodeListBean;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

import org.json.JSONObject;

public class ShareQrCodeModel {


    public static void getDriverPromotionHomepage(Retrofit retrofit, ShareQrCodeListener shareQrCodeListener) {
        // Reads DriverApplication.token at the moment of the call.
        retrofit.url("/api/v3/driver/driverPromotionHomepageV3").
                addParam("token", DriverApplication.token).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        ShareQrCodeBean shareQrCodeBean = JSON.parseObject(object.toString(), ShareQrCodeBean.class);
                        // The parsed bean is forwarded whole; errors stay on the toast path with
                        // no listener callback.
                        shareQrCodeListener.onSuccess(shareQrCodeBean);
                    }
                });
    }



    /**
     * Same endpoint as getGetQRCodeLinks, but with the global token and a typed listener whose
     * errors only toast.
     */
    public static void getGetQRCodeLink(Retrofit retrofit, ShareQrCodeLinkListener shareQrCodeLinkListener    ){
        retrofit.url("/api/v3/driver/getQRCodeLinkV3").
                addParam("token", DriverApplication.token).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {

                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                    ShareQrCodeLinkBean shareQrCodeLinkBean = JSON.parseObject(object.toString(), ShareQrCodeLinkBean.class);
                    shareQrCodeLinkListener.onSuccess(shareQrCodeLinkBean);

                    }
                });
    }



    public static void getGetQRCodeLinks(Retrofit retrofit, String token, IResultListener iResultListener    ){
        retrofit.url("/api/v3/driver/getQRCodeLinkV3").
                addParam("token", token).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {

                        // Errors go to the caller without a toast, leaving display to the
                        // listener.
                        iResultListener.error(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        // Starts null so a parse failure leaves it null; that case returns early
                        // and neither success nor error is called.
                        ShareQrCodeLinkBean shareQrCodeLinkBean = null;
                        try {
                           shareQrCodeLinkBean= JSON.parseObject(object.toString(), ShareQrCodeLinkBean.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if(shareQrCodeLinkBean==null){
                            return;
                        }
                        iResultListener.success(shareQrCodeLinkBean);

                    }
                });
    }


    public static void getProtocolText(Retrofit retrofit, ProtocolTextListener textListener) {
        // No token is sent, and textType is fixed at 10.
        retrofit.url("/api/v2/driver/protocolText").
                addParam("textType", 10).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        try {
                            JSONObject jsonObject = new JSONObject(object.toString());
                            // The protocolText field is treated as HTML: fromHtml with a null
                            // image getter and tag handler renders it, and toString keeps only the
                            // text, dropping the markup.
                            Spanned s = Html.fromHtml(jsonObject.getString("protocolText").toString(), null, null);
                            textListener.onSuccess(s.toString());
                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 收益明细
     */
    public static void getRevenueBreakdown(Retrofit retrofit, int settlementFlag, int pageNo, int pageSize, IResultListener adapter) {
        retrofit.url("/api/v3/driver/revenueBreakdownV3").
                addParam("token", DriverApplication.token).
                addParam("settlementFlag", settlementFlag).
                addParam("pageNo", pageNo).
                addParam("pageSize", pageSize).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                        // Both shows the message and forwards it, so the user sees it and the
                        // caller is also told.
                        adapter.error(message);
                     }

                    @Override
                    public void onSuccess(int code, Object object) {
                       // Only the list of the parsed ShareQrCodeListBean is passed, as a list of
                       // ListBean through the generic success call.
                       List<ShareQrCodeListBean.ListBean> list= JSON.parseObject(object.toString(), ShareQrCodeListBean.class).getList();
                       adapter.success(list);
                    }
                });
    }



    public interface ShareQrCodeListener {
        void onSuccess(ShareQrCodeBean shareQrCodeBean);
    }
    public interface ShareQrCodeListListener {
        void onSuccess(ShareQrCodeListBean shareQrCodeListBean);
    }
    public interface ShareQrCodeLinkListener {
        void onSuccess(ShareQrCodeLinkBean shareQrCodeBean);
    }

    public interface ProtocolTextListener {
        void onSuccess(String protocolText);
    }
}
