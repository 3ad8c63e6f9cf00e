/*
 * Enumerates scanner input methods; SessionConfig starts sessions on CAMERA unless told otherwise.
 */
package com.amazon.primenow.seller.android.core.scanner.model

enum class ScannerMethod {
    CAMERA,
    INTEGRATED,
    ACCESSORY,
    GENERATED,
    MANUAL,
    NONE,
}
