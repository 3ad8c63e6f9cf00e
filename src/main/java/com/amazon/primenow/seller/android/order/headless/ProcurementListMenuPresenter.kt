/*
 * Backs a headless procurement-list options menu. It decides whether abandoning the current task
 * is allowed and carries out the abandon. Presenter calls are delegated to the injected presenter,
 * and view blocks act on the attached view. Each aggregate update invalidates the menu so its
 * state is rebuilt. abandonTask shows a progress dialog, then abandons through either the
 * automatic or the manual assignment interactor; both outcomes dismiss the dialog.
 */
package com.amazon.primenow.seller.android.order.headless

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.ManualTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.order.AggregateHolderPresenter
import com.amazon.primenow.seller.android.core.order.TaskAggregateHolder
import com.amazon.primenow.seller.android.core.procurementlist.ProcurementListMenuNavigator
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlin.properties.ReadWriteProperty

class ProcurementListMenuPresenter(
    private val presenter: Presenter<ProcurementListMenuView>,
    override val aggregateHolder: TaskAggregateHolder,
    override val sessionConfigProvider: SessionConfigProvider,
    private val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    private val manualTaskAssignmentInteractor: ManualTaskAssignmentInteractable,
    private val navigator: ProcurementListMenuNavigator,
    shopperAvailability: ReadWriteProperty<Any, ShopperAvailability>
) : AggregateHolderPresenter(), Presenter<ProcurementListMenuView> by presenter {

    private val shopperAvailability by shopperAvailability

    /**
     * All three aggregate flags must hold; for example, a mutable, abandon-enabled task assigned
     * to another shopper gives false.
     */
    val isAbandonEnabled: Boolean
        get() = aggregate.isAbandonEnabled && aggregate.isAssignedToSelf && aggregate.isMutable

    /**
     * Invalidating the options menu makes the host rebuild it, so state such as isAbandonEnabled
     * is read again after every aggregate change.
     */
    override fun onAggregateUpdated() {
        view {
            invalidateOptionsMenu()
        }
    }

    private fun isPickingManualOnlyProfileActive(): Boolean {
        return shopperAvailability.isPickingManualOnlyProfileActive
    }

    /**
     * An active manual-only picking profile overrides the session flag. For example, config true
     * plus an active profile gives false, so abandon goes through unassignShopper.
     */
    private val automaticPickingTaskAssignmentEnabled: Boolean
        get() = sessionConfig.automaticPickingTaskAssignmentEnabled && !isPickingManualOnlyProfileActive()

    fun abandonTask() {
        // Navigation home runs before the dialog is dismissed.
        val onSuccess = {
            navigateHome()
            view {
                dismissProgressDialog()
            }
        }

        val onError = { _: ErrorResponse ->
            view {
                displayAbandonTaskError()
                dismissProgressDialog()
            }
        }

        // Shown before either interactor call; the success and error callbacks are the only places
        // it is dismissed.
        view {
            showProgressDialog()
        }

        if (automaticPickingTaskAssignmentEnabled) {
            // The automatic path identifies the task by the aggregate's aggregation id and the
            // name of its id type.
            automaticTaskAssignmentInteractor.abandonTask(
                taskId = aggregateProcurementListId.aggregationId,
                taskIdType = aggregateProcurementListId.aggregationIdType.name,
                onSuccess = { onSuccess() },
                onError = onError
            )
        } else {
            manualTaskAssignmentInteractor.unassignShopper(
                onSuccess = onSuccess,
                onError = onError
            )
        }
    }

    fun navigateHome() {
        navigator.toHome()
    }

}
