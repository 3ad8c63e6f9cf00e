/*
 * Base screen for entering a picked count and, except in the AddCountFragment and
 * RemoveCountFragment subclasses, a weight for an item. The presenter holds the entered values and
 * judges whether they are valid. onViewCreated sets up the item info, the continue or bag buttons
 * and the title views, then calls presenter.start(). Subclasses call configureLabels,
 * configureQuantityViews, configureWeightViews and initScanButton as they need. The input views
 * push every change into the presenter, and the presenter drives the screen back through the View
 * contract methods. The allowFocus flag stops the focus listener from reopening the keyboard while
 * the screen is being left, and the error path turns it back on.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.CountInputView
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.customview.QuantityDetailView
import com.amazon.primenow.seller.android.common.customview.ValueChangedListener
import com.amazon.primenow.seller.android.common.customview.WeightInputView
import com.amazon.primenow.seller.android.common.extensions.hideKeyboard
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.showKeyboard
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.extensions.visibility
import com.amazon.primenow.seller.android.common.utils.SnowTextUtils
import com.amazon.primenow.seller.android.common.utils.inputvalidation.InvalidInputHandler
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.procurementlist.model.FulfillmentRequirement
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.removeitem.RemoveCountFragment
import com.amazon.primenow.seller.android.pickitems.itemdetails.scanweight.ScanWeightActivity

import java.io.Serializable
import java.math.BigDecimal

import javax.inject.Inject

abstract class EnterQuantityFragment : AsinItemDetailsFragment(), EnterQuantityContract.View, OnImageClickedListener,
    InvalidInputHandler {

    @Inject
    override lateinit var presenter: EnterQuantityPresenter

    @Inject
    lateinit var imageFetcher: ImageFetcher

    private val itemInfoView: ItemInfoView by lazyView(R.id.item_info)

    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)

    protected val quantityLayout: LinearLayout by lazyView(R.id.enter_quantity_container)
    private val referenceQuantityDetail: QuantityDetailView by lazyView(R.id.count_quantity_detail)
    protected val quantityInput: CountInputView by lazyView(R.id.count_quantity_input)

    protected val weightLayout: LinearLayout by lazyView(R.id.enter_weight_container)
    private val referenceWeightDetail: QuantityDetailView by lazyView(R.id.weight_quantity_detail)
    protected val weightInput: WeightInputView by lazyView(R.id.weight_quantity_input)

    private val thresholdInstruction: TextView by lazyView(R.id.threshold_instruction)
    private val weighLaterInstruction: TextView by lazyView(R.id.weigh_later_instruction)

    private val scanItemWeightButton: ImageView by lazyView(R.id.scan_qr_weight_button)

    private val continueButton: Button by lazyView(R.id.continue_button)
    private val bagButtonsContainer: RelativeLayout by lazyView(R.id.bag_buttons_container)
    private val donePackingButton: Button by lazyView(R.id.done_packing_button)
    private val anotherBagButton: Button by lazyView(R.id.another_bag_button)
    private val bagNumber: TextView by lazyView(R.id.count_title_bag_number)
    private val scanToBagEnabledView: LinearLayout by lazyView(R.id.count_title_scan_enabled)
    private val scanToBagDisabledView: TextView by lazyView(R.id.count_title)

    /**
     * False only for instances of AddCountFragment or RemoveCountFragment. It decides whether the
     * quantity keyboard's action moves on to the weight field or validates and continues.
     */
    private val weightEnabled: Boolean by lazy {
        this !is AddCountFragment && this !is RemoveCountFragment
    }

    /**
     * Cleared before continuing or going back, so that clearing focus makes the quantity focus
     * listener hide the keyboard instead of showing it. Only the error callback in
     * handleEnterQuantityError sets it back to true.
     */
    private var allowFocus = true

    protected abstract fun getTitle(): String
    protected abstract val referenceLabelResource: Int
    protected abstract val actionableLabelResource: Int

    /**
     * Runs after both inputs have lost focus, from disallowFocusAndContinue.
     */
    protected abstract val continueButtonOnClickListener: () -> Unit
    /**
     * When null, the scan-to-bag layout and its buttons are never used, even if the presenter has
     * scan-to-bag enabled.
     */
    protected abstract val anotherBagButtonOnClickListener: (() -> Unit)?

    override fun weightFormatter(): WeightFormatter = presenter.fulfilledWeightFormatter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.setTitle(getTitle())
        return inflater.inflate(R.layout.fragment_enter_quantity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the plain title showing; configureScanToBagOptions may swap the two views
        // afterwards.
        scanToBagEnabledView.visibility = View.GONE
        scanToBagDisabledView.visibility = View.VISIBLE

        configureItemInfoView()
        configureContinueButton()
        configureScanToBagOptions()

        // Called last, so any toggles the presenter makes on start find the listeners and
        // visibility already in place.
        presenter.start()
    }

    private fun configureItemInfoView() {
        itemInfoView.apply {
            imageFetcher = this@EnterQuantityFragment.imageFetcher
            onImageClickedListener = this@EnterQuantityFragment

            val fulfillmentItem = presenter.fulfillmentItem
            // A replacement gets the replacement data and footer. Otherwise the procurement item
            // is shown, with null as the second argument, and then hideItemData is called.
            if (fulfillmentItem?.isReplacement == true) {
                setReplacementDataAndFooter(fulfillmentItem)
            } else {
                setItemData(presenter.procurementItem, null)
                hideItemData()
            }
        }
    }

    private fun configureContinueButton() {
        // Uses the same condition as configureScanToBagOptions, so click listeners go only on the
        // buttons that will be visible.
        if (presenter.scanToBagEnabled && anotherBagButtonOnClickListener != null) {
            donePackingButton.setLoggableOnClickListener("DonePackingButton") {
                disallowFocusAndContinue()
            }
            anotherBagButton.setLoggableOnClickListener("AnotherBagButton") {
                disallowFocusAndBack()
            }
        } else {
            continueButton.setLoggableOnClickListener("LogQuantityButton") {
                disallowFocusAndContinue()
            }
        }
    }

    private fun configureScanToBagOptions() {
        if (presenter.scanToBagEnabled && anotherBagButtonOnClickListener != null) {
            scanToBagDisabledView.visibility = View.GONE
            scanToBagEnabledView.visibility = View.VISIBLE

            presenter.containerId?.let {
                // The bag number label is filled only when the presenter has a containerId;
                // otherwise it keeps whatever the layout gives it.
                bagNumber.text = getString(R.string.bag_number, SnowTextUtils.shortContainerId(it))
            }

            // The bag buttons take the place of the single continue button.
            bagButtonsContainer.visibility(true)
            continueButton.visibility(false)
        }
    }

    /**
     * Both inputs share the actionable label, while the weight reference row is always titled as
     * expected.
     */
    protected fun configureLabels() {
        referenceQuantityDetail.title = getString(referenceLabelResource)
        referenceWeightDetail.title = getString(R.string.expected)
        weightInput.title = getString(actionableLabelResource)
        quantityInput.title = getString(actionableLabelResource)
    }

    protected fun configureQuantityViews() {
        referenceQuantityDetail.value = presenter.getReferenceQuantity().toString()

        quantityInput.apply {
            value = presenter.inputQuantity

            // With weight enabled, the keyboard's action moves to the next field. Without it, the
            // action validates the input and continues through continueOrHideKeyboard.
            if (weightEnabled) {
                imeOptions = EditorInfo.IME_ACTION_NEXT
            } else {
                setLoggableEditActionListener("QuantityInput") {
                    continueOrHideKeyboard(this)
                }
            }

            // When focus is gained and allowed, the field is reset to the presenter's value and
            // the keyboard shown without asking for focus again. A loss of focus, or a gain while
            // focus is disallowed, hides the keyboard and leaves focus as it is.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && allowFocus) {
                    value = presenter.inputQuantity
                    showKeyboard(requestFocus = false)
                } else {
                    hideKeyboard(clearFocus = false)
                }
            }

            onValueChangedListener(object : ValueChangedListener {
                override fun onChange(value: BigDecimal, valueReplacement: Boolean) {
                    // Writes every change back to the presenter so its validity checks see the
                    // current value; valueReplacement is ignored here.
                    presenter.inputQuantity = value
                }
            })

            // Tapping the input re-focuses it
            setLoggableOnClickListener(getString(actionableLabelResource)) {
                // Clearing focus before requesting it makes the focus listener fire even if the
                // input is already focused, so a tap brings the keyboard back.
                clearFocus()
                requestFocus()
            }
        }
    }

    /**
     * The condition is tested on the current input value. For example, a condition that is true
     * for zero focuses the input only while it still reads zero.
     */
    protected fun focusQuantityWithCondition(condition: (BigDecimal) -> Boolean) {
        if (condition.invoke(quantityInput.value)) {
            quantityInput.requestFocus()
        }
    }

    protected fun configureWeightViews() {
        // Only the first TotalWeight requirement is used, and its warn range fills the
        // instruction. If there is none, the instruction text stays as the layout sets it.
        presenter.procurementItem.fulfillmentRequirements.filterIsInstance<FulfillmentRequirement.TotalWeight>().firstOrNull()?.let {
            thresholdInstruction.text = getString(
                R.string.weight_threshold,
                presenter.fulfilledWeightFormatter.valueToString(it.warn.minimum, false),
                presenter.fulfilledWeightFormatter.valueToString(it.warn.maximum, false),
                presenter.procurementItem.pricing.unitOfMeasure
            )
        }

        referenceWeightDetail.value = SnowTextUtils.getSubscriptWeightText(presenter.getRequestedWeightString())

        weightInput.apply {
            formatter = presenter.fulfilledWeightFormatter
            value = presenter.inputWeight

            // Unlike the quantity input, the weight keyboard's action always tries to validate and
            // continue.
            setLoggableEditActionListener("WeightInput") {
                continueOrHideKeyboard(this)
            }

            onValueChangedListener(object : ValueChangedListener {
                override fun onChange(value: BigDecimal, valueReplacement: Boolean) {
                    presenter.inputWeight = value
                }
            })
        }

        // Tapping the packed weight row focuses the weight input
        view?.findViewById<LinearLayout>(R.id.packed_weight_container)?.let {
            it.setLoggableOnClickListener(getString(R.string.packed)) {
                weightInput.clearFocus()
                weightInput.requestFocus()
            }
        }
    }

    protected fun initScanButton() {
        // The scan button is shown and wired only when the presenter has a weight code parser
        // config.
        if (presenter.getWeightCodeParserConfig() != null) {
            scanItemWeightButton.show()
            scanItemWeightButton.setLoggableOnClickListener("ScanItemWeightButton") {
                presenter.onScanButtonClicked()
            }
        }
    }

    /**
     * The return value reports whether the editor action was handled. It is true when the
     * presenter accepts the input and the screen continues. It is false when the input is invalid;
     * the keyboard is then hidden but focus is kept so the user can correct the value.
     */
    private fun continueOrHideKeyboard(editText: View): Boolean {
        return when (presenter.isValidInput()) {
            true -> {
                disallowFocusAndContinue()
                true
            }
            false -> {
                editText.hideKeyboard(clearFocus = false)
                false
            }
        }
    }

    /**
     * allowFocus must be false before focus is cleared, or the focus listener would run with focus
     * still allowed as the inputs lose focus.
     */
    private fun disallowFocusAndContinue() {
        allowFocus = false
        quantityInput.clearFocus()
        weightInput.clearFocus()
        continueButtonOnClickListener()
    }

    private fun disallowFocusAndBack() {
        allowFocus = false
        quantityInput.clearFocus()
        weightInput.clearFocus()
        anotherBagButtonOnClickListener?.invoke()
    }

    override fun toggleContinueButton(enable: Boolean) {
        // When the presenter shows scan-to-bag options, the done-packing button stands in for the
        // continue button.
        if (presenter.showScanToBagOptions) {
            donePackingButton.toggleEnable(enable)
        } else {
            continueButton.toggleEnable(enable)
        }
    }

    override fun toggleAnotherBagButton(enable: Boolean) {
        anotherBagButton.toggleEnable(enable)
    }

    override fun toggleQuantityInput(enable: Boolean) = quantityInput.toggleEnable(enable)

    override fun showWeightKeyboard() = weightInput.showKeyboard()

    override fun hideKeyboard() {
        quantityInput.hideKeyboard()
        weightInput.hideKeyboard()
    }

    /**
     * Does nothing unless the host activity implements ProcurementListContract. The callback turns
     * focus back on and then shows an alert chosen by error type: under-picking and over-picking
     * get their own messages, and every other type gets a generic add-item error.
     */
    override fun handleEnterQuantityError(errorResponse: ErrorResponse) {
        (activity as? ProcurementListContract)?.handleUpdateProcurementListError(
            errorResponse,
            pageId,
            {
                allowFocus = true
                when (errorResponse.type) {
                    ErrorResponse.Type.UNDER_PICKING_ERROR -> presentAcknowledgeAlert(R.string.invalid_quantity, R.string.error_underpacking)
                    ErrorResponse.Type.OVER_PICKING_ERROR -> presentAcknowledgeAlert(R.string.invalid_quantity, R.string.error_overpacking)
                    else -> presentAcknowledgeAlert(messageId = R.string.error_add_item)
                }
            }
        )
    }

    override fun handleOverpacking() = presentAcknowledgeAlert(R.string.invalid_quantity, R.string.overpacking_message)

    override fun setQuantityField(quantity: BigDecimal) {
        quantityInput.value = quantity
    }

    override fun setWeightField(weight: BigDecimal) {
        weightInput.value = weight
    }

    override fun navigateToScanWeight() {
        // Guards against launching from a fragment that is no longer attached, where activity
        // would be null.
        if (!isAdded) {
            return
        }
        val intent = Intent(activity, ScanWeightActivity::class.java)
        // The presenter's config is passed as a Serializable extra, and the launch uses request
        // code 2.
        intent.putExtra("WeightQRCodeParserConfig", presenter.getWeightCodeParserConfig() as Serializable?)
        startActivityForResult(intent, 2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is not checked; only the result code decides. A cancel that returns
        // data resets the presenter's weight to zero without touching the field. An OK with data
        // parses the "Weight" extra string through the formatter and puts the result into the
        // weight field.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                if (data != null) {
                    presenter.inputWeight = BigDecimal.ZERO
                }
            }
            Activity.RESULT_OK -> {
                data?.let {
                    val weightValue = presenter.fulfilledWeightFormatter.valueFromString(data.getExtras()?.getString("Weight"))
                    setWeightField(weightValue)
                }
            }
        }
    }

    override fun toggleThresholdInstruction(show: Boolean) {
        thresholdInstruction.visibility(show)
    }

    override fun toggleWeighLaterInstruction(show: Boolean) {
        weighLaterInstruction.visibility(show)
    }
}
