/*
 * Captures one quantity change for an audited product as an INFO event. It pairs the new quantity
 * with the product's stored quantity and records the input method's lowercase value.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

/**
 * Logs an update of a product's available quantity.
 */
class UpdateProductAvailabilityEvent(product: ProductAuditItem, quantity: Int, inputMethod: InputMethod) :
    LoggableEvent {
    override val name: String = "UpdateProductAvailability"
    override val level: LogLevel = LogLevel.INFO
    /**
     * previousQuantity is read from the product as passed in, so the caller must pass the item as
     * it was before the update.
     */
    override val eventProperties: Map<String, Any> =
        mapOf(
            "title" to product.title,
            "asin" to product.asin,
            "quantity" to quantity,
            "previousQuantity" to product.quantity,
            "inputMethod" to inputMethod.value,
            "merchantSKU" to product.merchantSku
        )

    enum class InputMethod(val value: String) {
        SCAN("scan"),
        SEARCH("search"),
        CACHE("cache"),
        AUDIT("audit")
    }
}
