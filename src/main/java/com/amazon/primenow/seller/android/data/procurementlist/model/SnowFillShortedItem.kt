/*
 * Converts a shorted item between the core ShortedItem model and a form whose fields are all
 * nullable and whose outcome and reason code are strings. The secondary constructor fills it from
 * a core item and a shorted quantity. transform() goes the other way and throws
 * SnowFillMissingPropertyException for the first required field that is null. Short outcomes pass
 * through one shared map in both directions, so each core outcome must map to a distinct string
 * for the reverse lookup to be exact.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ShortOutcome
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortReasonCode
import com.amazon.primenow.seller.android.core.procurementlist.model.ShortedItem
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillShortedItem(
    private val fulfillmentEntity: SnowFillFulfillmentEntity? = null,
    private val requestedAsin: String? = null,
    private val shortOutcome: String? = null,
    private val shortReasonCode: String? = null,
    private val shortedItemIdentity: SnowFillShortedItemIdentity? = null
) {

    /**
     * The shorted quantity, not the item's own fulfilled quantity, becomes the fulfilled quantity,
     * widened to a Double (3 becomes 3.0). The unit is stored by enum name, and the reason code as
     * text that transform() later parses with ShortReasonCode.valueOf.
     */
    constructor(shortedItem: ShortedItem, shortedQuantity: Int, containerId: String?) : this(
        fulfillmentEntity = SnowFillFulfillmentEntity(
            fulfilledQuantity = shortedQuantity.toDouble(),
            fulfilledQuantityUnit = shortedItem.fulfillmentEntity.fulfilledQuantityUnit.name
        ),
        requestedAsin = shortedItem.requestedAsin,
        shortOutcome = snowFillShortOutcome(shortedItem.shortOutcome),
        shortReasonCode = shortedItem.shortReasonCode.toString(),
        shortedItemIdentity = shortedItem.shortedItemIdentity?.let {
            SnowFillShortedItemIdentity(
                it
            )
        }
    )

    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
    fun transform(): ShortedItem {
        // Fields are checked in this order, so when several are null the exception names
        // fulfillmentEntity first.
        if (fulfillmentEntity == null) {
            throw SnowFillMissingPropertyException("fulfillmentEntity")
        }
        if (shortOutcome == null) {
            throw SnowFillMissingPropertyException("shortOutcome")
        }
        if (shortReasonCode == null) {
            throw SnowFillMissingPropertyException("shortReasonCode")
        }

        if (requestedAsin == null) {
            throw SnowFillMissingPropertyException("requestedAsin")
        }

        // One identity fills both procurementListId and shortedItemIdentity. A null
        // identity leaves both null. ShortReasonCode.valueOf throws IllegalArgumentException for
        // an unknown name.
        return ShortedItem(
            fulfillmentEntity = fulfillmentEntity.transform(),
            requestedAsin = requestedAsin,
            procurementListId = shortedItemIdentity?.transformToProcurementListIdentity(),
            shortOutcome = shortOutcome(shortOutcome),
            shortReasonCode = ShortReasonCode.valueOf(shortReasonCode),
            shortedItemIdentity = shortedItemIdentity?.transform(),
            containerId = null

        )
    }

    companion object {
        // Maps core short outcomes to the values used by the SnowFill service
        private val shortOutcomeMap: Map<ShortOutcome, String> =
            mapOf(
                ShortOutcome.NO_RESPONSE_SHORT to "NO_RESPONSE_SHORT",
                ShortOutcome.NO_SUITABLE_REPLACEMENT to "NO_SUITABLE_SUB",
                ShortOutcome.REPLACEMENT_REJECTED to "SUB_REJECTED",
                ShortOutcome.REPLACEMENT_NOT_ATTEMPTED to "SUB_NOT_ATTEMPTED"
            )

        /**
         * Returns null for an outcome not in the map, which leaves shortOutcome null and makes
         * transform() throw for it.
         */
        internal fun snowFillShortOutcome(
            shortOutcome: ShortOutcome
        ) = shortOutcomeMap[shortOutcome]

        /**
         * This is a reverse lookup by value: "SUB_REJECTED" yields REPLACEMENT_REJECTED, and a
         * string matching no value throws SnowFillInvalidPropertyException naming shortOutcome.
         */
        @Throws(SnowFillInvalidPropertyException::class)
        internal fun shortOutcome(
            snowFillShortOutcome: String
        ) = shortOutcomeMap.filterValues {
            it == snowFillShortOutcome
        }.keys.firstOrNull() ?: throw SnowFillInvalidPropertyException(
            "shortOutcome",
            snowFillShortOutcome
        )
    }
}
