/*
 * Binds an array of merchants to checkbox rows, one row per merchant in array order. On each bind
 * the listener's selectedMerchants decides whether that row starts checked. Every row is created
 * with the same listener and reports its toggles back to it.
 */
package com.amazon.primenow.seller.android.settings.enrollshopper.selectenrollmentmerchants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.merchantconfig.model.Merchant

/**
 * [RecyclerView.Adapter] for displaying the list of merchants for enrolling.
 */
class EnrollmentMerchantAdapter(
        private val merchants : Array<Merchant>,
        private val listener : SelectEnrollmentMerchantsContract.Listener?,
        private val hideCheckBox : Boolean = false
): RecyclerView.Adapter<EnrollmentMerchantViewHolder>() {

    override fun getItemCount(): Int = merchants.size

    override fun onBindViewHolder(viewHolder: EnrollmentMerchantViewHolder, position: Int) {
        // A null listener, or a merchant missing from its list, binds as unchecked.
        val isSelected = listener?.selectedMerchants?.contains(merchants[position]) ?: false
        viewHolder.setMerchant(merchants[position], hideCheckBox, isSelected)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EnrollmentMerchantViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_merchant_checkbox, viewGroup,false)
        return EnrollmentMerchantViewHolder(view, listener)
    }
}
