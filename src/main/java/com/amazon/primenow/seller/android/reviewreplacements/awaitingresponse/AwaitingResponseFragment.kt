/*
 * Shows replacement items that are waiting for a customer's reply, keeps their data fresh by
 * polling while the screen is visible, and runs a countdown before the shopper may log "no
 * response". onResume clears presenter.timerStarted and posts refreshAggregateTask, which calls
 * presenter.refresh(false) and reposts itself on the main thread. The presenter pushes results
 * back through bindData, which fills the adapter and, while timerStarted is false, builds the
 * countdown from presenter.timeRemaining. onPause cancels the countdown and removes the polling
 * task. Taps on the bottom button, call button, popup menu and response list are passed on to
 * presenter methods.
 */
package com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.PrintLabelInfoEvent
import com.amazon.primenow.seller.android.core.procurementlist.model.CustomerSelection
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentItem
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.orderbadges.OrderBadgeProvider
import com.amazon.primenow.seller.android.reviewreplacements.awaitingresponse.adapter.AwaitingResponseAdapter
import javax.inject.Inject

/**
 * The adapter reads presenter and imageFetcher on first use, so both must be injected before the
 * view is created.
 */
class AwaitingResponseFragment : LoggableFragment(), AwaitingResponseContract.View {

    @Inject
    override lateinit var presenter: AwaitingResponsePresenter

    @Inject
    lateinit var imageFetcher: ImageFetcher

    /**
     * Also passed to the activity's error handler when a canceled-order error is forwarded there.
     */
    override val pageId: String = "AwaitingResponse"

    private val instructionTextView: TextView by lazyView(R.id.customer_response_instructions)
    private val headerTextView: TextView by lazyView(R.id.customer_response_header)
    private val recyclerView: RecyclerView by lazyView(R.id.customer_response_recycler_view)
    private val bottomButton: Button by lazyView(R.id.bottom_button)
    private val callCustomerButton: Button by lazyView(R.id.call_customer_button)
    private val timerHeader: TextView by lazyView(R.id.instructions_timer_header)
    private val timerContainer: RelativeLayout by lazyView(R.id.wait_timer_container)
    private val swipeRefreshLayout: SwipeRefreshLayout by lazyView(R.id.swipe_refresh)
    private val printLabelsButton: Button by lazyView(R.id.print_labels_button)

    /**
     * Set in onCreate and used by onResume and onPause. The lifecycle runs onCreate first, so the
     * lateinit is always initialised before either of them.
     */
    private lateinit var mainHandler: Handler
    /**
     * Null means no countdown is running. setupTimer reads it to decide whether the bottom button
     * is enabled, and onTick reads it to decide whether to hide the timer.
     */
    private var timer: CountDownTimer? = null

    val timerTextView by lazyView<TextView>(R.id.wait_timer)

    /**
     * Starts with an empty list, and bindData fills it later. Passing getItemHeaderText to
     * presenter.listener lets item headers be labelled through this fragment's strings.
     */
    private val adapter by lazyAdapter {
        AwaitingResponseAdapter(presenter.aggregate, emptyList(), presenter.listener(::getItemHeaderText), imageFetcher)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the main looper, so the posted refresh task and its view updates run on the UI
        // thread.
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onResume() {
        // onPause throws the countdown away, so the flag is cleared before the first refresh is
        // posted. The next bindData then rebuilds the timer from the current time remaining.
        presenter.timerStarted = false
        super.onResume()
        // The task is posted rather than run directly. The first refresh therefore runs after
        // resume finishes, and the task then schedules each later refresh itself.
        mainHandler.post(refreshAggregateTask)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops ticks from touching the views after the screen leaves. Nulling the
        // field records that no countdown is running.
        timer?.cancel()
        timer = null
        // Stops the self-rescheduling refresh loop while the fragment is paused.
        mainHandler.removeCallbacks(refreshAggregateTask)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.awaiting_response)
        return inflater.inflate(R.layout.fragment_awaiting_response, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        configureTextViews()
        configurePrintLabelsButton()
        setBottomButton()
        initSwipeRefresh()
        setupCallCustomerButton()
    }

    private fun configureRecyclerView() {
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    private fun configureTextViews() {
        // When calling is enabled the SMS-disabled instruction is shown; otherwise the
        // calling-disabled one is shown.
        instructionTextView.text = if (presenter.isCallingEnabled) {
            getString(R.string.log_reply_sms_disabled)
        } else {
            getString(R.string.log_reply_calling_disabled)
        }
        headerTextView.text = getString(R.string.awaiting_response)
    }

    private fun configurePrintLabelsButton() {
        printLabelsButton.visibility(presenter.showPrintLabelsButton)
        printLabelsButton.setLoggableOnClickListener("PrintLabelsWhileWaiting") {
            displayPrintLabelsInstructions()
        }
    }

    private fun displayPrintLabelsInstructions() {
        // For several orders, each order gets its own block headed by its badge sequence letter.
        // With scan-to-bag, a block also carries that order's container count. Two orders produce
        // two blocks joined by one blank line.
        val instructions = if (presenter.aggregate.isMultiOrder) {
            presenter.aggregate.orders.joinToString("\n\n") { order ->
                getString(
                    R.string.order_id_header,
                    OrderBadgeProvider.getOrderBadgeConfig(presenter.aggregate, order.procurementListId).sequenceLetter
                ).let {
                    if (presenter.scanToBagEnabled)
                        getString(
                            R.string.print_label_order_bag_info,
                            it,
                            SnowTextUtils.shortOrderId(order.orderId),
                            presenter.aggregate.containersForOrder(order.procurementListId).size
                        )
                    else
                        getString(
                            R.string.print_label_order_info,
                            it,
                            SnowTextUtils.shortOrderId(order.orderId)
                        )
                }
            }
        } else {
            // first() requires the orders list to be non-empty. In this case the header is the
            // generic order title, and the container count covers the whole aggregate.
            presenter.aggregate.orders.first().orderId.let {
                if (presenter.scanToBagEnabled)
                    getString(
                        R.string.print_label_order_bag_info,
                        getString(R.string.order_id_title),
                        SnowTextUtils.shortOrderId(it),
                        presenter.aggregate.containers.size
                    )
                else
                    getString(R.string.print_label_order_info, getString(R.string.order_id_title), SnowTextUtils.shortOrderId(it))
            }
        }

        presentAcknowledgeAlert(R.string.print_label_info, instructions)
        // Logs the number of adapter rows shown at the moment the instructions were opened.
        Logger.log(PrintLabelInfoEvent(presenter.adapterData.size))
    }

    private fun setBottomButton() {
        // The button is disabled while a countdown runs and is enabled again in onFinish or when
        // no time remains.
        bottomButton.setLoggableOnClickListener("NoResponse") {
            presenter.onNoResponse()
        }
    }

    private fun initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        swipeRefreshLayout.setLoggableOnRefreshListener("AwaitingResponse") {
            // Uses the same refresh call as the polling task. dismissProgressDialog clears the
            // spinner when the refresh finishes.
            presenter.refresh(false)
        }
    }

    private fun setupTimer() {
        // With a positive time, startTimer always assigns timer, so toggleBottomButton receives
        // false and the button stays disabled. For example, 90000 ms remaining shows a running
        // clock and keeps the button off until onFinish. Zero or negative time shows 00:00, hides
        // the timer and enables the button.
        if (presenter.timeRemaining > 0) {
            showTimer()
            startTimer(presenter.timeRemaining)
            toggleBottomButton(timer == null)
        } else {
            timerTextView.text = DateUtils.formatElapsedTime(StringBuilder(), 0)
            hideTimer()
            toggleBottomButton(true)
        }
        // Asks the activity to rebuild its options menu after the timer state changes.
        activity?.invalidateOptionsMenu()
    }

    private fun showTimer() {
        timerHeader.show()
        timerContainer.show()
    }

    fun hideTimer() {
        timerHeader.hide()
        timerContainer.hide()
    }

    private fun setupCallCustomerButton() {
        callCustomerButton.setLoggableOnClickListener("CallCustomerButton") {
            // No unconfirmed orders shows an error, exactly one calls that order directly, and two
            // or more open a popup menu to choose from.
            val unconfirmedOrders = adapter.getUnconfirmedOrders()
            if (unconfirmedOrders.isEmpty()) {
                displayUnableToCallCustomerError()
            } else {
                if (unconfirmedOrders.size == 1) {
                    presenter.callCustomer(unconfirmedOrders.first())
                } else {
                    val orderIdMenu = PopupMenu(requireContext(), callCustomerButton)
                    // The menu item's order is the index into unconfirmedOrders
                    unconfirmedOrders.forEachIndexed { index, order ->
                        val config = OrderBadgeProvider.getOrderBadgeConfig(presenter.aggregate, order)
                        // Each entry's title is the order's banner text, built from its badge
                        // config and order id.
                        orderIdMenu.menu.add(
                            Menu.NONE,
                            Menu.NONE,
                            index,
                            OrderBadgeProvider.getOrderBannerText(
                                config,
                                presenter.aggregate.orderIdForOrder(order),
                                presenter.aggregate.isMultiOrder,
                                requireContext()
                            )
                        )
                    }
                    // The clicked item's order value indexes back into unconfirmedOrders.
                    // Returning true marks the click as handled.
                    orderIdMenu.setOnMenuItemClickListener { menuItem ->
                        presenter.callCustomer(unconfirmedOrders[menuItem.order])
                        true
                    }
                    orderIdMenu.show()
                }
            }
        }

        // The click listener is attached either way; only visibility depends on whether calling is
        // enabled.
        if (presenter.isCallingEnabled) {
            callCustomerButton.show()
        } else {
            callCustomerButton.hide()
        }
    }

    fun toggleBottomButton(enabled: Boolean) {
        // Skipped when the fragment isn't attached, because timer or presenter callbacks can
        // arrive when no view is available.
        if (isAdded) {
            bottomButton.toggleEnable(enabled)
        }
    }

    /**
     * A null selection, or any selection not listed here, is labelled as in review.
     */
    override fun getItemHeaderText(customerSelection: CustomerSelection?): String = when (customerSelection) {
        CustomerSelection.NO_RESPONSE -> getString(R.string.no_response)
        CustomerSelection.SHORT -> getString(R.string.rejected)
        CustomerSelection.REPLACE -> getString(R.string.accepted)
        CustomerSelection.ALTERNATE -> getString(R.string.sub_alternate)
        else -> getString(R.string.in_review)
    }

    override fun displayAvailableResponses(fulfillmentItem: FulfillmentItem) {
        // linkedMapOf keeps insertion order, so "accepted" is listed before "rejected". The label
        // the user picks maps back to its CustomerSelection.
        val options = linkedMapOf(getString(R.string.accepted) to CustomerSelection.REPLACE, getString(R.string.rejected) to CustomerSelection.SHORT)
        presentListAlert(itemsList = options.keys.toList()) { item, _ ->
            presenter.onResponseLogged(fulfillmentItem, options[item])
            // Redraws every row so the changed item's header text reflects the logged response.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A start time of zero or less creates no countdown and leaves timer unchanged. Ticks arrive
     * at the interval set in AwaitingResponseContract.
     */
    override fun startTimer(startTime: Long) {
        if (startTime > 0) {
            timer = object : CountDownTimer(startTime, AwaitingResponseContract.timerIncrementalUpdate) {
                val timeStringBuilder = StringBuilder()
                override fun onTick(millisUntilFinished: Long) {
                    // If the field was cleared while this countdown was still ticking, the timer
                    // display is hidden rather than updated.
                    if (timer == null) {
                        hideTimer()
                    } else {
                        // Milliseconds are cut down to whole seconds before formatting. For
                        // example, 125400 ms becomes 125 s, which displays as 02:05.
                        timerTextView.text = DateUtils.formatElapsedTime(timeStringBuilder, millisUntilFinished / 1000)
                    }
                }

                override fun onFinish() {
                    // Cleared first so that timer == null already holds when the button is enabled
                    // and later ticks are checked.
                    timer = null
                    timerTextView.text = DateUtils.formatElapsedTime(timeStringBuilder, 0)
                    hideTimer()
                    toggleBottomButton(true)
                }
            }.start()
        }
    }

    override fun bindData(replacements: List<FulfillmentItem>) {
        adapter.bindData(replacements)
        // Only while the presenter reports no running timer; onResume resets that flag so a
        // resumed screen gets a new countdown.
        if (!presenter.timerStarted) {
            setupTimer()
        }
    }

    override fun displayFailedToUpdateReplacements(error: Throwable) {
        fun showStockAdjustmentError() {
            presentAcknowledgeAlert(R.string.error, R.string.failed_to_upload_replacements)
        }

        // A canceled-order error goes to the activity when it implements ProcurementListContract,
        // with the generic alert passed along as a fallback. If the activity doesn't implement it,
        // nothing is shown. Every other error shows the generic alert directly.
        if (error is ErrorResponse && error.type == ErrorResponse.Type.IMMUTABLE_ORDER_CANCELED_ERROR) {
            (activity as? ProcurementListContract)?.handleUpdateProcurementListError(error, pageId, ::showStockAdjustmentError)
        } else {
            showStockAdjustmentError()
        }
    }

    override fun attachView() {
        // The qualified super call selects AwaitingResponseContract.View's implementation of this
        // member.
        super<AwaitingResponseContract.View>.attachView()
    }

    override fun detachView() {
        super<AwaitingResponseContract.View>.detachView()
    }

    override fun displayVerifyDeviceDialog() {
        // On the first attempt, a plain alert leads straight to the phone number screen. After an
        // earlier attempt, the user must confirm with Verify before navigating.
        if (!presenter.hasAttemptedToCall) {
            presentAcknowledgeAlert(R.string.error, R.string.error_call_customer) {
                presenter.navigateToPhoneNumber()
            }
        } else {
            presentConfirmationAlert(R.string.error, R.string.error_call_customer, R.string.verify) { didConfirm ->
                if (didConfirm) presenter.navigateToPhoneNumber()
            }
        }
    }

    override fun displayUnableToCallCustomerError() {
        presentAcknowledgeAlert(messageId = R.string.error_call_customer)
    }

    override fun dismissProgressDialog() {
        super.dismissProgressDialog()
        // Also stops the pull-to-refresh spinner, so both manual and periodic refreshes end in a
        // cleared spinner.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun handleError(errorResponse: ErrorResponse) {
        // Shows the error's message in a short toast instead of a dialog.
        Toast.makeText(activity, errorResponse.message, Toast.LENGTH_SHORT).show()
    }

    // Refreshes the aggregate and schedules the next refresh
    private val refreshAggregateTask = object : Runnable {
        // Refreshes, then reposts this same Runnable after
        // AwaitingResponseContract.aggregateIncrementalRefresh. The loop continues until onPause
        // removes it.
        override fun run() {
            presenter.refresh(false)
            mainHandler.postDelayed(this, AwaitingResponseContract.aggregateIncrementalRefresh)
        }
    }
}
