/*
 * Builds log labels by prefixing an item's asin or id with its kind, so a task item with asin X
 * gets "Picked_X", and wraps a product audit item in a one-entry map under "productAudit".
 */
package com.amazon.primenow.seller.android.core.logging

import com.amazon.primenow.seller.android.core.inventory.model.AuditListIdentity
import com.amazon.primenow.seller.android.core.inventory.model.ProductAuditItem
import com.amazon.primenow.seller.android.core.procurementlist.model.ProductImageItem
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem

val TaskItem.pickedLogLabel: String
    get() = "Picked_$asin"

val TaskItem.unpickedLogLabel: String
    get() = "Unpicked_$asin"

val TaskItem.shortedLogLabel: String
    get() = "Shorted_$asin"


fun ProductAuditItem.toLoggable() = mapOf("productAudit" to this)


val Product.scannedLogLabel: String
    get() = "ScannedProduct_$asin"

val Product.searchedLogLabel: String
    get() = "SearchedProduct_$asin"

/**
 * Image items and audit items both use the "Image_" prefix, so their labels cannot be told apart
 * by prefix alone.
 */
val ProductImageItem.imageLogLabel: String
    get() = "Image_$asin"

val ProductAuditItem.imageLogLabel: String
    get() = "Image_$asin"

val AuditListIdentity.logLabel: String
    get() = "AuditListIdentity_$id"
