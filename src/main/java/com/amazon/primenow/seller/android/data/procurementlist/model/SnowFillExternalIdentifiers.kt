/*
 * Holds an item's external identifiers as nullable strings, Serializable for Java serialization.
 * It converts to and from the core ExternalIdentifiers without any checks.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ExternalIdentifiers
import java.io.Serializable

data class SnowFillExternalIdentifiers(
  private val ASIN: String? = null,

  private val OFFER_LISTING_ID: String? = null,

  private val TITLE: String? = null,

  private val ACTIONED_ID: String? = null,

  private val MERCHANT_SKU: String? = null,
) : Serializable {

  constructor(externalIdentifiers: ExternalIdentifiers) : this(
    externalIdentifiers.asin,
    externalIdentifiers.offerListingId,
    externalIdentifiers.title,
    externalIdentifiers.actionedId,
    externalIdentifiers.merchantSku
  )

  fun transform(): ExternalIdentifiers {
    // Arguments are positional. Both conversions depend on the core type's parameter order being
    // asin, offer listing id, title, actioned id, merchant SKU.
    return ExternalIdentifiers(
      ASIN, OFFER_LISTING_ID, TITLE, ACTIONED_ID, MERCHANT_SKU
    )
  }
}
