/*
 * Defines the contracts between the summaries tab fragments, their host fragment and the two
 * presenters. Each tab fragment implements SummariesView and reaches the host through
 * hostCallback, whose onRefresh and provideTaskSummaries supply its task lists. SummariesHostView
 * is the host's own view. OnItemClickedListener takes row clicks, with one method per task type,
 * plus two feature flags.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import androidx.annotation.StringRes
import com.amazon.primenow.seller.android.core.postorderupdate.PostOrderUpdatable
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.tasks.model.GatherAndDeliverTask
import com.amazon.primenow.seller.android.core.tasks.model.OrderTask
import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTask
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.interrupt.InterruptHandlerContract

interface ProcurementListSummariesContract {

    interface SummariesView :
        ProgressDialogContract,
        Presentable<SummariesView, ProcurementListSummariesPresenter>
    {
        val hostCallback: SummariesHostCallback

        fun getString(@StringRes resId: Int): String
        fun displayCancelOrderReasons(cancelOrderReasons: List<String>, onNegativeAction: () -> Unit, onSelectCancelReason: (String, Int) -> Unit)
        /**
         * The shown implementations return early when detached and show the empty view for an
         * empty list.
         */
        fun updateListData(data: List<OrderTask>)
        fun displayPhoneNumberVerification()
        fun handleOpenOrderError()
        fun handleCancelOrderFailure()
        fun handleCancelOrderFailurePhoneNumberRegistration()
        fun stopRefreshing()
        fun startNextActivity(taskAggregate: TaskAggregate)
        fun startRepickActivity(taskAggregate: TaskAggregate)
        fun summaryUpdated(position: Int)
        fun showEmptyView()
        fun hideEmptyView()
    }

    interface SummariesHostView :
        ProgressDialogContract,
        InterruptHandlerContract.View,
        PostOrderUpdatable,
        Presentable<SummariesHostView, ProcurementListSummariesHostPresenter>
    {
        fun showScanBags()
        fun updateAdapterData()
        fun displayFetchProcurementListSummariesError()
        fun displayFetchTasksError()
    }

    interface OnItemClickedListener {
        val isPrePickingEnabled: Boolean
        val customerPickupEnabled: Boolean
        fun onItemClicked(task: OrderTask)
        fun onGatherAndDeliverSummaryClicked(task: GatherAndDeliverTask)
        fun onWebContentSummaryClicked(task: WebContentTask)
        fun onUnknownSummaryClicked(task: UnknownTask)
    }

    interface SummariesHostCallback {

        /**
         * The actionable and completed tabs request DEFAULT when refreshing, and the upcoming tab
         * requests NOT_READY.
         */
        enum class ContentType {
            DEFAULT,
            NOT_READY
        }

        fun onRefresh(contentType: ContentType)
        /**
         * The result is nullable, so callers must handle a null list as well as an empty one.
         */
        fun provideTaskSummaries(): List<OrderTask>?
    }
}
