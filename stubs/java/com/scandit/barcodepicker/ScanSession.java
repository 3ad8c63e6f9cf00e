// Stand-in for the Scandit SDK's com.scandit.barcodepicker.ScanSession (the SDK is not available
// in this build): the codes newly recognized in one frame.
package com.scandit.barcodepicker;

import com.scandit.recognition.Barcode;

import java.util.ArrayList;
import java.util.List;

public class ScanSession {
    private final List<Barcode> newlyRecognizedCodes = new ArrayList<>();

    public ScanSession(List<Barcode> codes) {
        newlyRecognizedCodes.addAll(codes);
    }

    public List<Barcode> getNewlyRecognizedCodes() {
        return new ArrayList<>(newlyRecognizedCodes);
    }

    /** Forgets the codes of this session, so they count as new again in later frames. */
    public void clear() {
        newlyRecognizedCodes.clear();
    }
}
