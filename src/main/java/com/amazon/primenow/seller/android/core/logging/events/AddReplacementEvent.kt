/*
 * Builds an info-level "AddReplacement" event with two nested maps. "original" holds only the
 * original item's asin. "replacement" holds the name, the method string, the scan id code and
 * type, and the unit price. It also gets SKU, total price and weight entries, each of which
 * appears only when its source value exists.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.Price
import com.amazon.primenow.seller.android.core.procurementlist.model.ReplacementData
import com.amazon.primenow.seller.android.core.procurementlist.model.UnitOfMeasure

class AddReplacementEvent(
    originalItemAsin: String,
    replacementMethod: Method,
    replacementData: ReplacementData,
    replacementItemUnitPrice: Price,
    replacementItemWeight: Double?,
    replacementItemUnitOfMeasure: UnitOfMeasure
) : LoggableEvent {

    override val name = "AddReplacement"
    override val level = LogLevel.INFO

    /**
     * The lowercase value, for example "suggestion", is what gets logged, not the enum name.
     */
    enum class Method(val value: String) {
        PRESELECTED("preselected"),
        SUGGESTION("suggestion"),
        MANUAL("manual")
    }

    private val originalItemProperties = mapOf(
        "asin" to originalItemAsin
    )

    /**
     * This yields an empty map when there is no selected product or no merchant SKU. In that case
     * the "merchantSKU" key is absent rather than null.
     */
    private val replacementSkuProperties = replacementData.selectedProduct?.merchantSku?.let {
        mapOf("merchantSKU" to it)
    } ?: mapOf()

    /**
     * Only the price's value is logged, and only when both pricing and its price exist.
     */
    private val replacementTotalPriceProperty = replacementData.pricing?.price?.let {
        mapOf("totalPrice" to it.value)
    } ?: mapOf()

    /**
     * Unit of measure is logged only together with a weight. When the weight is null, neither key
     * appears, even though a unit of measure is always supplied.
     */
    private val replacementWeightProperty = replacementItemWeight?.let {
        mapOf(
            "weight" to it,
            "unitOfMeasure" to replacementItemUnitOfMeasure
        )
    } ?: mapOf()

    /**
     * The optional maps use keys different from the fixed ones, so appending them adds entries
     * without overriding anything.
     */
    private val replacementProperties = mapOf(
        "name" to replacementData.title,
        "method" to replacementMethod.value,
        "id" to mapOf(
            "code" to replacementData.scanId.code,
            "type" to replacementData.scanId.type
        ),
        "unitPrice" to replacementItemUnitPrice.value
    ) +
        replacementSkuProperties +
        replacementTotalPriceProperty +
        replacementWeightProperty

    override val eventProperties = mapOf(
        "original" to originalItemProperties,
        "replacement" to replacementProperties
    )
}
