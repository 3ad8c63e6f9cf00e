/*
 * Shows the index of inventory audit lists in a RecyclerView and forwards user actions to
 * AuditListIndexPresenter, which calls back through the view methods here. The presenter is
 * injected in onCreate from the activity's inventoryWalkComponent, and onViewCreated then wires
 * the scan button and swipe refresh and starts the first, non-refresh load. The presenter reports
 * results back through showingListItems, which toggles between the empty message and the
 * instructions, and through displayErrorGettingAuditList when loading fails.
 */
package com.amazon.primenow.seller.android.inventory.audit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnRefreshListener
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.common.list.TextItemView
import com.amazon.primenow.seller.android.inventory.InventoryWalkContract
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.google.android.material.floatingactionbutton.FloatingActionButton

import javax.inject.Inject

class AuditListIndexFragment : AuditMenuFragment(),
    InventoryWalkContract.AuditInventoryWalkView,
    ItemsViewableList<AuditListIndexPresenter> {

    @Inject
    override lateinit var presenter: AuditListIndexPresenter

    override val titleResId: Int? = R.string.inventory_walk

    override val pageId: String = "AuditListIndex"

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    /**
     * The adapter is created lazily on first access and belongs to the fragment instance, so it
     * outlives any single view of this fragment.
     */
    override val adapter by lazy { RecyclerViewDelegateAdapter(BaseViewHolderFactory()) }

    private val emptyListMessageView by lazyView<View>(R.id.empty_inventory_list_message)
    private val instructionsMessageView by lazyView<View>(R.id.inventory_list_instruction)
    private val scanButton by lazyView<FloatingActionButton>(R.id.fab_scan_button)
    private val swipeRefreshLayout: SwipeRefreshLayout by lazyView(R.id.audit_inventory_walk_swipe_refresh)

    /**
     * Fragment lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection only happens when the host activity implements InventoryWalkContract and
        // exposes a component. Because presenter is lateinit, the host must meet that condition
        // before onViewCreated reads it.
        super.onCreate(savedInstanceState)
        (activity as? InventoryWalkContract)?.inventoryWalkComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title is set every time a view is created, so coming back to this fragment restores
        // it.
        activity?.setTitle(R.string.inventory_walk)
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_audit_inventory_walk, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.inventory_walk_menu, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scanButton.setOnClickListener { presenter.onScanButtonPressed() }
        configureSwipeRefresh()

        // false marks the initial load as a non-refresh, while the swipe listener passes true.
        presenter.updateInventoryList(false)
    }

    /**
     * View methods
     */
    override fun showingListItems(count: Int?) {
        // A null count is treated as zero. For example, null or 0 shows the empty message and
        // hides the instructions, and a count of 3 does the opposite.
        val showItems = (count ?: 0) > 0
        emptyListMessageView.visibility(!showItems)
        instructionsMessageView.visibility(showItems)
    }

    override fun displayErrorGettingAuditList() {
        // TODO: don't use toast
        Toast.makeText(context, R.string.inventory_walk_audit_failed, Toast.LENGTH_SHORT).show()
    }

    override fun displayOffListHelp(view: TextItemView) {
        val text = getString(R.string.inventory_audit_item_off_list_instructions)
        // Fills the row view that the presenter hands over with the fixed off-list instruction
        // text.
        view.bindData(text)
    }

    private fun configureSwipeRefresh() = with(swipeRefreshLayout) {
        setColorSchemeResources(R.color.colorPrimary)
        setLoggableOnRefreshListener("AuditInventoryWalkRefresh") {
            presenter.updateInventoryList(true)
            // The spinner is cleared as soon as updateInventoryList returns, not when the
            // presenter reports a result.
            isRefreshing = false
        }
    }

}
