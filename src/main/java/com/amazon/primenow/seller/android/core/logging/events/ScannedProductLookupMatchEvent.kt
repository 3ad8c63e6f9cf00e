/*
 * Logs, at INFO, how a scanned code was matched during product lookup. It sets the task item's
 * ASIN, merchant SKU and scannable IDs beside the scan, the search code used and the item the
 * search returned.
 */
package com.amazon.primenow.seller.android.core.logging.events

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.item.data.model.ScannableId
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LoggableEvent

class ScannedProductLookupMatchEvent(
    taskAsin: String,
    taskItemMerchantSku: String,
    taskItemScannableIds: List<ScannableId>,
    scanId: ExternalIdentifier,
    searchCode: String,
    resultItemAsin: String,
    resultItemMerchantSku: String,
    resultItemEan: String
) : LoggableEvent {
    override val name = "ScanProductLookupMatch"

    override val level = LogLevel.INFO

    override val eventProperties = mapOf(
        "asin" to taskAsin,
        "taskItemMerchantSku" to taskItemMerchantSku,
        "scannedCode" to scanId.code,
        "scannedCodeType" to scanId.type,
        "scannedMethod" to scanId.method,
        "searchCode" to searchCode,
        "searchResultAsin" to resultItemAsin,
        "resultItemEan" to resultItemEan,
        "searchResultMerchantSku" to resultItemMerchantSku,
        "taskItemScannableIds" to taskItemScannableIds.map { "${it.id} - ${it.type}" }
    )
}
