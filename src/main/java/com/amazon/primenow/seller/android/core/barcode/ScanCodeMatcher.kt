/*
 * Runs a scan through an ordered list of barcode matchers and keeps the outcome of the latest
 * attempt in mutable fields. match, skip and bypassScanning each call reset first, so values from
 * an earlier scan never carry over into the next one.
 */
package com.amazon.primenow.seller.android.core.barcode

import com.amazon.primenow.seller.android.core.barcode.parsers.BarcodeMatcher
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.item.data.model.ScannableIdType

class ScanCodeMatcher(private val matchers: List<BarcodeMatcher>) {

    var scanId: ExternalIdentifier.ScanId? = null
    var price: Double? = null
    var bypassedScanning: Boolean = false
    /**
     * Nothing in this class sets this to true; it only clears it in reset.
     */
    var scanException: Boolean = false

    fun reset() {
        scanId = null
        price = null
        bypassedScanning = false
        scanException = false
    }

    fun match(scanId: ExternalIdentifier.ScanId, scannableIds: List<ScannableId>): ScannableIdType? {
        reset()
        // The first matcher whose parse and match both succeed wins and stores the scan and its
        // parsed price. Later matchers are not tried. If none succeed, the fields stay reset and
        // null is returned.
        matchers.forEach { parser ->
            parser.parse(scanId)?.let { parsedScanCode ->
                parser.match(scannableIds, parsedScanCode.identifier)?.let { scannableIdType ->
                    this.scanId = scanId
                    this.price = parsedScanCode.price
                    return scannableIdType
                }
            }
        }
        return null
    }

    fun skip(scanId: ExternalIdentifier.ScanId?) {
        reset()
        this.scanId = scanId
    }

    fun bypassScanning() {
        reset()
        bypassedScanning = true
    }
}
