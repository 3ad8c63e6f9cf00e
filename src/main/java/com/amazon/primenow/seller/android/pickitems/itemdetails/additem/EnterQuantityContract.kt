/*
 * Defines the view operations the enter-quantity presenter drives: toggling instructions, buttons
 * and inputs, setting the quantity and weight fields, controlling the keyboard, navigating to
 * weight scanning, and handling overpacking and errors. The view also handles invalid input from
 * ItemInputValidator, shows progress dialogs, and is a Presentable bound to
 * EnterQuantityPresenter.
 */
package com.amazon.primenow.seller.android.pickitems.itemdetails.additem

import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import java.math.BigDecimal

interface EnterQuantityContract {

    interface View : ItemInputValidator.InvalidInputHandler, ProgressDialogContract, Presentable<View, EnterQuantityPresenter> {

        fun toggleThresholdInstruction(show: Boolean)

        fun toggleWeighLaterInstruction(show: Boolean)

        fun showWeightKeyboard()

        fun navigateToScanWeight()

        fun setQuantityField(quantity: BigDecimal)

        fun setWeightField(weight: BigDecimal)

        fun hideKeyboard()

        fun toggleAnotherBagButton(enable: Boolean)

        fun toggleQuantityInput(enable: Boolean)

        fun toggleContinueButton(enable: Boolean)

        fun handleOverpacking()

        fun handleEnterQuantityError(errorResponse: ErrorResponse)
    }
}
