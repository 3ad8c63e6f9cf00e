/*
 * Defines the contract between the replacement presenters and their screens. The replace-item
 * screen and the preselected-item screen both extend a shared View that covers progress dialogs,
 * invalid-input handling, and price, weight and error display. Each screen is paired with its own
 * presenter through Presentable. Confirmation dialogs return the user's choice through an
 * onAcknowledge callback rather than a return value.
 */
package com.amazon.primenow.seller.android.pickitems.addreplacement

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.productsearch.model.Product
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import com.amazon.primenow.seller.android.pickitems.addreplacement.preselected.PickPreselectedItemPresenter
import java.math.BigDecimal

interface AddReplacementContract {
    interface ReplaceItemView : View, Presentable<ReplaceItemView, ReplaceItemPresenter> {
        fun navigateToScanReplacement()
        fun navigateToProductLookup()
        fun displayNoReplacementWarningAlertDialog()
        /**
         * The product defaults to null, so callers can reset the fields to a new scan id without
         * supplying a product.
         */
        fun resetReplacementFields(newScanIdentifier: ExternalIdentifier.ScanId, product: Product? = null)
        fun showAddShortError()
        fun showReplacementNameError()
    }

    interface PickPreselectedItemView : View, Presentable<PickPreselectedItemView, PickPreselectedItemPresenter>

    interface View : ProgressDialogContract, ItemInputValidator.InvalidInputHandler {
        fun showMissingInputError()
        fun toggleReplaceItemButton(enable: Boolean)
        fun setPriceFields(unitPrice: BigDecimal? = null, totalPrice: BigDecimal? = null)
        fun showAddReplacementError(error: ErrorResponse? = null)
        fun displayPriceCorrectionDialog(adjustedTotalPrice: String, unitPrice: String, quantity: Int, onAcknowledge: (acknowledged: Boolean) -> Unit)
        fun setWeightField(weight: BigDecimal)
        fun setUnitOfMeasureField()
        fun displayVariableWeightPriceCorrectionDialog(adjustedTotalPrice: String, unitPrice: String,
                                                       weight: String, unitOfMeasure: String,
                                                       onAcknowledge: (acknowledged: Boolean) -> Unit)
    }

    companion object {
        /**
         * Keeping the key as one constant lets every user of it agree on the same string.
         */
        const val itemFieldsReadOnlyKey = "ItemFieldsReadOnly"
    }
}
