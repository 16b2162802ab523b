/*
 * Requests a payment QR code for an amount and remark through MineModel. It draws the returned
 * link into a Bitmap with Qrutils and publishes that image, together with the expiry the server
 * sends, through LiveData. The Retrofit client is made once in the constructor. Observers start
 * from a null bitmap and an expiry of 0.
 */
package com.melvolin.driver.mine.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.Qrutils;

public class QrCodeViewModel extends ViewModel {

    private Retrofit retrofit;

    private MutableLiveData<Bitmap> qrBitmap;
    private MutableLiveData<Integer> timeExpire;

    public QrCodeViewModel(){
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
    }

    public void getQRImg(Context context,String feeAmount, String remark, Bitmap bitmap){
       // The expiry is published before the link is checked, so it updates even when no image is
       // drawn. A null or empty link leaves the previous bitmap in place.
       MineModel.getQRImg(retrofit, DriverApplication.token, feeAmount, remark, qrCodeBeanData -> {
           String codeUrl = qrCodeBeanData.getCodeUrl();
           setTimeExpire(qrCodeBeanData.getTimeExpire());
           if (codeUrl != null && !"".equals(codeUrl)){
               Bitmap qrImage = Qrutils.createQRImage(context, codeUrl, bitmap);
               setQrBitmap(qrImage);
           }
       });
    }


    public MutableLiveData<Bitmap> getQrBitmap() {
        if (qrBitmap == null) {
            qrBitmap = new MutableLiveData<>();
            qrBitmap.setValue(null);
        }
        return qrBitmap;
    }

    public void setTimeExpire(int time){
        getTimeExpire().setValue(time);
    }

    public MutableLiveData<Integer> getTimeExpire() {
        if (timeExpire == null) {
            timeExpire = new MutableLiveData<>();
            timeExpire.setValue(0);
        }
        return timeExpire;
    }

    public void setQrBitmap(Bitmap bitmap){
        getQrBitmap().setValue(bitmap);
    }
}
