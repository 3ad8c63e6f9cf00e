/*
 * Builds the order lists for a summaries screen and handles what the user does with them: taps
 * open an order, and swipes start a cancellation. onRefresh pulls tasks from the view's host
 * callback into rawOrderTaskList. Each assignment to that list, or to searchText, pushes the
 * status- and search-filtered list to the view. The enriched* methods then turn task lists into
 * header and row pairs. The actionable variant also records its result, so that the swipe
 * positions used by the cancel flow can be mapped back to tasks. SessionConfig is read on every
 * access and decides the prioritization, pre-picking and feature flags.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.AggregationIdType
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.CancelOrderReason
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.OrderCompleteBy
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.taskaggregate.TaskAggregateProvider
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregateIdentity
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.core.utils.roundedToNearestMinute
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import java.util.Date
import kotlin.properties.Delegates

/**
 * Presenter for sets of OrderTask shown in an [ProcurementListSummariesContract.SummariesView].
 *
 * @param presenter [Presenter] to manage the presenter's interactions with the view's lifecycle.
 * @param taskAggregateProvider [TaskAggregateProvider] used to fetch and cancel [TaskAggregate]s.
 * @param procurementListSummaryStatuses Filters results based on summary status.
 * @param country country whose country code selects the offered cancel order reasons
 * @param sessionConfigProvider provides the [SessionConfig] used for prioritizing and feature flags
 */
class ProcurementListSummariesPresenter(
    private val presenter: Presenter<ProcurementListSummariesContract.SummariesView>,
    private val taskAggregateProvider: TaskAggregateProvider,
    private val procurementListSummaryStatuses: List<ProcurementListStatus>,
    private val country: Country,
    private val sessionConfigProvider: SessionConfigProvider
) : Presenter<ProcurementListSummariesContract.SummariesView> by presenter,
    ProcurementListSummariesContract.OnItemClickedListener {

    /**
     * Every assignment triggers a view update with the filtered list, even when the new value
     * equals the old one. Stays null until onRefresh runs, and the cancel flow does nothing while
     * it is null.
     */
    private var rawOrderTaskList: List<OrderTask>? by Delegates.observable(null) { _, _, _ ->
        view { updateListData(getOrderTaskList()) }
    }

    /**
     * Only enrichedActionableSummariesWithHeaders writes this field. onSelectCancelOrderReason
     * treats a swipe position as an index into it, so positions count header rows as well as task
     * rows.
     */
    private var actionableSummariesWithHeaders: List<Pair<TaskSummaryRowType, OrderTask>> =
        emptyList()

    /**
     * Changing the text re-filters and redraws at once. The empty default matches every task,
     * because contains("") is true for any string.
     */
    var searchText: String by Delegates.observable("") { _, _, _ ->
        view { updateListData(getOrderTaskList()) }
    }

    val sessionConfig: SessionConfig
        get() = sessionConfigProvider.sessionConfig

    val timeZone get() = sessionConfig.timeZone.orEmpty()

    /**
     * Self-assigned tasks keep the host's order and come first, and every other task follows in
     * OrderTask's natural order. For example, host [C(self), B, A] gives self [C] and sorted [A,
     * B, C] - [C] = [A, B], so the result is [C, A, B]. The host is asked twice.
     */
    fun onRefresh() {
        val tasksAssignedToSelf = getValidSummariesFromHostOrEmptyList().filter {
            it.assignment.isAssignedToSelf
        }
        val tasksNotAssignedToSelf = getValidSummariesFromHostOrEmptyList()
            .sorted() - tasksAssignedToSelf
        // This assignment fires the observer that redraws the list.
        // enrichedActionableSummariesWithHeaders relies on this order when it checks only the
        // first task for self-assignment.
        rawOrderTaskList = tasksAssignedToSelf + tasksNotAssignedToSelf
    }

    /**
     * Asks the host to refresh the given content and stops the view's refresh indicator.
     */
    fun refreshSummaries(contentType: ProcurementListSummariesContract.SummariesHostCallback.ContentType) {
        // The host refresh is requested before the indicator stops, and both run against the same
        // view receiver.
        view {
            hostCallback.onRefresh(contentType)
            stopRefreshing()
        }
    }

    private fun getValidSummariesFromHostOrEmptyList(): List<OrderTask> {
        // Gives an empty list when there is no view or no host callback, so onRefresh then clears
        // the displayed data.
        return view?.hostCallback?.provideTaskSummaries() ?: emptyList()
    }

    /**
     * returns the raw data filtered by the provided [procurementListSummaryStatuses]
     * and the given [searchText].
     */
    internal fun getOrderTaskList() = rawOrderTaskList.orEmpty()
        .filter { orderTask ->
            procurementListSummaryStatuses.contains(orderTask.summary.status) &&
                (
                    orderTask.orderIds.any { orderId ->
                        orderId.contains(this.searchText, ignoreCase = true)
                    } || orderTask.id.contains(this.searchText, ignoreCase = true)
                    )
        }

    override fun onItemClicked(task: OrderTask) {
        // The view is captured here, so the asynchronous callbacks act on the view that was
        // present at click time.
        view { val summariesView = this
            fetchTaskAggregate(
                task.summary.procurementListId,
                { taskAggregate ->
                    when (task.summary.status) {
                        // Salvaging lists go to the repick screen, and every other status goes to
                        // the normal next screen.
                        ProcurementListStatus.SALVAGING -> {
                            summariesView.startRepickActivity(taskAggregate)
                        }
                        else -> {
                            summariesView.startNextActivity(taskAggregate)
                        }
                    }
                },
                {
                    // The ErrorResponse is ignored, and every fetch failure is shown the same way.
                    summariesView.handleOpenOrderError()
                }
            )
        }
    }

    fun onItemSwiped(position: Int) {
        view { val summariesView = this
            // The first callback redraws the row at position through summaryUpdated. The second
            // passes the chosen display string on and ignores its second argument.
            summariesView.displayCancelOrderReasons(
                getCancelOrderReasons(),
                {
                    view { summaryUpdated(position) }
                },
                { reason, _ -> onSelectCancelOrderReason(position, reason) }
            )
        }
    }

    private fun fetchTaskAggregate(
        procurementListId: ProcurementListIdentity,
        onSuccess: (taskAggregate: TaskAggregate) -> Unit,
        onError: (errorResponse: ErrorResponse) -> Unit
    ) {
        // A progress dialog wraps the fetch. The caller's callback runs before the dialog is
        // dismissed, so anything it shows is already on screen when that dismissal happens.
        view { showProgressDialog() }
        taskAggregateProvider.fetchTaskAggregate(
            procurementListId,
            onSuccess = { taskAggregate ->
                onSuccess(taskAggregate)
                view { dismissProgressDialog() }
            },
            onError = { error ->
                onError(error)
                view { dismissProgressDialog() }
            }
        )
    }

    /**
     * India is offered four reasons and every other country three. Each reason is turned into its
     * localized string. With no view, every entry becomes an empty string.
     */
    private fun getCancelOrderReasons() = when (country.countryCode) {
        CountryCode.IN -> {
            listOf(
                CancelOrderReason.CUSTOMER_REQUESTED_VIA_TEXT_OR_CALL,
                CancelOrderReason.CS_REQUESTED,
                CancelOrderReason.TRANS_REQUESTED,
                CancelOrderReason.STORE_OPERATION_ISSUE
            )
        }
        else -> {
            listOf(
                CancelOrderReason.CUSTOMER_REQUESTED_VIA_TEXT_OR_CALL,
                CancelOrderReason.AREA_MANAGER_OR_DISPATCH_REQUESTED,
                CancelOrderReason.OTHER
            )
        }
    }.map { view?.getString(stringResourceId(it)).orEmpty() }

    /**
     * Covers every CancelOrderReason value. onSelectCancelOrderReason reverses this mapping by
     * comparing strings, so two reasons that resolve to the same text cannot be told apart.
     */
    private fun stringResourceId(cancelOrderReason: CancelOrderReason) = when (cancelOrderReason) {
        CancelOrderReason.CUSTOMER_REQUESTED_VIA_TEXT_OR_CALL -> {
            // The same reason uses different wording for India.
            if (country.countryCode == CountryCode.IN) {
                R.string.customer_requested
            } else {
                R.string.customer_requested_via
            }
        }
        CancelOrderReason.AREA_MANAGER_OR_DISPATCH_REQUESTED -> R.string.manager_or_dispatch_requested
        CancelOrderReason.CS_REQUESTED -> R.string.cs_requested
        CancelOrderReason.TRANS_REQUESTED -> R.string.trans_requested
        CancelOrderReason.STORE_OPERATION_ISSUE -> R.string.store_operation_issue
        CancelOrderReason.OTHER -> R.string.other_reason
    }

    fun onSelectCancelOrderReason(position: Int, reason: String) {
        // A position outside the recorded rows ends the call quietly. A header position gives the
        // task that the header row carries.
        val task = actionableSummariesWithHeaders.getOrNull(position)?.second ?: return
        // Finds the reason whose localized text equals the chosen string. first throws
        // NoSuchElementException if none match, for example when the view is gone and getString is
        // never reached.
        val cancelOrderReason = CancelOrderReason.values().first {
            view?.getString(stringResourceId(it)) == reason
        }
        // The aggregate is fetched first because cancelling needs its aggregateId rather than the
        // summary's procurement list id.
        fetchTaskAggregate(
            task.summary.procurementListId,
            { taskAggregate ->
                cancelTaskAggregate(taskAggregate.aggregateId, task, cancelOrderReason)
            },
            {
                view { handleCancelOrderFailure() }
            }
        )
    }

    private fun cancelTaskAggregate(
        aggregateId: TaskAggregateIdentity,
        canceledTask: OrderTask,
        cancelOrderReason: CancelOrderReason
    ) {
        // Takes a snapshot of the current list. Both outcomes assign a list derived from this
        // snapshot, and any change to rawOrderTaskList made while the request is in flight is
        // replaced.
        rawOrderTaskList?.let { tasks ->
            view { val summariesView = this
                summariesView.showProgressDialog()
                taskAggregateProvider.cancelTaskAggregate(
                    aggregateId,
                    cancelOrderReason,
                    {
                        summariesView.dismissProgressDialog()
                        // Removes the cancelled task from the snapshot. The assignment redraws the
                        // list without that task.
                        rawOrderTaskList = tasks - canceledTask
                    },
                    { error ->
                        summariesView.dismissProgressDialog()

                        // Phone number registration errors get their own handler. Every other
                        // error type shares the generic failure handler.
                        if (error.type == ErrorResponse.Type.PHONE_NUMBER_REGISTRATION_ERROR) {
                            summariesView.handleCancelOrderFailurePhoneNumberRegistration()
                        } else {
                            summariesView.handleCancelOrderFailure()
                        }

                        // Reassigning the unchanged snapshot still fires the observer, which
                        // redraws the list and brings back the swiped row.
                        rawOrderTaskList = tasks
                    }
                )
            }
        }
    }

    fun enrichedActionableSummariesWithHeaders(tasks: List<OrderTask>): List<Pair<TaskSummaryRowType, OrderTask>> {
        // Returns early and leaves actionableSummariesWithHeaders holding its previous rows.
        if (tasks.isEmpty()) {
            return emptyList()
        }
        val list = mutableListOf<Pair<TaskSummaryRowType, OrderTask>>()

        // Only the first task is checked for self-assignment, which depends on the ordering built
        // by onRefresh.
        val currentTask = tasks.first()
        val tasksWithUnknownAggregationType = tasks.filter {
            it.summary.procurementListId.aggregationIdType == AggregationIdType.UNKNOWN
        }
        // Tasks with an UNKNOWN aggregation type are kept out of prioritization and listed at the
        // end.
        val tasksWithOutUnknownAggregationType = tasks - tasksWithUnknownAggregationType

        if (currentTask.assignment.isAssignedToSelf) {
            // The current task gets a MY_ORDER header and then its own SUMMARY row. It is taken
            // from the full list, so an UNKNOWN-typed first task also appears again under
            // INVALID_ORDERS.
            list.addAll(listOf(Pair(TaskSummaryRowType.MY_ORDER, currentTask), Pair(TaskSummaryRowType.SUMMARY, currentTask)))
            val remainderTask = tasksWithOutUnknownAggregationType - currentTask
            if (remainderTask.isNotEmpty()) {
                // For example, [S(self), A, U(unknown)] yields MY_ORDER S, SUMMARY S, the
                // prioritized rows for A, INVALID_ORDERS U, and UNKNOWN U.
                list.addAll(prioritizedSummaries(remainderTask))
            }
        } else {
            list.addAll(prioritizedSummaries(tasksWithOutUnknownAggregationType))
        }

        if (tasksWithUnknownAggregationType.isNotEmpty()) {
            // The INVALID_ORDERS header row carries the first unknown task, and each unknown task
            // then gets its own UNKNOWN row.
            list.add(Pair(TaskSummaryRowType.INVALID_ORDERS, tasksWithUnknownAggregationType.first()))
            list.addAll(tasksWithUnknownAggregationType.map { listOf(Pair(TaskSummaryRowType.UNKNOWN, it)) }.flatten())
        }
        // Recorded so that swipe positions can be resolved later. The empty case above skips this.
        actionableSummariesWithHeaders = list
        return list
    }

    fun enrichedCompletedAndCanceledSummariesWithHeaders(tasks: List<OrderTask>): List<Pair<TaskSummaryRowType, OrderTask>> {
        val list = mutableListOf<Pair<TaskSummaryRowType, OrderTask>>()
        val tasksPerStatus = mutableMapOf<ProcurementListStatus, MutableList<OrderTask>>()
        // Buckets the tasks by status and keeps input order inside each bucket.
        tasks.forEach { task ->
            tasksPerStatus.getOrPut(task.summary.status) { mutableListOf() }.add(task)
        }
        // Only COMPLETED and then CANCELED are emitted, and tasks with any other status are
        // dropped. A status with no tasks adds no header.
        list.addAll(enrichedSingleTypeSummariesWithHeader(tasksPerStatus[ProcurementListStatus.COMPLETED] ?: emptyList(), TaskSummaryRowType.COMPLETED))
        list.addAll(enrichedSingleTypeSummariesWithHeader(tasksPerStatus[ProcurementListStatus.CANCELED] ?: emptyList(), TaskSummaryRowType.CANCELED))
        return list
    }

    fun enrichedNotReadySummariesWithHeaders(tasks: List<OrderTask>): List<Pair<TaskSummaryRowType, OrderTask>> {
        // first throws on an empty list, so callers must pass at least one task. The NOT_READY
        // header carries the first input task.
        val list = mutableListOf(Pair(TaskSummaryRowType.NOT_READY, tasks.first()))
        addTaskSummaryGroupByPickingStartTime(tasks, list)
        return list
    }

    private fun enrichedSingleTypeSummariesWithHeader(tasks: List<OrderTask>, type: TaskSummaryRowType): List<Pair<TaskSummaryRowType, OrderTask>> {
        val list = mutableListOf<Pair<TaskSummaryRowType, OrderTask>>()
        if (tasks.isNotEmpty()) {
            // The header row carries the first task, followed by one SUMMARY row for each task in
            // input order.
            list.add(Pair(type, tasks.first()))
            list.addAll(tasks.map { listOf(Pair(TaskSummaryRowType.SUMMARY, it)) }.flatten())
        }
        return list
    }

    /**
     * Add the task summaries with headers to the prioritizedTaskList
     * Group 1: High Risk
     * Group 2: Pre picking ONLY: Tasks with high risk urgency
     * Group 3: Remaining Tasks
     * Group 4: Test Tasks
     */
    private fun prioritizedSummaries(tasks: List<OrderTask>): List<Pair<TaskSummaryRowType, OrderTask>> {
        // With client prioritization off, the simpler pick-window grouping is used instead.
        if (!sessionConfig.clientTaskPrioritizationEnabled) return summariesByPickWindow(tasks)

        val prioritizedTaskList = mutableListOf<Pair<TaskSummaryRowType, OrderTask>>()
        // Test orders are split off by aggregation type and always placed after every regular
        // group.
        val testOrderTypes = setOf(AggregationIdType.TEST_ORDER_ID, AggregationIdType.TEST_PICKLIST_ID, AggregationIdType.TEST_PICK_PLAN_ID)
        val tasksTestOrders = tasks.filter {
            testOrderTypes.contains(it.summary.procurementListId.aggregationIdType)
        }
        val regularTasks = tasks - tasksTestOrders

        // The cutoff check gets the current session value of highRiskPriorityMinutes.
        val tasksHighRisk = regularTasks.filter {
            OrderCompleteBy.isScheduledWithinHighRiskCutoff(it, sessionConfig.highRiskPriorityMinutes)
        }
        // Each group gets its own time headers, so the same minute can head rows in more than one
        // group.
        addSortedTasksGroupByCompletionTime(tasksHighRisk, prioritizedTaskList)

        var remainingTasks = regularTasks - tasksHighRisk
        // Only with pre-picking enabled are the remaining HIGH_RISK-urgency tasks moved ahead of
        // the rest.
        if (sessionConfig.prePicking) {
            val tasksTodaysHighRisk = remainingTasks.filter { task ->
                task.summary.orderUrgency == OrderCompleteBy.Urgency.HIGH_RISK
            }
            addSortedTasksGroupByCompletionTime(tasksTodaysHighRisk, prioritizedTaskList)
            remainingTasks -= tasksTodaysHighRisk
        }

        addSortedTasksGroupByCompletionTime(remainingTasks, prioritizedTaskList)

        addSortedTasksGroupByCompletionTime(tasksTestOrders, prioritizedTaskList)

        return prioritizedTaskList
    }

    private fun addSortedTasksGroupByCompletionTime(
        tasks: List<OrderTask>,
        prioritizedTaskList: MutableList<Pair<TaskSummaryRowType, OrderTask>>
    ) {
        // Groups by completeByTime passed through roundedToNearestMinute. The keys are then sorted
        // as Dates, so headers run from earliest to latest.
        val taskPerCompleteTime = tasks.sorted().groupByTo(mutableMapOf()) { task ->
            task.summary.completeByTime.roundedToNearestMinute()
        }
        val sortedKeys = taskPerCompleteTime.keys.sorted()
        sortedKeys.forEach { key ->
            taskPerCompleteTime[key]?.let { tasksPerCompleteTime ->
                val sortedList = tasksPerCompleteTime.sortedWith(
                    compareBy<OrderTask> { it.summary.orderUrgency }
                        .thenByDescending { it.summary.procurementItemsCount }
                        .thenBy { it.summary.procurementListId.aggregationId }
                )
                // The header row carries the first task of the sorted group, and every task
                // follows as a SUMMARY row.
                prioritizedTaskList.add(Pair(TaskSummaryRowType.OTHER_ORDERS, sortedList.first()))
                prioritizedTaskList.addAll(sortedList.map { Pair(TaskSummaryRowType.SUMMARY, it) })
            }
        }
    }

    private fun summariesByPickWindow(tasks: List<OrderTask>): List<Pair<TaskSummaryRowType, OrderTask>> {
        val tasksWithHeader = mutableListOf<Pair<TaskSummaryRowType, OrderTask>>()
        // With pre-picking enabled, there are three passes: tasks within the high-risk cutoff,
        // then HIGH_RISK-urgency tasks, then the rest. Test orders are not split off here, and
        // urgency does not reorder tasks inside a time group.
        if (sessionConfig.prePicking) {
            val currentDateTasks =
                tasks.filter { OrderCompleteBy.isScheduledWithinHighRiskCutoff(it, sessionConfig.highRiskPriorityMinutes) }
            addTaskSummaryGroupByCompletionTime(currentDateTasks, tasksWithHeader)
            val additionalLaterDateTasks = tasks - currentDateTasks
            val currentHighRiskTasks =
                additionalLaterDateTasks.filter { it.summary.orderUrgency == OrderCompleteBy.Urgency.HIGH_RISK }
            addTaskSummaryGroupByCompletionTime(currentHighRiskTasks, tasksWithHeader)
            val additionalLaterDateHighRiskTasks = additionalLaterDateTasks - currentHighRiskTasks
            addTaskSummaryGroupByCompletionTime(additionalLaterDateHighRiskTasks, tasksWithHeader)
        } else {
            // Without pre-picking, all tasks fall under one set of completion-time headers.
            addTaskSummaryGroupByCompletionTime(tasks, tasksWithHeader)
        }
        return tasksWithHeader
    }

    /**
     * Group tasks by the complete time and make additional header item
     * DATE
     * -TASK
     * -TASK
     * DATE
     * -TASK
     * -TASK
     */
    private fun addTaskSummaryGroupByCompletionTime(
        tasks: List<OrderTask>,
        adapterData: MutableList<Pair<TaskSummaryRowType, OrderTask>>
    ) {
        if (tasks.isNotEmpty()) {
            // Grouping a sorted list keeps that natural order inside each group. Only the group
            // keys are sorted again.
            val groupedCompleteByTime = tasks.sorted().groupByTo(mutableMapOf()) { task ->
                task.summary.completeByTime.roundedToNearestMinute()
            }
            val dates: List<Date> = groupedCompleteByTime.keys.sorted()
            for (date in dates) {
                // Every key comes from the map itself, so this continue is never reached in
                // practice.
                val dateSections = groupedCompleteByTime[date] ?: continue
                adapterData.add(Pair(TaskSummaryRowType.OTHER_ORDERS, dateSections.first()))
                adapterData.addAll(dateSections.map { Pair(TaskSummaryRowType.SUMMARY, it) })
            }
        }
    }

    /**
     * Group tasks by the pick time and make additional header item
     * DATE
     * -TASK
     * -TASK
     * DATE
     * -TASK
     * -TASK
     */
    private fun addTaskSummaryGroupByPickingStartTime(
        tasks: List<OrderTask>,
        adapterData: MutableList<Pair<TaskSummaryRowType, OrderTask>>
    ) {
        if (tasks.isNotEmpty()) {
            // Same grouping as the completion-time variant, but keyed by the start of the picking
            // time window passed through roundedToNearestMinute.
            val groupedPickingStartTime = tasks.sorted().groupByTo(mutableMapOf()) { task ->
                task.summary.pickingTimeWindow.timeWindowStart.roundedToNearestMinute()
            }
            val dates: List<Date> = groupedPickingStartTime.keys.sorted()
            for (date in dates) {
                val dateSections = groupedPickingStartTime[date] ?: continue
                adapterData.add(Pair(TaskSummaryRowType.OTHER_ORDERS, dateSections.first()))
                adapterData.addAll(dateSections.map { Pair(TaskSummaryRowType.SUMMARY, it) })
            }
        }
    }

    /**
     * Read from the session config on each access, so config changes show up without rebuilding
     * the presenter.
     */
    override val customerPickupEnabled get() = sessionConfig.customerPickupEnabled

    override val isPrePickingEnabled: Boolean get() {
        return sessionConfig.prePicking
    }

    /**
     * Exposed for callers and also read live from the session config.
     */
    val cancelOrdersEnabled: Boolean get() {
        return sessionConfig.cancelOrdersEnabled
    }

    /**
     * These three summary types have no click handling in this presenter.
     */
    override fun onWebContentSummaryClicked(task: WebContentTask) {}

    override fun onUnknownSummaryClicked(task: UnknownTask) {}

    override fun onGatherAndDeliverSummaryClicked(task: GatherAndDeliverTask) {}
}
