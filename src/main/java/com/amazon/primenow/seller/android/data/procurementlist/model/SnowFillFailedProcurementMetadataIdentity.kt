/*
 * Pairs an error message with the procurement metadata identity it refers to. Through
 * Transformable, it turns into the core FailedProcurementMetadataIdentity.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.FailedProcurementMetadataIdentity
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillFailedProcurementMetadataIdentity(
  val errorMessage: String? = null,

  val procurementMetadataIdentity: SnowFillProcurementMetadataIdentity? = null
) : Transformable<FailedProcurementMetadataIdentity> {

  @Throws(SnowFillMissingPropertyException::class)
  override fun transform(): FailedProcurementMetadataIdentity {
    // The nested identity is required, while errorMessage may stay null. A missing identity throws
    // here, and the nested fields are validated by the identity's own transform.
    val identity = procurementMetadataIdentity
      ?: throw SnowFillMissingPropertyException("procurementMetadataIdentity")
    return FailedProcurementMetadataIdentity(
      errorMessage,
      identity.transform()
    )
  }
}
