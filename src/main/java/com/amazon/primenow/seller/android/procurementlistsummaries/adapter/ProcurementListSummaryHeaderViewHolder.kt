/*
 * Holds one header row of the summaries list. bindData writes the given string into the
 * summary_header TextView, which is looked up once at construction.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries.adapter

import android.view.View
import android.widget.TextView

import com.amazon.primenow.seller.android.R

class ProcurementListSummaryHeaderViewHolder(view: View): ProcurementListSummaryViewHolder(view) {

    private val headerView: TextView = view.findViewById(R.id.summary_header)

    fun bindData(header: String) {
        headerView.text = header
    }
}
