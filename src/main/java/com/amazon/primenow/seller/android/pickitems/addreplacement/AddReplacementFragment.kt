/*
 * Builds the shared screen where a picker enters a replacement item's price and, for
 * variable-weight items, its weight and unit, then passes every edit to the presenter.
 * onViewCreated sets up the item info, then the inputs, then the replace button. Each field change
 * is bundled with the current values of all three fields into one ReplacementInput for
 * presenter.onInputChange. The presenter then drives the view back through the setter and toggle
 * overrides, and through the dialog and error methods. Subclasses supply the presenter and fill in
 * the item info view.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.ItemInfoView
import com.amazon.primenow.seller.android.common.customview.OnImageClickedListener
import com.amazon.primenow.seller.android.common.customview.PriceEditText
import com.amazon.primenow.seller.android.common.customview.ValueChangedListener
import com.amazon.primenow.seller.android.common.customview.WeightEditText
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.presentListAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableEditActionListener
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.inputvalidation.InvalidInputHandler
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.order.ProcurementListContract
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementPresenter.InputField
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementPresenter.InputField.TOTAL_PRICE
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementPresenter.InputField.UNIT_PRICE
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementPresenter.InputField.WEIGHT
import com.amazon.primenow.seller.android.pickitems.addreplacement.AddReplacementPresenter.ReplacementInput
import java.math.BigDecimal
import javax.inject.Inject

/**
 * P is bound to a presenter of V, so a subclass's presenter and view contract stay paired. The
 * class also acts as the image-click listener and the invalid-input handler.
 */
abstract class AddReplacementFragment<P : AddReplacementPresenter<V>, V : AddReplacementContract.View> : AsinItemDetailsFragment(),
                                                                                                        AddReplacementContract.View,
                                                                                                        OnImageClickedListener,
                                                                                                        InvalidInputHandler {

    /**
     * Several lazy views below read this in their initializers, so a subclass must have it set
     * before those views are first touched in onViewCreated.
     */
    abstract override var presenter: P

    @Inject
    lateinit var imageFetcher: ImageFetcher

    protected val itemInfoView: ItemInfoView by lazyView(R.id.item_info)
    protected val noReplacementAvailableTextView by lazyView<TextView>(R.id.no_replacement_available)
    private val replaceItemButton by lazyView<Button>(R.id.replace_item_button)
    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    /**
     * The id is picked when the field is first accessed. Variable-weight items use the input in
     * the variable-weight container, and all others use the plain replacement input. The other
     * layout's field is never bound here.
     */
    protected val unitPriceField by lazyView<PriceEditText> {
        if (presenter.isVariableWeight()) R.id.variable_weight_unit_price else R.id.replacement_unit_price_input
    }
    private val priceUnitOfMeasure: TextView by lazyView(R.id.price_uom)
    protected val totalPriceField by lazyView<PriceEditText> {
        if (presenter.isVariableWeight()) R.id.variable_weight_total_price_input else R.id.replacement_total_price_input
    }
    protected val weightField by lazyView<WeightEditText>(R.id.replacement_weight_input)
    private val unitOfMeasureField by lazyView<TextView>(R.id.replacement_uom_input)

    protected abstract fun configureItemInfoView()

    /**
     * Both formatters come straight from the presenter and may be null.
     */
    override fun currencyFormatter(): CurrencyFormatter? {
        return presenter.totalPriceCurrencyFormatter
    }

    override fun weightFormatter(): WeightFormatter? {
        return presenter.weightFormatter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.replace_item)
        return inflater.inflate(R.layout.fragment_add_replacement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // configureItemInfoView runs before the inputs are wired, and the button is set up last;
        // initReplaceItemButton leaves it disabled.
        configureItemInfoView()
        initPriceInputs()
        initReplaceItemButton()
    }

    private fun initPriceInputs() {
        if (presenter.isVariableWeight()) {
            // The header reads "weight" only when the replacement itself is sold by weight, and
            // reads "quantity" otherwise, even though the same weight field is used.
            view?.findViewById<TextView>(R.id.weight_input_header)?.text =
                    getString(if (presenter.isReplacementVariableWeight()) R.string.weight else R.string.quantity)
            initWeightField()
            setUnitOfMeasureField()
            // With at least one weight unit, tapping the unit label opens a list, and the chosen
            // entry becomes presenter.weightUnit. With an empty list, the label is disabled and
            // restyled as plain text.
            presenter.getWeightUnits().takeIf { it.isNotEmpty() }?.let { weightUnits ->
                unitOfMeasureField.setOnClickListener {
                    presentListAlert(itemsList = weightUnits.toList(), onItemClick = { item, _ ->
                        presenter.weightUnit = item
                    })
                }
            } ?: run {
                unitOfMeasureField.isEnabled = false
                unitOfMeasureField.setTextAppearance(R.style.TextViewStyle)
            }
            // The variable-weight containers are shown only in this branch. The fixed-price branch
            // shows its single price container instead.
            view?.findViewById<View>(R.id.variable_weight_input_container)?.show()
            view?.findViewById<View>(R.id.variable_weight_price_container)?.show()
        } else {
            view?.findViewById<View>(R.id.replacement_price_container)?.show()
        }
        initPriceField(unitPriceField, object : ValueChangedListener {
            override fun onChange(value: BigDecimal, passiveChange: Boolean) = valueChanged(UNIT_PRICE, passiveChange)
        })
        initPriceField(totalPriceField, object : ValueChangedListener {
            override fun onChange(value: BigDecimal, passiveChange: Boolean) = valueChanged(TOTAL_PRICE, passiveChange)
        })
    }

    /**
     * Sends a snapshot of all three fields plus the field that fired. The last argument is the
     * inverse of passiveChange; for example, a passive change to the total price yields
     * ReplacementInput(unit, total, weight, TOTAL_PRICE, false). weightField is read even for
     * fixed-price items, where initWeightField never ran.
     */
    private fun valueChanged(inputField: InputField, passiveChange: Boolean) {
        presenter.onInputChange(ReplacementInput(unitPriceField.value,
                                                 totalPriceField.value,
                                                 weightField.value,
                                                 inputField,
                                                 !passiveChange))
    }

    private fun initPriceField(priceEditText: PriceEditText, listener: ValueChangedListener) {
        // The keyboard's edit action on a price field triggers the same verify-and-pick step as
        // the replace button.
        priceEditText.setLoggableEditActionListener("Price", onEditAction = onEditDoneListener)
        priceEditText.onValueChangedListener(listener)
    }

    /**
     * Always returns true after asking the presenter to verify and pick the replacement. This
     * lambda is shared by the price and weight fields.
     */
    protected val onEditDoneListener: () -> Boolean = {
        presenter.verifyAndPickReplacement()
        true
    }

    override fun setWeightField(weight: BigDecimal) {
        this.weightField.value = weight
    }

    /**
     * The price suffix appears only when the weight unit's quantity is above 1. A quantity of 1
     * gives an empty suffix, and a quantity of 2 gives "/" followed by the unit's string form.
     */
    override fun setUnitOfMeasureField() {
        this.unitOfMeasureField.text = presenter.replacementUnitOfMeasure.toString()
        this.priceUnitOfMeasure.text = if (presenter.weightUnit.quantity > 1) "/${presenter.weightUnit}" else ""
    }

    private fun initWeightField() {
        weightField.formatter = presenter.weightFormatter
        // The weight starts at zero so the field holds a defined value before the user types.
        weightField.value = BigDecimal.ZERO
        weightField.setLoggableEditActionListener("Weight", onEditAction = onEditDoneListener)
        weightField.onValueChangedListener(object : ValueChangedListener {
            override fun onChange(value: BigDecimal, passiveChange: Boolean) = valueChanged(WEIGHT, passiveChange)
        })
    }

    private fun initReplaceItemButton() {
        // Fixed-quantity items show the quantity in the button text. toInt drops any fraction, so
        // a quantity of 2.0 displays as 2.
        val buttonText =
                if (presenter.isVariableWeight()) getString(R.string.replace_item)
                else getString(R.string.replace_item_with_quantity, presenter.quantity.toInt())
        ProcurementListUtils.setTextOrHideContainer(buttonText, replaceItemButton, replaceItemButton)
        replaceItemButton.setLoggableOnClickListener("ReplaceItemButton") {
            presenter.verifyAndPickReplacement()
        }
        // The button starts disabled, and only the presenter's toggleReplaceItemButton calls can
        // enable it.
        toggleReplaceItemButton(false)
    }

    override fun toggleReplaceItemButton(enable: Boolean) {
        replaceItemButton.toggleEnable(enable)
    }

    /**
     * A null argument leaves that field's current value untouched, so the presenter can update
     * just one of the two prices.
     */
    override fun setPriceFields(unitPrice: BigDecimal?, totalPrice: BigDecimal?) {
        unitPrice?.let {
            this.unitPriceField.value = it
        }
        totalPrice?.let {
            this.totalPriceField.value = it
        }
    }

    /**
     * Both correction dialogs build their message from a string resource and share one
     * confirmation alert. The alert's Boolean result is passed straight to onAcknowledge.
     */
    override fun displayPriceCorrectionDialog(adjustedTotalPrice: String,
                                              unitPrice: String,
                                              quantity: Int,
                                              onAcknowledge: (Boolean) -> Unit) {
        val message = getString(R.string.price_correction_message, adjustedTotalPrice, unitPrice, quantity)
        displayPriceCorrectionDialog(message, onAcknowledge)
    }

    override fun displayVariableWeightPriceCorrectionDialog(adjustedTotalPrice: String,
                                                            unitPrice: String,
                                                            weight: String,
                                                            unitOfMeasure: String,
                                                            onAcknowledge: (Boolean) -> Unit) {
        val message = getString(R.string.price_correction_message_variable_weight, adjustedTotalPrice, unitPrice, weight, unitOfMeasure)
        displayPriceCorrectionDialog(message, onAcknowledge)
    }

    private fun displayPriceCorrectionDialog(message: String, onAcknowledge: (Boolean) -> Unit) {
        presentConfirmationAlert(titleId = R.string.price_correction, message = message, onAction = onAcknowledge)
    }

    /**
     * With no error response, the generic add-replacement alert is shown at once. Otherwise the
     * response goes to the activity's procurement-list error handler, with the same alert passed
     * as that handler's callback.
     */
    override fun showAddReplacementError(errorResponse: ErrorResponse?) {
        val displayAlert = {
            presentAcknowledgeAlert(messageId = R.string.error_add_replacement)
        }

        errorResponse?.let {
            (activity as? ProcurementListContract)?.handleUpdateProcurementListError(errorResponse, pageId) { displayAlert() }
        } ?: run {
            displayAlert()
        }
    }

    override fun showMissingInputError() {
        // Skips the toast when the fragment is detached, because getString and context need an
        // attached host.
        if (!isAdded) return
        Toast.makeText(context, getString(R.string.invalid_replacement), Toast.LENGTH_SHORT).show()
    }
}
