/*
 * Device types whose toString gives the stored label, so NONE prints "No active connection".
 */
package com.amazon.primenow.seller.android.core.scanner.model

enum class AccessoryDeviceType(private val manufacturer : String) {
    PROGLOVE("ProGlove"),
    NONE("No active connection");

    override fun toString(): String {
        return manufacturer
    }
}
