/*
 * One failed metadata identity with an optional error message, null by default.
 */
package com.amazon.primenow.seller.android.core.procurementlist.model

import java.io.Serializable

data class FailedProcurementMetadataIdentity (
    val errorMessage: String? = null,
    val procurementMetadataIdentity: ProcurementMetadataIdentity
) : Serializable
