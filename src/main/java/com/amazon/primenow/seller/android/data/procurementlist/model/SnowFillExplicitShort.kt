/*
 * Carries an explicit short as received and turns it into the core ExplicitShort. Null nested
 * identities pass through as null rather than being rejected.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ExplicitShort
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

class SnowFillExplicitShort(
  private val procurementListIdentity: SnowFillProcurementListIdentity? = null,
  private val externalIdentifiers: SnowFillExternalIdentifiers? = null,
  private val shortedQuantity: Long = 0,
){
  @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class)
  fun transform(): ExplicitShort {
    // Only a negative quantity is rejected. Zero is also the default when the value is absent, and
    // it passes: -1 throws, while 0 yields an ExplicitShort with quantity 0.
    if (shortedQuantity < 0) {
      throw SnowFillInvalidPropertyException("shortedQuantity", shortedQuantity)
    }
    return ExplicitShort(
      externalIdentifiers?.transform(),
      procurementListIdentity?.transform(),
      shortedQuantity
    )
  }
}
