// Stand-in for the Scandit SDK's com.scandit.barcodepicker.BarcodePicker (the SDK and its
// recognition engine are not available in this build). It keeps the picker's state and settings;
// scanning starts only with a licence key set (ScanditLicense). Recognized codes come in through
// onCodesRecognized, which reports them to the listener as the engine would.
package com.scandit.barcodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scandit.recognition.Barcode;

import java.util.ArrayList;
import java.util.List;

public class BarcodePicker extends RelativeLayout {
    private static final String TAG = "BarcodePicker";

    private final ScanOverlay overlayView;
    private ScanSettings scanSettings = ScanSettings.create();
    private OnScanListener onScanListener;
    private boolean scanning = false;
    private boolean paused = false;
    private boolean autoFocusOnTapEnabled = false;

    public BarcodePicker(Context context) {
        this(context, null, 0);
    }

    public BarcodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarcodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayView = new ScanOverlay(context);
        addView(overlayView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ScanOverlay getOverlayView() {
        return overlayView;
    }

    public void applyScanSettings(ScanSettings settings) {
        scanSettings = settings;
    }

    public void setAutoFocusOnTapEnabled(boolean enabled) {
        autoFocusOnTapEnabled = enabled;
    }

    public void setOnScanListener(OnScanListener listener) {
        onScanListener = listener;
    }

    public void startScanning() {
        if (!ScanditLicense.isKeySet()) {
            Log.w(TAG, "No licence key set: scanning does not start");
            return;
        }
        scanning = true;
        paused = false;
    }

    public void stopScanning() {
        scanning = false;
        paused = false;
    }

    public void resumeScanning() {
        if (!ScanditLicense.isKeySet()) {
            Log.w(TAG, "No licence key set: scanning does not resume");
            return;
        }
        scanning = true;
        paused = false;
    }

    public void pauseScanning() {
        paused = true;
    }

    public boolean isScanning() {
        return scanning && !paused;
    }

    /**
     * Reports the codes recognized in one frame: only while scanning, and only codes whose
     * symbology is enabled in the applied settings.
     */
    public void onCodesRecognized(List<Barcode> codes) {
        if (!isScanning() || onScanListener == null) {
            return;
        }
        List<Barcode> enabled = new ArrayList<>();
        for (Barcode code : codes) {
            if (scanSettings.isSymbologyEnabled(code.getSymbology())) {
                enabled.add(code);
            }
        }
        if (!enabled.isEmpty()) {
            onScanListener.didScan(new ScanSession(enabled));
        }
    }
}
