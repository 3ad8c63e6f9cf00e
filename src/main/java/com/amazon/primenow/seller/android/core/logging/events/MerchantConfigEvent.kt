/*
 * Records a merchant config request: the requested merchant's identifiers form the request, and
 * the result is success when a config came back and failure otherwise. The two secondary
 * constructors cover exactly those cases.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class MerchantConfigEvent(
    merchant: Merchant,
    merchantConfig: MerchantConfig?,
    errorResponse: ErrorResponse?
) : LoggableResultEvent {
    override val name = "RequestMerchantConfig"
    /**
     * The brand id is stringified from a nullable chain, so a null store logs the text "null"
     * rather than omitting the key.
     */
    override val request = mapOf(
        "requestedMerchantId" to merchant.id,
        "requestedMerchantName" to merchant.name,
        "requestedMerchantStoreId" to merchant.storeId.toString(),
        "requestedMerchantBrandId" to merchant.store?.brandId.toString()
    )

    private val responseProperties = merchantConfig?.let { mapOf("merchantConfig" to merchantConfig) } ?: emptyMap()

    /**
     * Success depends only on the config; if both config and error are null, a default
     * ErrorResponse fills the failure.
     */
    override val result: LogEventResult = if (merchantConfig != null) {
        LogEventResult.success(responseProperties)
    } else {
        LogEventResult.failure(errorResponse ?: ErrorResponse(), responseProperties)
    }

    constructor(
        merchant: Merchant,
        merchantConfig: MerchantConfig
    ) : this(merchant, merchantConfig, null)

    constructor(
        merchant: Merchant,
        errorResponse: ErrorResponse
    ) : this(merchant, null, errorResponse)
}
