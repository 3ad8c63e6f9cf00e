/*
 * Why an item is unpicked: three replacement outcomes or OTHER.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

enum class UnpickReason {
    REPLACEMENT_CUSTOMER_NO_RESPONSE,
    REPLACEMENT_CUSTOMER_REJECTED,
    REPLACEMENT_SHOPPER_REJECTED,
    OTHER,
}
