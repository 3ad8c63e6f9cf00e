// Stand-in for Zebra EMDK's com.symbol.emdk.barcode.StatusData (device SDK, not available in this
// build): a scanner state change.
package com.symbol.emdk.barcode;

public class StatusData {
    public enum ScannerStates {
        IDLE,
        WAITING,
        SCANNING,
        DISABLED,
        ERROR
    }

    private final ScannerStates state;

    public StatusData(ScannerStates state) {
        this.state = state;
    }

    public ScannerStates getState() {
        return state;
    }
}
