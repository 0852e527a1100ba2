package br.com.dalvovex.lib.beagle.components.scanner;

import android.graphics.Bitmap;

import d.a.d.g_2;
import d.a.d.x.b_2;

import g.a0.d.l_2;

import java.util.EnumMap;
import java.util.Map;

public final class QrCodeEncoder {

    private QrCodeEncoder() {
    }

    public final Bitmap encode(String value) {
        l_2.f(value, "value");

        Map hints = new EnumMap(g_2.class);
        // A zero margin leaves no blank border around the code in the bitmap.
        hints.put(g_2.MARGIN, 0);

        b_2 bitMatrix;

        try {
            bitMatrix = (new d.a.d.l_2()).a(value, d.a.d.a.QR_CODE, 600, 600, hints);
            l_2.e(bitMatrix, "MultiFormatWriter().enco\u2026 600, hints\n            )");
        } catch (IllegalArgumentException e) {
            // Returns null when the writer rejects the content.
            return null;
        }

        int width = bitMatrix.n();

        int height = bitMatrix.j();

        int[] pixels = new int[width * height];

        for (int y = 0; y < height; ++y) {
            int offset = y * width;

            for (int x = 0; x < width; ++x) {
                // Set modules become opaque black (-0x1000000) and the rest opaque white (-0x1).
                pixels[offset + x] = bitMatrix.f(x, y) ? -0x1000000 : -0x1;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        bitmap.setPixels(pixels, 0, 600, 0, 0, width, height);

        return bitmap;
    }

    public static final QrCodeEncoder instance = new QrCodeEncoder();
}
