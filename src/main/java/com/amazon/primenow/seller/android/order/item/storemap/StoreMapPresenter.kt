/*
 * Shows a store map web page for one task item and handles the shopper reporting that the item's
 * location is wrong. The map URL is the given link plus merchant and marketplace query parameters.
 * Item-found and ask-for-help taps go straight to the navigator. A feedback report runs in a
 * coroutine with a progress dialog, then shows a success or failure dialog and logs the result.
 * shopperFeedbackStarted should be called before the cancelled or attempted methods, since both
 * log seconds elapsed since that call.
 */
package com.amazon.primenow.seller.android.order.item.storemap

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import com.amazon.primenow.seller.android.common.web.AuthenticatedWebPresenter
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.interactors.ItemLocationInteractable
import com.amazon.primenow.seller.android.core.item.storemap.StoreMapNavigator
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.IncorrectLocationFeedbackEvent
import com.amazon.primenow.seller.android.core.logging.events.IncorrectLocationFeedbackOrigin
import com.amazon.primenow.seller.android.core.logging.events.IncorrectLocationWorkflowProgress
import com.amazon.primenow.seller.android.core.logging.events.ReportShopperFeedbackEvent
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.replacementrecommendation.model.PreselectedReplacement
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlinx.coroutines.launch

/**
 * View access comes from the wrapped presenter through interface delegation, so the feedback
 * report's view blocks act on that presenter's view.
 */
@Suppress("TooManyFunctions")
class StoreMapPresenter(
    private val presenter: Presenter<StoreMapContract.StoreMapView>,
    val aggregateHolder: TaskAggregateHolder,
    val procurementItem: TaskItem,
    private val mapLink: String,
    val fromItemNotFound: Boolean,
    val preselectedReplacement: PreselectedReplacement?,
    private val navigator: StoreMapNavigator,
    shopperFeedback: ReadOnlySharedMutable<Boolean>,
    private val itemLocationInteractor: ItemLocationInteractable,
    override val sessionManager: SessionManager<Activity>,
    private val sessionConfigProvider: SessionConfigProvider
) : AuthenticatedWebPresenter, Presenter<StoreMapContract.StoreMapView> by presenter {

    val orderId = procurementItem.procurementListId

    val marketplaceId = aggregateHolder.aggregate.marketplaceId

    val mapUrl: String
        get() {
            // Rebuilt on every read, so it always uses the current merchant id; for example, a
            // link ending in ?x=1 becomes ?x=1&mons_sel_mcid=M&mons_sel_mkid=K, with existing
            // parameters kept.
            return Uri.parse(mapLink)
                .buildUpon()
                .appendQueryParameter(
                    "mons_sel_mcid",
                    sessionConfigProvider.sessionConfig.merchantId
                )
                .appendQueryParameter("mons_sel_mkid", marketplaceId)
                .build()
                .toString()
        }

    /**
     * Read through the shared value on each access, so later changes to the flag are seen.
     */
    private val shopperFeedbackEnabled by shopperFeedback

    /**
     * Stays 0 until shopperFeedbackStarted runs; durations logged before then count from zero
     * rather than from a workflow start.
     */
    private var feedbackWorkFlowStartTime: Long = 0

    val itemLocationShopperFeedbackEnabled get() = shopperFeedbackEnabled

    /**
     * Converts elapsed milliseconds to seconds, e.g. 2500 ms / 1000.0 = 2.5.
     */
    private val MILLIS_IN_SECOND = 1000.0

    fun onItemFound() = navigator.onItemFound()

    fun onAskForHelp() = navigator.toAskForHelp()

    fun onReportShopperFeedback() {
        view {
            showProgressDialog()
        }
        // Only ErrorResponse is caught; any other exception leaves the progress dialog showing and
        // logs nothing.
        launch {
            try {
                itemLocationInteractor.reportShopperFeedback(procurementItem.merchantSku)
                view {
                    dismissProgressDialog()
                    displayReportIncorrectItemLocationSuccessDialog()
                }
                // Logged after the dialogs change, and only when the report call returns without
                // throwing.
                Logger.log(ReportShopperFeedbackEvent(procurementItem.merchantSku))
            } catch(errorResponse: ErrorResponse){
                view {
                    dismissProgressDialog()
                    displayReportIncorrectItemLocationFailedDialog()
                }
                Logger.log(ReportShopperFeedbackEvent(procurementItem.merchantSku, errorResponse))
            }
        }
    }

    /**
     * Origin depends on whether the map was opened from item-not-found; progress depends on
     * whether the cancel came from the confirmation step or the dialog.
     */
    fun shopperFeedbackCancelled(fromConfirmation: Boolean) {
        Logger.log(
            IncorrectLocationFeedbackEvent(
                if (fromItemNotFound) IncorrectLocationFeedbackOrigin.ITEM_NOT_FOUND_MAP
                else IncorrectLocationFeedbackOrigin.DETAILS_MAP,
                if (fromConfirmation) IncorrectLocationWorkflowProgress.CANCELED_FROM_CONFIRMATION
                else IncorrectLocationWorkflowProgress.CANCELED_FROM_DIALOG,
                (SystemClock.elapsedRealtime() - feedbackWorkFlowStartTime).div(MILLIS_IN_SECOND)
            )
        )
    }

    fun shopperFeedbackAttempted() {
        Logger.log(
            IncorrectLocationFeedbackEvent(
                if (fromItemNotFound) IncorrectLocationFeedbackOrigin.ITEM_NOT_FOUND_MAP
                else IncorrectLocationFeedbackOrigin.DETAILS_MAP,
                IncorrectLocationWorkflowProgress.FEEDBACK_ATTEMPTED,
                (SystemClock.elapsedRealtime() - feedbackWorkFlowStartTime).div(MILLIS_IN_SECOND)
            )
        )
    }

    fun shopperFeedbackStarted() {
        // elapsedRealtime is monotonic since boot, so wall-clock changes do not skew the logged
        // durations.
        feedbackWorkFlowStartTime = SystemClock.elapsedRealtime()
    }
}
