// Stand-in for the Scandit SDK's com.scandit.barcodepicker.ScanOverlay (the SDK is not available in
// this build): the layer over the camera picture that holds the app's own overlay views.
package com.scandit.barcodepicker;

import android.content.Context;
import android.widget.RelativeLayout;

public class ScanOverlay extends RelativeLayout {
    private boolean beepEnabled = true;
    private boolean vibrateEnabled = true;
    private boolean torchEnabled = true;
    private int guiStyle = 0;

    public ScanOverlay(Context context) {
        super(context);
    }

    public void setBeepEnabled(boolean enabled) {
        beepEnabled = enabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
    }

    public void setGuiStyle(int style) {
        guiStyle = style;
    }
}
