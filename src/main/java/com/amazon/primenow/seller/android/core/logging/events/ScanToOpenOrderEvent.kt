/*
 * Logs, at INFO, a bag scan that opens an order, with the bag's container ID, the pick task and
 * the scan method.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.pickplan.model.PickTaskIdentity
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod

class ScanToOpenOrderEvent(
    containerId: String,
    pickTaskIdentity: PickTaskIdentity,
    scannerMethod: ScannerMethod
) : LoggableEvent {

    override val name = "ScanToOpenOrder"

    override val level = LogLevel.INFO

    override val eventProperties = mapOf(
        "bag" to containerId,
        "order" to pickTaskIdentity.toString(),
        "scannedMethod" to scannerMethod
    )
}
