/*
 * A screen that shows an item's name, image, quantity and unit price, and offers two editable
 * price fields, unit and total, plus a Save button. After injection, onViewCreated fills the item
 * area, attaches change listeners to both fields, sets their presenter defaults and wires Save.
 * Every edit sends both field values to the presenter, which calls back through the contract
 * methods to rewrite fields, enable Save, ask for a price correction or show an error. Save shows
 * a progress dialog and then hands verification and saving to the presenter.
 */
package com.amazon.primenow.seller.android.invoice.updateitempricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.PriceEditText
import com.amazon.primenow.seller.android.common.customview.ValueChangedListener
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.presentConfirmationAlert
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.common.extensions.toggleEnable
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.common.utils.inputvalidation.InvalidInputHandler
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.amazon.primenow.seller.android.invoice.updateitempricing.UpdateItemPricingPresenter.InputField
import com.amazon.primenow.seller.android.order.item.AsinItemDetailsFragment
import com.amazon.primenow.seller.android.pickitems.ProcurementListUtils

import java.math.BigDecimal

import javax.inject.Inject

class UpdateItemPricingFragment : AsinItemDetailsFragment(), UpdateItemPricingContract.View, InvalidInputHandler {
    override val pageId = "UpdateItemPricing"
    @Inject lateinit var imageFetcher: ImageFetcher
    
    private val imageView: ImageView by lazyView(R.id.update_item_image)
    private val nameView: TextView by lazyView(R.id.update_item_name)
    private val quantityView: TextView by lazyView(R.id.update_item_quantity)
    private val quantityContainer: LinearLayout by lazyView(R.id.update_item_quantity_container)
    private val unitPriceView: TextView by lazyView(R.id.update_item_unit_price)
    private val unitPriceContainer: LinearLayout by lazyView(R.id.update_item_unit_price_container)
    private val unitPriceField: PriceEditText by lazyView(R.id.revised_unit_price_value)
    private val totalPriceField: PriceEditText by lazyView(R.id.revised_total_price_value)
    private val saveButton: Button by lazyView(R.id.save_button)
    override val orderBannerView: LinearLayout by lazyView(R.id.order_banner_view)
    
    @Inject
    override lateinit var presenter: UpdateItemPricingPresenter
    
    /**
     * Delegates to the presenter's formatter, so the presenter must already be injected when the
     * base class calls this.
     */
    override fun currencyFormatter(): CurrencyFormatter = presenter.currencyFormatter
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(R.string.update_item_pricing_title)
        return inflater.inflate(R.layout.fragment_update_item_pricing, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initItemView()
        initPriceInputs()
        initSaveButton()
    }
    
    private fun initItemView() {
        // Replacement items show the fulfillment title and a fixed replacement drawable instead of
        // the procurement title and the fetched image.
        if (presenter.isReplacementItem) {
            nameView.text = presenter.fulfillmentTitle
            imageView.setImageResource(R.drawable.replacement)
        } else {
            nameView.text = presenter.procurementItemTitle
            loadImage(presenter.imageUrl.toString())
        }
        setQuantity()
        setUnitPrice()
    }
    
    private fun setUnitPrice() {
        ProcurementListUtils.setTextOrHideContainer(presenter.fulfillmentPricing.toString(), unitPriceView, unitPriceContainer)
    }
    
    private fun setQuantity() {
        // Variable-weight, prepackaged or bulk items pass null instead of a count. Other items
        // drop any fraction from the quantity, so 3.0 shows as "3".
        val quantity = if (presenter.isVariableWeightPrepackagedOrBulk) null else presenter.quantity.toInt().toString()
        ProcurementListUtils.setTextOrHideContainer(quantity, quantityView, quantityContainer)
    }
    
    private fun initSaveButton() {
        // The progress dialog is shown before the presenter starts verifying and saving. This
        // fragment never hides it itself.
        saveButton.setLoggableOnClickListener("DoneButton") {
            showProgressDialog()
            presenter.verifyAndSave()
        }
    }
    
    private fun initPriceInputs() {
        initPriceField(unitPriceField, InputField.UNIT_PRICE)
        initPriceField(totalPriceField, InputField.TOTAL_PRICE)
        // Listeners are attached before the defaults are written, so any change notification these
        // writes raise already reaches the presenter.
        unitPriceField.value = presenter.unitPriceDefault
        totalPriceField.value = presenter.totalPriceDefault
    }
    
    /**
     * Whichever field changed, the presenter gets the current values of both fields, the field
     * that triggered the change and the inverted replacement flag.
     */
    private fun valueChanged(inputField: InputField, valueReplacement: Boolean) {
        presenter.onInputChange(unitPriceField.value, totalPriceField.value, inputField, !valueReplacement)
    }
    
    private fun initPriceField(priceEditText: PriceEditText, field: InputField) {
        priceEditText.onValueChangedListener(object : ValueChangedListener {
            // The new value is ignored here, because valueChanged reads both fields again.
            override fun onChange(value: BigDecimal, valueReplacement: Boolean) {
                valueChanged(field, valueReplacement)
            }
        })
    }
    
    override fun setPriceFields(unitPrice: BigDecimal?, totalPrice: BigDecimal?) {
        // A null argument leaves its field untouched. For example, setPriceFields(totalPrice = x)
        // rewrites only the total and keeps the unit price as typed.
        unitPrice?.let { unitPriceField.value = it }
        totalPrice?.let { totalPriceField.value = it }
    }
    
    override fun displayPriceCorrectionDialog(adjustedTotalPrice: String, unitPrice: String, quantity: Int,
                                              onAcknowledge: (Boolean) -> Unit) {
        // The formatted message receives, in order, the adjusted total, the unit price and the
        // quantity. The user's yes or no answer goes straight to onAcknowledge.
        val alertMessage = getString(R.string.price_correction_message, adjustedTotalPrice, unitPrice, quantity)
        this.presentConfirmationAlert(
            titleId = R.string.price_correction,
            message = alertMessage,
            onAction = onAcknowledge
        )
    }
    
    override fun toggleSaveButton(enabled: Boolean) = saveButton.toggleEnable(enabled)
    
    /**
     * The placeholder drawable is passed along with the URL for the image fetcher to use on this
     * image view.
     */
    private fun loadImage(url: String) =
        imageFetcher.loadImage(url, imageView, com.amazon.primenow.seller.android.R.drawable.item_image_placeholder)
    
    /**
     * This alert only acknowledges and does not pass any result back to the presenter.
     */
    override fun showUpdateItemPricingError() {
        presentAcknowledgeAlert(messageId = R.string.error_update_item_pricing)
    }
}
