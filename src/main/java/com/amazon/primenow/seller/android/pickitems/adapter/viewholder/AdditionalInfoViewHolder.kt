/*
 * Shows one instruction line in the pick-items list by resolving a string resource into the
 * instruction_detail text view.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R

class AdditionalInfoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val additionalInfoTextView: TextView = view.findViewById(R.id.instruction_detail)

    /**
     * The resource is looked up through the view's context each time the holder is bound.
     */
    fun bindData(@StringRes resId: Int) {
        additionalInfoTextView.text = view.context.getString(resId)
    }
}
