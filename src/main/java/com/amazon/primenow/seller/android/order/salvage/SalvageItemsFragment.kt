/*
 * Shows salvage item rows, a header of repick instructions and a bottom button, acting as the view
 * for SalvageItemsPresenter. On each resume the presenter refreshes the aggregate and then pushes
 * rows through updateData and the missing count through updateMissingItems. Tapping the button
 * disables it and asks the presenter to finish salvaging. A failure comes back through
 * handleSalvageError, which re-enables the button and offers to abort to the order lists.
 */
package com.amazon.primenow.seller.android.order.salvage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.order.ProcurementListErrorHandler
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class SalvageItemsFragment : LoggableFragment(),
        ProcurementListContract.SalvageItemsView,
        ProcurementListErrorHandler,
        HasVerticalRecyclerView,
        OnImageClickedListener {

    override val pageId: String = "SalvageItems"

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    /**
     * Starts with no rows; updateData later swaps in the presenter's list.
     */
    override val adapter by lazyAdapter {
        RecyclerViewAdapter(emptyList())
    }

    @Inject lateinit var imageFetcher: ImageFetcher

    @Inject override lateinit var presenter: SalvageItemsPresenter

    private val header: TextView by lazyView(R.id.header_text)

    private val button: Button by lazyView(R.id.bottom_button)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        activity?.setTitle(R.string.salvage_items)
        return inflater.inflate(R.layout.fragment_salvage, container, false)
                ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureRecyclerView()
        button.setOnClickListener {
            // The button is disabled before the call so repeated taps cannot start a second finish
            // while one is pending; handleSalvageError is the shown path that turns it back on.
            button.toggleEnable(false)
            presenter.finishSalvaging()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the rows and missing count are rebuilt after returning from
        // another screen.
        presenter.refreshAggregate()
    }

    /**
     * Replaces the adapter's whole item list rather than merging into it.
     */
    override fun updateData(adapterData: List<ProcurementListRow.SalvageItem>) {
        adapter.items = adapterData
    }

    override fun handleSalvageError() {
        // Re-enabled before the alert so the user can retry if they cancel instead of aborting.
        button.toggleEnable(true)
        presentConfirmationAlert(
            titleId = R.string.failed_to_unpick_missing_items,
            positiveActionId = R.string.abort,
            negativeActionId = R.string.cancel
        ) {
            // The callback reports the user's choice; only a true result leaves this screen for
            // the order lists.
            if (it) {
                presenter.navigateToOrderLists()
            }
        }
    }

    override fun updateMissingItems(missingItemCount: Int) {
        // The same count feeds both texts, so with 3 missing the button label and the last header
        // line both show 3.
        button.text = getString(R.string.number_of_items_missing, missingItemCount)
        header.text = updateRepickInstructions(missingItemCount)
    }

    private fun updateRepickInstructions(missingItemCount: Int): String {
        // Joins four instruction strings with newlines so the header shows one per line; only the
        // fourth takes the missing count.
        return listOf(
                getString(R.string.salvage_items_instructions_1),
                getString(R.string.salvage_items_instructions_2),
                getString(R.string.salvage_items_instructions_3),
                getString(R.string.salvage_items_instructions_4, missingItemCount),
        ).joinToString("\n")
    }

    override fun onShowingImage() {
        // keep the checked items while the image is being shown
        presenter.clearCheckedItems = false
    }

}
