/*
 * Shows one merchant as a checkbox labeled with its name, and reports each toggle to the listener
 * as an add or remove call for the merchant last bound.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.selectenrollmentmerchants

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant

class EnrollmentMerchantViewHolder(
        view: View,
        private val listener: SelectEnrollmentMerchantsContract.Listener?
) : RecyclerView.ViewHolder(view) {

    /**
     * Reassigned on every bind, and read by the checked-change callback, so it must be bound
     * before the row can be toggled.
     */
    private lateinit var merchant: Merchant
    private val checkbox: CheckBox = view.findViewById(R.id.merchant_checkbox)

    init {
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listener?.addMerchant(merchant)
            } else {
                listener?.removeMerchant(merchant)
            }
        }
    }

    fun setMerchant(merchant: Merchant, hideCheckbox : Boolean, isChecked: Boolean) {
        this.merchant = merchant

        checkbox.text = merchant.name
        // Changing the state here fires the callback set in init, which calls addMerchant or
        // removeMerchant for the merchant just assigned.
        checkbox.isChecked = isChecked

        if(hideCheckbox) {
            checkbox.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
            checkbox.isClickable = false
        }
    }
}
