/*
 * Builds a result event for selecting a merchant: the request holds the merchant's identifying
 * fields when one is given. The result is success or failure depending on whether an error
 * response was passed, and both are fixed at construction.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class SelectMerchantEvent(
    private val merchant: Merchant?,
    private val errorResponse: ErrorResponse? = null
) : LoggableResultEvent {

    override val name = "SelectMerchant"

    /**
     * A null merchant gives an empty request, and a merchant with no store logs physicalStoreID as
     * a null entry inside the nested map.
     */
    override val request: Map<String, Any> = when (merchant) {
        null -> emptyMap()
        else -> mapOf(
            "merchant" to mapOf(
                "id" to merchant.id,
                "physicalStoreID" to merchant.store?.physicalStoreId,
                "storeID" to merchant.storeId,
                "brand" to merchant.brand,
                "name" to merchant.name
            )
        )
    }

    override val result = when (errorResponse) {
        null -> LogEventResult.success(emptyMap())
        else -> LogEventResult.failure(errorResponse, emptyMap<String, Any>())
    }

    /**
     * Prints the merchant name if there is one, otherwise the error response, and the text "null"
     * when both are absent.
     */
    override fun toString(): String {
        return (merchant?.name ?: errorResponse).toString()
    }

}
