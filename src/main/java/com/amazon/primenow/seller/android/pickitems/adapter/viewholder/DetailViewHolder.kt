/*
 * Base class for two-line detail rows. bindData writes a title and an information string into the
 * detail_title and detail_information text views, and subclasses supply both strings from the same
 * row.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

abstract class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    protected val context: Context = view.context
    private val detailInformation: TextView = view.findViewById(R.id.detail_information)
    protected val detailTitle: TextView = view.findViewById(R.id.detail_title)

    /**
     * Both hooks receive the untyped row, so each subclass casts it to its own row type.
     */
    fun bindData(row: ProcurementListRow) {
        detailTitle.text = detailTitleText(row)
        detailInformation.text = detailInformationText(row)
    }

    abstract fun detailTitleText(row: ProcurementListRow): String
    abstract fun detailInformationText(row: ProcurementListRow): String
}
