/*
 * Converts a search response into a list of core procurement list summaries. The list must be
 * present, and each element is converted by its own transform in the original order.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListSummary
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowSearchProcurementListSummariesResponse(
    var procurementListSummaries: List<SnowFillProcurementListSummary>? = null
) : Transformable<List<ProcurementListSummary>> {
    override fun transform(): List<ProcurementListSummary> {
        val snowProcurementListSummaries = procurementListSummaries
                ?: throw SnowFillMissingPropertyException("procurementListSummaries")
        // An empty list gives an empty result. If any element's transform throws, the exception
        // propagates out of map, so no partial list is returned.
        return snowProcurementListSummaries.map { summary -> summary.transform() }
    }
}
