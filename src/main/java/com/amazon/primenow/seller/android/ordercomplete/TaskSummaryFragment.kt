/*
 * Shows the orders of a pick task in a list and lets the worker complete the task, acting as the
 * view for TaskSummaryPresenter. onViewCreated sets up the list, the pull-to-refresh spinner, the
 * complete button and the pick-by time. Every onResume asks the presenter to refresh. The
 * presenter then calls back into the display*, toggle* and navigate* methods, and user actions
 * (swipe, button tap, alert answers) go back to the presenter. The adapter and the pick-by text
 * read presenter state, so the presenter must be injected before the view is created.
 */
package com.amazon.primenow.seller.android.ordercomplete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.web.FullScreenWebAppActivity
import com.amazon.primenow.seller.android.core.tasks.model.TaskId
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils
import com.amazon.primenow.seller.android.utils.AndroidUriBuilder
import com.amazon.primenow.seller.android.view.recycler.list.OrderSummariesRecyclerView
import javax.inject.Inject

/**
 * isOrderSummary only chooses the activity title, and isTaskAssignmentRequired overrides a
 * property declared by an implemented interface.
 */
class TaskSummaryFragment(val isOrderSummary: Boolean, override val isTaskAssignmentRequired: Boolean) : LoggableFragment(), TaskSummaryContract.View, OrderSummariesRecyclerView {

    @Inject
    override lateinit var presenter: TaskSummaryPresenter

    /**
     * The adapter is built once, on first access, from the presenter's current aggregate, order
     * data and list ids. Later changes arrive through updateData in onProcurementListChanged, so
     * the aggregate and the container-location flag stay as they were at creation. The last
     * argument inverts hideContainerLocation, so container locations are shown unless the
     * presenter hides them.
     */
    override val ordersListAdapter: OrderSummariesAdapter by lazyAdapter {
        OrderSummariesAdapter(
            presenter.aggregate,
            presenter.orderData,
            presenter.procurementListIdsForOrders,
            !presenter.hideContainerLocation
        )
    }

    override val ordersList: RecyclerView by lazyView(R.id.list_order_completion_summary)
    private val swipeRefreshLayout: SwipeRefreshLayout by lazyView(R.id.order_complete_swipe_refresh)
    private val completeOrderButton: Button by lazyView(R.id.complete_order_button)
    private val completedOrderInstructions: TextView by lazyView(R.id.complete_order_instructions)
    private val pickByTimeView: TextView by lazyView(R.id.pick_time)

    /**
     * Passed to the host activity's error and navigation handlers to identify this screen.
     */
    override val pageId: String = "OrderCompletionSummary"

    override fun attachView() {
        // The super<...> qualifier selects TaskSummaryContract.View's implementation among the
        // inherited ones.
        super<TaskSummaryContract.View>.attachView()
    }

    override fun configureRecyclerView(recyclerViewListener: RecyclerView.OnItemTouchListener?, fixedSize: Boolean, nestedScrolling: Boolean) {
        // This delegates to OrderSummariesRecyclerView's implementation, and its default argument
        // values let onViewCreated call it with no arguments.
        super<OrderSummariesRecyclerView>.configureRecyclerView(recyclerViewListener, fixedSize, nestedScrolling)
    }

    override fun detachView() {
        super<TaskSummaryContract.View>.detachView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title is set before inflation, so it is already correct when the layout appears.
        if(isOrderSummary) {
            activity?.setTitle(R.string.order_summary)
        } else {
            activity?.setTitle(R.string.pick_task_summary)
        }
        return inflater.inflate(R.layout.fragment_order_completion_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureRecyclerView()
        initSwipeRefreshLayout()
        initCompleteOrderButton()
        // The pick-by text is computed only once, here, and is not recomputed when the presenter
        // refreshes.
        val context = pickByTimeView.getContext()
        pickByTimeView.text = ProcurementListUtils.packWindow(
            context,
            presenter.aggregate.completeByDate,
            presenter.timeZone,
            presenter.isPrePickingEnabled)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data changed elsewhere shows up when the user returns to
        // this screen.
        presenter.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner so it does not stay visible if the screen is paused mid-refresh.
        stopRefreshing()
    }

    private fun initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setLoggableOnRefreshListener("OrderComplete") {
            presenter.refresh(true)
        }
    }

    private fun initCompleteOrderButton() {
        completeOrderButton.setLoggableOnClickListener("CompleteOrderButton") {
            presenter.onCompleteOrderButtonClicked()
        }
    }

    override fun displayCompleteTaskConfirmation() {
        // The button is disabled before the alert opens, so repeated taps cannot stack dialogs.
        // This fragment never re-enables it itself; only a later toggleCompleteTaskButton(true)
        // call does.
        toggleCompleteTaskButton(false)
        presentConfirmationAlert(
            R.string.complete_pick_task_confirmation_title,
            R.string.complete_pick_task_confirmation_message,
            R.string.confirm
        ) { confirmed ->
            if (confirmed) {
                presenter.onCompleteOrderAlertConfirmed()
            } else {
                presenter.onCompleteOrderAlertCanceled()
            }
        }
    }

    override fun onProcurementListChanged() {
        // If the fragment is not attached we cannot call anything that expect getContext() to be available
        if (!isAdded) return

        // Notify the adapter about the changes
        ordersListAdapter.updateData(presenter.procurementListIdsForOrders, presenter!!.orderData)
    }

    override fun displayContainerCountError() {
        presentAcknowledgeAlert(messageId = R.string.error_container_count)
    }

    override fun displayCompleteTaskError(onAcknowledge: () -> Unit) {
        presentAcknowledgeAlert(messageId = R.string.error_completing_order) {
            onAcknowledge()
        }
    }

    override fun displayParkedBagsError(onAcknowledge: () -> Unit) {
        presentAcknowledgeAlert(messageId = R.string.error_parked_bags) {
            onAcknowledge()
        }
    }

    override fun displayCanceledTaskError() {
        (activity as? ProcurementListContract)?.displayReturnCanceledOrderView(pageId)
    }

    override fun handleError(errorResponse: ErrorResponse) {
        (activity as? ProcurementListContract)?.handleUpdateProcurementListError(errorResponse, pageId) {
            presentConfirmationAlert(messageId = R.string.error_fetching_order_complete, positiveActionId = R.string.try_again) { shouldRetry ->
                if (shouldRetry) {
                    presenter.refresh()
                }
            }
        }
    }

    override fun toggleCompleteTaskButton(enable: Boolean) {
        completeOrderButton.toggleEnable(enable)
    }

    override fun toggleCompleteTaskButtonVisibility(visible: Boolean) {
        // The button and its instructions are always shown or hidden together.
        completeOrderButton.visibility(visible)
        completedOrderInstructions.visibility(visible)
    }

    override fun stopRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun displayThankYouDialog(onAcknowledge: () -> Unit) {
        presentAcknowledgeAlert(
            R.string.complete_dialog_thankyou_title,
            R.string.complete_pick_task_dialog_thankyou_message
        ) {
            onAcknowledge()
        }
    }

    override fun displayPickAndDropDialog(onAcknowledge: () -> Unit) {
        presentAcknowledgeAlert(
            R.string.complete_dialog_thankyou_title,
            R.string.complete_pick_task_dialog_pick_and_drop_message
        ) {
            onAcknowledge()
        }
    }

    override fun displayThankYouToast() {
        // The toast joins the thank-you title and message with a newline, matching the content of
        // displayThankYouDialog without needing a tap.
        Toast.makeText(context, getString(R.string.complete_dialog_thankyou_title) + "\n" + getString(R.string.complete_pick_task_dialog_thankyou_message), Toast.LENGTH_LONG).show()
    }

    override fun displayRefreshPageDialog() {
        // Acknowledging the local-data error reloads from the presenter instead of keeping the
        // stale data.
        presentAcknowledgeAlert(R.string.error, R.string.error_with_local_data) {
            presenter.refresh()
        }
    }

    override fun displayVerifyDeviceDialog() {
        // If the fragment is not attached we cannot call anything that expect getContext() to be available
        if (!isAdded) return
        (activity as? ProcurementListContract)?.displayVerifyDeviceDialog(
            { presenter.onVerifyDeviceAlertClicked() },
            { presenter.onVerifyDeviceAlertSkipped() })
    }

    /**
     * Opens the task's web page only when both taskUrl and storeRegionId are non-null, and
     * otherwise does nothing. For example, with storeRegionId 42 the URL gains the query parameter
     * storeId=42. requireContext throws if the fragment is detached, so this is reached only after
     * the isAdded check in navigateOnTaskCompleted.
     */
    private fun navigateToTaskUrlOnRepickPickupTaskCompleted() {
        presenter.aggregate.taskUrl?.let { url ->
            presenter.storeRegionId?.let { storeRegionId ->
                val context: Context = this.requireContext()
                val uri = AndroidUriBuilder().parse(url.toExternalForm())
                    .addQueryParamter("storeId", storeRegionId).build()
                FullScreenWebAppActivity.startInstance(context, uri)
            }
        }
    }

    override fun navigateOnTaskCompleted(nextTask: TaskId?) {
        // If the fragment is not attached we cannot call anything that expect getContext() to be available
        if (!isAdded) return
        // For a repick pickup task, the web page is started first and then the host activity is
        // closed. All other tasks leave through presenter.onExit, which receives nextTask even
        // when it is null.
        if (presenter.isRepickPickupTask) {
            navigateToTaskUrlOnRepickPickupTaskCompleted()
            activity?.finish()
        } else {
            presenter.onExit(nextTask)
        }
    }
}
