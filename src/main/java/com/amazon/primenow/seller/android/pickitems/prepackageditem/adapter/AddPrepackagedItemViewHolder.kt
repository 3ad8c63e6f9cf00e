/*
 * Binds one variable weight entry to a weight field and a price field, and reports the user's
 * edits back to the listener with the row index. Both fields get their formatter and a zero value
 * once in init. The change listeners read rowNumber when an edit happens, so a recycled holder
 * reports edits for whichever row setVariableWeightData last bound it to.
 */
package com.amazon.primenow.seller.android.pickitems.prepackageditem.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.customview.PriceEditText
import com.amazon.primenow.seller.android.common.customview.ValueChangedListener
import com.amazon.primenow.seller.android.common.customview.WeightEditText
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.core.procurementlist.model.VariableWeightData
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.core.utils.WeightFormatter
import com.amazon.primenow.seller.android.pickitems.prepackageditem.AddPrepackagedItemContract
import java.math.BigDecimal

/**
 * versionTwo receives the adapter's shouldHidePrice flag, and when it is true the price field is
 * hidden on bind.
 */
class AddPrepackagedItemViewHolder (
    val view: View,
    private val recyclerViewListener: AddPrepackagedItemContract.RecyclerViewListener,
    private var weightFormatter: WeightFormatter,
    private var currencyFormatter: CurrencyFormatter,
    private val versionTwo: Boolean
) : RecyclerView.ViewHolder(view) {

    /**
     * Index into the adapter's data list, which is the adapter position minus two; it is passed to
     * onUpdateWeight and onUpdatePrice.
     */
    private var rowNumber: Int = 0
    private val weightEditText: WeightEditText = view.findViewById(R.id.weight_value)
    private val priceEditText: PriceEditText = view.findViewById(R.id.price_value)

    init {
        setupWeightEditText()
        setupPriceEditText()
    }

    /**
     * Update item view with some variable weight data
     */
    fun setVariableWeightData(variableWeightData: VariableWeightData, rowNumber: Int) {
        // Stored first so that the listeners installed in init report edits for the row now shown.
        this.rowNumber = rowNumber
        weightEditText.value = variableWeightData.weight
        if (versionTwo) {
            priceEditText.hide()
        } else {
            priceEditText.value = variableWeightData.price
        }
        priceEditText.value = variableWeightData.price
    }

    /**
     * Setup the weight editText
     */
    private fun setupWeightEditText() {
        weightEditText.formatter = weightFormatter
        // Starts at zero until setVariableWeightData supplies the entry's weight.
        weightEditText.value = BigDecimal.ZERO
        weightEditText.onValueChangedListener(object : ValueChangedListener {
            override fun onChange(value: BigDecimal, valueReplacement: Boolean) {
                // rowNumber is read when the change happens, not captured at setup, so one
                // listener serves every row this holder is reused for.
                recyclerViewListener.onUpdateWeight(value, rowNumber)
            }
        })
    }

    /**
     * Setup the price editText
     */
    private fun setupPriceEditText() {
        priceEditText.formatter = currencyFormatter
        // Starts at zero until setVariableWeightData supplies the entry's price.
        priceEditText.value = BigDecimal.ZERO
        priceEditText.onValueChangedListener(object : ValueChangedListener {
            override fun onChange(value: BigDecimal, valueReplacement: Boolean) {
                recyclerViewListener.onUpdatePrice(value, rowNumber)
            }
        })
    }

}
