/*
 * Abstract base screen that shows task summaries for a set of statuses supplied by a subclass,
 * with swipe-to-refresh, keyword search and an empty-state message. In onCreate it builds a Dagger
 * component around those statuses to inject the presenter, so the presenter exists before
 * onViewCreated wires up the recycler view, refresh, swipe handler and search box. Typed search
 * text flows into presenter.searchText. The presenter then calls back through the SummariesView
 * methods to show or hide the empty view, refresh single rows, stop the spinner, or open
 * ProcurementListActivity. Subclasses supply the statuses, the empty text, and the refresh and
 * swipe setup.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.BaseFragment
import com.amazon.primenow.seller.android.common.BasePagerFragment
import com.amazon.primenow.seller.android.common.customview.SwipeRefreshLayoutWithSwipeableChildren
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.isVisible
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.SimpleTextWatcher
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.order.ProcurementListActivity
import com.amazon.primenow.seller.android.procurementlistsummaries.adapter.TaskSummariesAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

abstract class ProcurementListSummariesFragment :
    BaseFragment(),
    ProcurementListSummariesContract.SummariesView,
    BasePagerFragment,
    HasVerticalRecyclerView {

    private lateinit var broadcastManager: LocalBroadcastManager

    override val recyclerView by lazyView<RecyclerView>(R.id.procurement_list_summaries)

    /**
     * Built lazily from the presenter's time zone, with the presenter as its handler, so the first
     * access must come after injection in onCreate.
     */
    override val adapter: TaskSummariesAdapter by lazyAdapter {
        TaskSummariesAdapter(presenter.timeZone, presenter)
    }

    private val emptyProcurementListsView by lazyView<TextView>(R.id.no_orders)
    protected abstract val emptyProcurementListSummariesText: String

    protected val swipeRefreshLayout by lazyView<SwipeRefreshLayoutWithSwipeableChildren>(R.id.procurement_list_summaries_swipe_refresh)

    private val pickOrderTopToDownView by lazyView<TextView>(R.id.summary_pick_top_to_down)

    private val searchEditText by lazyView<EditText>(R.id.search_input)

    /**
     * Each edit updates the presenter's search text and swaps the drawables. The search icon
     * always stays at the start, and the clear icon shows at the end only while the text is
     * non-empty. The drawables are left unchanged when the fragment has no context.
     */
    private val searchEditTextWatcher = SimpleTextWatcher { text, _, _, _ ->
        presenter.searchText = text
        context?.also {
            searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, R.drawable.ic_search),
                null,
                if (text.isEmpty()) null else ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_clear
                ), null
            )
        }
    }

    /**
     * Cast on every access, so it throws if the fragment has no parent fragment or the parent does
     * not implement SummariesHostCallback.
     */
    override val hostCallback: ProcurementListSummariesContract.SummariesHostCallback
        get() = parentFragment as ProcurementListSummariesContract.SummariesHostCallback

    protected abstract val procurementListSummaryStatuses: List<ProcurementListStatus>

    @Inject
    override lateinit var presenter: ProcurementListSummariesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs only when an activity is attached and the application has a store
        // component; otherwise presenter stays uninitialized and touching it later throws.
        activity?.also { activity ->
            broadcastManager = LocalBroadcastManager.getInstance(activity)

            (activity.application as MainApplication).storeComponent?.also {
                DaggerProcurementListSummariesComponent.builder()
                    .procurementListSummariesModule(ProcurementListSummariesModule(procurementListSummaryStatuses))
                    .storeComponent(it)
                    .build()
                    .inject(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner so a refresh still in flight does not leave it showing when the
        // fragment comes back.
        stopRefreshing()
    }

    override fun onRefresh() {
        presenter.onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_procurement_list_summaries, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecyclerView()
        recyclerView.setHasFixedSize(true)
        initSwipeRefresh()
        setupSummarySwipeHandler()
        initSearchEditText()
    }

    private fun initSearchEditText() {
        searchEditText.addTextChangedListener(searchEditTextWatcher)
        // A touch on the trailing drawable clears the search text
        searchEditText.setOnTouchListener { v, event ->
            if (v is EditText) {
                // The hit test treats any x from the right edge minus the total right padding as
                // the clear icon. For example, with width 600 and totalPaddingRight 80, touches at
                // x >= 520 are consumed.
                if (event.x >= v.width - v.totalPaddingRight) {
                    // Only the finger lift clears the text, but down and move events in that area
                    // are still consumed so they do not reach the EditText.
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.text.clear()
                    }
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        // The Done key hides the keyboard and consumes the action; any other IME action falls
        // through to the default handling.
        searchEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboard(true)
                true
            } else {
                false
            }
        }
    }

    override fun showEmptyView() {
        // The visibility guard means the message is set only on the switch to the empty state, not
        // refreshed on repeat calls. With search text present, the message becomes a no-results
        // line and a keyword line joined by a newline.
        if (!emptyProcurementListsView.isVisible()) {
            recyclerView.hide()
            emptyProcurementListsView.text = if (presenter.searchText.isEmpty()) emptyProcurementListSummariesText else
            {
                listOf(getString(R.string.no_results), getString(R.string.no_tasks_match_keyword, presenter.searchText))
                    .joinToString("\n")
            }
            emptyProcurementListsView.show()
        }
    }

    override fun hideEmptyView() {
        // Mirror of showEmptyView: it only toggles the views when the empty view is currently
        // showing.
        if (emptyProcurementListsView.isVisible()) {
            recyclerView.show()
            emptyProcurementListsView.hide()
        }
    }

    fun hidePickTopToDownView() {
        pickOrderTopToDownView.hide()
    }

    fun showPickTopToDownView() {
        pickOrderTopToDownView.text = getString(R.string.pick_orders_top_to_down)
        pickOrderTopToDownView.show()
    }

    override fun displayCancelOrderReasons(
        cancelOrderReasons: List<String>,
        onNegativeAction: () -> Unit,
        onSelectCancelReason: (String, Int) -> Unit
    ) {
        // The dialog needs an attached fragment, so the call is dropped when the fragment is not
        // added.
        if (!isAdded) return
        presentListAlert(
            getString(R.string.cancel_order_select_reason),
            cancelOrderReasons,
            R.string.do_not_cancel,
            onNegativeAction,
            onSelectCancelReason
        )
    }

    protected abstract fun initSwipeRefresh()

    protected abstract fun setupSummarySwipeHandler()

    override fun summaryUpdated(position: Int) {
        if (!isAdded) return
        // Redraws just the one row at that adapter position rather than the whole list.
        adapter.notifyItemChanged(position)
    }

    override fun stopRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun startNextActivity(taskAggregate: TaskAggregate) {
        if (!isAdded) return
        activity?.also {
            // The third argument is true only when the task is both abandoned and unassigned.
            ProcurementListActivity.startItemsInstance(
                it,
                taskAggregate,
                taskAggregate.isAbandonedTask &&
                    taskAggregate.isUnassigned
            )
        }
    }

    override fun startRepickActivity(taskAggregate: TaskAggregate) {
        activity?.also {
            ProcurementListActivity.startItemsInstance(
                it,
                taskAggregate
            )
        }
    }

    override fun handleOpenOrderError() {
        presentAcknowledgeAlert(
            message = getString(R.string.error_fetching_procurementlist)
        )
    }
}
