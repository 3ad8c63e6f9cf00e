/*
 * Pairs a procurement list identity with an expected container count; both are required
 * constructor values and private.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity

class SnowFillUpdateContainerCountRequestModel(
    private val procurementListIdentity: SnowFillProcurementListIdentity,
    private val expectedContainerCount: Int
)
