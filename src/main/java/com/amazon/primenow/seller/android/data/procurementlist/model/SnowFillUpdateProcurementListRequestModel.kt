/*
 * Holds a procurement list update request: the list identity, a new status string and an optional
 * cancel reason code.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity

data class SnowFillUpdateProcurementListRequestModel(
        val procurementListIdentity: SnowFillProcurementListIdentity,
        val status: String,
        val cancelReasonCode: String? = null
)
