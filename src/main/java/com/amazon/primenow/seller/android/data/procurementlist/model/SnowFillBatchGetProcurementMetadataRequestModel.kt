package com.amazon.primenow.seller.android.data.procurementlist.model

/**
 * This domain model holds a [List] of [SnowFillProcurementMetadataIdentity]
 * for data sent to the procurement SnowFill API
 */
data class SnowFillBatchGetProcurementMetadataRequestModel(
    internal val procurementMetadataIdentityList: List<SnowFillProcurementMetadataIdentity>
)
