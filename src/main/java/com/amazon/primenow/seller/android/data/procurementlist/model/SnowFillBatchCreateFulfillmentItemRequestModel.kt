/*
 * Request carrying a list of fulfillment items to be created together under one procurement list
 * identity.
 */
package com.amazon.primenow.seller.android.data.procurementlist.model

import com.amazon.primenow.seller.android.data.procurementlistsummaries.model.SnowFillProcurementListIdentity

class SnowFillBatchCreateFulfillmentItemRequestModel(
    internal val fulfillmentItemList: List<SnowFillFulfillmentItem>,
    internal val procurementListIdentity: SnowFillProcurementListIdentity
)
