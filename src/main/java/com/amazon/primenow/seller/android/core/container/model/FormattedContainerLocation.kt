/*
 * Carries pickup instructions and an optional zone name, tagged with a format version.
 */
package com.amazon.primenow.seller.android.core.container.model

class FormattedContainerLocation(
    val version: Int,
    val pickupInstructions: String,
    val zoneName: String? = null
) {
    /**
     * Only version 1 counts as valid; 0 or 2 gives false.
     */
    fun isValid(): Boolean {
        return version == 1
    }
}
