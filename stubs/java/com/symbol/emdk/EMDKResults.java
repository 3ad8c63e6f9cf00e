// Stand-in for Zebra EMDK's com.symbol.emdk.EMDKResults (device SDK, not available in this build):
// the outcome of an EMDK request.
package com.symbol.emdk;

public class EMDKResults {
    public enum STATUS_CODE {
        SUCCESS,
        FAILURE
    }

    public STATUS_CODE statusCode;
    public String extendedStatusMessage;

    public EMDKResults(STATUS_CODE statusCode, String extendedStatusMessage) {
        this.statusCode = statusCode;
        this.extendedStatusMessage = extendedStatusMessage;
    }
}
