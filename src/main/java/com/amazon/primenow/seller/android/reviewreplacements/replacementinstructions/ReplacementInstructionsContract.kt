/*
 * Defines how the replacement-instructions screen and its presenter talk to each other. The
 * presenter can push new rows, enable or disable the continue button, report fetch or
 * container-deletion errors, and show dialogs for empty containers or item removal. It reads three
 * header strings from the view. OnItemClickedListener is the callback for a click on an alternate
 * replacement.
 */
package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter.ReplacementInstructionsRow

interface ReplacementInstructionsContract {
    interface View : Presentable<View, ReplacementInstructionsPresenter>, ProgressDialogContract {
        fun updateData(data: List<ReplacementInstructionsRow>)
        fun toggleContinueButton(enable: Boolean)
        fun displayFetchDataError()
        fun displayDeleteContainerError(errorResponse: ErrorResponse)
        /**
         * The presenter passes its follow-up action as onSuccess, so the view is the one that
         * calls it from the dialog.
         */
        fun displayEmptyContainersDialog(containers: List<Container>, onSuccess: () -> Unit)
        /**
         * Unlike onAlternateReplacementClicked, this also carries aggregateProcurementListId, so
         * the alert has both the aggregate and the order procurement list identities.
         */
        fun displayRemoveItemAlert(
                requestedAsin: String,
                aggregateProcurementListId: ProcurementListIdentity,
                orderProcurementListId: ProcurementListIdentity,
                orderId: String,
                fulfillmentItem: FulfillmentItem,
                preselectedReplacement: PreselectedReplacement
        )
        /**
         * These headers are properties the presenter reads from the view, not strings it holds
         * itself.
         */
        val acceptedHeader: String
        val rejectedHeader: String
        val alternateHeader: String
    }
    interface OnItemClickedListener {
        /**
         * Takes the same values as displayRemoveItemAlert except the aggregate procurement list
         * id.
         */
        fun onAlternateReplacementClicked(requestedAsin: String,
                                          orderProcurementListId: ProcurementListIdentity,
                                          orderId: String,
                                          fulfillmentItem: FulfillmentItem,
                                          preselectedReplacement: PreselectedReplacement)
    }
}
