package com.amazon.primenow.seller.android.core.validation.scanweight

/**
 * ScanWeightException is thrown when a scanned code does not match the expected regex.
 *
 * @constructor code is the scanned barcode and regex is the pattern it was matched against.
 */
class ScanWeightException(code: String, regex: String) : Exception("Scanned Code ($code) does not match regex ($regex)") {
}
