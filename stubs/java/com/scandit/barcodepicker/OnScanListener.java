// Stand-in for the Scandit SDK's com.scandit.barcodepicker.OnScanListener (the SDK is not available
// in this build): told of each frame in which codes were recognized.
package com.scandit.barcodepicker;

public interface OnScanListener {
    void didScan(ScanSession session);
}
