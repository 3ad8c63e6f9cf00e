/*
 * Holds one batch lookup's results: metadata that succeeded and identities that failed, side by
 * side.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

data class BatchGetProcurementMetadataResponse(
    val succeededRequest: List<ProcurementMetadata>,
    var failedRequest: List<FailedProcurementMetadataIdentity>
) : Serializable
