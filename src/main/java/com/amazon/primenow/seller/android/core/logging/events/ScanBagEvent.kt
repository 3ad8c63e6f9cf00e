/*
 * Describes one bag scan as a flat INFO event with no success or failure outcome: the scanned
 * ASIN, the order, the container and how the scan was made.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod

class ScanBagEvent(
    asin: String,
    orderProcurementListId: ProcurementListIdentity,
    containerId: String,
    scannerMethod: ScannerMethod,
): LoggableEvent {

    override val name = "ScanBag"
    override val level = LogLevel.INFO

    /**
     * The order identity goes in as the object, unlike ScanToOpenOrderEvent, which stores its
     * string.
     */
    override val eventProperties = mapOf(
        "asin" to asin,
        "orderID" to orderProcurementListId,
        "containerID" to containerId,
        "scannedMethod" to scannerMethod
    )
}
