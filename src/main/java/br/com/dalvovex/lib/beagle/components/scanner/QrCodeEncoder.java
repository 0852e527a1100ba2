/*
 * Renders a string as a black-and-white QR code bitmap through ZXing, via the single shared
 * instance since the constructor is private.
 */
package br.com.dalvovex.lib.beagle.components.scanner;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;
import java.util.Map;

public final class QrCodeEncoder {

    private QrCodeEncoder() {
    }

    public final Bitmap encode(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");

        Map hints = new EnumMap(EncodeHintType.class);
        // A margin of 0 drops the quiet zone, so the code fills the whole bitmap.
        hints.put(EncodeHintType.MARGIN, 0);

        BitMatrix bitMatrix;

        try {
            bitMatrix = (new MultiFormatWriter()).encode(value, BarcodeFormat.QR_CODE, 600, 600, hints);
            Intrinsics.checkExpressionValueIsNotNull(bitMatrix, "MultiFormatWriter().enco\u2026 600, hints\n            )");
        } catch (WriterException | IllegalArgumentException e) {
            // Encoding failures return null instead of throwing, so callers must handle a null
            // bitmap.
            return null;
        }

        int width = bitMatrix.getWidth();

        int height = bitMatrix.getHeight();

        int[] pixels = new int[width * height];

        // Pixels are stored row by row: module (x, y) lands at index y * width + x, black when set
        // and white otherwise.
        for (int y = 0; y < height; ++y) {
            int offset = y * width;

            for (int x = 0; x < width; ++x) {
                pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, 600, 0, 0, width, height);

        return bitmap;
    }

    public static final QrCodeEncoder instance = new QrCodeEncoder();
}
