// Stand-in for Zebra EMDK's com.symbol.emdk.barcode.ScanDataCollection (device SDK, not available
// in this build): the labels decoded by one read.
package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here ever builds one, since this stub's scanner never calls its data listeners, unlike
 * EMDK, which hands one over per read.
 */
public class ScanDataCollection {
    public enum LabelType {
        CODE128,
        CODE39,
        CODE93,
        EAN13,
        EAN8,
        I2OF5,
        GS1_DATABAR,
        GS1_DATABAR_EXP,
        GS1_DATABAR_LIM,
        PDF417,
        UPCE0,
        UPCE1,
        UPCA,
        CODABAR,
        QRCODE,
        DATAMATRIX,
        UNDEFINED
    }

    public static class ScanData {
        private final String data;
        private final LabelType labelType;

        public ScanData(String data, LabelType labelType) {
            this.data = data;
            this.labelType = labelType;
        }

        public String getData() {
            return data;
        }

        public LabelType getLabelType() {
            return labelType;
        }
    }

    private final ScannerResults result;
    private final List<ScanData> scanData = new ArrayList<>();

    public ScanDataCollection(ScannerResults result, List<ScanData> scanData) {
        this.result = result;
        this.scanData.addAll(scanData);
    }

    public ScannerResults getResult() {
        return result;
    }

    public List<ScanData> getScanData() {
        return scanData;
    }
}
