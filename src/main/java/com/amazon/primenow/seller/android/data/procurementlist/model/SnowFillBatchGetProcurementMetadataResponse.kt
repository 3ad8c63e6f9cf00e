package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.core.procurementlist.model.BatchGetProcurementMetadataResponse
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

/**
 * This domain model represents the succeeded and failed [SnowFillProcurementMetadata] items in
 * SnowFill response for data received from the procurement SnowFill API
 */
data class SnowFillBatchGetProcurementMetadataResponse(
    internal val succeededRequests: List<SnowFillProcurementMetadata>? = null,
    internal val failedRequests: List<SnowFillFailedProcurementMetadataIdentity>? = null,
) : Transformable<BatchGetProcurementMetadataResponse> {

    /**
     * Both lists are required, but an empty list is accepted and maps to an empty result.
     */
    override fun transform(): BatchGetProcurementMetadataResponse {
        // Both lists are validated before any element is transformed
        val succeededRequests = succeededRequests ?: throw SnowFillMissingPropertyException("succeededRequests")
        // Checked after succeededRequests, so when both lists are missing the exception names
        // succeededRequests.
        val failedRequests = failedRequests ?: throw SnowFillMissingPropertyException("failedRequests")
        return BatchGetProcurementMetadataResponse(
            succeededRequest = succeededRequests.map { it.transform() },
            failedRequest = failedRequests.map { it.transform() }
        )
    }
}
