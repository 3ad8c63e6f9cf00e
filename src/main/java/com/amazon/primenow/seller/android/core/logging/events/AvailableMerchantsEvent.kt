/*
 * Builds the log record for fetching available merchants: a merchant list gives a success carrying
 * the merchant ids, and a missing list gives a failure carrying the given error or a default one.
 * The two secondary constructors choose which outcome applies.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogEventResult
import com.amazon.primenow.seller.android.core.logging.LoggableResultEvent
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

class AvailableMerchantsEvent(
    merchants: List<Merchant>?,
    errorResponse: ErrorResponse?
) : LoggableResultEvent {

    constructor(merchants: List<Merchant>) : this(merchants, null)
    constructor(errorResponse: ErrorResponse) : this(null, errorResponse)

    override val name: String = "GetAvailableMerchants"
    override val request: Map<String, Any> = mapOf()
    override val result: LogEventResult

    /**
     * Holds only the merchant ids; with no list it is an empty map, so a failure still gets a map.
     */
    private val responseProperties = merchants?.let {
        mapOf("merchants" to it.map(Merchant::id))
    } ?: mapOf()

    /**
     * Must stay below responseProperties, because initializers run in source order and moving this
     * block up would read that value before it is set.
     */
    init {
        result = merchants?.let {
            LogEventResult.success(responseProperties)
        } ?: LogEventResult.failure(
            errorResponse ?: ErrorResponse(),
            responseProperties
        )
    }
}
