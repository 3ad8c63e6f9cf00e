package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.ReplacementInstructionsContract

/**
 * Wrapper data class for alternative replacement
 */
data class AlternateReplacement(
    val requestedAsin: String,
    val orderProcurementListId: ProcurementListIdentity,
    val orderId: String,
    val fulfillmentItem: FulfillmentItem,
    val preselectedReplacement: PreselectedReplacement,
    val listener: ReplacementInstructionsContract.OnItemClickedListener
)
