/*
 * Fetches administrative division data with an encrypted POST, caches the response as JSON in the
 * app's private "city" file, then parses it into AddressBeanData for the listener. Request errors
 * go straight to the listener; cache write failures are only printed and do not stop parsing.
 */
package com.melvolin.driver.views.addresspicker.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.Utils;
import com.melvolin.driver.views.addresspicker.bean.AddressBeanData;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class AddressPickerModel {
  public static void getAdministrativeDivisionData(Retrofit retrofit, String token, int clientType,
                                                   int level, IResultListener resultListener) {
    retrofit.url("/api/v3/common/getAdministrativeDivisionData")
        .addParam("token", token)
        .addParam("clientType", clientType)
        .addParam("level", level)
        .encrypt(true)
        .post(new RetrofitListener() {
          @Override
          public void onSuccess(int callbackType, Object o) {
            // Wraps the raw payload under a "data" key so it maps onto AddressBeanData, e.g.
            // "[...]" becomes {"data":[...]}.
            String data = "{\"data\":" + (o.toString()) + "}";
            //缓存数据至/data/data/<package>/files
            BufferedWriter writer = null;
            try {
              // MODE_PRIVATE replaces any earlier cache file rather than appending.
              FileOutputStream out = Utils.getApp().openFileOutput("city", Context.MODE_PRIVATE);
              writer = new BufferedWriter(new OutputStreamWriter(out));
              writer.write(data);
            } catch (IOException e) {
              e.printStackTrace();
            } finally {
              try {
                if (writer != null) {
                  // Closing flushes the buffered text; without it the file could stay empty.
                  writer.close();
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
            AddressBeanData addressBeanData = JSON.parseObject(data, AddressBeanData.class);
            // On a null parse result the listener gets neither success nor error.
            if (addressBeanData == null) {
              return;
            }
            resultListener.success(addressBeanData);
          }

          @Override
          public void onError(int callbackType, String error) {
            resultListener.error(error);
          }
        });
  }
}
