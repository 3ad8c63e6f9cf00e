/*
 * Shows a list screen with a banner and a print-label summary for each order, plus a bottom button
 * that ends the step. The layout holds a recycler view and a button. After the view exists, the
 * button is wired to presenter.done() and updateItems fills the list from the injected presenter.
 * While binding text rows, the presenter calls back into getPrintLabelInfoForOrder for the
 * localized label text. The presenter is lateinit, so it must be injected before onViewCreated
 * runs, or reading it throws.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.list.ItemsViewableList
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter
import javax.inject.Inject

class MergedPrintLabelsFragment: LoggableFragment(), SlamContainersContract.MergedPrintLabelsView, ItemsViewableList<MergedPrintLabelsPresenter> {
    @Inject
    override lateinit var presenter: MergedPrintLabelsPresenter

    /**
     * Built on first access, so the view-holder factory and adapter exist only once the list is
     * first used.
     */
    override val adapter by lazyAdapter { RecyclerViewDelegateAdapter(BaseViewHolderFactory()) }
    override val pageId: String = "MergedPrintLabels"
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)

    private val doneButton: Button by lazyView(R.id.continue_button)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title is set only while the fragment is attached to an activity; when activity is
        // null the call is skipped.
        activity?.setTitle(R.string.print_labels_title)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_recyclerview_and_bottombutton, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is wired before the list is filled, so it works as soon as rows appear.
        configureDoneButton()
        updateItems(presenter)
    }

    /**
     * Builds two lines joined by a newline: an order-id label with the shortened id, then the bag
     * count. For containerCount 3, the second line is the bag-info string formatted with 3.
     */
    override fun getPrintLabelInfoForOrder(orderId: String, containerCount: Int): String {
        return listOf(
            getString(R.string.print_label_order_info, getString(R.string.order_id_title), SnowTextUtils.shortOrderId(orderId)),
            getString(R.string.print_label_bag_info, containerCount))
            .joinToString("\n")
    }

    private fun configureDoneButton() {
        doneButton.text = getString(R.string.print_labels_done)
        doneButton.setLoggableOnClickListener("DoneButton") {
            presenter.done()
        }
    }

}
