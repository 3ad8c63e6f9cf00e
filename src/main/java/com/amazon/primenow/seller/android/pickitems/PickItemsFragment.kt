/*
 * Abstract base fragment that lists a procurement list's pick rows in a RecyclerView, driven by an
 * injected PickItemsPresenter that is refreshed when the view is created and again on each start.
 * Row updates arrive through onUpdate, which handleAggregationUpdated also calls. onUpdate fills
 * the adapter, switches between the row list and the empty-list texts plus staging panel, stops
 * the swipe spinner, and restores any scroll position saved in onPause. Subclasses supply the
 * empty-list texts, and some events are forwarded to a parent PickItemsHostFragment when one hosts
 * this fragment.
 */
package com.amazon.primenow.seller.android.pickitems

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BaseFragment
import com.amazon.primenow.seller.android.common.customview.SwipeRefreshLayoutWithSwipeableChildren
import com.amazon.primenow.seller.android.common.extensions.stringResId
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.isVisible
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.item.data.model.TemperatureRating
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListIdentity
import com.amazon.primenow.seller.android.core.procurementlistsummaries.model.ProcurementListStatus
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

/**
 * Key under which the layout manager's saved state is kept in recyclerViewState.
 */
private const val recyclerViewStateKey = "RecyclerViewState"

abstract class PickItemsFragment(override val procurementListId: ProcurementListIdentity? = null) : BaseFragment(), PickItemsContract.PickItemsView, HasVerticalRecyclerView {

    @Inject
    override lateinit var presenter: PickItemsPresenter

    override val adapter: RecyclerViewAdapter by lazyAdapter { RecyclerViewAdapter(emptyList()) }
    override val recyclerView: RecyclerView by lazyView(R.id.pick_items_recycler_view)

    /**
     * Non-null means a scroll position was saved on pause and is still waiting to be restored;
     * onUpdate restores it once and clears it.
     */
    private var recyclerViewLayoutState: Parcelable? = null
    private val stagingInformation: FrameLayout by lazyView(R.id.additional_information)
    private val emptyPickListMessageTextView: TextView by lazyView(R.id.empty_pick_list_message)
    private val emptyPickListInstructionTextView: TextView by lazyView(R.id.empty_pick_list_instruction)

    /**
     * In-memory bundle only; it is not written to the fragment's savedInstanceState, so it
     * survives pause and resume but not re-creation.
     */
    private val recyclerViewState = Bundle()

    override val isItemClickable: Boolean = true

    /**
     * Inside a host, this is true only when the host presenter reports not abandoned; a missing
     * host presenter counts as abandoned and gives false. Outside a host it is always true.
     */
    override val abandonedTaskAlertAcknowledged: Boolean
        get() = if (parentFragment is PickItemsHostFragment) {
            !((parentFragment as? PickItemsHostFragment)?.presenter?.isAbandoned ?: true)
        } else {
            true
        }

    protected abstract val emptyPickListMessageText: String
    protected abstract val emptyPickListInstructionText: Spannable

    private fun dismissSwipeRefresh() {
        view?.findViewById<SwipeRefreshLayoutWithSwipeableChildren>(R.id.pick_items_swipe_refresh)?.apply {
            isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection is skipped when the arguments carry "pageId"; the presenter must then be set
        // by other code before onViewCreated, because reading an unset lateinit property throws.
        if ((arguments?.containsKey("pageId") != true)) {
            (activity as? ProcurementListContract)?.procurementListComponent?.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.pick_items_title)
        return inflater.inflate(R.layout.fragment_pick_items, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureRecyclerView()
        configureSwipeRefresh()
        configureStagingInformation()
        configureEmptyListTextViews()
        // onViewCreated runs before onStart, so on first display the presenter is refreshed here
        // and again with true in onStart.
        presenter.refresh()
    }

    override fun onPause() {
        super.onPause()
        // Captures the scroll position so the next onUpdate can put it back after the rows are
        // replaced.
        recyclerViewLayoutState = recyclerView.layoutManager?.onSaveInstanceState()
        recyclerViewState.putParcelable(recyclerViewStateKey, recyclerViewLayoutState)
    }

    override fun onUpdate(adapterData: List<ProcurementListRow>) {
        adapter.items = adapterData
        updateView(adapterData)

        dismissSwipeRefresh()

        // Restoring after the new items are set lets the layout manager apply the position to the
        // current rows; clearing the field limits this to one restore per pause.
        if (recyclerViewLayoutState != null) {
            recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState.getParcelable(recyclerViewStateKey))
            recyclerViewLayoutState = null
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.refresh(true)
    }

    private fun configureStagingInformation() {
        // Places a new StagingInformationFragment in the additional_information container each
        // time the view is created.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.additional_information, StagingInformationFragment())
            addToBackStack(null)
            commit()
        }
    }

    private fun configureSwipeRefresh() {
        view?.findViewById<SwipeRefreshLayoutWithSwipeableChildren>(R.id.pick_items_swipe_refresh)?.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // A pull refreshes the list; the lambda passed to refresh checks the aggregate status
            // and shows the completion alert if the list is COMPLETED. Tags are refetched as well.
            setLoggableOnRefreshListener("PickItems") {
                presenter.refresh(true) {
                    if (presenter.aggregate.status == ProcurementListStatus.COMPLETED) {
                        displayTaskCompletedAlert()
                    }
                }

                presenter.fetchTags(true)
            }
        }
    }

    /**
     * Empty-list texts and the staging panel start hidden until the first update decides, from the
     * row count, which ones to show.
     */
    private fun configureEmptyListTextViews() {
        emptyPickListMessageTextView.hide()
        emptyPickListInstructionTextView.hide()
        hideStagingInformation()
    }

    private fun updateView(adapterData: List<ProcurementListRow>) {
        toggleEmptyListTextViews(adapterData.isEmpty())
    }

    override fun getPickedItemsHeader(): String = getString(R.string.picked_items_header)

    override fun getShortedItemsHeader(): String = getString(R.string.shorted_items_header)

    override fun getUnbaggedItemsHeader(): String = getString(R.string.bag_required)

    override fun pickedPrepackagedTotalWeightText(totalWeight: String): String = getString(R.string.prepackaged_total_weight_packed, totalWeight)

    override fun containerHeaderText(temperatureRating: TemperatureRating?, id: String): String {
        // A null rating leaves the temperature part out; otherwise the rating's string plus one
        // space comes before the container id in the header.
        val temperatureValue = temperatureRating?.let { getString(it.stringResId) + " " } ?: ""
        return getString(R.string.bag_header, temperatureValue, id)
    }

    private fun toggleEmptyListTextViews(show: Boolean) {
        if (show) {
            showEmptyListTextViews()
            showStagingInformation()
        } else {
            hideEmptyListTextViews()
            hideStagingInformation()
        }
    }

    private fun showEmptyListTextViews() {
        // Texts are assigned only when both views are hidden, so repeated empty updates do not
        // reset them; if only one view is visible, nothing changes.
        if (!emptyPickListMessageTextView.isVisible() && !emptyPickListInstructionTextView.isVisible()) {
            emptyPickListMessageTextView.text = emptyPickListMessageText
            emptyPickListMessageTextView.show()
            emptyPickListInstructionTextView.text = emptyPickListInstructionText
            emptyPickListInstructionTextView.show()
        }
    }

    private fun hideEmptyListTextViews() {
        // Hides only when both views are visible, which mirrors the both-hidden check in
        // showEmptyListTextViews.
        if (emptyPickListMessageTextView.isVisible() && emptyPickListInstructionTextView.isVisible()) {
            emptyPickListMessageTextView.hide()
            emptyPickListInstructionTextView.hide()
        }
    }

    private fun showStagingInformation() {
        // The staging panel needs no rows, presenter permission and an incomplete list.
        if (!stagingInformation.isVisible() && adapter.items.isEmpty() && presenter.shouldShowStagingInformation && !isCompleted) {
            // The instruction text shrinks to its content so the staging panel fits below it;
            // hideStagingInformation sets it back to MATCH_PARENT.
            emptyPickListInstructionTextView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            stagingInformation.show()
        }
    }

    private fun hideStagingInformation() {
        // A completed list always hides the panel, even with no rows; otherwise the panel is
        // hidden only once rows exist.
        if ((stagingInformation.isVisible() && adapter.items.isNotEmpty()) || isCompleted) {
            emptyPickListInstructionTextView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            stagingInformation.hide()
        }
    }

    /**
     * When no PickItemsHostFragment hosts this fragment, the call does nothing.
     */
    override fun displayCannotModifyItemAfterInvoicePrinted() {
        (parentFragment as? PickItemsHostFragment)?.displayCannotModifyItemAfterInvoicePrinted()
    }

    override fun handleAggregationUpdated() {
        // Completed lists show the presenter's completed rows and other lists show the remaining
        // rows; after that the host, if any, is told about the update.
        onUpdate(if (isCompleted) presenter.adapterDataCompleted(this) else presenter.getAdapterDataRemaining())
        (parentFragment as? PickItemsHostFragment)?.handleAggregationUpdated()
    }

    private fun displayTaskCompletedAlert() {
        // Acknowledging the alert sends the user home through the presenter.
        presentAcknowledgeAlert(titleId = R.string.order_completed, messageId = R.string.order_completed_message) {
            presenter.navigateHome()
        }
    }
}
