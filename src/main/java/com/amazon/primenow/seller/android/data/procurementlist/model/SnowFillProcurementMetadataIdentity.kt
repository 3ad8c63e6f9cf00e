/*
 * Converts a procurement identity between the core ProcurementMetadataIdentity and its nullable
 * wire form, in both directions. The secondary constructor flattens a core object into strings.
 * transform rebuilds the core object, requiring all five fields but accepting an unknown
 * aggregation type.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementMetadataIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowFillProcurementMetadataIdentity(
    val aggregationId: String? = null,
    val aggregationIdType: String? = null,
    val merchantId: String? = null,
    val orderId: String? = null,
    val marketplaceId: String? = null
) : Transformable<ProcurementMetadataIdentity> {

    /**
     * The enum is stored as its toString text, and transform parses that text back with valueOf,
     * falling back to UNKNOWN if the two differ.
     */
    constructor(procurementMetadataIdentity: ProcurementMetadataIdentity) : this(
        aggregationId = procurementMetadataIdentity.aggregationId,
        aggregationIdType = procurementMetadataIdentity.aggregationIdType.toString(),
        merchantId = procurementMetadataIdentity.merchantId,
        orderId = procurementMetadataIdentity.orderId,
        marketplaceId = procurementMetadataIdentity.marketplaceId
    )

    override fun transform(): ProcurementMetadataIdentity {
        // Fields are checked in declaration order, so the exception names the first absent one;
        // for example, with merchantId and orderId both null it reports merchantId.
        val id = aggregationId
            ?: throw SnowFillMissingPropertyException("aggregationId")
        val idType = aggregationIdType
            ?: throw SnowFillMissingPropertyException("aggregationIdType")
        val merchantId = merchantId
            ?: throw SnowFillMissingPropertyException("merchantId")
        val orderId = orderId
            ?: throw SnowFillMissingPropertyException("orderId")
        val marketplaceId = marketplaceId
            ?: throw SnowFillMissingPropertyException("marketplaceId")


        // Only the type is lenient: a name outside AggregationIdType becomes UNKNOWN rather than
        // throwing.
        val procurementIdType = try {
            AggregationIdType.valueOf(idType)
        } catch (e: IllegalArgumentException) {
            AggregationIdType.UNKNOWN
        }

        return ProcurementMetadataIdentity(
            id,
            procurementIdType,
            merchantId,
            orderId,
            marketplaceId
        )
    }
}
