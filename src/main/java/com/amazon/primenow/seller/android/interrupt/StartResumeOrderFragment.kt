/*
 * Shows the stored containers for an order being resumed, with a bottom button whose label and
 * action depend on them. The fragment inflates its layout and wires the list and button, then asks
 * the presenter to refetch on every onResume. The presenter answers through updateData with built
 * rows, or through handleFetchDataError on failure. It also calls getContainerLabel to turn each
 * container into row text.
 */
package com.amazon.primenow.seller.android.interrupt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.recyclerview.DetailsAdapter
import com.amazon.primenow.seller.android.common.recyclerview.DetailsRow
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.core.container.model.ContainerIdentity
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import javax.inject.Inject

class StartResumeOrderFragment : LoggableFragment(), InterruptContract.StartResumeOrderView, HasVerticalRecyclerView {

    override val recyclerView by lazyView<RecyclerView>(R.id.recycler_view)

    @Inject
    override lateinit var presenter: StartResumeOrderPresenter

    private val bottomButton by lazyView<Button>(R.id.call_to_action_button)

    override val adapter by lazyAdapter { DetailsAdapter(items = emptyList()) }

    override val pageId: String = "StartResumeOrder"

    /**
     * The fetch runs each time the screen returns to the foreground, so the list is reloaded
     * rather than kept from creation.
     */
    override fun onResume() {
        super.onResume()
        presenter.fetchProcurementList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.setTitle(R.string.resume_order)
        return inflater.inflate(R.layout.fragment_start_resume_order, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        configureRecyclerView()
        configureBottomButton()
    }

    private fun configureBottomButton() {
        // The string is only the log tag; the presenter decides where the click leads.
        bottomButton.setLoggableOnClickListener("ShelfLocatedButton") {
            presenter.onBottomButtonClicked()
        }
    }

    override fun updateData(data: List<DetailsRow>) {
        adapter.updateData(data)
        // This is set after the adapter update, so it reads the aggregate the presenter just
        // stored; with at least one stored container the label is shelf_located, otherwise
        // continue_text.
        bottomButton.text = if (presenter.hasStoredContainers) {
            getString(R.string.shelf_located)
        } else {
            getString(R.string.continue_text)
        }
    }

    override fun handleFetchDataError() {
        // Declining leaves the current rows untouched, while accepting starts the same fetch
        // again, so each later failure offers the retry once more.
        presentConfirmationAlert(
            messageId = R.string.error_fetching_containers,
            positiveActionId = R.string.try_again
        ) { retry ->
            if (retry) {
                presenter.fetchProcurementList()
            }
        }
    }

    override fun getContainerLabel(identity: ContainerIdentity): String {
        // The presenter uses this for the text of each stored container's detail row.
        return SnowTextUtils.shortContainerId(identity.id)
    }
}
