/*
 * Fetches a task aggregate for an identity made from the session's merchant id and hands the
 * result to the view through the delegated presenter's view block. next builds the identity from a
 * navigation action's task id and type and then asks the view to navigate. salvageThenStartRepick
 * fetches a drop-off repick aggregate and, when it is not already a repick, salvages its
 * procurement list before the view starts the repick workflow. Fetch and salvage errors are only
 * logged, so the view gets no callback on failure.
 */
package com.amazon.primenow.seller.android.common.web

import android.util.Log
import com.amazon.aal.compatibility.puptech.SalvageRepickRequestData
import com.amazon.primenow.seller.android.core.interactors.SalvageOrderInteractable
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.view.Presenter

/**
 * Presenter for [FullScreenWebAppContract.View]
 */
class FullScreenWebAppPresenter(
    presenter: Presenter<FullScreenWebAppContract.View>,
    sessionConfigProvider: SessionConfigProvider,
    private val salvageOrderInteractor: SalvageOrderInteractable,
    val taskAggregateProvider: TaskAggregateProvider,
    val marketplace: Marketplace
) : Presenter<FullScreenWebAppContract.View> by presenter {
    /**
     * Read once at construction, and both identities take their merchant id from this value.
     */
    val sessionConfig: SessionConfig = sessionConfigProvider.sessionConfig

    fun next(nextNavigationAction: FullScreenWebAppNextNavigationAction?) {
        // A null action returns at once, with no fetch and no log.
        nextNavigationAction?.let {
            val identity = ProcurementListIdentity(
                nextNavigationAction.taskId,
                nextNavigationAction.taskIdType,
                sessionConfig.merchantId,
                0.0
            )
            // Inside let, this still refers to the presenter, which the companion helper needs for
            // reaching the view.
            taskAggregateProvider.fetchTaskAggregate(
                identity,
                forceFetch = true,
                onSuccess = { nextOnSuccessRefresh(this, it, nextNavigationAction.nextAction) },
                onError = { Log.e("FullScreenWebAppPresenter", "Failed to fetch task aggregate", it) }
            )
        }
    }
    fun salvageThenStartRepick(data: SalvageRepickRequestData?, nextAction: NextAction?) {
        // also returns the non-null id, so the elvis throw runs only when data or its
        // aggregationId is null.
        data?.aggregationId?.also {
            taskAggregateProvider.fetchTaskAggregate(
                procurementListId = ProcurementListIdentity(
                    aggregationId = it,
                    aggregationIdType = AggregationIdType.DROP_OFF_REPICK,
                    merchantId = sessionConfig.merchantId,
                    sortField = 0.0
                ),
                forceFetch = true,
                onSuccess = { salvageThenStartRepickOnSuccessRefresh(this, it, nextAction) },
                onError = { Log.e("FullScreenWebAppPresenter", "Failed to fetch task aggregate", it) }
            )
        } ?: throw Exception("Invalid input")
    }

    companion object {
        /**
         * Calls the view's next with the freshly fetched aggregate and the action carried by the
         * navigation request.
         */
        private fun nextOnSuccessRefresh(
            presenter: FullScreenWebAppPresenter,
            aggregate: TaskAggregate,
            nextAction: NextAction
        ) = presenter.view { next(aggregate, nextAction) }

        private fun salvageThenStartRepickOnSuccessRefresh(
            presenter: FullScreenWebAppPresenter,
            aggregate: TaskAggregate,
            nextAction: NextAction?
        ) {
            // An aggregate already marked as a repick skips salvaging and starts the workflow at
            // once.
            if (aggregate.isRepick) {
                presenter.view { startRepickWorkFlow(aggregate, nextAction) }
            } else {
                // The repick flow starts only after salvaging succeeds. A salvage error is
                // logged.
                presenter.salvageOrderInteractor.startSalvaging(
                    procurementListId = aggregate.procurementListId,
                    onSuccess = { presenter.view { startRepickWorkFlow(aggregate, nextAction) } },
                    onError = { Log.e("FullScreenWebAppPresenter", "Failed to start salvaging", it) }
                )
            }
        }
    }
}
