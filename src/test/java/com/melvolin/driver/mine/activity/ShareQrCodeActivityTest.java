package com.melvolin.driver.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melvolin.driver.R;
import com.melvolin.driver.app.TestDriverApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareQrCodeActivityTest {

    @Test
    public void invitePassengers_showsWhomIInvited_andMyInvitationQrCode() throws Exception {
        String driverId = TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008101").getString("driverId");
        // one passenger came through my link and ordered twice
        for (int k = 0; k < 2; k++) {
            TestDriverApplication.post("/passenger/order", "{\"inviterDriverId\":\"" + driverId + "\",\"privacyNumber\":\"17000008101\","
                    + "\"depAdCode\":\"440305\",\"destAdCode\":\"440106\",\"departure\":\"科技园\",\"destination\":\"体育中心\"}");
        }

        ShareQrCodeActivity activity = Robolectric.buildActivity(ShareQrCodeActivity.class).setup().get();
        TextView invited = activity.findViewById(R.id.txtInviteCountValue);
        TextView protocol = activity.findViewById(R.id.txtProtocolText);
        assertTrue(TestDriverApplication.await(() -> invited.getText().length() > 0 && protocol.getText().length() > 0));
        assertEquals("1", invited.getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.txtNewUserOrderValue)).getText().toString());
        assertTrue(protocol.getText().toString().contains("推广协议"));

        activity.findViewById(R.id.rlShareQr).performClick();
        assertTrue(TestDriverApplication.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog qr = ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertTrue(link, link.endsWith("driverId=" + driverId));
    }
}
