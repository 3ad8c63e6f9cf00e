// Stand-in for Zebra EMDK's com.symbol.emdk.barcode.BarcodeManager (device SDK, not available in
// this build): hands out the device's scanners.
package com.symbol.emdk.barcode;

public class BarcodeManager {
    public enum DeviceIdentifier {
        DEFAULT
    }

    private Scanner defaultScanner;

    public Scanner getDevice(DeviceIdentifier deviceIdentifier) {
        if (defaultScanner == null) {
            defaultScanner = new Scanner();
        }
        return defaultScanner;
    }
}
