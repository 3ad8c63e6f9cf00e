/*
 * Shows the tab of pick tasks whose status is actionable, salvaging or staging, built on the
 * shared summaries fragment base. The presenter pushes tasks through updateListData. That method
 * switches between the empty view and the pick-top-to-down view, and gives the header-enriched
 * rows to the adapter. When the presenter enables order cancellation, swiping a task row passes
 * its adapter position to the presenter. A cancel failure that needs phone registration shows an
 * alert, and acknowledging it opens the phone number settings screen.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.recyclerview.BackgroundedItemTouchCallback
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus.ACTIONABLE
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus.SALVAGING
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus.STAGING
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.procurementlistsummaries.ProcurementListSummariesContract.SummariesHostCallback
import com.amazon.primenow.seller.android.procurementlistsummaries.adapter.ProcurementListSummaryDataViewHolder
import com.amazon.primenow.seller.android.settings.SettingsActivity

class ActionableProcurementListSummariesFragment : ProcurementListSummariesFragment() {

    override val titleResId = R.string.tab_new_pick_tasks

    override fun setupSummarySwipeHandler() {
        // Without this flag no touch helper is attached, so no row in this tab can be swiped.
        if (presenter.cancelOrdersEnabled.not()) return

        val swipeHandler = object : BackgroundedItemTouchCallback(R.drawable.ic_close, true) {
            // Returning 0 turns off swiping for any row that is not a data view holder, so only
            // task rows can be swiped away.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                if (viewHolder !is ProcurementListSummaryDataViewHolder) return 0
                return super.getSwipeDirs(recyclerView, viewHolder)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                if (viewHolder is ProcurementListSummaryDataViewHolder) {
                    presenter.onItemSwiped(viewHolder.adapterPosition)
                }
            }
        }

        ItemTouchHelper(swipeHandler).attachToRecyclerView(recyclerView)
    }

    override val emptyProcurementListSummariesText: String get() = getString(R.string.no_actionable_orders)

    override val procurementListSummaryStatuses: List<ProcurementListStatus>
        get() = listOf(ACTIONABLE, SALVAGING, STAGING)

    override fun updateListData(data: List<OrderTask>) {
        // Updates can arrive after the fragment is detached, when getString and view access would
        // fail, so the call is dropped.
        if (isAdded.not()) return

        if (data.isEmpty()) {
            hidePickTopToDownView()
            showEmptyView()
        } else {
            hideEmptyView()
            showPickTopToDownView()
            adapter.rowData = presenter.enrichedActionableSummariesWithHeaders(data)
        }
    }

    override fun displayPhoneNumberVerification() {
        if (isAdded.not()) return

        // A null context means the fragment has no host, and then no settings screen is started.
        context?.let {
            SettingsActivity.startPhoneNumberInstance(it)
        }
    }

    override fun handleCancelOrderFailure() {
        presentAcknowledgeAlert(R.string.error, R.string.error_canceling_order)
    }

    override fun handleCancelOrderFailurePhoneNumberRegistration() {
        context?.let {
            // Acknowledging the alert leads into the phone number settings screen through
            // displayPhoneNumberVerification.
            it.presentAcknowledgeAlert(R.string.error, R.string.error_device_registration) {
                displayPhoneNumberVerification()
            }
        }
    }

    override fun initSwipeRefresh() {
        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setLoggableOnRefreshListener(label = "Summaries") {
                // This tab refreshes with DEFAULT content, as the completed tab does; only the
                // upcoming tab asks for NOT_READY.
                presenter.refreshSummaries(SummariesHostCallback.ContentType.DEFAULT)
            }
        }
    }
}
