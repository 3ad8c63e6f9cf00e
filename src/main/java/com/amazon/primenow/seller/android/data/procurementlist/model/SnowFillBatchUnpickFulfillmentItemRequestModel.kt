package com.amazon.primenow.seller.android.data.procurementlist.model

/**
 * This domain model holds a list of [SnowFillFulfillmentItem] used in the SnowFill request payload
 */

class SnowFillBatchUnpickFulfillmentItemRequestModel(
    internal val fulfillmentItemWithIdentityList: List<SnowFillFulfillmentItem>
)
