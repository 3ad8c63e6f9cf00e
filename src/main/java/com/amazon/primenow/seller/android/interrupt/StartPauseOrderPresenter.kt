/*
 * Pauses the current aggregated task from an interrupt screen. It logs an event, shows a progress
 * dialog, then asks the automatic task assignment interactor to pause by aggregation id and id
 * type. On success it dismisses the dialog and goes home. On failure it maps the error type to an
 * alert, or shows a generic error. View calls go through the delegated presenter, while the
 * session config and aggregate id are inherited members.
 */
package com.amazon.primenow.seller.android.interrupt

import androidx.annotation.VisibleForTesting
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.SkipStoringBagsEvent
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.StartPauseOrderNavigator
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.validation.ErrorResponse.Type
import com.amazon.primenow.seller.android.core.view.Presenter

class StartPauseOrderPresenter(
    private val presenter: Presenter<InterruptContract.StartPauseOrderView>,
    override val sessionConfigProvider: SessionConfigProvider,
    override val aggregateHolder: TaskAggregateHolder,
    private val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    private val navigator: StartPauseOrderNavigator
) : AggregateHolderPresenter(), Presenter<InterruptContract.StartPauseOrderView> by presenter {

    /**
     * Read from the session config on every access, so a changed config is seen without caching.
     */
    val skipStaging: Boolean
        get() = sessionConfig.skipInterruptStagingEnabled

    fun pauseTask() {
        Logger.log(SkipStoringBagsEvent(aggregateProcurementListId))

        view { showProgressDialog() }
        // The id type is sent as the enum constant's name string, not the enum itself.
        automaticTaskAssignmentInteractor.pauseTask(
            aggregateProcurementListId.aggregationId,
            aggregateProcurementListId.aggregationIdType.name,
            {
                view { dismissProgressDialog() }
                returnHome()
            },
            { errorResponse ->
                view { dismissProgressDialog() }
                // Five known types get specific alerts; any other type shows a generic error and
                // does not navigate home.
                when (errorResponse.type) {
                    Type.INVALID_ORDER_ERROR -> handlePauseError(R.string.failed_to_pause_message)
                    Type.INVALID_SHOPPER_ERROR -> handlePauseError(R.string.error_invalid_shopper)
                    Type.ILLEGAL_STATE_TRANSITION_ERROR -> handlePauseError(R.string.invalid_state_for_pause_message)
                    Type.BAD_REQUEST_ERROR -> handlePauseError(R.string.error_bad_request)
                    Type.SERVICE_FATAL_ERROR -> handlePauseError(R.string.error_service_fatal)
                    else -> view { displayCompletePauseOrderError() }
                }
            }
        )
    }

    private fun handlePauseError(messageId: Int) {
        // Dismissing the alert returns home, so known failures end on the same screen as success.
        view { displayFailedToPauseAlert(messageId) { returnHome() } }
    }

    fun toScanToPauseOrder() = navigator.toScanToPauseOrder()

    @VisibleForTesting
    fun returnHome() = navigator.toHome()
}
