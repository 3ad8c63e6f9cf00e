/*
 * Shows the add-item screen for an item that will be weighed later. It fills an item info view,
 * instruction text and a dismiss checkbox from the presenter's procurement item, and passes
 * continue taps to the presenter. Every setup step reads presenter.procurementItem, so the
 * injected presenter must hold it before onViewCreated runs. The presenter calls back through
 * toggleContinueButton and handlePickItemError. Whether the item is variable-weight bulk, each, or
 * neither decides the instruction text, the page id and whether the checkbox is shown.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import javax.inject.Inject

class WeighLaterFragment : AsinItemDetailsFragment(), OnImageClickedListener, WeighLaterContract.View {

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: WeighLaterPresenter

    private val itemInfoView by lazyView<ItemInfoView>(R.id.item_info)
    private val instructionText by lazyView<TextView>(R.id.instruction_text)
    private val continueButton by lazyView<Button>(R.id.continue_button)
    private val dismissCheckbox by lazyView<CheckBox>(R.id.dismiss_checkbox)
    override val orderBannerView by lazyView<LinearLayout>(R.id.order_banner_view)

    // region Life cycle and setup
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.title = getString(R.string.add_item_title)
        return inflater.inflate(R.layout.fragment_weigh_later, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureItemInfoView()
        configureTextViews()
        configureContinueButton()

        // Variable-weight each items never offer the checkbox, so showAgain keeps whatever value
        // the presenter already holds. For other items, checking the box sets showAgain to false
        // and unchecking sets it back to true.
        if (presenter.procurementItem.isVariableWeightEach) {
            dismissCheckbox.hide()
        } else {
            dismissCheckbox.show()
            dismissCheckbox.setOnCheckedChangeListener { _, isChecked ->
                presenter.showAgain = !isChecked
            }
        }
    }

    private fun configureItemInfoView() {
        itemInfoView.imageFetcher = imageFetcher
        // Image taps in the item view come back to this fragment through OnImageClickedListener.
        itemInfoView.onImageClickedListener = this
        itemInfoView.setItemData(presenter.procurementItem, 0)
        itemInfoView.hideItemData()
    }

    private fun configureTextViews() {
        // Bulk is tested before each, so an item flagged as both gets the bulk instructions. An
        // item that is neither hides the instruction view instead of leaving it empty.
        when {
            presenter.procurementItem.isVariableWeightBulk -> instructionText.text = getBulkInstructions()
            presenter.procurementItem.isVariableWeightEach -> instructionText.text = getEachInstructions()
            else -> instructionText.hide()
        }
    }

    private fun configureContinueButton() {
        // "WeighLater" is the label handed to the loggable click listener along with the continue
        // action.
        continueButton.setLoggableOnClickListener("WeighLater") {
            presenter.onContinueButtonClicked()
        }
    }
    // endregion

    // region Presenter
    override fun toggleContinueButton(enable: Boolean) = continueButton.toggleEnable(enable)
    /**
     * The error goes to the host activity only if it implements ProcurementListContract, with this
     * screen's pageId and a fallback alert. If it does not, the cast yields null and nothing is
     * shown.
     */
    override fun handlePickItemError(errorResponse: ErrorResponse) {
        (activity as? ProcurementListContract)?.handleUpdateProcurementListError(errorResponse, pageId) {
            presentAcknowledgeAlert(R.string.error, R.string.error_pick_item)
        }
    }
    // endregion

    // region Helpers
    override val pageId: String
        get() = when {
            // Uses the same bulk-then-each order as configureTextViews, so the page id matches the
            // instructions shown. For example, a bulk item gives "AddBulkItem".
            presenter.procurementItem.isVariableWeightBulk -> "AddBulkItem"
            presenter.procurementItem.isVariableWeightEach -> "AddEachItem"
            else -> "AddItem"
        }

    /**
     * Fills the bulk template with the formatted weight bounds and the pricing unit of measure as
     * text.
     */
    private fun getBulkInstructions() =
        getString(R.string.bulk_item_add_instruction,
                  presenter.procurementItem.formattedBulkWeightBounds,
                  presenter.procurementItem.pricing.unitOfMeasure.toString())

    /**
     * Fills the each template with the item's requested quantity.
     */
    private fun getEachInstructions() =
        getString(R.string.each_item_add_instruction,
                  presenter.procurementItem.requestedQuantity)
    // endregion
}
