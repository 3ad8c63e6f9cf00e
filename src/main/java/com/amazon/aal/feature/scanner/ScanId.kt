/*
 * Holds a scanned code, its symbology name as text, and how it was captured, which defaults to
 * camera.
 */
package com.amazon.aal.feature.scanner

import com.amazon.aal.compatibility.puptech.ScannerMethod

class ScanId(
    val code: String,
    val type: String,
    val method: ScannerMethod = ScannerMethod.CAMERA,
) {

    /**
     * canonicalName is the string stored in ScanId.type; CameraScanner maps decoder formats to
     * these values.
     */
    enum class Type(val canonicalName: String) {
        CODE128("Code128"),
        CODE39("Code39"),
        CODE93("Code93"),
        EAN13("EAN-13"),
        EAN8("EAN-8"),
        GS1("GS1"),
        INTERLEAVED_2_OF_5("Interleaved2of5"),
        PDF417("PDF417"),
        UPCE("UPC-E"),
        UPCA("UPC-A"),
        CODABAR("CODABAR"),
        QR_CODE("QR_CODE"),
        DATA_MATRIX("DATA_MATRIX"),
        OTHER("Other")
    }
}
