/*
 * Drives a host screen that lists order tasks, switching between a full task search and a
 * not-ready summary search. onRefresh picks the fetch by content type and wraps it in the progress
 * dialog. Both fetch paths store their result in orderTaskList, whose observer redraws the
 * adapter. After storing, each path clears the high-risk flag on every task unless pre-picking is
 * on in the session config, then redraws again so the change shows. Failures store an empty list
 * and show a fetch-specific error.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractable
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListSummary
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.core.tasks.model.TaskIdentity
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostCallback.ContentType
import com.amazon.primenow.seller.android.interrupt.InterruptPresenter
import kotlin.properties.Delegates
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

class ProcurementListSummariesHostPresenter(
    private val presenter: Presenter<ProcurementListSummariesContract.SummariesHostView>,
    private val tasksSearchInteractor: TasksSearchInteractable,
    override val automaticTaskAssignmentInteractor: AutomaticTaskAssignmentInteractable,
    override val taskAggregateProvider: TaskAggregateProvider,
    override val sessionConfigProvider: SessionConfigProvider,
    shopperAvailability: ReadWriteProperty<Any, ShopperAvailability>,
    currentShopper: ReadOnlyProperty<Any, Shopper>
) : Presenter<ProcurementListSummariesContract.SummariesHostView> by presenter,
    InterruptPresenter<ProcurementListSummariesContract.SummariesHostView> {

    override var shopperAvailability: ShopperAvailability by shopperAvailability
    private val shopper: Shopper by currentShopper

    /**
     * Any assignment, including the empty list set on error, runs the observer and asks the view
     * to refresh the adapter. Changes made inside the list's tasks do not, which is why the fetch
     * paths refresh again afterwards.
     */
    var orderTaskList: List<OrderTask>? by Delegates.observable(null) { _, _, _ ->
        view { updateAdapterData() }
    }

    /**
     * Chosen once at construction from the availability delegate, so a manager gets the 24-hour
     * window and others get end-of-day. Its start and end hours bound the not-ready summary
     * search.
     */
    var selectedTimeWindow: SearchPickTaskTimeWindow = if (isManagerProfileActive)
        SearchPickTaskTimeWindow.TWENTY_FOUR_HOURS else SearchPickTaskTimeWindow.END_OF_DAY

    val isManagerProfileActive: Boolean get() = shopperAvailability.isManagerProfileActive

    fun onRefresh(contentType: ContentType) {
        view { showProgressDialog() }
        when (contentType) {
            // Both fetches call onComplete on success and on error, so the dialog shown above is
            // dismissed either way.
            ContentType.DEFAULT -> fetchTasks {
                view { dismissProgressDialog() }
            }
            ContentType.NOT_READY -> fetchProcurementListSummaries {
                view { dismissProgressDialog() }
            }
            else -> Unit
        }
    }

    fun onScanButtonPressed() {
        view { view?.showScanBags() }
    }

    private fun fetchTasks(onComplete: () -> Unit = {}) {
        tasksSearchInteractor.fetchAllTasks(
            shopperZones = sessionConfigProvider.sessionConfig.selectedPickZones,
            onSuccess = { tasks ->
                val assignedTask = tasks.firstOrNull { it.assignment.isAssignedToSelf }
                assignedTask?.let(::presentInterruptAlertIfNeeded)
                orderTaskList = tasks.filterIsInstance<OrderTask>()
                // High-risk flags are kept only when pre-picking is enabled
                orderTaskList?.forEach { task ->
                    task.summary.apply {
                        hasPendingHighRiskItems = hasPendingHighRiskItems && sessionConfigProvider.sessionConfig.prePicking
                    }
                }
                view { updateAdapterData() }
                onComplete()
            },
            onError = {
                orderTaskList = emptyList()
                view { displayFetchTasksError() }
                onComplete()
            })
    }

    private fun fetchProcurementListSummaries(onComplete: () -> Unit = {}) {
        tasksSearchInteractor.fetchProcurementListSummaries(
            shopperZones = sessionConfigProvider.sessionConfig.selectedPickZones,
            startHours = selectedTimeWindow.startHours,
            endHours = selectedTimeWindow.endHours,
            onSuccess = { summaries ->
                orderTaskList = summaries.map(ProcurementListSummary::toNotReadyOrderTask)
                orderTaskList?.forEach { task ->
                    task.summary.apply {
                        hasPendingHighRiskItems = hasPendingHighRiskItems && sessionConfigProvider.sessionConfig.prePicking
                    }
                }
                view { updateAdapterData() }
                onComplete()
            },
            onError = {
                orderTaskList = emptyList()
                view { displayFetchProcurementListSummariesError() }
                onComplete()
            })
    }

    /**
     * Builds the task identity from the task's id and type plus the session merchant id, then
     * hands it to the interrupt presenter, but only when the task's assignment is marked
     * self-interrupted.
     */
    private fun presentInterruptAlertIfNeeded(assignedTask: Task) {
        if (!assignedTask.assignment.isSelfInterrupted) return
        if (assignedTask.assignment.isSelfInterrupted) with(assignedTask) {
            val taskIdentity = TaskIdentity(id, type, sessionConfigProvider.sessionConfig.merchant.id)
            showInterruptedAlertIfNeeded(taskIdentity)
        }
    }
}
