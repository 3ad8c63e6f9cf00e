package com.amazon.primenow.seller.android.procurementlistsummaries

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus.NOT_READY
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.OnItemClickedListener
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostCallback
import com.amazon.primenow.seller.android.procurementlistsummaries.adapter.NotReadyProcurementListSummariesAdapter

/**
 * Upcoming tab showing only NOT_READY lists. It has no swipe handler, so nothing here can be
 * cancelled.
 */
class NotReadyProcurementListSummariesFragment : ProcurementListSummariesFragment() {

    /**
     * This replaces the base adapter. The cast needs the presenter to implement
     * OnItemClickedListener, or it throws ClassCastException on first use.
     */
    override val adapter: NotReadyProcurementListSummariesAdapter by lazyAdapter {
        NotReadyProcurementListSummariesAdapter(
            presenter.timeZone,
            presenter as OnItemClickedListener
        )
    }

    override fun setupSummarySwipeHandler() {
        // No set up needed
    }

    override val titleResId = R.string.upcoming

    override val procurementListSummaryStatuses: List<ProcurementListStatus> get() = listOf(NOT_READY)

    override val emptyProcurementListSummariesText: String get() = getString(R.string.no_upcoming_orders)

    override fun updateListData(data: List<OrderTask>) {
        // Data can arrive once the fragment is detached, when view and string lookups would fail.
        if (isAdded.not()) return

        // This is hidden before the branch, so it stays off whether or not there are rows.
        hidePickTopToDownView()
        if (data.isEmpty()) {
            showEmptyView()
        } else {
            hideEmptyView()
            adapter.rowData = presenter.enrichedNotReadySummariesWithHeaders(data)
        }
    }

    override fun initSwipeRefresh() {
        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setLoggableOnRefreshListener(label = "Summaries") {
                // NOT_READY tells the host to reload upcoming content instead of the default set.
                presenter.refreshSummaries(SummariesHostCallback.ContentType.NOT_READY)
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
