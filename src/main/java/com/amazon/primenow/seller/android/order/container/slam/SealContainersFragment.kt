/*
 * Drives the seal-bags screen for an order. On each resume it asks the injected presenter to start
 * staging and refresh. The presenter then calls back into this view through updateDoneButton,
 * updateInstructionText and onError. The scanToBagEnabled flag, read when the view is created,
 * decides whether the recycler list is filled or hidden. Done taps and alert acknowledgements are
 * forwarded to the presenter.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.view.recycler.BaseViewHolderFactory
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewDelegateAdapter

import javax.inject.Inject

class SealContainersFragment : OrderFragment(), SlamContainersContract.SealContainersView {

    @Inject
    override lateinit var presenter: SealContainersPresenter

    /**
     * Fixed page identifier this fragment supplies for the OrderFragment contract.
     */
    override val pageId = "SealBags"
    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    override val adapter by lazy {
        RecyclerViewDelegateAdapter(
            BaseViewHolderFactory(),
        )
    }

    private val doneButton: Button by lazyView(R.id.done_button)
    private val instructionText: TextView by lazyView(R.id.seal_bags_instructions_view)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.fragment_seal_bags,
        container,
        false
    ).also {
        activity?.setTitle(R.string.seal_bags)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so returning to this screen repeats both
        // presenter calls in this order.
        presenter.startStagingProcurementListIfNeeded()
        presenter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is only filled when scan-to-bag is on; otherwise the recycler is hidden and
        // never given items.
        if (presenter.scanToBagEnabled) {
            updateItems(presenter)
        } else {
            recyclerView.hide()
        }

        configureDoneButton()
    }

    private fun configureDoneButton() {
        doneButton.setLoggableOnClickListener("DoneButton") {
            presenter.done()
        }
    }

    override fun updateDoneButton(bagCount: Int) {
        // A count of 0 uses the plain string instead of the plural resource; a count of 3 selects
        // the plural form for 3 with 3 formatted in. With no attached activity the text becomes
        // null.
        doneButton.text =
            if (bagCount != 0)
                activity?.resources?.getQuantityString(
                    R.plurals.done_sealing_bags_plural,
                    bagCount,
                    bagCount
                )
            else
                getString(R.string.done_sealing_bags)
    }

    override fun updateInstructionText(bagCount: Int) {
        // The count-based label is used only when scan-to-bag or bag counting is on and invoice QR
        // generation is off; otherwise static HTML text is shown and bagCount is ignored.
        instructionText.text =
            if ((presenter.scanToBagEnabled || presenter.countBagsEnabled) && !presenter.hasInvoiceQRCodeGeneration)
                resources.getQuantityString(
                    R.plurals.seal_bags_label_instruction,
                    bagCount,
                    bagCount
                )
            else
                HtmlCompat.fromHtml(
                    getString(R.string.seal_bags_instruction),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
    }

    override fun onError() {
        // The presenter is told about the error only from the alert's acknowledge callback.
        presentAcknowledgeAlert(
            message = getString(R.string.start_staging_error)
        ) {
            presenter.acknowledgeError()
        }
    }
}
