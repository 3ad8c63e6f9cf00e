// Stand-in for Zebra EMDK's com.symbol.emdk.barcode.ScannerResults (device SDK, not available in
// this build).
package com.symbol.emdk.barcode;

public enum ScannerResults {
    SUCCESS,
    FAILURE
}
