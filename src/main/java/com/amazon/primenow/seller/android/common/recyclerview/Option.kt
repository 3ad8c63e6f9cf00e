/*
 * Wraps a label and a click action as a list item that inflates the option row layout and binds
 * into an OptionViewHolder.
 */
package com.amazon.primenow.seller.android.common.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem

class Option(
    private val text: String,
    private val onClick: () -> Unit
) : RecyclerViewAdapterItem<OptionViewHolder> {

    /**
     * The layout resource id serves as this item's type and is also the layout inflated in
     * onCreateViewHolder.
     */
    override val type = R.layout.view_option

    override fun onCreateViewHolder(viewGroup: ViewGroup): OptionViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(type, viewGroup, false)
        return OptionViewHolder(view)
    }

    /**
     * The safe cast leaves a holder of any other class unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? OptionViewHolder)?.setText(text = text, stringResId = null, onClick = onClick)
    }
}
