package com.amazon.primenow.seller.android.order.item.verify

import android.os.SystemClock
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable
import com.amazon.primenow.seller.android.core.item.data.model.StoreMapLink
import com.amazon.primenow.seller.android.core.item.verify.AskForHelpInstructionsNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.IncorrectLocationFeedbackEvent
import com.amazon.primenow.seller.android.core.logging.events.IncorrectLocationFeedbackOrigin
import com.amazon.primenow.seller.android.core.logging.events.IncorrectLocationWorkflowProgress
import com.amazon.primenow.seller.android.core.logging.events.ReportShopperFeedbackEvent
import com.amazon.primenow.seller.android.core.order.OrderHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.order.item.ItemDetailsContract
import kotlinx.coroutines.launch

/**
 * Presenter for handling auxiliary actions/interactions from the Ask For Help Instruction view
 * Reporting incorrect Item Locations as possible examples
 */
class AskForHelpInstructionsPresenter(
    presenter: Presenter<ItemDetailsContract.AskForHelpInstructionsView>,
    val procurementItem: TaskItem,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val navigator: AskForHelpInstructionsNavigator,
    shopperFeedback: ReadOnlySharedMutable<Boolean>,
    private val itemLocationInteractor: ItemLocationInteractable,
    private val storeMapLink: StoreMapLink?,
) : OrderHolderPresenter(
    procurementItem.procurementListId,
),
    Presenter<ItemDetailsContract.AskForHelpInstructionsView> by presenter {

    /**
     * Indicates if the shopper feedback feature for item locations is enabled
     */
    private val shopperFeedbackEnabled by shopperFeedback

    /**
     * start time of the shopper feedback workflow for metrics tracking
     */
    private var feedbackWorkFlowStartTime: Long = 0

    /**
     * number of milliseconds in a second
     */
    private val MILLIS_IN_SECOND = 1000.0

    /**
     * A found item returns to item details. A missing item moves on through the navigator.
     */
    fun itemFound() {
        navigator.backToItemDetails()
    }

    fun itemNotFound() {
        navigator.next()
    }

    val requestedQuantity: Int get() {
        return procurementItem.requestedQuantity
    }

    val brand: String? get() {
        return sessionConfigProvider.sessionConfig.merchant.brand
    }

    /**
     * Helper function used to determine where its appropriate to show the "Report Incorrect Item Location" button
     * on the view
     * This function is solely shopper feedback focused
     * which requires the feature to be enabled + a store map
     */
    val itemLocationShopperFeedbackEnabled: Boolean get() {
        // The report button needs both the feature flag and a store map. A null storeMapLink hides
        // it even when the flag is on.
        return shopperFeedbackEnabled && storeMapLink != null
    }

    /**
     * Shows the progress dialog before starting the request. Both the success and the
     * ErrorResponse branch dismiss it before showing their result dialog.
     */
    fun onReportShopperFeedback() {
        view {
            showProgressDialog()
        }

        launch {
            try {
                itemLocationInteractor.reportShopperFeedback(procurementItem.merchantSku)
                view {
                    dismissProgressDialog()
                    displayReportIncorrectItemLocationSuccessDialog()
                }

                // Logged only after the report call returns without throwing. The failure branch
                // logs the same event with the errorResponse attached.
                Logger.log(ReportShopperFeedbackEvent(merchantSku = procurementItem.merchantSku))
            } catch (errorResponse: ErrorResponse) {
                view {
                    dismissProgressDialog()
                    displayReportIncorrectItemLocationFailedDialog()
                }

                Logger.log(ReportShopperFeedbackEvent(
                    merchantSku = procurementItem.merchantSku,
                    errorResponse = errorResponse,
                ))
            }
        }
    }

    /**
     * handles metrics tracking when the user cancels the feedback workflow
     *
     * @param fromConfirmation - indicates if feedback was cancelled from the dialog or from confirmation
     */
    fun shopperFeedbackCancelled(fromConfirmation: Boolean) {
        // Elapsed seconds since shopperFeedbackStarted, as a fraction because MILLIS_IN_SECOND is
        // a Double. For example, a start of 5000 ms and now of 12500 ms gives 7.5. If start was
        // never called, the start time is still 0, so this measures time since boot.
        Logger.log(
            IncorrectLocationFeedbackEvent(
                feedbackOrigin = IncorrectLocationFeedbackOrigin.ASK_FOR_HELP,
                progress = if (fromConfirmation)
                    IncorrectLocationWorkflowProgress.CANCELED_FROM_CONFIRMATION
                else
                    IncorrectLocationWorkflowProgress.CANCELED_FROM_DIALOG,
                workflowDurationInSeconds = ((SystemClock.elapsedRealtime() - feedbackWorkFlowStartTime) / MILLIS_IN_SECOND)
            )
        )
    }

    /**
     * handles metrics tracking when the user completes the feedback workflow
     */
    fun shopperFeedbackAttempted() {
        // Uses the same elapsed-time calculation as the cancel path. It needs
        // shopperFeedbackStarted to have been called first in this workflow.
        Logger.log(
            IncorrectLocationFeedbackEvent(
                feedbackOrigin = IncorrectLocationFeedbackOrigin.ASK_FOR_HELP,
                progress = IncorrectLocationWorkflowProgress.FEEDBACK_ATTEMPTED,
                workflowDurationInSeconds = ((SystemClock.elapsedRealtime() - feedbackWorkFlowStartTime) / MILLIS_IN_SECOND)
            )
        )
    }

    /**
     * handles metrics tracking for setting workflow start time
     */
    fun shopperFeedbackStarted() {
        // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not skew
        // workflow durations.
        feedbackWorkFlowStartTime = SystemClock.elapsedRealtime()
    }
}
