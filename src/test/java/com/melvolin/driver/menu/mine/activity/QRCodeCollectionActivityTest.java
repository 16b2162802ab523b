/*
 * Robolectric test of the payment-code flow: from the wallet screen's entry, through the amount
 * and note form, to the screen that shows a code image. Each screen is built from the intent the
 * previous one started, read from its shadow, so the taps must come in this order. The bitmap
 * shown is decoded with ZXing's QR reader, and the link inside is checked against the device id
 * and the amount typed. findEditText locates the note field inside the dialog's view tree.
 */
package com.melvolin.driver.menu.mine.activity;

import static com.melvolin.driver.app.TestDriverApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class QRCodeCollectionActivityTest {

    /** The driver enters an amount and a note and shows the passenger a payment code made by the server. */
    @Test
    public void driverShowsAPaymentCodeForTheAmount() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800007002");
        TestDriverApplication.guidesSeen(RuntimeEnvironment.getApplication());
        MineActivity wallet = Robolectric.buildActivity(MineActivity.class).setup().get();
        TestDriverApplication.tap(TestDriverApplication.find(wallet.getWindow().getDecorView(), "二维码收款")); // the wallet's entry
        // getNextStartedActivity answers the intent the tap started, so the new screen receives
        // whatever extras the wallet put in it.
        QRCodeCollectionActivity collect = Robolectric.buildActivity(QRCodeCollectionActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        ((EditText) collect.findViewById(R.id.edtPrice)).setText("88.5");
        collect.findViewById(R.id.txt_remark).performClick();
        // The remark view opens a dialog to edit the note, and getLatestDialog answers it because
        // it is the most recently shown one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is reached by searching its view tree for the first EditText rather
        // than by id.
        EditText note = findEditText(dialog.getWindow().getDecorView());
        note.setText("车费");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the positive button queued, so the remark view
        // shows the note before it is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("车费", ((TextView) collect.findViewById(R.id.txt_remark)).getText().toString());
        collect.findViewById(R.id.btn_confirm).performClick();

        QRCodeActivity code = Robolectric.buildActivity(QRCodeActivity.class, shadowOf(collect).getNextStartedActivity()).setup().get();
        ImageView qr = code.findViewById(R.id.imgQr);
        // The image is set only after the server answers, so the test waits until the ImageView
        // holds a non-null bitmap.
        assertTrue(await(() -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap() != null));
        assertEquals("￥ 88.5", ((TextView) code.findViewById(R.id.txt_price)).getText().toString());
        // Only the countdown's prefix is fixed; the rest of the text is not checked.
        assertTrue(((TextView) code.findViewById(R.id.txtCountdown)).getText().toString().startsWith("有效期剩余 0"));
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The ARGB pixels feed ZXing's RGBLuminanceSource, and the hybrid binarizer turns them
        // into the black-and-white matrix the reader needs; decode throws when no code is found,
        // which fails the test.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        // Only the start, carrying the device id, and the end, carrying the amount, are asserted;
        // whatever lies between them is left free.
        assertTrue(link, link.startsWith("fengpai://pay?driverId=" + DriverApplication.deviceId + "&"));
        assertTrue(link, link.endsWith("&amount=88.5"));
    }

    /**
     * Depth-first search that answers the view itself when it is an EditText, otherwise the first
     * match among its children in child order, or null when the subtree has none.
     */
    static EditText findEditText(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup)
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) {
                EditText e = findEditText(((android.view.ViewGroup) v).getChildAt(k));
                if (e != null) return e;
            }
        return null;
    }
}
