/*
 * Defines how a scanned identifier becomes a ParsedScanCode and, by default, which type of a
 * product's stored scannable ids a code corresponds to. match compares the code against the stored
 * ids one type group at a time, in a fixed order, and returns the type of the first hit or null.
 * The extension properties pick out each group's ids. trimZeros normalises both sides of every
 * comparison, so codes that differ only in leading or trailing zeros are treated as equal.
 */
package com.amazon.primenow.seller.android.core.barcode.parsers

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType

interface BarcodeMatcher {
    fun parse(scanId: ExternalIdentifier.ScanId): ParsedScanCode?

    fun match(scannableIds: List<ScannableId>, code: String): ScannableIdType? {
        // The first type in this order with a matching id wins, so an id stored under several
        // types reports the earliest one.
        scannableIds.eanBarcodes.forEach { if (it.trimZeros() == code.trimZeros()) return ScannableIdType.EAN }
        scannableIds.upcBarcodes.forEach { if (it.trimZeros() == code.trimZeros()) return ScannableIdType.UPC }
        scannableIds.pluBarcodes.forEach { if (it.trimZeros() == code.trimZeros()) return ScannableIdType.PLU }
        scannableIds.gs1Barcodes.forEach { if (it.trimZeros() == code.trimZeros()) return ScannableIdType.GS1 }
        scannableIds.prePackedFnvCodes.forEach { if (it.trimZeros() == code.trimZeros()) return ScannableIdType.PREPACKED_FNV_CODE }
        scannableIds.gtinCodes.forEach { if (it.trimZeros() == code.trimZeros()) return ScannableIdType.GTIN }
        // Reached when nothing matches, including when the list is empty.
        return null
    }

    /**
     * Each access filters the list again; every match call evaluates each property once.
     */
    val List<ScannableId>.eanBarcodes: List<String>
        get() = filter { sid -> sid.type == ScannableIdType.EAN }.map { it.id }

    val List<ScannableId>.upcBarcodes: List<String>
        get() = filter { sid -> sid.type == ScannableIdType.UPC }.map { it.id }

    val List<ScannableId>.pluBarcodes: List<String>
        get() = filter { sid -> sid.type == ScannableIdType.PLU }.map { it.id }

    val List<ScannableId>.gs1Barcodes: List<String>
        get() = filter { sid -> sid.type == ScannableIdType.GS1 }.map { it.id }

    val List<ScannableId>.prePackedFnvCodes: List<String>
        get() = filter { sid -> sid.type == ScannableIdType.PREPACKED_FNV_CODE }.map { it.id }

    val List<ScannableId>.gtinCodes: List<String>
        get() = filter { sid -> sid.type == ScannableIdType.GTIN }.map { it.id }

    // Removes leading and trailing '0' characters.
    fun String.trimZeros(): String {
        // s is the first kept index and e is the last; front tracks whether leading zeros are
        // still being skipped.
        var s = 0
        var e = length - 1
        var front = true
        // The range is fixed when the loop starts. For "00123400", the first three passes move s
        // to 2 and end the front phase on '1'. Later passes pull e back from 7 to 5, stopping at
        // '4'.
        for (i in 0..e) {
            if (if (front) this[i] == '0' else this[e] == '0') {
                if (front) s++ else e--
            } else {
                if (front) {
                    front = false
                } else break
            }
        }
        // An all-zero or empty string yields "", since s reaches length, or stays at 0 with e at
        // -1.
        return substring(s, e + 1)
    }
}
