package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.ProcurementListMetadata
import com.amazon.primenow.seller.android.data.networkclient.Transformable

/**
 * This domain model represents the [SnowFillProcurementListMetaData] list in SnowFill response
 * for data received from the procurement SnowFill API
 */
data class SnowFillBatchGetMetaDataForProcurementListsResponse(
    val procurementListMetaDataList: List<SnowFillProcurementListMetaData>? = null,
) : Transformable<List<ProcurementListMetadata>> {

    /**
     * A null list yields an empty result rather than an error, so callers cannot tell a missing
     * list from an empty one.
     */
    override fun transform(): List<ProcurementListMetadata> {
        return procurementListMetaDataList?.map { it.transform() } ?: listOf()
    }
}
