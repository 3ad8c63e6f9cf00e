/*
 * Upload-URL request body: file extension, SKU and upload type at the top level, with item and
 * order identifiers nested in a metadata object.
 */
package com.amazon.primenow.seller.android.data.media.model

data class UploadURLRequest(
    private val fileExtension: String,
    private val merchantSku: String,
    private val uploadType: String,
    private val additionalMetadata: Metadata
) {
    data class Metadata(
        private val asin: String,
        private val orderAggregationId: String,
        private val customerOrderId: String,
        private val scanId: String?
    )

    /**
     * Fixes uploadType to the barcode-scanning image value, so callers of this constructor cannot
     * choose another type.
     */
    constructor(
        fileExtension: String,
        merchantSku: String,
        asin: String,
        orderAggregationId: String,
        customerOrderId: String,
        scanId: String?
    ) : this(
        fileExtension,
        merchantSku,
        "BARCODE_SCANNING_IMAGE",
        Metadata(asin, orderAggregationId, customerOrderId, scanId)
    )
}
