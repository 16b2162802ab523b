/*
 * Builds a square QR code bitmap for a string, 200 dp per side converted to pixels for the current
 * screen, with an optional logo over its centre. ZXing encodes the content into a bit matrix, each
 * module becomes a black or white ARGB pixel, and the logo is scaled into the middle fifth.
 * Encoding failures are logged and return null.
 */
package com.melvolin.driver.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * description：生成二维码图片
 */
public final class Qrutils {

    // 二维码边长 dp
    private static final int QR_SIZE_DP = 200;

    private Qrutils() {
    }

    /**
     * 生成二维码
     *
     * @param content 二维码内容
     * @param logo    中间的图标，可为 null
     * @return 二维码图片，失败返回 null
     */
    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        // For example, density 3.0 gives 600 px per side, and the matrix is requested at exactly
        // that width and height.
        int size = (int) (QR_SIZE_DP * context.getResources().getDisplayMetrics().density);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 高容错，中间放图标后仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Sets the quiet-zone border to one module instead of ZXing's default wider margin.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            LogUtils.e(e);
            return null;
        }
        // The array is row-major (index y*size+x), which matches the stride of size passed to
        // setPixels.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // 图标占二维码的 1/5
            int logoSize = size / 5;
            // For example, with size 600 the logo is 120 px and the offset is 240, so it fills
            // 240..360 on both axes.
            int offset = (size - logoSize) / 2;
            // A null source rect draws the whole logo, stretched to the square target, so its
            // aspect ratio is not kept.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(offset, offset, offset + logoSize, offset + logoSize), null);
        }
        return bitmap;
    }
}
