/*
 * Models an identifier read from outside the app, pairing its code text with a symbology type and
 * the input method that produced it. The sealed base has a private constructor, so only its two
 * nested subclasses can exist: ScanId for real reads, defaulting to the camera, and Unidentified
 * as a blank placeholder. Being Serializable lets instances pass through Java serialization.
 */
package com.amazon.primenow.seller.android.core.identificationmethod

import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import java.io.Serializable

/**
 * type reuses ScanId.Type even for Unidentified, so every instance carries one of that enum's
 * values.
 */
sealed class ExternalIdentifier private constructor(
    val code: String,
    val type: ScanId.Type,
    val method: ScannerMethod
) : Serializable {

    class ScanId(
        code: String,
        type: Type,
        method: ScannerMethod = ScannerMethod.CAMERA
    ) : ExternalIdentifier(code, type, method) {

        /**
         * canonicalName often differs from the constant name, for example CODA_A carries
         * CODABLOCK-A, so name and canonicalName are not interchangeable.
         */
        enum class Type(val canonicalName: String) {
            AZTEC("AZTEC"),
            CODABAR("CODABAR"),
            CODA_A("CODABLOCK-A"),
            CODA_F("CODABLOCK-F"),
            CODE11("CODE-11"),
            CODE39("CODE-39"),
            CODE49("CODE-49"),
            CODE93("CODE-93"),
            CODE128("CODE-128"),
            DATA_MATRIX("DATA_MATRIX"),
            EAN8("EAN-8"),
            EAN13("EAN-13"),
            GS1("GS1"),
            GS1_128("GS1-128"),
            GS1_LIMITED("GS1-LIMITED"),
            GS1_EXPANDED("GS1-EXPANDED"),
            HK_2_OF_5("HONG-KONG_2_OF_5"),
            HANXIN("HAN-XIN"),
            IATA("IATA_2_OF_5"),
            ITF("INTERLEAVED_2_OF_5"),
            INFOMAIL("INFOMAIL"),
            IMB("IMB"),
            MSI("MSI"),
            MTF("MATRIX_2_OF_5"),
            MAXI("MAXICODE"),
            NTF("NEC_2_OF_5"),
            PARAF("PARAF"),
            PDF417("PDF417"),
            PDF417MICRO("MICRO-PDF417"),
            PLANET("PLANET"),
            POSTAL("POSTAL-4I"),
            POSTNET("POSTNET"),
            POSTAU("AU-POST"),
            POSTCA("CA-POST"),
            POSTGB("GB-POST"),
            POSTJP("JP-POST"),
            POSTKIX("KIX-POST"),
            POSTKR("KR-POST"),
            UPCA("UPC-A"),
            UPCD("UPC-D"),
            UPCE("UPC-E"),
            TELEPEN("TELEPEN"),
            TLC("TLC39"),
            QR_CODE("QR_CODE"),
            MANUAL_INPUT("MANUAL_INPUT"),
            GENERATED("GENERATED"),
            SUGGESTED_PRODUCT("SUGGESTED_PRODUCT"),
            PRODUCT_LOOKUP_MERCHANT_SKU("PRODUCT_LOOKUP_MERCHANT_SKU"),
            PRODUCT_LOOKUP_ASIN("PRODUCT_LOOKUP_ASIN"),
            OTHER("OTHER"),
            UNKNOWN("UNKNOWN"),

            // No barcode symbology
            NONE("")
        }
    }

    /**
     * Fixes an empty code, the MANUAL_INPUT type and ScannerMethod.NONE, so it holds no scanned
     * value.
     */
    class Unidentified(
    ) : ExternalIdentifier("", ScanId.Type.MANUAL_INPUT, ScannerMethod.NONE)
}
