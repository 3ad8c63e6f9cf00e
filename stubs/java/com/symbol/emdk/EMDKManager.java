// Stand-in for Zebra EMDK's com.symbol.emdk.EMDKManager (device SDK, not available in this build).
// Only Zebra devices carry the EMDK service, so on any other device getting the manager fails.
package com.symbol.emdk;

import android.content.Context;

import com.symbol.emdk.barcode.BarcodeManager;

public class EMDKManager {
    public enum FEATURE_TYPE {
        BARCODE
    }

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    private BarcodeManager barcodeManager;

    private EMDKManager() {
    }

    /**
     * Asks for the EMDK service. The listener's onOpened follows only on success; this build has
     * no EMDK service, so the answer is always FAILURE.
     */
    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        return new EMDKResults(EMDKResults.STATUS_CODE.FAILURE, "EMDK service is not available on this device");
    }

    public Object getInstance(FEATURE_TYPE featureType) {
        if (featureType == FEATURE_TYPE.BARCODE) {
            if (barcodeManager == null) {
                barcodeManager = new BarcodeManager();
            }
            return barcodeManager;
        }
        return null;
    }

    public void release() {
        barcodeManager = null;
    }
}
