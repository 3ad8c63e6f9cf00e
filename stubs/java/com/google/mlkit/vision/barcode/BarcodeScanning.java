// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning (not available in this build).
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
