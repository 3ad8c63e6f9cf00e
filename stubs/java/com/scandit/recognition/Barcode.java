// Stand-in for the Scandit SDK's com.scandit.recognition.Barcode (the SDK is not available in this
// build): one recognized code, its data and its symbology.
package com.scandit.recognition;

/**
 * Holds only the decoded string and symbology; the SDK's Barcode also reports raw bytes and the
 * code's location in the frame.
 */
public class Barcode {
    public static final int SYMBOLOGY_UNKNOWN = 0;
    public static final int SYMBOLOGY_EAN13 = 1;
    public static final int SYMBOLOGY_UPCA = 2;
    public static final int SYMBOLOGY_UPCE = 3;
    public static final int SYMBOLOGY_EAN8 = 4;
    public static final int SYMBOLOGY_CODE39 = 5;
    public static final int SYMBOLOGY_CODE93 = 6;
    public static final int SYMBOLOGY_CODE128 = 7;
    public static final int SYMBOLOGY_INTERLEAVED_2_OF_5 = 8;
    public static final int SYMBOLOGY_CODABAR = 9;
    public static final int SYMBOLOGY_MSI_PLESSEY = 10;
    public static final int SYMBOLOGY_GS1_DATABAR = 11;
    public static final int SYMBOLOGY_GS1_DATABAR_EXPANDED = 12;
    public static final int SYMBOLOGY_GS1_DATABAR_LIMITED = 13;
    public static final int SYMBOLOGY_PDF417 = 14;
    public static final int SYMBOLOGY_QR = 15;
    public static final int SYMBOLOGY_MICRO_QR = 16;
    public static final int SYMBOLOGY_DATA_MATRIX = 17;
    public static final int SYMBOLOGY_AZTEC = 18;

    private final String data;
    private final int symbology;

    public Barcode(String data, int symbology) {
        this.data = data;
        this.symbology = symbology;
    }

    public String getData() {
        return data;
    }

    public int getSymbology() {
        return symbology;
    }
}
