/*
 * Tests the invite screen. One passenger orders twice through the driver's invitation and cancels
 * the second order. The screen's counts, earnings, earnings list and QR code are then checked. The
 * earnings dialog is read by laying its list out by hand, and the QR dialog's bitmap is decoded
 * with ZXing to prove it links to the signed-in driver.
 */
package com.melvolin.driver.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareQrCodeActivityTest {

    @Test
    public void invitePassengers_showsWhomIInvited_myEarningsAndMyInvitationQrCode() throws Exception {
        String driverId = TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008101").getString("driverId");
        // one passenger came through my link and ordered twice (100 and 60 yuan), then cancelled the second order
        String order = null;
        // k = 0 orders 100 yuan and k = 1 orders 100 - 40 = 60; order keeps the second id for the
        // cancellation.
        for (int k = 0; k < 2; k++) {
            order = TestDriverApplication.post("/passenger/order", "{\"inviterDriverId\":\"" + driverId + "\",\"privacyNumber\":\"17000008101\","
                    + "\"passengerName\":\"邀请乘客\",\"orderAmount\":" + (100 - 40 * k) + ",\"depAdCode\":\"440305\",\"destAdCode\":\"440106\","
                    + "\"departure\":\"科技园\",\"destination\":\"体育中心\"}").getString("data");
        }
        // Only the 60-yuan order is cancelled.
        TestDriverApplication.post("/passenger/cancel-order", "{\"itineraryOrderId\":\"" + order + "\"}");

        ShareQrCodeActivity activity = Robolectric.buildActivity(ShareQrCodeActivity.class).setup().get();
        TextView invited = activity.findViewById(R.id.txtInviteCountValue);
        TextView protocol = activity.findViewById(R.id.txtProtocolText);
        // Both texts are waited on before any value is compared.
        assertTrue(TestDriverApplication.await(() -> invited.getText().length() > 0 && protocol.getText().length() > 0));
        // One invited passenger and two orders; the cancelled order still counts in the order
        // total.
        assertEquals("1", invited.getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.txtNewUserOrderValue)).getText().toString());
        assertTrue(protocol.getText().toString().contains("推广协议"));
        assertEquals("5.0", ((TextView) activity.findViewById(R.id.txt_totalRevenue)).getText().toString()); // 5% of the order not cancelled
        // Nothing has been settled yet.
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.txtSettled)).getText().toString());

        // 查看收益明细: the earnings list, one row per order, and back
        activity.findViewById(R.id.txtViewRevenueBreakdown).performClick();
        Dialog earnings = ShadowDialog.getLatestDialog();
        RecyclerView list = earnings.findViewById(R.id.recyclerView);
        // One row per order, the cancelled one included.
        assertTrue(TestDriverApplication.await(() -> list.getAdapter().getItemCount() == 2));
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        List<String> rows = new ArrayList<>();
        for (int k = 0; k < 2; k++) {
            View row = list.getChildAt(k);
            rows.add(((TextView) row.findViewById(R.id.txt_departure)).getText() + " " + ((TextView) row.findViewById(R.id.txt_price)).getText()
                    + " " + ((TextView) row.findViewById(R.id.txt_status)).getText());
        }
        // Each share is 5% of its order: 100 gives 5.0, waiting to be settled, and the cancelled
        // 60 gives 3.0, marked as not settleable. containsAll accepts the rows in either order.
        assertTrue(rows.toString(), rows.containsAll(List.of("邀请乘客 5.0 元 待结算", "邀请乘客 3.0 元 不可结算")));
        earnings.onBackPressed();
        // Back dismisses the earnings dialog.
        assertFalse(earnings.isShowing());

        activity.findViewById(R.id.rlShareQr).performClick();
        assertTrue(TestDriverApplication.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog qr = ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // The pixels are copied row by row, with a stride equal to the width, which is the layout
        // RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The decoded link must end with this driver's id.
        assertTrue(link, link.endsWith("driverId=" + driverId));
    }
}
