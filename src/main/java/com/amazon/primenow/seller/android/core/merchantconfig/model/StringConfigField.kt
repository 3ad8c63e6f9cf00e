/*
 * Enumerates the string-valued required configuration fields, each pairing a lookup key with a
 * fallback default through the RequiredConfigField interface.
 */
package com.amazon.primenow.seller.android.core.merchantconfig.model

enum class StringConfigField(
    override val value: String,
    override val default: String
) : RequiredConfigField<String> {
    /**
     * Automatically assigned task types
     */
    AUTOMATICALLY_ASSIGNED_TASK_TYPES(
        value = "Fulfillment.TaskAssignment.Snow#AutomaticallyAssignedTaskTypes",
        default = "[]"
    ),

    /**
     * QR code regex
     */
    QRCODE_REGEX(
        value = "Fulfillment.Picking.Snow#QRCodeRegex",
        default = ""
    ),

    /**
     * Merchant custom barcode format
     */
    MERCHANT_CUSTOM_BARCODE_FORMAT(
        value = "Fulfillment.AppSettings.Snow#MerchantCustomBarcodeFormat",
        default = ""
    );

    /**
     * Returns the lookup key rather than the constant name, so converting a field to a string
     * gives the key used for configuration.
     */
    override fun toString(): String {
        return value
    }
}
