/*
 * Stands in for me.dm7.barcodescanner.zxing.ZXingScannerView (dm7 barcodescanner, not served):
 * a camera is a device, so this view reads no camera. A code given to scan() while the camera is
 * started is handed on to the ResultHandler, as the real view does with a code it decodes.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.List;

public class ZXingScannerView extends FrameLayout {
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean started;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setFormats(List<BarcodeFormat> formats) {
    }

    public void setAutoFocus(boolean state) {
    }

    public void setBorderColor(int borderColor) {
    }

    public void setLaserColor(int laserColor) {
    }

    public void startCamera() {
        started = true;
    }

    public void stopCamera() {
        started = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        started = true;
    }

    /** Hands the code on as a read QR code; ignored while the camera is stopped. */
    public void scan(String text) {
        if (started && resultHandler != null) {
            // The real view stops after each code until resumeCameraPreview.
            started = false;
            resultHandler.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        }
    }
}
