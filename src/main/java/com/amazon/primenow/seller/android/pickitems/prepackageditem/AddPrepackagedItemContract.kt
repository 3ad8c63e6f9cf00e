/*
 * Declares the contracts between the prepackaged-item screens and their presenters. Scan ties a
 * scanning screen to ScanPrepackagedItemPresenter, which calls onSuccess or onError on it after
 * checking a code. View lists the callbacks AddPrepackagedItemPresenter uses to drive its screen.
 * RecyclerViewListener takes weight and price edits for each row, identified by its row index.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem

import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.validation.ItemInputValidator
import com.amazon.primenow.seller.android.core.view.Presentable
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract
import java.math.BigDecimal

interface AddPrepackagedItemContract {
    interface RecyclerViewListener {
        /**
         * rowNumber is the index of the edited row in the list last passed to View.updateData.
         */
        fun onUpdateWeight(weight: BigDecimal, rowNumber: Int)
        fun onUpdatePrice(price: BigDecimal, rowNumber: Int)
        val shouldHidePrice: Boolean
    }

    interface Scan: Presentable<Scan, ScanPrepackagedItemPresenter> {
        fun onSuccess()
        /**
         * code is the scanned code that did not match, so the screen can show it.
         */
        fun onError(code: String)
    }

    interface View: ProgressDialogContract, Presentable<View, AddPrepackagedItemPresenter>, ItemInputValidator.InvalidInputHandler {
        fun toggleDoneButton(enable: Boolean)
        fun toggleContinueButtons(enabled: Boolean)
        fun toggleAnotherBagButton(enable: Boolean)
        fun updateData(variableWeights: List<VariableWeightData>)
        /**
         * displayTextId is a resource id for the title text, and lower and upper are the range
         * values shown in it.
         */
        fun updateVariableWeightTitleText(displayTextId: Int, lower: Double, upper: Double)
        fun updateWeightTotal(weightTotal: BigDecimal)
        fun displayAddItemError(errorResponse: ErrorResponse)
        fun scrollView()
    }
}
