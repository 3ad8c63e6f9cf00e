/*
 * Describes mutable state gathered while one item is picked: whether the store map was viewed, how
 * scanning went, and the scanned identifier. PickItemEvent reads this state when it is built.
 * `verify` lets the event reject state that belongs to a different asin.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink

interface PickItemEventAdditionalProperties {
    val asin: String
    val storeMapLink: StoreMapLink?
    var storeMapViewStatus: StoreMapViewStatus?
    var storeMapWorkflow: StoreMapWorkflow?
    var scanException: Boolean
    var bypassedScanning: Boolean
    var scanId: ExternalIdentifier?
    var scannedPackageCount: Int?

    fun verify(asin: String): PickItemEventAdditionalProperties?
    fun resetStoreMapViewingStatus()
    fun onSuccessViewingStoreMap(workflow: StoreMapWorkflow)
    fun onFailedViewingStoreMap(workflow: StoreMapWorkflow)
    /**
     * Only `bypassedScanning` is required. The other values default to false or null, so a call
     * that leaves them out clears them.
     */
    fun setScanningStatus(
        bypassedScanning: Boolean,
        scanException: Boolean = false,
        scanId: ExternalIdentifier? = null,
        scannedPackageCount: Int? = null
    )
}
