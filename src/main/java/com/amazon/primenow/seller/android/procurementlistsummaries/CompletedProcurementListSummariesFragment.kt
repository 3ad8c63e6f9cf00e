package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus.CANCELED
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus.COMPLETED
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostCallback

/**
 * This is a read-only tab for completed and canceled lists. Rows cannot be swiped, so the cancel
 * callbacks below never fire.
 */
class CompletedProcurementListSummariesFragment : ProcurementListSummariesFragment() {

    override fun setupSummarySwipeHandler() {
        // No set up needed
    }

    override val titleResId = R.string.done
    override val emptyProcurementListSummariesText: String get() = getString(R.string.no_completed_pick_tasks)
    override val procurementListSummaryStatuses: List<ProcurementListStatus> get() = listOf(COMPLETED, CANCELED)

    /**
     * Opens the list in summary mode rather than for picking. Nothing happens if the fragment has
     * no context.
     */
    override fun startNextActivity(taskAggregate: TaskAggregate) {
        context?.let { context ->
            ProcurementListActivity.startSummaryInstance(context, taskAggregate)
        }
    }

    override fun updateListData(data: List<OrderTask>) {
        // Results can land after the fragment is detached, when getString and view updates would
        // fail.
        if (isAdded.not()) {
            return
        }
        if (data.isEmpty()) {
            hidePickTopToDownView()
            showEmptyView()
        } else {
            // Unlike the actionable tab, this tab keeps the pick top-to-down view hidden even when
            // it has rows.
            hidePickTopToDownView()
            hideEmptyView()
            adapter.rowData = presenter.enrichedCompletedAndCanceledSummariesWithHeaders(data)
        }
    }

    override fun initSwipeRefresh() {
        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // DEFAULT content matches the actionable tab's refresh, unlike the upcoming tab.
            setLoggableOnRefreshListener(label = "Summaries") {
                presenter.refreshSummaries(SummariesHostCallback.ContentType.DEFAULT)
            }
        }
    }

    override fun displayPhoneNumberVerification() {
        // No handling of this is needed if we aren't allowing the user a way to cancel a procurement list
    }

    override fun handleCancelOrderFailure() {
        // No handling of this is needed if we aren't allowing the user a way to cancel a procurement list
    }

    override fun handleCancelOrderFailurePhoneNumberRegistration() {
        // No handling of this is needed if we aren't allowing the user a way to cancel a procurement list
    }
}
