/*
 * Describes a product by its identifiers, an optional title and an optional image URL.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable
import java.net.URL

interface ProductImageItem: Serializable {
    val asin: String
    val merchantSku: String
    val title: String?
    val imageUrl: URL?
}
