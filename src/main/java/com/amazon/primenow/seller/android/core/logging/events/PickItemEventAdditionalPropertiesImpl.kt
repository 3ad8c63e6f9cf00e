/*
 * Keeps per-item pick state in plain mutable fields that all start empty, either null or false.
 * The store-map callbacks record the outcome and workflow of viewing the map, and
 * `resetStoreMapViewingStatus` clears them. `setScanningStatus` records the scan result.
 * PickItemEvent later reads every field through `verify` and the property getters.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink

class PickItemEventAdditionalPropertiesImpl(
    override val asin: String,
    override val storeMapLink: StoreMapLink?
) : PickItemEventAdditionalProperties {
    override var storeMapViewStatus: StoreMapViewStatus? = null
    override var storeMapWorkflow: StoreMapWorkflow? = null
    override var scanException: Boolean = false
    override var bypassedScanning: Boolean = false
    override var scanId: ExternalIdentifier? = null
    override var scannedPackageCount: Int? = null

    /**
     * An exact asin match returns this object. A mismatch returns null, which makes PickItemEvent
     * log none of these properties.
     */
    override fun verify(asin: String): PickItemEventAdditionalProperties? {
        return if (this.asin != asin) null else this
    }

    /**
     * Clears both store-map fields together, so a later event logs neither "viewStatus" nor
     * "workflow".
     */
    override fun resetStoreMapViewingStatus() {
        storeMapViewStatus = null
        storeMapWorkflow = null
    }

    /**
     * The status and the workflow are always set together, so the two logged values describe the
     * same viewing attempt.
     */
    override fun onSuccessViewingStoreMap(workflow: StoreMapWorkflow) {
        storeMapViewStatus = StoreMapViewStatus.SUCCESS
        storeMapWorkflow = workflow
    }

    override fun onFailedViewingStoreMap(workflow: StoreMapWorkflow) {
        storeMapViewStatus = StoreMapViewStatus.FAILED
        storeMapWorkflow = workflow
    }

    /**
     * All four fields are overwritten on every call. An argument that is left out takes the
     * interface default, false or null, and so erases any earlier value.
     */
    override fun setScanningStatus(
        bypassedScanning: Boolean,
        scanException: Boolean,
        scanId: ExternalIdentifier?,
        scannedPackageCount: Int?
    ) {
        this.bypassedScanning = bypassedScanning
        this.scanException = scanException
        this.scanId = scanId
        this.scannedPackageCount = scannedPackageCount
    }
}
