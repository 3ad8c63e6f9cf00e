/*
 * Lists the reasons an order cancellation may give, ending with catch-all OTHER.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

enum class CancelOrderReason {
    CUSTOMER_REQUESTED_VIA_TEXT_OR_CALL,
    AREA_MANAGER_OR_DISPATCH_REQUESTED,
    CS_REQUESTED,
    TRANS_REQUESTED,
    STORE_OPERATION_ISSUE,
    OTHER
}
