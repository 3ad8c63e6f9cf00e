/*
 * Lists previously picked bags for salvaging in a vertical RecyclerView, while the injected
 * presenter supplies the data and handles the continue action. onCreateView sets the title and
 * inflates the layout. onViewCreated then fills the fixed header texts, sets up the recycler view
 * and wires the bottom button to the presenter. Each onResume asks the presenter to refresh its
 * aggregate, so data is requested again every time the screen returns to the foreground. The
 * fragment implements the salvage view and error-handler contracts through which the presenter
 * reaches it.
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
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.order.ProcurementListErrorHandler
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView

import javax.inject.Inject

class SalvageContainersFragment : LoggableFragment(), ProcurementListContract.SalvageContainersView, ProcurementListErrorHandler,
        ItemsViewableList<SalvageContainersPresenter>, HasVerticalRecyclerView {

    @Inject
    override lateinit var presenter: SalvageContainersPresenter
    override val pageId = "RepickPreviousBags"
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    /**
     * Created on first access and then kept, so the recycler view keeps one adapter for the
     * fragment's life.
     */
    override val adapter: RecyclerViewDelegateAdapter by lazy { RecyclerViewDelegateAdapter(BaseViewHolderFactory()) }
    private val header: TextView by lazyView(R.id.header_text)
    private val sectionHeader: TextView by lazyView(R.id.salvage_bags_section_header)
    private val button: Button by lazyView(R.id.bottom_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.activity?.setTitle(R.string.salvage_bags)
        val rootView = inflater.inflate(R.layout.fragment_salvage, container, false)
        return rootView ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        header.setText(R.string.salvage_bags_instructions)
        sectionHeader.setText(R.string.previously_picked_bags)
        // Runs after the header texts are set and before the click listener is attached; it relies
        // on recyclerView and adapter declared above.
        configureRecyclerView()
        // Continuing is left to the presenter, so the fragment holds no salvage state itself.
        button.setOnClickListener { presenter.continueSalvaging() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after the view is created.
        presenter.refreshAggregate()
    }

    /**
     * Reported item counts, including null, are ignored; nothing on this screen changes with them.
     */
    override fun showingListItems(count: Int?) { }
}
