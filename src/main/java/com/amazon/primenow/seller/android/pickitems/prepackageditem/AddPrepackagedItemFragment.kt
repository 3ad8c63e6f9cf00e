/*
 * Runs the screen where a picker enters the weights of a prepackaged variable-weight item: a list
 * with an item header and one row per weight, a title comparing the running total against a
 * total-weight threshold, swipe-to-remove, and done or another-bag buttons. The fragment only
 * wires views and forwards clicks and swipes to the injected presenter. The presenter calls back
 * through updateData, updateWeightTotal, updateVariableWeightTitleText and the toggle methods.
 * onViewCreated builds the view state from presenter flags, and onResume asks the presenter to
 * rebuild the rows. Scan-to-bag mode swaps the single done button for the done-packing and
 * another-bag pair.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.recyclerview.BackgroundedItemTouchCallback
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.inputvalidation.InvalidInputHandler
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.procurementlist.model.Threshold
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.pickitems.prepackageditem.adapter.AddPrepackagedItemAdapter
import com.amazon.primenow.seller.android.pickitems.prepackageditem.adapter.AddPrepackagedItemViewHolder
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import java.math.BigDecimal
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.max

/**
 * With FOCUS_BEFORE_DESCENDANTS the recycler view itself gets focus before any of its children, so
 * a touch on the list can pull focus off a row's text field.
 */
private const val FOCUS_DESCENDANTS = ViewGroup.FOCUS_BEFORE_DESCENDANTS

class AddPrepackagedItemFragment :
    AsinItemDetailsFragment(),
    AddPrepackagedItemContract.View,
    OnImageClickedListener,
    HasVerticalRecyclerView,
    InvalidInputHandler {

    @Inject
    override lateinit var presenter: AddPrepackagedItemPresenter

    @Inject lateinit var imageFetcher: ImageFetcher

    override val pageId = "AddPrepackagedItem"

    /**
     * Starting total used to render the title before the presenter reports any rows.
     */
    private val weightDefault = BigDecimal.ZERO

    private val variableWeightTitle: TextView by lazyView(R.id.variable_weight_title)
    private val doneButton: Button by lazyView(R.id.done_prepackaged_item_button)
    private val donePackingButton: Button by lazyView(R.id.done_packing_button)
    private val anotherBagButton: Button by lazyView(R.id.another_bag_button)
    private val bagButtonsContainer: RelativeLayout by lazyView(R.id.bag_buttons_container)
    private val packingIntoInstructions: TextView by lazyView(R.id.packing_into_container)

    override val recyclerView: RecyclerView by lazyView(R.id.variable_weight_recycler_view)
    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    // Falls back to an unbounded requirement when the item has no total weight requirement
    private val totalWeightRequirement by lazy {
        // Lazy, so the presenter must already be injected on first access, which happens in
        // onViewCreated through configureVariableWeightTitle; only the first TotalWeight
        // requirement is used if several exist.
        presenter.procurementItem.fulfillmentRequirements.filterIsInstance<FulfillmentRequirement.TotalWeight>()
                .firstOrNull() ?:
                FulfillmentRequirement.TotalWeight(
                        Threshold(Double.MAX_VALUE, 0.0),
                        Threshold(Double.MAX_VALUE, 0.0),
                        presenter.procurementItem.pricing.unitOfMeasure
                )
    }

    /**
     * A new formatter is built on each call, always using the item's pricing unit of measure.
     */
    override fun weightFormatter() = WeightFormatter(presenter.procurementItem.pricing.unitOfMeasure)

    override fun currencyFormatter() = presenter.currencyFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the rows and bottom
        // buttons stay reachable while typing weights.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        activity?.title = getTitle()
        return inflater.inflate(R.layout.fragment_add_prepackaged_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureAddWeightButton()
        configureVariableWeightTitle()
        configureScanToBagOptions()
        configureDoneButton()
        configureRecyclerView()
        configureDescendantFocusabilityAfterTouch()
        configureSwipeRemove()
        // Runs last so the enable state lands on whichever buttons configureScanToBagOptions left
        // visible, using the presenter's current validity.
        toggleContinueButtons(presenter.isInputValid)
    }

    override fun onResume() {
        // Called before super.onResume, so the rows are rebuilt every time the screen comes back,
        // for example after returning from the scan screen.
        presenter.initRows()
        super.onResume()
    }

    private fun configureDescendantFocusabilityAfterTouch() {
        recyclerView.apply {
            descendantFocusability = FOCUS_DESCENDANTS
            isFocusable = true
            isFocusableInTouchMode = true
            // Returning false leaves the touch unconsumed, so scrolling and row clicks still work
            // while focus moves to the list.
            setOnTouchListener { v, _ ->
                v.requestFocusFromTouch()
                v.performClick()
                false
            }
        }
    }

    private fun configureVariableWeightTitle() {
        // The presenter answers this by calling updateVariableWeightTitleText with the text to
        // show.
        updateWeightTotal(weightDefault)
    }

    override fun toggleContinueButtons(enabled: Boolean) {
        toggleDoneButton(enabled)
        // The another-bag button exists only in scan-to-bag mode, so it is left alone otherwise.
        if (presenter.scanToBagEnabled) toggleAnotherBagButton(enabled)
    }

    private fun configureSwipeRemove() {
        val swipeTouchCallback = object: BackgroundedItemTouchCallback() {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Adapter positions sit two ahead of presenter row indexes, so a swipe on adapter
                // position 2 removes row 0.
                presenter.removeRowAt(viewHolder.adapterPosition - 2)
            }

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Only weight rows can be swiped; any other holder gets ACTION_STATE_IDLE, which
                // is 0 and so allows no swipe direction.
                return when (viewHolder) {
                    is AddPrepackagedItemViewHolder -> super.getSwipeDirs(recyclerView, viewHolder)
                    else -> ItemTouchHelper.ACTION_STATE_IDLE
                }
            }
        }
        ItemTouchHelper(swipeTouchCallback).attachToRecyclerView(recyclerView)
    }

    private fun configureAddWeightButton() {
        // view is non-null here because this runs from onViewCreated.
        view?.findViewById<LinearLayout>(R.id.add_weight_button)?.apply {
            val id = R.mipmap.add_circle
            ContextCompat.getDrawable(context, id)?.apply {
                colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.buttonPrimary),
                        PorterDuff.Mode.SRC_IN
                )
            }

            // requireScan decides both the label and the action: the button either opens the scan
            // screen for another package or asks the presenter to add a weight row directly.
            if (presenter.requireScan) {
                findViewById<TextView>(R.id.add_weight_text)?.text = getString(R.string.scan_another)
                setLoggableOnClickListener("ScanAnother") {
                    presenter.navigateToScanPrepackagedItem()
                }

            } else {
                findViewById<TextView>(R.id.add_weight_text)?.text = getString(R.string.add_more)
                setLoggableOnClickListener("AddMore") {
                    presenter.addVariableWeight()
                }
            }
        }
    }

    private fun configureDoneButton() {
        // Both done paths close the soft keyboard before handing off to the presenter; the
        // done-packing and done buttons trigger the same presenter call.
        if (presenter.scanToBagEnabled) {
            donePackingButton.setLoggableOnClickListener("DonePackingButton") {
                view?.hideKeyboard()
                presenter.onDoneButtonClicked()
            }

            anotherBagButton.setLoggableOnClickListener("PrepackagedAnotherBagButton") {
                view?.hideKeyboard()
                presenter.onAnotherBagButtonClicked()
            }
        }
        else {
            doneButton.setLoggableOnClickListener("DoneButton") {
                view?.hideKeyboard()
                presenter.onDoneButtonClicked()
            }
        }
    }

    private fun configureScanToBagOptions() {
        if (presenter.scanToBagEnabled) {
            // The packing instruction is shown only when the presenter has a container id,
            // displayed in its shortened form.
            presenter.containerId?.let {
                packingIntoInstructions.text = getString(R.string.packing_into_container, SnowTextUtils.shortContainerId(it))
                packingIntoInstructions.visibility(true)
            }
            bagButtonsContainer.visibility(true)
            // The single done button is hidden because the bag buttons container supplies its own
            // done-packing button.
            doneButton.visibility(false)
        }
    }

    /**
     * Enables whichever done button is visible in the current mode.
     */
    override fun toggleDoneButton(enable: Boolean) {
        if (presenter.scanToBagEnabled) {
            donePackingButton.toggleEnable(enable)
        }
        else {
            doneButton.toggleEnable(enable)
        }
    }

    override fun toggleAnotherBagButton(enable: Boolean) {
        anotherBagButton.toggleEnable(enable)
    }

    override fun updateData(variableWeights: List<VariableWeightData>) {
        adapter.updateData(variableWeights)
    }

    /**
     * Sends the warn thresholds, not any other threshold, so the title reflects the warning range;
     * the presenter picks the string resource.
     */
    override fun updateWeightTotal(weightTotal: BigDecimal) {
        presenter.calculateWeightTitleDisplayText(
                weightTotal.toDouble(),
                totalWeightRequirement.warn.maximum,
                totalWeightRequirement.warn.minimum
        )
    }

    override fun updateVariableWeightTitleText(displayTextId: Int, weightThresholdMin: Double, weightThresholdMax: Double) {
        // "#.####" prints at most four decimals and drops trailing zeros, e.g. 3.0 becomes "3",
        // 1.50 becomes "1.5" and 2.123456 becomes "2.1235".
        val formatter = DecimalFormat("#.####")

        variableWeightTitle.text =
                if (displayTextId == R.string.variable_weight_title_under) {
                    getString(displayTextId, formatter.format(weightThresholdMin), formatter.format(weightThresholdMax),
                            totalWeightRequirement.unitOfMeasure.toString())
                } else {
                    getString(displayTextId)
                }
    }

    override fun scrollView() {
        // max keeps the target at 0 for an empty adapter, where itemCount - 1 would be -1.
        recyclerView.smoothScrollToPosition(max(adapter.itemCount - 1, 0))
    }

    override val adapter: AddPrepackagedItemAdapter by lazyAdapter {
        // The header gets the item data and then hides it, and this fragment receives its image
        // clicks.
        val header = ItemInfoView(requireContext(), imageFetcher, this).apply {
            imageFetcher = this@AddPrepackagedItemFragment.imageFetcher
            setItemData(presenter.procurementItem, null)
            hideItemData()
        }

        return@lazyAdapter AddPrepackagedItemAdapter(
                header,
                presenter as AddPrepackagedItemContract.RecyclerViewListener,
                { presenter.weightFormatter },
                presenter.currencyFormatter
        )
    }

    override fun displayAddItemError(errorResponse: ErrorResponse) {
        (activity as? ProcurementListContract)?.handleUpdateProcurementListError(errorResponse, pageId) {
            presentAcknowledgeAlert(messageId = R.string.error_add_item)
            toggleDoneButton(true)
        }
    }

    /**
     * Title built from the item's prepackaged weight bounds and its unit of measure.
     */
    private fun getTitle() = getString(R.string.pack_weight_title,
        presenter.procurementItem.formattedPrepackagedWeightBounds,
        presenter.procurementItem.pricing.unitOfMeasure.toString())
}
