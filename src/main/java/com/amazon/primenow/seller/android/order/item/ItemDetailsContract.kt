/*
 * Groups the view interfaces that presenters in the item details area call back into. All four
 * views extend ProgressDialogContract, and all but AskForHelpInstructionsView also extend
 * OnItemNotFoundView, while Presentable pairs each view type with its presenter type. Several
 * methods take lambdas, so the view shows a dialog and reports the user's choice by invoking a
 * callback rather than by returning a value.
 */
package com.amazon.primenow.seller.android.order.item

import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpConfirmationPresenter
import com.amazon.primenow.seller.android.order.item.verify.AskForHelpInstructionsPresenter

/**
 * The contracts and views for the item details module
 */
interface ItemDetailsContract {

    interface ItemDetailsView :
        ProgressDialogContract,
        OnItemNotFoundView,
        Presentable<ItemDetailsView, ItemDetailsPresenter> {

        fun configureScanOverlayText()

        fun playScanFeedback(feedback: OnScanFeedback)

        fun handleMissingFulfillmentRequirement()

        fun handleAddItemError(errorResponse: ErrorResponse?)

        fun handleUnexpectedBarcode(code: String)

        /**
         * The view reports the picker's choice by invoking one of the two lambdas;
         * fullQuantityValue is the full amount offered.
         */
        fun displayPackQuantityDialog(fullQuantityValue: Int, onPackFullQuantity: () -> Unit, onPackCustomQuantity: () -> Unit)

        fun displayBypassScanningWarning(onContinue: () -> Unit)

        /**
         * The empty default lets a caller show the dialog with no follow-up action.
         */
        fun displayDoNotReplaceDialog(onAcknowledge: () -> Unit = {})

        fun handleRemoveItemError()

        fun handleDisplayStoreMapError()
    }

    interface AskForHelpConfirmationView :
        ProgressDialogContract,
        OnItemNotFoundView,
        Presentable<AskForHelpConfirmationView, AskForHelpConfirmationPresenter> {

        fun displayInvalidScannedCode()

        fun displayCustomCodeDialog()
    }

    interface AskForHelpInstructionsView :
        ProgressDialogContract,
        Presentable<AskForHelpInstructionsView, AskForHelpInstructionsPresenter> {

        fun displayReportIncorrectItemLocationSuccessDialog()

        fun displayReportIncorrectItemLocationFailedDialog()
    }

    /**
     * Has no Presentable pairing and no methods of its own, only the two inherited contracts.
     */
    interface IncorrectItemView :
        OnItemNotFoundView,
        ProgressDialogContract
}
