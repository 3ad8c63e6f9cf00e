// Stand-in for Zebra EMDK's com.symbol.emdk.barcode.ScannerException (device SDK, not available in
// this build).
package com.symbol.emdk.barcode;

public class ScannerException extends Exception {
    public ScannerException(String message) {
        super(message);
    }
}
