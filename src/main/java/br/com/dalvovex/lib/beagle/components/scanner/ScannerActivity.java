/*
 * Opens the camera through a ZXingScannerView, decodes any of twelve barcode formats and hands the
 * decoded result back to the caller. onCreate registers this activity as the result handler and
 * reads border and laser colors from the intent extras; onResume starts and onPause stops the
 * camera, and onRestart resumes the preview. handleResult returns the result's string form under
 * "key_result_extras" with RESULT_OK and closes.
 */
package br.com.dalvovex.lib.beagle.components.scanner;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.dalvovex.lib.beagle.BeagleIds;
import br.com.dalvovex.lib.beagle.BeagleLayouts;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    /**
     * Views keyed by id, filled lazily by findViewCached so the repeated scanner-view lookups
     * avoid a new findViewById each time.
     */
    private HashMap viewCache;

    @SuppressLint("UseSparseArrays")
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);

        // A missing view is cached as null, which reads back as a miss, so it is looked up again
        // next time.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void handleResult(Result result) {
        Intent data = new Intent();

        data.putExtra("key_result_extras", String.valueOf(result));
        setResult(RESULT_OK, data);

        // Closes the activity, delivering the result set above to the caller.
        finishAfterTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(BeagleLayouts.activityScanner);
        ((ZXingScannerView) findViewCached(BeagleIds.scannerView)).setResultHandler(this);
        ((ZXingScannerView) findViewCached(BeagleIds.scannerView)).setAutoFocus(true);

        ZXingScannerView borderView = (ZXingScannerView) findViewCached(BeagleIds.scannerView);
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // The byte -1 widens to the int -1, which is 0xFFFFFFFF, opaque white, used when the
        // intent has no extras; with extras lacking the key, getInt yields 0.
        byte defaultBorderColor = -1;
        int borderColor;

        if (extras != null) {
            borderColor = extras.getInt("key_style_border_color");
        } else {
            borderColor = defaultBorderColor;
        }

        borderView.setBorderColor(borderColor);

        ZXingScannerView laserView = (ZXingScannerView) findViewCached(BeagleIds.scannerView);
        Intent laserIntent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(laserIntent, "intent");
        Bundle laserExtras = laserIntent.getExtras();
        // Red is used only when the intent has no extras. With extras but no key, the color
        // is 0.
        laserView.setLaserColor(laserExtras != null ? laserExtras.getInt("key_style_laser_color") : Color.RED);
        ((ZXingScannerView) findViewCached(BeagleIds.scannerView)).setFormats(
                CollectionsKt.listOf(new BarcodeFormat[]{BarcodeFormat.MAXICODE, BarcodeFormat.CODE_128, BarcodeFormat.CODE_93, BarcodeFormat.CODE_39,
                        BarcodeFormat.CODABAR, BarcodeFormat.AZTEC, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE,
                        BarcodeFormat.UPC_A, BarcodeFormat.UPC_E}
        ));
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((ZXingScannerView) findViewCached(BeagleIds.scannerView)).stopCamera();
    }

    @Override
    protected void onRestart() {
        // onRestart runs before onResume, so the preview is resumed with this activity as handler
        // before the camera is started again.
        super.onRestart();
        ((ZXingScannerView) findViewCached(BeagleIds.scannerView)).resumeCameraPreview(this);
    }

    @Override
    protected void onResume() {
        // Pairs with stopCamera in onPause, so the camera is held only while the activity is in
        // the foreground.
        super.onResume();
        ((ZXingScannerView) findViewCached(BeagleIds.scannerView)).startCamera();
    }

    /**
     * Holds no members; the static Companion field creates its only instance when the class loads.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ScannerActivity.Companion Companion = new ScannerActivity.Companion((DefaultConstructorMarker) null);

}
