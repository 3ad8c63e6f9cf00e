/*
 * Holds a container identity as nullable strings, so that an unvalidated payload can be stored,
 * and turns it back into the core ContainerIdentity or a ProcurementListIdentity. The secondary
 * constructor fills it from a core object. Each transform checks the required fields in turn and
 * throws SnowFillMissingPropertyException naming the first null one.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillContainerIdentity(
  private val aggregationId: String? = null,
  private val aggregationIdType: String? = null,
  private val id: String? = null,
  private val merchantId: String? = null,
) {

  /**
   * aggregationIdType is stored in its string form. transform rebuilds it with valueOf, so the
   * round trip works only while that string equals an enum constant name.
   */
  constructor(containerIdentity: ContainerIdentity) : this(
    aggregationId = containerIdentity.aggregationId,
    aggregationIdType = containerIdentity.aggregationIdType.toString(),
    id = containerIdentity.id,
    merchantId = containerIdentity.merchantId,
  )

  fun transform(): ContainerIdentity {
    // Checks run in field order. If both aggregationId and id are null, the exception names
    // aggregationId.
    val aggregationId = this.aggregationId ?: throw SnowFillMissingPropertyException("aggregationId")
    val aggregationIdType = this.aggregationIdType ?: throw SnowFillMissingPropertyException("aggregationIdType")
    val id = this.id ?: throw SnowFillMissingPropertyException("id")
    val merchantId = this.merchantId ?: throw SnowFillMissingPropertyException("merchantId")
    return ContainerIdentity(
      aggregationId,
      AggregationIdType.valueOf(aggregationIdType),
      id,
      merchantId,
    )
  }

  @Throws(SnowFillMissingPropertyException::class)
  fun transformToProcurementListIdentity(): ProcurementListIdentity {
    val aggregationId = this.aggregationId ?: throw SnowFillMissingPropertyException("aggregationId")
    val aggregationIdType = this.aggregationIdType ?: throw SnowFillMissingPropertyException("aggregationIdType")
    val merchantId = this.merchantId ?: throw SnowFillMissingPropertyException("merchantId")
    // id is not required for this conversion, and sortField is fixed at 0.0 rather than read from
    // the payload.
    return ProcurementListIdentity(
      aggregationId = aggregationId,
      aggregationIdType = AggregationIdType.valueOf(aggregationIdType),
      merchantId = merchantId,
      sortField = 0.0,
    )
  }
}
