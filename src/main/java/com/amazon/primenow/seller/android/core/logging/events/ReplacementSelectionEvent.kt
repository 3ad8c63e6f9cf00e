/*
 * Defines an info-level event that records the product chosen as a replacement and the identifier
 * used to pick it, flattening both into one property map at construction.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.productsearch.model.Product

class ReplacementSelectionEvent(
    selectedProduct: Product,
    uniqueId: ExternalIdentifier
) : LoggableEvent {

    override val name: String = "ReplacementSelection"

    override val level: LogLevel = LogLevel.INFO

    /**
     * Nullable or object fields go through toString, so a missing pricing logs the string "null"
     * for price and unit; unitPrice holds the string form of the recommendation metadata.
     */
    override val eventProperties: Map<String, Any> = mapOf(
        "asin" to selectedProduct.asin,
        "title" to selectedProduct.title,
        "ean" to selectedProduct.ean.toString(),
        "price" to selectedProduct.pricing?.price.toString(),
        "unitOfMeasure" to selectedProduct.pricing?.unitOfMeasure.toString(),
        "pricingStrategy" to selectedProduct.pricingStrategy.toString(),
        "unitPrice" to selectedProduct.recommendationMetadata.toString(),
        "scanCode" to uniqueId.code,
        "scanType" to uniqueId.type,
        "scannedMethod" to uniqueId.method
    )
}
