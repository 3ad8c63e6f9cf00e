package com.amazon.primenow.seller.android.invoice.updateitempricing

import com.amazon.primenow.seller.android.core.validation.ItemInputValidator
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

import java.math.BigDecimal

interface UpdateItemPricingContract {
    /**
     * The same view receives the presenter's calls and invalid-input callbacks from
     * ItemInputValidator.
     */
    interface View : ProgressDialogContract, Presentable<View, UpdateItemPricingPresenter>, ItemInputValidator.InvalidInputHandler {
        /*
        * Sets the fields that are given a value; null values leave the field unchanged.
        * */
        fun setPriceFields(unitPrice: BigDecimal? = null, totalPrice: BigDecimal? = null)

        /*
        * Display the price correction dialog; onAcknowledge receives the user's answer. */
        fun displayPriceCorrectionDialog(adjustedTotalPrice: String, unitPrice: String, quantity: Int, onAcknowledge: (Boolean) -> Unit)

        /*
        * Display General Update Item Pricing Error message */
        fun showUpdateItemPricingError()

        /*
        * toggle Save button enabled/disabled */
        fun toggleSaveButton(enabled: Boolean)
    }
}
