/*
 * Shows the label-printing screen for an order: it inflates the layout, wires the done button to
 * the presenter, and asks the presenter to refresh each time the screen resumes. The presenter
 * answers through updateBagCountText with a bag count, which fills both the count label and the
 * instructions text. The wording of the instructions depends on the presenter's
 * labelPrintingInstructionsEnabled flag.
 */
package com.amazon.primenow.seller.android.order.container.slam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.OrderFragment
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.utils.lazyView

import javax.inject.Inject

class PrintLabelsFragment : OrderFragment(), SlamContainersContract.PrintLabelsView {
    override val pageId: String = "PrintLabels"

    override val orderBannerView by lazyView<LinearLayout>(R.id.order_banner_view)

    private val labelCountTextView by lazyView<TextView>(R.id.label_count)
    private val instructionsTextView by lazyView<TextView>(R.id.print_label_instructions)
    private val doneButton by lazyView<Button>(R.id.done_button)

    @Inject
    override lateinit var presenter: PrintLabelsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title is set before the view exists, and if the fragment has no activity the call is
        // skipped.
        activity?.setTitle(R.string.print_labels_title)
        return inflater.inflate(R.layout.fragment_print_labels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureDoneButton()
    }

    override fun onResume() {
        super.onResume()
        // The count is fetched again on every resume, not only on creation, so returning to this
        // screen shows the current number of bags.
        presenter.refresh()
    }

    private fun configureDoneButton() {
        // Tapping the button hands control to the presenter, which moves the flow to the next
        // step.
        doneButton.setLoggableOnClickListener(DONE_BUTTON_NAME, { presenter.done() })
    }

    override fun updateBagCountText(bagCount: Int) {
        configureLabelCountView(bagCount)
        configureInstructionsView(bagCount)
    }

    private fun configureLabelCountView(bagCount: Int) {
        // bagCount is passed twice: first to choose the plural form, then as the format argument,
        // so a count of 1 picks the singular wording and shows "1".
        labelCountTextView.text = requireContext().resources.getQuantityString(
            R.plurals.print_labels_amount,
            bagCount,
            bagCount
        )
    }

    private fun configureInstructionsView(bagCount: Int) {
        if (presenter.labelPrintingInstructionsEnabled) {
            // The enabled wording shows the last four characters of the order id, so an id ending
            // "A1B2C3" shows "B2C3", and an id shorter than four characters is shown whole.
            instructionsTextView.text = requireContext().getString(
                R.string.print_labels_instructions,
                presenter.orderId.takeLast(4),
                bagCount
            )
        } else {
            instructionsTextView.text = requireContext().resources.getQuantityString(
                R.plurals.print_labels_instruction,
                bagCount,
                bagCount
            )
        }
    }

    companion object {
        private const val DONE_BUTTON_NAME = "DoneButton"
    }
}
