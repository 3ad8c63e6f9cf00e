/*
 * Displays staging information after picking. This includes a description that differs for single
 * and multi-order aggregates, and a vertical list of the aggregate's orders. The presenter is
 * injected from the host activity's ProcurementListComponent in onCreate. onViewCreated then reads
 * the aggregate and orders from it to set the description and build the StagingInformationAdapter.
 */
package com.amazon.primenow.seller.android.pickitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BaseFragment
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.order.ProcurementListContract
import javax.inject.Inject

class StagingInformationFragment : BaseFragment(), PickItemsContract.StagingInformationView {

    /**
     * Injected in onCreate. It stays uninitialized if the activity does not provide a procurement
     * list component, and onViewCreated would then throw.
     */
    @Inject
    override lateinit var presenter: StagingInformationPresenter

    private val stagingInformationDescription: TextView by lazyView(R.id.done_picking_staging_description)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? ProcurementListContract)?.procurementListComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_done_picking_staging_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chooses the text from presenter.isMultiOrder(), so the presenter must already be
        // injected.
        setStagingInformationDescription()

        view.findViewById<RecyclerView>(R.id.staging_information_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter takes the current aggregate and order list once. Later changes to the
            // aggregate do not reach an adapter that already exists.
            adapter = StagingInformationAdapter(requireContext(), presenter.aggregate, presenter.getOrders())
        }
    }

    /**
     * Also part of PickItemsContract.StagingInformationView, so the presenter side can call it
     * again to refresh the text.
     */
    override fun setStagingInformationDescription() {
        if (presenter.isMultiOrder()) {
            stagingInformationDescription.text = getString(R.string.multi_order_staging_information_description)
        } else {
            stagingInformationDescription.text = getString(R.string.single_order_staging_information_description)
        }
    }
}
